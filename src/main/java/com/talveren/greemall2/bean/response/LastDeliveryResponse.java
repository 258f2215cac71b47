/*
 * Holds the latest delivery update for one order item, read-only: date, status, content text, the
 * order and item ids, and a thumbnail URL.
 */
package com.talveren.greemall2.bean.response;

public class LastDeliveryResponse {
    private String date;
    private String deliveryStatus;
    /**
     * The getter keeps the lowercase spelling getDeliverycontent, matching the field.
     */
    private String deliverycontent;
    private String orderId;
    private String orderItemId;
    private String thumbUrl;

    public String getDate() {
        return date;
    }

    public String getDeliveryStatus() {
        return deliveryStatus;
    }

    public String getDeliverycontent() {
        return deliverycontent;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderItemId() {
        return orderItemId;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }
}
