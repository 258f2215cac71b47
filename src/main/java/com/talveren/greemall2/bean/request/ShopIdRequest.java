/*
 * Wraps a single shop id, set through the class's only setter.
 */
package com.talveren.greemall2.bean.request;

public class ShopIdRequest {
    private String shopId;

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}
