/*
 * Write-only request to change an order's invoice. It holds the title, taxpayer number, invoice
 * and operation types, bank and account, registered address and phone, and e-mail. It also holds
 * the receiver's name and mobile and the ticket address as area, detail and full text.
 */
package com.talveren.greemall2.bean.request;

public class ChangeInvoiceRequest {
    private String account;
    private String bank;
    private String email;
    private String invoiceTaxpayer;
    private String invoiceTitle;
    /**
     * invoiceType and operateType are primitive ints, so unset codes read as 0; their meanings are
     * not defined in this class.
     */
    private int invoiceType;
    private int operateType;
    private String orderId;
    private String registeredAddress;
    private String registeredTelephone;
    /**
     * The three address fields are kept side by side, and nothing here builds ticketAddress from
     * the area and detail parts.
     */
    private String ticketAddress;
    private String ticketAddressArea;
    private String ticketAddressDetail;
    private String ticketMobile;
    private String ticketName;

    public void setAccount(String account) {
        this.account = account;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setInvoiceTaxpayer(String invoiceTaxpayer) {
        this.invoiceTaxpayer = invoiceTaxpayer;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public void setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setOperateType(int operateType) {
        this.operateType = operateType;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setRegisteredAddress(String registeredAddress) {
        this.registeredAddress = registeredAddress;
    }

    public void setRegisteredTelephone(String registeredTelephone) {
        this.registeredTelephone = registeredTelephone;
    }

    public void setTicketAddress(String ticketAddress) {
        this.ticketAddress = ticketAddress;
    }

    public void setTicketAddressArea(String ticketAddressArea) {
        this.ticketAddressArea = ticketAddressArea;
    }

    public void setTicketAddressDetail(String ticketAddressDetail) {
        this.ticketAddressDetail = ticketAddressDetail;
    }

    public void setTicketMobile(String ticketMobile) {
        this.ticketMobile = ticketMobile;
    }

    public void setTicketName(String ticketName) {
        this.ticketName = ticketName;
    }
}
