/*
 * Wraps a single shop id for a slogan lookup, set through a setter.
 */
package com.talveren.greemall2.bean.request;

public class SloganRequest {
    private String shopId;

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}
