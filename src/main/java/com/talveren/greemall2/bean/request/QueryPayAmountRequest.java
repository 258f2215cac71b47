/*
 * Pairs a user id with an order id. The constructor takes the user id first, so swapping the two
 * String arguments still compiles but stores each value in the wrong field.
 */
package com.talveren.greemall2.bean.request;

public class QueryPayAmountRequest {
    private String userId;
    private String orderId;

    public QueryPayAmountRequest(String userId, String orderId) {
        this.userId = userId;
        this.orderId = orderId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
