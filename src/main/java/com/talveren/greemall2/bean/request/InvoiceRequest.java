/*
 * Holds invoice details for a user: an id, title, taxpayer, bank, account, registered address and
 * telephone, plus a ticket recipient's name, mobile and address with province, city, county and
 * town codes. All fifteen fields are strings written through setters, with no getters and no
 * validation, so null stays null and any text is kept as given.
 */
package com.talveren.greemall2.bean.request;

public class InvoiceRequest {
    private String account;
    private String bank;
    /**
     * cityCode, countyCode, provinceCode and townCode are independent strings; nothing here checks
     * that they name one consistent place.
     */
    private String cityCode;
    private String countyCode;
    private String id;
    private String invoiceTaxpayer;
    private String invoiceTitle;
    private String provinceCode;
    private String registeredAddress;
    private String registeredTelephone;
    /**
     * ticketAddress is a single string here, unlike the checkout invoice request, which also has
     * separate area and detail fields.
     */
    private String ticketAddress;
    private String ticketMobile;
    private String ticketName;
    private String townCode;
    private String userId;

    public void setAccount(String account) {
        this.account = account;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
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

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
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

    public void setTicketMobile(String ticketMobile) {
        this.ticketMobile = ticketMobile;
    }

    public void setTicketName(String ticketName) {
        this.ticketName = ticketName;
    }

    public void setTownCode(String townCode) {
        this.townCode = townCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
