/*
 * Write-only request selecting a category id within a shop id, both plain strings.
 */
package com.talveren.greemall2.bean.request;

public class CategoryRequest {
    private String categoryId;
    private String shopId;

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}
