/*
 * Holds a company name for a tax code lookup, set through the class's one setter.
 */
package com.talveren.greemall2.bean.request;

public class TaxCodeRequest {
    private String companyName;

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }
}
