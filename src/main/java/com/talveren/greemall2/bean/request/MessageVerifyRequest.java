/*
 * Pairs a message code with a mobile number. Only the number can be read back through a getter;
 * the code can only be set.
 */
package com.talveren.greemall2.bean.request;

public class MessageVerifyRequest {
    private String messageCode;
    private String mobileNumber;

    public void setMessageCode(String messageCode) {
        this.messageCode = messageCode;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }
}
