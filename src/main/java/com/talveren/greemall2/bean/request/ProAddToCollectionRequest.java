/*
 * Names one item to add to a collection, by item id and SKU id, together with a store id, a base
 * shop id and the user id. It has the same five String fields as ProAddBrowHistoryRequest, each
 * set through a setter.
 */
package com.talveren.greemall2.bean.request;

public class ProAddToCollectionRequest {
    private String baseShopId;
    private String itemId;
    private String skuId;
    private String storeId;
    private String userId;

    public void setBaseShopId(String baseShopId) {
        this.baseShopId = baseShopId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
