package com.talveren.greemall2.invoice_center.bean;

/**
 * One saved invoice title of the invoice center, as the list rows hold it: the server item's id,
 * owner, type (2 personal, 3 company, 4 VAT), title, taxpayer number, registered address and
 * phone, bank and account.
 */
public class InvoiceData {
    protected String id;
    protected String userId;
    protected String invoiceTitle;
    protected String invoiceTaxpayer;
    protected int type;
    protected String registeredAddress;
    protected String bank;
    protected String account;
    protected String registeredTelephone;

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public String getInvoiceTaxpayer() {
        return invoiceTaxpayer;
    }

    public int getTypeInt() {
        return type;
    }

    public String getRegisteredAddress() {
        return registeredAddress;
    }

    public String getBank() {
        return bank;
    }

    public String getAccount() {
        return account;
    }

    public String getRegisteredTelephone() {
        return registeredTelephone;
    }
}
