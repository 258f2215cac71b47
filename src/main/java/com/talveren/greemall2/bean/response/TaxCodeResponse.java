/*
 * Holds one tax code string, the same shape as QueryTaxCodeResponse.
 */
package com.talveren.greemall2.bean.response;

public class TaxCodeResponse {
    private String taxCode;

    public String getTaxCode() {
        return taxCode;
    }
}
