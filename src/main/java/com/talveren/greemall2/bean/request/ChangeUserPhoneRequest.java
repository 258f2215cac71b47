/*
 * Write-only request to change a user's phone, carrying the new phone number, the user id and a
 * captcha code.
 */
package com.talveren.greemall2.bean.request;

public class ChangeUserPhoneRequest {
    private String captcha;
    private String phone;
    private String userId;

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
