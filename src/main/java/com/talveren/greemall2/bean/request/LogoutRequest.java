/*
 * Holds a user id, a token and a flag as strings, each set through its setter.
 */
package com.talveren.greemall2.bean.request;

public class LogoutRequest {
    private String flag;
    private String token;
    private String userId;

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
