/*
 * Holds one read-only invoice profile: the title and taxpayer number, the registered address,
 * phone, bank and account, and a second set of name, mobile and address fields with their region
 * codes.
 */
package com.talveren.greemall2.bean.response;

public class InvoiceResponse {
    private String account;
    /**
     * area is a separate string from the region codes, so the two can disagree; nothing here keeps
     * them in step.
     */
    private String area;
    private String bank;
    private String cityCode;
    /**
     * The region codes run province, city, county and town; each is a string that stays null
     * unless filled from outside the class.
     */
    private String countyCode;
    private String id;
    private String invoiceTaxpayer;
    private String invoiceTitle;
    private String provinceCode;
    private String registeredAddress;
    private String registeredTelephone;
    /**
     * The ticket fields form a second name, mobile and address set, kept apart from the registered
     * address and telephone above.
     */
    private String ticketAddress;
    private String ticketMobile;
    private String ticketName;
    private String townCode;

    public String getAccount() {
        return account;
    }

    public String getArea() {
        return area;
    }

    public String getBank() {
        return bank;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCountyCode() {
        return countyCode;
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

    public String getProvinceCode() {
        return provinceCode;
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

    public String getTicketMobile() {
        return ticketMobile;
    }

    public String getTicketName() {
        return ticketName;
    }

    public String getTownCode() {
        return townCode;
    }
}
