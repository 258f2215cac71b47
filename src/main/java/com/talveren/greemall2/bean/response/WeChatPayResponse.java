/*
 * Holds the parameters of a WeChat Pay app payment request, all as strings: app id, partner id,
 * prepay id, nonce, timestamp, package value and signature.
 */
package com.talveren.greemall2.bean.response;

public class WeChatPayResponse {
    private String appId;
    private String nonceStr;
    /**
     * Named packageX because package is a reserved word in Java.
     */
    private String packageX;
    private String partnerid;
    private String prepayid;
    private String sign;
    private String timeStamp;

    public String getAppId() {
        return appId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getSign() {
        return sign;
    }

    public String getTimeStamp() {
        return timeStamp;
    }
}
