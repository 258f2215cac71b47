/*
 * Holds one recommended product from a response: identifiers, name, prices, activity label,
 * status, attribute text and thumbnail address. All values are set and read through plain
 * accessors, with no derived values or checks.
 */
package com.talveren.greemall2.bean.response.object;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field null.
 */
public class ItemRecommendBean {

    private String productNo;
    private String productName;
    private String distributionItemId;
    /**
     * Both prices are kept as strings, so any formatting or arithmetic happens in the code that
     * reads them.
     */
    private String originPrice;
    private String currentPrice;
    private String activityLab;
    /**
     * An Integer rather than an int, so it stays null when no status was set and getProductStatus
     * can return null. Unboxing that null into an int throws NullPointerException, so callers
     * check for null first.
     */
    private Integer productStatus;
    private String materialCode;
    private String skuNo;
    /**
     * Attribute text is held as a single string and is not split into parts here.
     */
    private String productAttribute;
    private String thumbUrl;

    public String getActivityLab() {
        return activityLab;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public String getDistributionItemId() {
        return distributionItemId;
    }

    public String getMaterialCode() {
        return materialCode;
    }

    public String getOriginPrice() {
        return originPrice;
    }

    public String getProductAttribute() {
        return productAttribute;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductNo() {
        return productNo;
    }

    public Integer getProductStatus() {
        return productStatus;
    }

    public String getSkuNo() {
        return skuNo;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setActivityLab(String activityLab) {
        this.activityLab = activityLab;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    public void setDistributionItemId(String distributionItemId) {
        this.distributionItemId = distributionItemId;
    }

    public void setMaterialCode(String materialCode) {
        this.materialCode = materialCode;
    }

    public void setOriginPrice(String originPrice) {
        this.originPrice = originPrice;
    }

    public void setProductAttribute(String productAttribute) {
        this.productAttribute = productAttribute;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public void setProductStatus(Integer productStatus) {
        this.productStatus = productStatus;
    }

    public void setSkuNo(String skuNo) {
        this.skuNo = skuNo;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }
}
