/*
 * Wraps one shop id, which is passed to the constructor and exposed through a getter and setter.
 */
package com.talveren.greemall2.bean.request;

public class ProGetShopInfoRequest {
    private String shopId;

    public ProGetShopInfoRequest(String shopId) {
        this.shopId = shopId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}
