/*
 * Gathers invoice details for one shop. invoiceType is an int; the other fields are strings for
 * the invoice title, taxpayer, bank, account, address and telephone, plus the ticket recipient's
 * name, mobile and email, and a ticket address given whole, by area and in detail. Every field is
 * written through its own setter and none has a getter here; invoiceType defaults to 0 and the
 * strings to null until they are set.
 */
package com.talveren.greemall2.bean.request;

public class FillOrderCheckInvoiceRequest {
    private String invoiceAccount;
    private String invoiceAddress;
    private String invoiceBank;
    private String invoiceTaxpayer;
    private String invoiceTel;
    private String invoiceTitle;
    /**
     * The only int field, so unlike the strings it cannot be null and reads 0 when never set.
     */
    private int invoiceType;
    private String shopId;
    /**
     * ticketAddress, ticketAddressArea and ticketAddressDetail are three independent strings;
     * nothing here keeps them consistent with one another.
     */
    private String ticketAddress;
    private String ticketAddressArea;
    private String ticketAddressDetail;
    private String ticketEmail;
    private String ticketMobile;
    private String ticketName;

    public void setInvoiceAccount(String invoiceAccount) {
        this.invoiceAccount = invoiceAccount;
    }

    public void setInvoiceAddress(String invoiceAddress) {
        this.invoiceAddress = invoiceAddress;
    }

    public void setInvoiceBank(String invoiceBank) {
        this.invoiceBank = invoiceBank;
    }

    public void setInvoiceTaxpayer(String invoiceTaxpayer) {
        this.invoiceTaxpayer = invoiceTaxpayer;
    }

    public void setInvoiceTel(String invoiceTel) {
        this.invoiceTel = invoiceTel;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public void setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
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

    public void setTicketEmail(String ticketEmail) {
        this.ticketEmail = ticketEmail;
    }

    public void setTicketMobile(String ticketMobile) {
        this.ticketMobile = ticketMobile;
    }

    public void setTicketName(String ticketName) {
        this.ticketName = ticketName;
    }
}
