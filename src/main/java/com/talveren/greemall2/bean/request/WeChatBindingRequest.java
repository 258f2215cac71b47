/*
 * Holds six String fields: error key, login and register flags, message code, mobile number and
 * register shop id. Each field is declared right after its getter and setter. Values are stored
 * and returned unchanged with no validation, so any field that was never set reads as null.
 */
package com.talveren.greemall2.bean.request;

public class WeChatBindingRequest {

    public String getErrorKey() {
        return errorKey;
    }

    public void setErrorKey(String errorKey) {
        this.errorKey = errorKey;
    }

    private String errorKey;

    public String getLoginFlag() {
        return loginFlag;
    }

    public void setLoginFlag(String loginFlag) {
        this.loginFlag = loginFlag;
    }

    private String loginFlag;

    public String getMessageCode() {
        return messageCode;
    }

    public void setMessageCode(String messageCode) {
        this.messageCode = messageCode;
    }

    private String messageCode;

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    /**
     * Kept as a String, so leading zeros and a plus sign survive, and no format check is made.
     */
    private String mobileNumber;


    public String getRegisterFlag() {
        return registerFlag;
    }

    public void setRegisterFlag(String registerFlag) {
        this.registerFlag = registerFlag;
    }

    private String registerFlag;

    public String getRegisterShopId() {
        return registerShopId;
    }

    public void setRegisterShopId(String registerShopId) {
        this.registerShopId = registerShopId;
    }

    private String registerShopId;

}
