/*
 * Holds one split-banner section of the home page. It has section-level data (activity name,
 * background image, end time, string id, rank, split type, store and user tag) plus a list of
 * config entries, each describing what a tapped cell opens. Accessors store and return values as
 * given; the only derived value is the login check on each entry. The class is neither Parcelable
 * nor overrides equals, so instances compare by reference.
 */
package com.talveren.greemall2.bean.response;

import java.util.List;

public class HomeSplitBannerResponse {

    /**
     * 活动名称
     */
    private String activityName;
    /**
     * 背景url
     */
    private String backgroundUrl;
    /**
     * 结束时间
     */
    private String endTime;
    /**
     * Stays null until set through the setter or the two-argument constructor; nothing here
     * substitutes an empty list.
     */
    private List<HomePageSplitBannerConfigVOListBean> homePageSplitBannerConfigVOList;
    /**
     * 推荐位id
     */
    private String id;
    /**
     * 排序
     */
    private int localRank;
    /**
     * 分割形式
     */
    private int splitType;
    private String storeId;
    /**
     * 用户身份标识
     */
    private String userTypeTag;

    public String getActivityName() {
        return activityName;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public String getEndTime() {
        return endTime;
    }

    public List<HomePageSplitBannerConfigVOListBean> getHomePageSplitBannerConfigVOList() {
        return homePageSplitBannerConfigVOList;
    }

    /**
     * The id is a String here, unlike the int id of HomeRecommendResponse.
     */
    public String getId() {
        return id;
    }

    public int getLocalRank() {
        return localRank;
    }

    public int getSplitType() {
        return splitType;
    }

    public String getStoreId() {
        return storeId;
    }

    /**
     * The section's userTypeTag is independent of the userTypeTag each entry carries; nothing here
     * keeps them aligned.
     */
    public String getUserTypeTag() {
        return userTypeTag;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setHomePageSplitBannerConfigVOList(List<HomePageSplitBannerConfigVOListBean> homePageSplitBannerConfigVOList) {
        this.homePageSplitBannerConfigVOList = homePageSplitBannerConfigVOList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLocalRank(int localRank) {
        this.localRank = localRank;
    }

    public void setSplitType(int splitType) {
        this.splitType = splitType;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setUserTypeTag(String userTypeTag) {
        this.userTypeTag = userTypeTag;
    }


    /**
     * One cell of the split banner. It carries several link targets (app URL, applet URL, original
     * id, config value, product and sku ids) side by side with linkType, openType and liveType,
     * and no logic here chooses among them.
     */
    public static class HomePageSplitBannerConfigVOListBean {

        /**
         * appId and originalId have getters but no setters in this class.
         */
        private String appId;

        private String appUrl;
        private String appletUrl;
        /**
         * 小程序原始id
         */
        private String originalId;

        private String configValue;
        private String skuId;
        private String thumbUrl;

        /**
         * 按钮跳转类型
         */
        private int linkType;
        /**
         * 直播类型
         */
        private int liveType;

        private String distributionItemId;
        /**
         * 跳转类型
         */
        private int openType;
        /**
         * 是否需要登录，10为需要登录
         */
        private int hasLogin;
        /**
         * 地方标志
         */
        private String localLab;

        /**
         * 用户身份识别码
         */
        private String userTypeTag;
        private String productId;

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
         * Returns the raw code; isNeedLogin gives the derived boolean view of it.
         */
        public int getHasLogin() {
            return hasLogin;
        }

        public int getLinkType() {
            return linkType;
        }

        public int getLiveType() {
            return liveType;
        }

        public String getLocalLab() {
            return localLab;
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

        public String getThumbUrl() {
            return thumbUrl;
        }

        public String getUserTypeTag() {
            return userTypeTag;
        }

        /**
         * Only exactly 10 means login is required; the default 0 of an unset field, and any other
         * value such as 20, yield false.
         */
        public boolean isNeedLogin() {
            return hasLogin == 10;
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

        public void setHasLogin(int hasLogin) {
            this.hasLogin = hasLogin;
        }

        public void setLinkType(int linkType) {
            this.linkType = linkType;
        }

        public void setLiveType(int liveType) {
            this.liveType = liveType;
        }

        public void setLocalLab(String localLab) {
            this.localLab = localLab;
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

        public void setThumbUrl(String thumbUrl) {
            this.thumbUrl = thumbUrl;
        }

        public void setUserTypeTag(String userTypeTag) {
            this.userTypeTag = userTypeTag;
        }
    }

    /**
     * Leaves every reference field null and every int field 0.
     */
    public HomeSplitBannerResponse() {

    }

    /**
     * Sets only the split type and the entry list; id, storeId and the text fields stay null and
     * localRank stays 0.
     */
    public HomeSplitBannerResponse(int splitType, List<HomePageSplitBannerConfigVOListBean> homePageSplitBannerConfigVOList) {
        this.splitType = splitType;
        this.homePageSplitBannerConfigVOList = homePageSplitBannerConfigVOList;
    }
}
