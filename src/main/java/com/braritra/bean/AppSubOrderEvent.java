/*
 * The submit-order payload holds the ordered SKU list, its count, the order id and the entry; each
 * field name becomes an uploaded JSON key.
 */
package com.braritra.bean;

import java.util.List;

/**
 * 提交订单事件
 */
public class AppSubOrderEvent extends BaseEvent {

    /* 下单来源：购物车或商品详情 */
    private String order_source;
    /**
     * This is named sku here but skus in the payment event, so the two events upload their SKU
     * lists under different keys.
     */
    private List<CommodityWrapper> sku;
    private String order_id;
    private int count;
    /* 栅格名称，呈现区域的名称 */
    private String entry_id;
    private String customer_id;// 会员ID

    public AppSubOrderEvent(String eventId) {
        super(eventId);
    }

    public void setOrder_source(String order_source) {
        this.order_source = order_source;
    }

    public void setSku(List<CommodityWrapper> sku) {
        this.sku = sku;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setEntry_id(String entry_id) {
        this.entry_id = entry_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }
}
