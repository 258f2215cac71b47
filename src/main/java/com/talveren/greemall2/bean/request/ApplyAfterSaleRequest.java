/*
 * Carries the data of an after-sale application (order and item ids, SKU, quantity, refund amount
 * and reason, service, return, sign and product status codes, remark and several image URLs) as a
 * mutable bean with one getter and setter per field and no logic of its own. Every field starts at
 * 0 or null until a setter is called.
 */
package com.talveren.greemall2.bean.request;

import java.util.List;

/**
 * 申请售后
 */
public class ApplyAfterSaleRequest {

    private String afterSaleId;
    private String boxImageUrl;
    /**
     * List fields keep whatever list reference the setter receives and do not copy it, so later
     * edits to that list by the caller show through here.
     */
    private List<String> commonImageUrls;
    private String expressImageUrl;
    private String orderId;
    private String orderItemId;
    private List<String> otherImageUrls;
    private String productImageUrl;
    /**
     * The int status and type fields default to 0, so an unset value cannot be told apart from an
     * explicit 0.
     */
    private int productStatus;
    private int quantity;

    private double refundAmount;
    private String refundReason;
    private String remark;
    /**
     * Unlike the other codes, returnType is a boxed Integer and starts as null rather than 0.
     */
    private Integer returnType;
    private int serviceType;

    private int signStatus;
    private String skuId;
    private String typeImageUrl;
    private String userId;

    public String getAfterSaleId() {
        return this.afterSaleId;
    }

    public String getBoxImageUrl() {
        return this.boxImageUrl;
    }

    public List<String> getCommonImageUrls() {
        return this.commonImageUrls;
    }

    public String getExpressImageUrl() {
        return this.expressImageUrl;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public String getOrderItemId() {
        return this.orderItemId;
    }

    /**
     * The accessors for otherImageUrls use the singular names getOtherImageUrl and
     * setOtherImageUrl, so by JavaBeans naming the property is otherImageUrl, not otherImageUrls.
     */
    public List<String> getOtherImageUrl() {
        return this.otherImageUrls;
    }

    public String getProductImageUrl() {
        return this.productImageUrl;
    }

    public int getProductStatus() {
        return this.productStatus;
    }

    public int getQuantity() {
        return this.quantity;
    }

    public double getRefundAmount() {
        return this.refundAmount;
    }

    public String getRefundReason() {
        return this.refundReason;
    }

    public String getRemark() {
        return this.remark;
    }

    /**
     * Unboxes returnType to int, so it throws NullPointerException if no setReturnType call has
     * stored a value yet, or if null was passed to the Integer overload.
     */
    public int getReturnType() {
        return this.returnType;
    }

    public int getServiceType() {
        return this.serviceType;
    }

    public int getSignStatus() {
        return this.signStatus;
    }

    public String getSkuId() {
        return this.skuId;
    }

    public String getTypeImageUrl() {
        return this.typeImageUrl;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setAfterSaleId(String afterSaleId) {
        this.afterSaleId = afterSaleId;
    }

    public void setBoxImageUrl(String boxImageUrl) {
        this.boxImageUrl = boxImageUrl;
    }

    public void setCommonImageUrls(List<String> commonImageUrls) {
        this.commonImageUrls = commonImageUrls;
    }

    public void setExpressImageUrl(String expressImageUrl) {
        this.expressImageUrl = expressImageUrl;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderItemId(String orderItemId) {
        this.orderItemId = orderItemId;
    }

    public void setOtherImageUrl(List<String> otherImageUrls) {
        this.otherImageUrls = otherImageUrls;
    }

    public void setProductImageUrl(String productImageUrl) {
        this.productImageUrl = productImageUrl;
    }

    public void setProductStatus(int productStatus) {
        this.productStatus = productStatus;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setRefundAmount(double refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * This int overload and the Integer overload below both write returnType; a call with an int
     * argument picks this one, while only the Integer overload accepts null.
     */
    public void setReturnType(int returnType) {
        this.returnType = returnType;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public void setSignStatus(int signStatus) {
        this.signStatus = signStatus;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setTypeImageUrl(String typeImageUrl) {
        this.typeImageUrl = typeImageUrl;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setReturnType(Integer returnType) {
        this.returnType = returnType;
    }
}
