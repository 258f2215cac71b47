/*
 * Wraps the user id whose address list is wanted. The id must be passed to the constructor.
 */
package com.talveren.greemall2.bean.request;

public class ProAddressListRequest {
    private String userId;

    public ProAddressListRequest(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
