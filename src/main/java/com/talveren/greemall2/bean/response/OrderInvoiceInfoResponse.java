/*
 * Holds the invoice attached to an order, read-only: an integer type, the title and taxpayer
 * number, the registered address, phone, bank and account, an email, a proprietary flag, and a
 * second name, mobile and address with region ids.
 */
package com.talveren.greemall2.bean.response;

public class OrderInvoiceInfoResponse {
    private String account;
    private String bank;
    /**
     * Region values here are named with an Id suffix rather than the Code suffix used in
     * InvoiceResponse, so copying between the two classes must map each field by hand.
     */
    private String cityId;
    private String countyId;
    private String email;
    private String invoiceTaxpayer;
    private String invoiceTitle;
    /**
     * invoiceType is a raw int whose codes are not defined here, and it is 0 when unset.
     */
    private int invoiceType;
    private boolean proprietary;
    private String provinceId;
    private String registeredAddress;
    private String registeredTelephone;
    /**
     * ticketAddress sits beside separate area and detail strings, and nothing here builds one from
     * the others or keeps them in step.
     */
    private String ticketAddress;
    private String ticketAddressArea;
    private String ticketAddressDetail;
    private String ticketMobile;
    private String ticketName;
    private String townId;

    public String getAccount() {
        return account;
    }

    public String getBank() {
        return bank;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCountyId() {
        return countyId;
    }

    public String getEmail() {
        return email;
    }

    public String getInvoiceTaxpayer() {
        return invoiceTaxpayer;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public int getInvoiceType() {
        return invoiceType;
    }

    public boolean isProprietary() {
        return proprietary;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getRegisteredAddress() {
        return registeredAddress;
    }

    public String getRegisteredTelephone() {
        return registeredTelephone;
    }

    public String getTicketAddress() {
        return ticketAddress;
    }

    public String getTicketAddressArea() {
        return ticketAddressArea;
    }

    public String getTicketAddressDetail() {
        return ticketAddressDetail;
    }

    public String getTicketMobile() {
        return ticketMobile;
    }

    public String getTicketName() {
        return ticketName;
    }

    public String getTownId() {
        return townId;
    }
}
