/*
 * Wraps one invoice id, which is given to the constructor and can be read or replaced through the
 * getter and setter.
 */
package com.talveren.greemall2.bean.request;

public class InvoiceCenterDeleteItemRequest {
    private String invoiceId;

    public InvoiceCenterDeleteItemRequest(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }
}
