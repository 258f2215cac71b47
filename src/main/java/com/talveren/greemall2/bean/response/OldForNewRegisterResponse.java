/*
 * Read-only result of a trade-in registration: the returned code plus the shop's id, name and
 * phone, exposed through getters only.
 */
package com.talveren.greemall2.bean.response;

public class OldForNewRegisterResponse {

    private String speCode;
    private String shopId;
    private String shopName;
    private String shopMobile;

    public String getSpeCode() {
        return speCode;
    }

    public String getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopMobile() {
        return shopMobile;
    }



}
