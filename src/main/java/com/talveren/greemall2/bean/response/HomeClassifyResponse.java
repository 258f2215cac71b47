/*
 * Holds one home classify entry as a mutable bean: values go in through setters and come back
 * unchanged through getters, with no checks or conversion. String fields stay null until set,
 * while linkType, liveType, localRank and openType are int and read as 0 until set.
 */
package com.talveren.greemall2.bean.response;

public class HomeClassifyResponse {
    private String activityName;
    /**
     * appId has a getter but no setter, so no method of this class can assign it; the same holds
     * for originalId further down.
     */
    private String appId;
    private String appUrl;
    private String appletUrl;
    private String configValue;
    private String distributionItemId;
    /**
     * endTime is kept exactly as given, with no parsing or format check, so any date comparison
     * has to parse it first.
     */
    private String endTime;
    private String id;
    private int linkType;
    private int liveType;
    /**
     * localRank is the one field here that HomeFloatingResponse lacks; as an int it cannot be
     * absent, so an entry whose rank was never set reads as rank 0.
     */
    private int localRank;
    private int openType;
    private String originalId;
    private String productId;
    private String skuId;
    private String storeId;
    private String thumbUrl;
    private String userTypeTag;

    public String getActivityName() {
        return this.activityName;
    }

    public String getAppId() {
        return this.appId;
    }

    public String getAppUrl() {
        return this.appUrl;
    }

    public String getAppletUrl() {
        return this.appletUrl;
    }

    public String getConfigValue() {
        return this.configValue;
    }

    public String getDistributionItemId() {
        return this.distributionItemId;
    }

    public String getEndTime() {
        return this.endTime;
    }

    public String getId() {
        return this.id;
    }

    public int getLinkType() {
        return this.linkType;
    }

    public int getLiveType() {
        return this.liveType;
    }

    public int getLocalRank() {
        return this.localRank;
    }

    public int getOpenType() {
        return this.openType;
    }

    public String getOriginalId() {
        return this.originalId;
    }

    public String getProductId() {
        return this.productId;
    }

    public String getSkuId() {
        return this.skuId;
    }

    public String getStoreId() {
        return this.storeId;
    }

    public String getThumbUrl() {
        return this.thumbUrl;
    }

    public String getUserTypeTag() {
        return this.userTypeTag;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public void setAppletUrl(String appletUrl) {
        this.appletUrl = appletUrl;
    }

    public void setConfigValue(String configValue) {
        this.configValue = configValue;
    }

    public void setDistributionItemId(String distributionItemId) {
        this.distributionItemId = distributionItemId;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * linkType, liveType and openType are stored unchanged, and no range is enforced, so any int
     * the caller passes, negatives included, is kept.
     */
    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    public void setLocalRank(int localRank) {
        this.localRank = localRank;
    }

    public void setOpenType(int openType) {
        this.openType = openType;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    /**
     * Each setter replaces its field outright, null included, and leaves every other field
     * untouched.
     */
    public void setUserTypeTag(String userTypeTag) {
        this.userTypeTag = userTypeTag;
    }
}
