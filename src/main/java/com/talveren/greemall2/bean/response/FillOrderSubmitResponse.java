/*
 * Plain holder for the result of submitting an order: amount and order ids as strings, a status
 * code, a zero-pay flag, and lists of error products and of SKU ids to delete. It computes
 * nothing. Each getter returns its field as stored, so the lists may be null and are shared by
 * reference with whoever set them.
 */
package com.talveren.greemall2.bean.response;

import com.talveren.greemall2.bean.response.object.ErrorProductBean;

import java.util.List;

public class FillOrderSubmitResponse {

    /**
     * Kept as text, so no rounding or numeric parsing happens here.
     */
    private String payAmount;

    private String parentOrderId;

    private String subOrderId;

    private List<ErrorProductBean> payErrorProducts;

    /**
     * Raw status code; this class gives its values no meaning.
     */
    private int payStatus;

    private boolean zeroPay;

    private List<String> deleteSkuIds;

    public List<String> getDeleteSkuIds() {
        return deleteSkuIds;
    }

    public String getParentOrderId() {
        return parentOrderId;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public List<ErrorProductBean> getPayErrorProducts() {
        return payErrorProducts;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public String getSubOrderId() {
        return subOrderId;
    }

    public boolean isZeroPay() {
        return zeroPay;
    }

    public void setDeleteSkuIds(List<String> deleteSkuIds) {
        this.deleteSkuIds = deleteSkuIds;
    }

    public void setParentOrderId(String parentOrderId) {
        this.parentOrderId = parentOrderId;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayErrorProducts(List<ErrorProductBean> payErrorProducts) {
        this.payErrorProducts = payErrorProducts;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public void setSubOrderId(String subOrderId) {
        this.subOrderId = subOrderId;
    }

    public void setZeroPay(boolean zeroPay) {
        this.zeroPay = zeroPay;
    }

}
