/*
 * Describes a coupon query for one product by its product id, SKU id, category id and shop id. All
 * four are passed to the constructor in that order and exposed through getters and setters.
 */
package com.talveren.greemall2.bean.request;

public class ProCouponListRequest {
    private String productId;
    private String skuId;
    private String categoryId;
    private String shopId;
    /**
     * The user id is the only field left out of the constructor. It stays null until setUserId is
     * called, and unlike the other four it has no getter.
     */
    private String userId;

    public ProCouponListRequest(String productId, String skuId, String categoryId, String shopId) {
        this.productId = productId;
        this.skuId = skuId;
        this.categoryId = categoryId;
        this.shopId = shopId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
