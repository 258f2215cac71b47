/*
 * Bundles a phone number, the captcha entered for it and a message flag; all three start as null
 * and are filled through setters, with no getters.
 */
package com.talveren.greemall2.bean.request;

public class CheckCaptchaRequest {
    private String captcha;
    private String messageFlag;
    private String phoneNumber;

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public void setMessageFlag(String messageFlag) {
        this.messageFlag = messageFlag;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
