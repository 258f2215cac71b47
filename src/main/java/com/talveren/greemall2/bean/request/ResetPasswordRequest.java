package com.talveren.greemall2.bean.request;

public class ResetPasswordRequest {
    private String accessKey;
    private String mobileNumber;
    private String passWord;

    public void setAccessKey(String accessKey) {
        this.accessKey = accessKey;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }
}
