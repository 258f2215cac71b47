/*
 * Pairs a shop id with a SKU id. Both are passed to the constructor, shop id first, and each can
 * be read and replaced afterwards.
 */
package com.talveren.greemall2.bean.request;

public class ProQueryARExistRequest {
    private String shopId;
    private String skuId;

    public ProQueryARExistRequest(String shopId, String skuId) {
        this.shopId = shopId;
        this.skuId = skuId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }
}
