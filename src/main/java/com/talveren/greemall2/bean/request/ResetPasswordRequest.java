/*
 * Carries a mobile number, a password and an access key, each with a getter and setter. The
 * password is held as a plain String, exactly as given.
 */
package com.talveren.greemall2.bean.request;

public class ResetPasswordRequest {
    private String accessKey;
    private String mobileNumber;
    private String passWord;

    public String getAccessKey() {
        return accessKey;
    }

    public void setAccessKey(String accessKey) {
        this.accessKey = accessKey;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getPassWord() {
        return passWord;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }
}
