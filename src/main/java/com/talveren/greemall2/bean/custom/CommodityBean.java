/*
 * Mutable holder of the ids and quantity for one goods line; CartClearingRequest collects these in
 * its query list.
 */
package com.talveren.greemall2.bean.custom;

public class CommodityBean {
    private String baseShopId;
    /**
     * Only baseShopId and shopId have getters. id, productId, quantity and skuId can be set but
     * not read back through this class.
     */
    private String id;
    private String productId;
    private int quantity;
    private String shopId;
    private String skuId;

    public String getBaseShopId() {
        return baseShopId;
    }

    public void setBaseShopId(String baseShopId) {
        this.baseShopId = baseShopId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }
}
