/*
 * Holds a user id, the current password and a new one; each field is filled through its own
 * setter, and no getter reads it back here.
 */
package com.talveren.greemall2.bean.request;

public class ChangeUserPwdRequest {
    private String newPassword;
    private String password;
    private String userId;

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
