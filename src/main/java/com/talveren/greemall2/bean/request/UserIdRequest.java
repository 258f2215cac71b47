/*
 * Wraps one user id, given either to the constructor or later through the setter. The no-argument
 * constructor leaves it null.
 */
package com.talveren.greemall2.bean.request;

public class UserIdRequest {
    private String userId;

    public UserIdRequest() {
    }

    public UserIdRequest(String userId) {
        this.userId = userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
