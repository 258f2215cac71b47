/*
 * Selects a product by its product number and SKU number within a shop, for a given user id. All
 * four values are Strings set through setters.
 */
package com.talveren.greemall2.bean.request;

public class ProDetailRequest {
    private String productNo;
    private String shopId;
    private String skuNo;
    private String userId;

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setSkuNo(String skuNo) {
        this.skuNo = skuNo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
