/*
 * Carries one hot banner: activity name, image, end time, rank, store and user tag. It also holds
 * link targets (app URL, applet URL, original id, config value, product and sku ids) with int
 * link, live and open types. Accessors store and return values as given, and nothing here picks
 * which target applies.
 */
package com.talveren.greemall2.bean.response;

/**
 * Neither Parcelable nor overrides equals, so two banners compare by reference; id is a String
 * while localRank is an int.
 */
public class HotBannerResponse {

    /**
     * 活动名称
     */
    private String activityName;
    /**
     * appId and originalId have getters but no setters in this class.
     */
    private String appId;
    /**
     * 小程序地址
     */
    private String appUrl;
    private String appletUrl;
    /**
     * 跳转值
     */
    private String configValue;
    private String distributionItemId;
    /**
     * 结束时间
     */
    private String endTime;
    private String id;
    /**
     * 按钮跳转类型
     */
    private int linkType;
    /**
     * 直播类型
     */
    private int liveType;
    /**
     * 排序
     */
    private int localRank;
    /**
     * 跳转类型
     */
    private int openType;
    /**
     * 小程序原始id
     */
    private String originalId;
    /**
     * skuId
     */
    private String skuId;
    /**
     * 商品id
     */
    private String productId;
    private String storeId;
    /**
     * 图片url
     */
    private String thumbUrl;
    /**
     * 用户身份识别码
     */
    private String userTypeTag;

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

    /**
     * Returns the end time as the raw string it was set with; nothing here parses it.
     */
    public String getEndTime() {
        return endTime;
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

    public int getLocalRank() {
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

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    public void setLocalRank(int localRank) {
        this.localRank = localRank;
    }

    /**
     * Stores the int as given, whereas the topic zone's ad entries keep openType as a string and
     * parse it on read.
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

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public void setUserTypeTag(String userTypeTag) {
        this.userTypeTag = userTypeTag;
    }
}
