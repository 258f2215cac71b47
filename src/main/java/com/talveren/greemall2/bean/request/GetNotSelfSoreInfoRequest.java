/*
 * Pairs a user id with a child order id. The constructor takes both, and because no no-argument
 * constructor is declared, every instance is created with these two values passed in.
 */
package com.talveren.greemall2.bean.request;

public class GetNotSelfSoreInfoRequest {
    private String userId;
    private String childOrderId;

    public GetNotSelfSoreInfoRequest(String userId, String childOrderId) {
        this.userId = userId;
        this.childOrderId = childOrderId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getChildOrderId() {
        return childOrderId;
    }

    public void setChildOrderId(String childOrderId) {
        this.childOrderId = childOrderId;
    }
}
