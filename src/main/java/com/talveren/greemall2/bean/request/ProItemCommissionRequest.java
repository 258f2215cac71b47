/*
 * Identifies an item and SKU within a shop for a given user id. The four String fields are set
 * through setters and have no getters.
 */
package com.talveren.greemall2.bean.request;

public class ProItemCommissionRequest {
    private String itemId;
    private String shopId;
    private String skuId;
    private String userId;

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
