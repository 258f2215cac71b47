/*
 * Holds a payment result code and its prompt text, set and read through plain getters and setters
 * with no checks.
 */
package com.talveren.greemall2.bean.response;

public class PaymentResultResponse {

    private int payResult;
    private String payPrompt;

    public String getPayPrompt() {
        return payPrompt;
    }

    public int getPayResult() {
        return payResult;
    }

    public void setPayPrompt(String payPrompt) {
        this.payPrompt = payPrompt;
    }

    public void setPayResult(int payResult) {
        this.payResult = payResult;
    }
}
