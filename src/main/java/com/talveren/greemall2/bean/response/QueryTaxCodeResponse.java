/*
 * Holds one tax code string, which is null when unset.
 */
package com.talveren.greemall2.bean.response;

public class QueryTaxCodeResponse {
    private String taxCode;

    public String getTaxCode() {
        return taxCode;
    }
}
