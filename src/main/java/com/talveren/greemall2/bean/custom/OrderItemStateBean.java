/*
 * Mutable state of one order item: its order and item ids, item status code, quantity and
 * after-sale count.
 */
package com.talveren.greemall2.bean.custom;

public class OrderItemStateBean {
    /**
     * Plain ints, so the count, status and quantity all read 0 until their setters are called.
     */
    private int afterSaleNum;
    private String orderId;
    /**
     * orderId and orderItemId have setters only; nothing in this class reads them back.
     */
    private String orderItemId;
    private int orderItemStatus;
    private int quantity;

    public int getAfterSaleNum() {
        return afterSaleNum;
    }

    public void setAfterSaleNum(int afterSaleNum) {
        this.afterSaleNum = afterSaleNum;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderItemId(String orderItemId) {
        this.orderItemId = orderItemId;
    }

    public int getOrderItemStatus() {
        return orderItemStatus;
    }

    public void setOrderItemStatus(int orderItemStatus) {
        this.orderItemStatus = orderItemStatus;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
