/*
 * Carries an order code for a WeChat payment. Declaring this constructor removes Java's implicit
 * no-argument one, so every instance is built with a code, which the setter can still replace.
 */
package com.talveren.greemall2.bean.request;

public class WeChatPayRequest {
    private String orderCode;

    public WeChatPayRequest(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }
}
