/*
 * Holds the details of one trial activity as shown to a user: product data, the user's apply,
 * selection and audit states, counts, and the end and server times as raw strings. Every member is
 * a plain accessor except getApplyCountStr, which only converts the count to text. Times and
 * prices are not parsed here, so any countdown or price arithmetic must parse them elsewhere.
 */
package com.talveren.greemall2.bean.response;

public class TrialDetailsResponse {

    //活动限制
    private String activityLimit;
    //活动状态
    private int activityStatus;
    //申请人数
    private int applyCount;
    //申请id
    private int applyId;
    //申请状态
    private int applyStatus;
    //审核状态
    private int auditStatus;
    private String commodityId;
    //详情图片
    private String describeUrl;
    //活动结束时间
    private String endTime;
    /**
     * The record id is a String, while applyId is an int. They are separate values, and nothing
     * here links them.
     */
    private String id;
    /**
     * reportId and selectedRecordId stay null when never set, unlike the int fields, which default
     * to 0.
     */
    private String reportId;
    private String selectedRecordId;
    //筛选状态
    private int selectedStatus;
    //服务器时间
    private String serverTime;
    private String shopId;
    private String skuAd;
    private String skuId;
    private String skuName;
    /**
     * skuPrice and trialPrice are both strings, and no comparison or difference between them is
     * computed here.
     */
    private String skuPrice;
    private String thumbUrl;
    //试用活动id
    private String trialActivityId;
    //试用价
    private String trialPrice;

    public String getActivityLimit() {
        return activityLimit;
    }

    public int getActivityStatus() {
        return activityStatus;
    }

    public int getApplyCount() {
        return applyCount;
    }

    /**
     * Returns applyCount as decimal text for direct display: 12 becomes "12", and an unset count
     * becomes "0".
     */
    public String getApplyCountStr() {
        return String.valueOf(applyCount);
    }

    public int getApplyId() {
        return applyId;
    }

    public int getApplyStatus() {
        return applyStatus;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public String getDescribeUrl() {
        return describeUrl;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getId() {
        return id;
    }

    public String getReportId() {
        return reportId;
    }

    public String getSelectedRecordId() {
        return selectedRecordId;
    }

    public int getSelectedStatus() {
        return selectedStatus;
    }

    public String getServerTime() {
        return serverTime;
    }

    public String getShopId() {
        return shopId;
    }

    public String getSkuAd() {
        return skuAd;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getSkuName() {
        return skuName;
    }

    public String getSkuPrice() {
        return skuPrice;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getTrialActivityId() {
        return trialActivityId;
    }

    public String getTrialPrice() {
        return trialPrice;
    }

    public void setActivityLimit(String activityLimit) {
        this.activityLimit = activityLimit;
    }

    public void setActivityStatus(int activityStatus) {
        this.activityStatus = activityStatus;
    }

    public void setApplyCount(int applyCount) {
        this.applyCount = applyCount;
    }

    public void setApplyId(int applyId) {
        this.applyId = applyId;
    }

    public void setApplyStatus(int applyStatus) {
        this.applyStatus = applyStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public void setDescribeUrl(String describeUrl) {
        this.describeUrl = describeUrl;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public void setSelectedRecordId(String selectedRecordId) {
        this.selectedRecordId = selectedRecordId;
    }

    public void setSelectedStatus(int selectedStatus) {
        this.selectedStatus = selectedStatus;
    }

    public void setServerTime(String serverTime) {
        this.serverTime = serverTime;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setSkuAd(String skuAd) {
        this.skuAd = skuAd;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setSkuPrice(String skuPrice) {
        this.skuPrice = skuPrice;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public void setTrialActivityId(String trialActivityId) {
        this.trialActivityId = trialActivityId;
    }

    public void setTrialPrice(String trialPrice) {
        this.trialPrice = trialPrice;
    }
}
