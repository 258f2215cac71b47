/*
 * Holds a mobile number and a message code as two string properties with plain accessors; both
 * stay null until set, and nothing here checks their format.
 */
package com.talveren.greemall2.bean.request;

public class CheckAuthPhoneRequest {
    private String messageCode;
    private String mobileNumber;

    public String getMessageCode() {
        return this.messageCode;
    }

    public String getMobileNumber() {
        return this.mobileNumber;
    }

    public void setMessageCode(String messageCode) {
        this.messageCode = messageCode;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }
}
