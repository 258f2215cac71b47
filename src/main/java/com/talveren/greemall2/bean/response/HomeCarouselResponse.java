/*
 * Holds one carousel entry: ids for an activity, product, store, SKU and distribution item,
 * several link targets, integer type codes, a login code and an optional rank. Only isNeedLogin
 * derives anything; every other getter returns its field as stored.
 */
package com.talveren.greemall2.bean.response;


public class HomeCarouselResponse {


    private String id;
    private String userTypeTag;
    private String activityName;
    /**
     * Declared as Object, so it can hold any assigned value. Callers must check its runtime type
     * before treating it as a String or a number.
     */
    private Object endTime;
    private String thumbUrl;
    private String configValue;
    private String productId;
    private String storeId;
    private String skuId;
    /**
     * appId and originalId have getters but no setters here, so none of the setters below can
     * change them.
     */
    private String appId;
    private String appUrl;
    private String appletUrl;
    private String originalId;
    private String distributionItemId;
    private int liveType;
    private int openType;
    private int linkType;
    /**
     * Raw login code read by isNeedLogin.
     */
    private int hasLogin;
    /**
     * Nullable boxed rank. Check it for null before unboxing, or a NullPointerException follows.
     */
    private Integer localRank;

    public String getActivityName() {
        return activityName;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public String getAppletUrl() {
        return appletUrl;
    }

    public String getConfigValue() {
        return configValue;
    }

    public String getDistributionItemId() {
        return distributionItemId;
    }

    public Object getEndTime() {
        return endTime;
    }

    public int getHasLogin() {
        return hasLogin;
    }

    public String getId() {
        return id;
    }

    public int getLinkType() {
        return linkType;
    }

    public int getLiveType() {
        return liveType;
    }

    public Integer getLocalRank() {
        return localRank;
    }

    public int getOpenType() {
        return openType;
    }

    public String getOriginalId() {
        return originalId;
    }

    public String getProductId() {
        return productId;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getUserTypeTag() {
        return userTypeTag;
    }

    /**
     * Compares against 10 only. A hasLogin of 10 gives true, while 0, 1 or 20 give false.
     */
    public boolean isNeedLogin() {
        return hasLogin == 10;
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

    public void setEndTime(Object endTime) {
        this.endTime = endTime;
    }

    public void setHasLogin(int hasLogin) {
        this.hasLogin = hasLogin;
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

    public void setLocalRank(Integer localRank) {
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

    public void setUserTypeTag(String userTypeTag) {
        this.userTypeTag = userTypeTag;
    }
}
