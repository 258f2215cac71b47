/*
 * Holds one home dialog entry as a Serializable bean whose fields are written and read through
 * plain accessors, with no checks. It has the same link and target fields as HomeFloatingResponse
 * but no endTime or userTypeTag. Strings stay null, and linkType, liveType and openType read 0,
 * until set.
 */
package com.talveren.greemall2.bean.response;

import java.io.Serializable;

/**
 * Serializable lets instances go through Java serialization, and every field is a String or an
 * int, so none of them prevents it.
 */
public class HomeDialogResponse implements Serializable {
    private String activityName;
    /**
     * appId and originalId have getters only, so no method in this class ever writes them.
     */
    private String appId;
    private String appUrl;
    private String appletUrl;
    private String configValue;
    private String distributionItemId;
    private String id;
    private int linkType;
    private int liveType;
    private int openType;
    private String originalId;
    private String productId;
    private String skuId;
    private String storeId;
    private String thumbUrl;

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

    public void setId(String id) {
        this.id = id;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    /**
     * openType is kept exactly as passed, and nothing here limits it to a fixed set of values.
     */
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

    /**
     * thumbUrl is stored as given, with no URL check or normalisation.
     */
    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }
}
