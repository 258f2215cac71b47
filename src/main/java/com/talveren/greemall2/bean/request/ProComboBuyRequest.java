/*
 * Takes the SKU id at construction and lets the shop id and user id be added later through
 * setters. Only the SKU id can be read back.
 */
package com.talveren.greemall2.bean.request;

public class ProComboBuyRequest {
    private String skuId;
    private String shopId;
    private String userId;

    public ProComboBuyRequest(String skuId) {
        this.skuId = skuId;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
