/*
 * The setters fill plain fields, and Gson writes those same snake_case field names as the uploaded
 * JSON keys, so renaming a field changes the key.
 */
package com.braritra.bean;

import java.util.List;

/**
 * 支付事件
 */
public class AppPaymentEvent extends BaseEvent {

    private String order_id;
    /* 支付类型：在线支付、对公转账... */
    private String payment_type;
    /* 支付方式：微信、支付宝... */
    private String payment;
    /**
     * An int, so a count that is never set is sent as 0.
     */
    private int count;
    private List<CommodityWrapper> skus;

    public AppPaymentEvent(String eventId) {
        super(eventId);
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setPayment_type(String payment_type) {
        this.payment_type = payment_type;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setSkus(List<CommodityWrapper> skus) {
        this.skus = skus;
    }
}
