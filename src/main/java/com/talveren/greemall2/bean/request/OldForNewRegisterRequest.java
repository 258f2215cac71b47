/*
 * Holds a registration with the user id and name, integer codes for brand, invoicing, integrity
 * and type, and a boolean self-shop flag. Each value is set through its own setter.
 */
package com.talveren.greemall2.bean.request;

public class OldForNewRegisterRequest {
    private int brand;
    private int canInvoice;
    private int integrity;
    /**
     * The setter for this boolean is named setIsSelfShop. The flag is false until that setter is
     * called.
     */
    private boolean isSelfShop;
    private int type;
    private String userId;
    private String userName;

    public void setBrand(int brand) {
        this.brand = brand;
    }

    public void setCanInvoice(int canInvoice) {
        this.canInvoice = canInvoice;
    }

    public void setIntegrity(int integrity) {
        this.integrity = integrity;
    }

    public void setIsSelfShop(boolean isSelfShop) {
        this.isSelfShop = isSelfShop;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
