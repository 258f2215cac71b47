/*
 * Pairs a product id with a user id. Both are required by the constructor, and each can be read
 * and replaced through a getter and setter.
 */
package com.talveren.greemall2.bean.request;

public class ProGetBusinessRequest {
    private String productId;
    private String userId;

    public ProGetBusinessRequest(String productId, String userId) {
        this.productId = productId;
        this.userId = userId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
