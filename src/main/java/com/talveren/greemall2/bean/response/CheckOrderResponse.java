/*
 * Holds an order id returned by an order check, with a getter only.
 */
package com.talveren.greemall2.bean.response;

public class CheckOrderResponse {
    private String orderId;

    public String getOrderId() {
        return orderId;
    }
}
