/*
 * Read-only snapshot of an exchange or return application: apply and node times, reasons, remark,
 * quantity, several image URLs and image lists, and int status codes for product, refund, sign,
 * state and return method. With no setters, all values come from field access. Unset ints read 0
 * and unset lists read null.
 */
package com.talveren.greemall2.bean.response.object;

import java.util.List;

public class ExchangeInfoBean {
    private String applyTime;
    private String boxImageUrl;
    /**
     * Lists stay null, not empty, when absent, so loops over getCommonImageUrls or
     * getOtherImageUrls need a null check.
     */
    private List<String> commonImageUrls;
    private String expressImageUrl;
    private String nodeTime;
    private List<String> otherImageUrls;
    private String productImageUrl;
    /**
     * These status codes are raw ints with no mapping here, and 0 also stands for unset.
     */
    private int productStatus;
    private int quantity;
    private String refundReason;
    private int refundStatus;
    private String rejectReason;
    private String remark;
    private int returnMethod;
    private int signStatus;
    private int state;
    private String typeImageUrl;

    public String getApplyTime() {
        return applyTime;
    }

    public String getBoxImageUrl() {
        return boxImageUrl;
    }

    public List<String> getCommonImageUrls() {
        return commonImageUrls;
    }

    public String getExpressImageUrl() {
        return expressImageUrl;
    }

    public String getNodeTime() {
        return nodeTime;
    }

    public List<String> getOtherImageUrls() {
        return otherImageUrls;
    }

    public String getProductImageUrl() {
        return productImageUrl;
    }

    public int getProductStatus() {
        return productStatus;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public int getRefundStatus() {
        return refundStatus;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public String getRemark() {
        return remark;
    }

    public int getReturnMethod() {
        return returnMethod;
    }

    public int getSignStatus() {
        return signStatus;
    }

    public int getState() {
        return state;
    }

    public String getTypeImageUrl() {
        return typeImageUrl;
    }
}
