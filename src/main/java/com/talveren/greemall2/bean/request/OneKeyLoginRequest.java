/*
 * Gathers a register shop id, a token, a udid and a unionid for a one-key login request. The class
 * has setters only, so callers fill the fields and nothing in the class reads them back.
 */
package com.talveren.greemall2.bean.request;

public class OneKeyLoginRequest {
    /**
     * registerShopId :
     * token :
     * udid :
     * unionid :
     */

    private String registerShopId;
    private String token;
    private String udid;
    private String unionid;

    public void setRegisterShopId(String registerShopId) {
        this.registerShopId = registerShopId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUdid(String udid) {
        this.udid = udid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }
}
