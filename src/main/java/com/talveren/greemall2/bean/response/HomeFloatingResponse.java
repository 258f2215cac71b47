/*
 * Holds one home floating entry as a mutable bean, filled through setters and read through
 * getters, with no checks or conversion. Its fields match HomeClassifyResponse except for
 * localRank, and add endTime and userTypeTag to those of HomeDialogResponse. String fields are
 * null and int fields 0 until set.
 */
package com.talveren.greemall2.bean.response;

public class HomeFloatingResponse {
    private String activityName;
    /**
     * appId and originalId are the only fields without setters, so no method of this class can
     * assign them.
     */
    private String appId;
    private String appUrl;
    private String appletUrl;
    private String configValue;
    private String distributionItemId;
    /**
     * endTime is a String stored verbatim, so comparing it with the current time needs parsing by
     * the caller.
     */
    private String endTime;
    private String id;
    private int linkType;
    private int liveType;
    private int openType;
    private String originalId;
    private String productId;
    private String skuId;
    private String storeId;
    private String thumbUrl;
    /**
     * userTypeTag is kept as a single String; no method splits it or checks it against any list of
     * tags.
     */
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
     * The int setters accept any value, so a 0 set by an explicit call cannot be told apart from a
     * field that was never set.
     */
    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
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
     * Like every setter here, this replaces the previous value outright, null included.
     */
    public void setUserTypeTag(String userTypeTag) {
        this.userTypeTag = userTypeTag;
    }
}
