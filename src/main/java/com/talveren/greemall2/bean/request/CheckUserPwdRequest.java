/*
 * Holds a user id and a password, each set through its own setter.
 */
package com.talveren.greemall2.bean.request;

public class CheckUserPwdRequest {
    private String password;
    private String userId;

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
