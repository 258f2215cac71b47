/*
 * Wraps one pay code, which is passed to the constructor and exposed through a getter and setter.
 */
package com.talveren.greemall2.bean.request;

public class QueryTaxCodeRequest {
    private String payCode;

    public QueryTaxCodeRequest(String payCode) {
        this.payCode = payCode;
    }

    public String getPayCode() {
        return payCode;
    }

    public void setPayCode(String payCode) {
        this.payCode = payCode;
    }
}
