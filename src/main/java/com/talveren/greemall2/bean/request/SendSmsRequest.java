/*
 * Holds the same two fields as SendMessageRequest, a message flag and a mobile number, but offers
 * setters only.
 */
package com.talveren.greemall2.bean.request;

public class SendSmsRequest {
    private String messageFlag;
    private String mobileNumber;

    public void setMessageFlag(String messageFlag) {
        this.messageFlag = messageFlag;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }
}
