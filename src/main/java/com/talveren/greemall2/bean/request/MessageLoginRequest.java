/*
 * Holds a mobile number, a message code, a login flag, a register shop id and a message flag, all
 * as strings; only mobileNumber and messageFlag have getters.
 */
package com.talveren.greemall2.bean.request;

public class MessageLoginRequest {
    private String loginFlag;
    private String messageCode;
    private String mobileNumber;
    private String registerShopId;
    private String messageFlag;

    public void setLoginFlag(String loginFlag) {
        this.loginFlag = loginFlag;
    }

    public void setMessageCode(String messageCode) {
        this.messageCode = messageCode;
    }

    /**
     * Returns the stored mobile number unchanged, or null when setMobileNumber was never called.
     */
    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setRegisterShopId(String registerShopId) {
        this.registerShopId = registerShopId;
    }

    public String getMessageFlag() {
        return messageFlag;
    }

    public void setMessageFlag(String messageFlag) {
        this.messageFlag = messageFlag;
    }
}
