/*
 * Pairs an area code with a shop id. The constructor sets both at once, and the getters and
 * setters read or replace either one afterwards.
 */
package com.talveren.greemall2.bean.request;

public class CheckDeliveryRequest {
    private String areaCode;
    private String shopId;

    public CheckDeliveryRequest(String areaCode, String shopId) {
        this.areaCode = areaCode;
        this.shopId = shopId;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}
