/*
 * Describes a topic zone of the home page: display texts and font colors, a background, and an id
 * and rank. It also holds several time windows (begin/end and seckill begin/end, plus nowTime),
 * all as raw strings, along with status and flag integers and a list of inserted ad entries. Each
 * nested entry carries product data, link targets and a preview flag that can be fixed at
 * construction. Only the entry's getOpenType does more than store and return, turning its string
 * open type into an int.
 */
package com.talveren.greemall2.bean.response;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

/**
 * Neither Parcelable nor overrides equals, so identity is by reference; none of its methods parse
 * the time strings.
 */
public class HomeTopicGoodsResponse {
    private String activityName;
    private int activityStatus;
    /**
     * 背景url
     */
    private String backgroundUrl;
    /**
     * Kept as a string like the other time fields; no method here reads or compares it.
     */
    private String nowTime;
    /**
     * 自定义专区开始显示时间
     */
    private String beginTime;
    /**
     * 结束显示时间
     */
    private String endTime;
    /**
     * 插入广告
     */
    private List<HomePageSpecialAdConfigVOListBean> homePageSpecialAdConfigVOList;
    /**
     * 专题id
     */
    private String id;

    /**
     * 排序
     */
    private String localRank;
    /**
     * 秒杀开始显示时间
     */
    private String seckillBeginTime;
    /**
     * 秒杀结束显示时间
     */
    private String seckillEndTime;
    private int specialtyState;
    private String storeId;
    private int userSideShowFlag;
    /**
     * 用户身份识别码
     */
    private String userTypeTag;
    private int openType;
    /**
     * 首页自定义专区标题字体颜色
     */
    private String mainTitleFontColor;
    /**
     * 首页自定义专区副标题字体颜色
     */
    private String subTitleFontColor;
    /**
     * 特价专题内消息标题字体颜色
     */
    private String specialAdTitleFontColor;

    public String getActivityName() {
        return activityName;
    }

    public int getActivityStatus() {
        return activityStatus;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public List<HomePageSpecialAdConfigVOListBean> getHomePageSpecialAdConfigVOList() {
        return homePageSpecialAdConfigVOList;
    }

    public String getId() {
        return id;
    }

    /**
     * localRank is a String here, while HotBannerResponse and HomeSplitBannerResponse keep it as
     * an int, so numeric ordering needs a parse first.
     */
    public String getLocalRank() {
        return localRank;
    }

    public String getMainTitleFontColor() {
        return mainTitleFontColor;
    }

    public String getNowTime() {
        return nowTime;
    }

    /**
     * The zone's openType is an int, unlike the nested entry, whose openType is stored as a string
     * and parsed by its getter.
     */
    public int getOpenType() {
        return openType;
    }

    public String getSeckillBeginTime() {
        return seckillBeginTime;
    }

    public String getSeckillEndTime() {
        return seckillEndTime;
    }

    public String getSpecialAdTitleFontColor() {
        return specialAdTitleFontColor;
    }

    public int getSpecialtyState() {
        return specialtyState;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getSubTitleFontColor() {
        return subTitleFontColor;
    }

    public int getUserSideShowFlag() {
        return userSideShowFlag;
    }

    public String getUserTypeTag() {
        return userTypeTag;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setActivityStatus(int activityStatus) {
        this.activityStatus = activityStatus;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setHomePageSpecialAdConfigVOList(List<HomePageSpecialAdConfigVOListBean> homePageSpecialAdConfigVOList) {
        this.homePageSpecialAdConfigVOList = homePageSpecialAdConfigVOList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLocalRank(String localRank) {
        this.localRank = localRank;
    }

    public void setMainTitleFontColor(String mainTitleFontColor) {
        this.mainTitleFontColor = mainTitleFontColor;
    }

    public void setNowTime(String nowTime) {
        this.nowTime = nowTime;
    }

    public void setOpenType(int openType) {
        this.openType = openType;
    }

    public void setSeckillBeginTime(String seckillBeginTime) {
        this.seckillBeginTime = seckillBeginTime;
    }

    public void setSeckillEndTime(String seckillEndTime) {
        this.seckillEndTime = seckillEndTime;
    }

    public void setSpecialAdTitleFontColor(String specialAdTitleFontColor) {
        this.specialAdTitleFontColor = specialAdTitleFontColor;
    }

    public void setSpecialtyState(int specialtyState) {
        this.specialtyState = specialtyState;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setSubTitleFontColor(String subTitleFontColor) {
        this.subTitleFontColor = subTitleFontColor;
    }

    public void setUserSideShowFlag(int userSideShowFlag) {
        this.userSideShowFlag = userSideShowFlag;
    }

    public void setUserTypeTag(String userTypeTag) {
        this.userTypeTag = userTypeTag;
    }

    /**
     * One entry in the zone's inserted ad list. It holds both a single-string and a list form of
     * the activity label and of the attribute label, each with its own getter and setter, and
     * nothing keeps the two forms in sync.
     */
    public static class HomePageSpecialAdConfigVOListBean {
        /**
         * 活动label
         */
        private String activityLab;
        private List<String> activityLabs;
        /**
         * 活动type
         */
        private String activityType;
        private String appId;
        private String appUrl;
        private String appletUrl;
        /**
         * 跳转值
         */
        private String configValue;
        /**
         * 现价
         */
        private String currentPrice;
        private String distributionItemId;
        /**
         * 配置状态
         */
        private Boolean downAndUpStatus;
        /**
         * 按钮跳转类型
         */
        private int linkType;
        /**
         * 直播类型
         */
        private int liveType;
        /**
         * 主标题
         */
        private String mainTitle;
        /**
         * 跳转类型，以字符串形式下发
         */
        private String openType;
        /**
         * 原价
         */
        private String originalPrice;
        /**
         * Primitive, set by the one-argument constructor or setPreview, and false by default.
         */
        private boolean isPreview;
        /**
         * 属性label
         */
        private String productAttribute;
        private List<String> productAttributes;

        private String productId;
        private String productName;
        /**
         * 小程序原始id
         */
        private String originalId;
        private String skuId;
        /**
         * 副标题
         */
        private String subtitle;
        private String thumbUrl;

        /**
         * The getter reuses the field name, so the flag is read as isPreview() rather than
         * getPreview().
         */
        public boolean isPreview() {
            return isPreview;
        }

        public String getActivityLab() {
            return activityLab;
        }

        public List<String> getActivityLabs() {
            return activityLabs;
        }

        public String getActivityType() {
            return activityType;
        }

        /**
         * appId and originalId have getters but no setters in this class.
         */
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

        public String getCurrentPrice() {
            return currentPrice;
        }

        public String getDistributionItemId() {
            return distributionItemId;
        }

        public int getLinkType() {
            return linkType;
        }

        public int getLiveType() {
            return liveType;
        }

        public String getMainTitle() {
            return mainTitle;
        }

        /**
         * StringUtils.isEmpty covers null and "", both mapped to 0. Otherwise Integer.parseInt
         * runs on every call without trimming, so "3" gives 3, while " 3" or "abc" throws
         * NumberFormatException.
         */
        public int getOpenType() {
            return StringUtils.isEmpty(openType) ? 0 : Integer.parseInt(openType);
        }

        public String getOriginalId() {
            return originalId;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public String getProductAttribute() {
            return productAttribute;
        }

        public List<String> getProductAttributes() {
            return productAttributes;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public String getSkuId() {
            return skuId;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getThumbUrl() {
            return thumbUrl;
        }

        /**
         * Returns the boxed Boolean, which is null when never set; unboxing it directly in a
         * condition would then throw NullPointerException, whereas Boolean.TRUE.equals handles
         * null.
         */
        public Boolean isDownAndUpStatus() {
            return downAndUpStatus;
        }

        public void setActivityLab(String activityLab) {
            this.activityLab = activityLab;
        }

        public void setActivityLabs(List<String> activityLabs) {
            this.activityLabs = activityLabs;
        }

        public void setActivityType(String activityType) {
            this.activityType = activityType;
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

        public void setCurrentPrice(String currentPrice) {
            this.currentPrice = currentPrice;
        }

        public void setDistributionItemId(String distributionItemId) {
            this.distributionItemId = distributionItemId;
        }

        public void setDownAndUpStatus(Boolean downAndUpStatus) {
            this.downAndUpStatus = downAndUpStatus;
        }

        public void setLinkType(int linkType) {
            this.linkType = linkType;
        }

        public void setLiveType(int liveType) {
            this.liveType = liveType;
        }

        public void setMainTitle(String mainTitle) {
            this.mainTitle = mainTitle;
        }

        /**
         * Stores the raw string unchecked; a non-numeric value only surfaces when getOpenType
         * parses it.
         */
        public void setOpenType(String openType) {
            this.openType = openType;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public void setPreview(boolean preview) {
            isPreview = preview;
        }

        public void setProductAttribute(String productAttribute) {
            this.productAttribute = productAttribute;
        }

        public void setProductAttributes(List<String> productAttributes) {
            this.productAttributes = productAttributes;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public void setThumbUrl(String thumbUrl) {
            this.thumbUrl = thumbUrl;
        }

        /**
         * Sets only the preview flag; the other fields stay null or 0, and downAndUpStatus stays
         * null.
         */
        public HomePageSpecialAdConfigVOListBean(boolean isPreview) {
            this.isPreview = isPreview;
        }

        /**
         * Leaves isPreview false.
         */
        public HomePageSpecialAdConfigVOListBean() {
        }
    }
}
