/*
 * Read-only invoice header: title, taxpayer number, registered address and phone, bank and
 * account, its id and user id, and an int type. With no setters, values come only from field
 * access, and type reads 0 when absent.
 */
package com.talveren.greemall2.bean.response.object;

public class InvoiceCenterItemBean {
    private String account;
    private String bank;
    private String id;
    private String invoiceTaxpayer;
    private String invoiceTitle;
    private String registeredAddress;
    private String registeredTelephone;
    private int type;
    private String userId;

    public String getAccount() {
        return account;
    }

    public String getBank() {
        return bank;
    }

    public String getId() {
        return id;
    }

    public String getInvoiceTaxpayer() {
        return invoiceTaxpayer;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public String getRegisteredAddress() {
        return registeredAddress;
    }

    public String getRegisteredTelephone() {
        return registeredTelephone;
    }

    public int getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }
}
