/*
 * Pairs a mobile number with a message flag, each with a plain getter and setter. Nothing checks
 * the number's format or whether the flag is empty.
 */
package com.talveren.greemall2.bean.request;

public class SendMessageRequest {
    private String messageFlag;
    private String mobileNumber;

    public String getMessageFlag() {
        return messageFlag;
    }

    public void setMessageFlag(String messageFlag) {
        this.messageFlag = messageFlag;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }
}
