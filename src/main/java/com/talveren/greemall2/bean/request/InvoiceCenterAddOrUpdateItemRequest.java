/*
 * Holds one stored invoice entry for a user: an id, a type, the invoice title and taxpayer, bank,
 * account, registered address and registered telephone, all as strings. Each is written through a
 * setter with no getter, and nothing here checks that fields are non-empty or consistent with the
 * type.
 */
package com.talveren.greemall2.bean.request;

public class InvoiceCenterAddOrUpdateItemRequest {
    private String account;
    private String bank;
    /**
     * id is a plain string; this class does not branch on whether it is set.
     */
    private String id;
    private String invoiceTaxpayer;
    private String invoiceTitle;
    private String registeredAddress;
    private String registeredTelephone;
    private String type;
    private String userId;

    public void setAccount(String account) {
        this.account = account;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInvoiceTaxpayer(String invoiceTaxpayer) {
        this.invoiceTaxpayer = invoiceTaxpayer;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public void setRegisteredAddress(String registeredAddress) {
        this.registeredAddress = registeredAddress;
    }

    public void setRegisteredTelephone(String registeredTelephone) {
        this.registeredTelephone = registeredTelephone;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
