/*
 * Names a shop by id and name for a user id. The three Strings are set through setters and cannot
 * be read back here.
 */
package com.talveren.greemall2.bean.request;

public class SaveCommonShopRequest {
    private String shopId;
    private String shopName;
    private String userId;

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
