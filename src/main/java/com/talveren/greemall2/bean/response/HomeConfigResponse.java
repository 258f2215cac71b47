/*
 * Carries home page configuration: each section, such as background, floating, banners, popup,
 * navigation and tab, has a Boolean key paired with an Integer rank, and shop identity fields sit
 * beside them. Values pass in through setters and out through getters unchanged. The only computed
 * method, isSetting, combines eleven of the keys to tell whether any of those sections is switched
 * on. Keys and ranks are wrapper types and stay null until set, while distributionShopType and
 * selfShop are int and read as 0, so isSetting needs the keys it reaches to be set first.
 */
package com.talveren.greemall2.bean.response;

public class HomeConfigResponse {
    /**
     * In each Key/Rank pair the Boolean key is the switch read by isSetting, and the Integer rank
     * is stored as given; null means never set and is distinct from 0.
     */
    private Boolean backGroundKey;
    private Integer backGroundRank;
    /**
     * baseShopId and baseShopName are set independently, so nothing here keeps an id and its name
     * consistent; the same holds for the distribution shop pair.
     */
    private String baseShopId;
    private String baseShopName;
    /**
     * companyLettersKey is the one key that isSetting does not read, so turning on only this
     * section leaves isSetting false.
     */
    private Boolean companyLettersKey;
    private Integer companyLettersRank;
    private String distributionShopId;
    private String distributionShopName;
    /**
     * Unlike the wrapper fields, distributionShopType is a primitive int, so a value never set
     * reads back as 0 rather than null.
     */
    private int distributionShopType;
    private Boolean floatingKey;
    private Integer floatingRank;
    private Boolean flowBannerKey;
    private Integer flowBannerRank;
    private Boolean homePageRecommendKey;
    private Integer homePageRecommendRank;
    private Boolean homePopupKey;
    private Integer homePopupRank;
    private Boolean hotAdvertisementKey;
    private Integer hotAdvertisementRank;
    private Boolean metroKey;
    private Integer metroRank;
    private Boolean navigationKey;
    private Integer navigationRank;
    /**
     * selfShop is also an int that defaults to 0, and no method here gives its values any meaning.
     */
    private int selfShop;
    private Boolean specialAdvertisementKey;
    private Integer specialAdvertisementRank;
    private Boolean splitBannerKey;
    private Integer splitBannerRank;
    private Boolean tabKey;
    private Integer tabRank;

    public Boolean getBackGroundKey() {
        return this.backGroundKey;
    }

    public Integer getBackGroundRank() {
        return this.backGroundRank;
    }

    public String getBaseShopId() {
        return this.baseShopId;
    }

    public String getBaseShopName() {
        return this.baseShopName;
    }

    public Boolean getCompanyLettersKey() {
        return this.companyLettersKey;
    }

    public Integer getCompanyLettersRank() {
        return this.companyLettersRank;
    }

    public String getDistributionShopId() {
        return this.distributionShopId;
    }

    public String getDistributionShopName() {
        return this.distributionShopName;
    }

    public int getDistributionShopType() {
        return this.distributionShopType;
    }

    public Boolean getFloatingKey() {
        return this.floatingKey;
    }

    public Integer getFloatingRank() {
        return this.floatingRank;
    }

    public Boolean getFlowBannerKey() {
        return this.flowBannerKey;
    }

    public Integer getFlowBannerRank() {
        return this.flowBannerRank;
    }

    public Boolean getHomePageRecommendKey() {
        return this.homePageRecommendKey;
    }

    public Integer getHomePageRecommendRank() {
        return this.homePageRecommendRank;
    }

    public Boolean getHomePopupKey() {
        return this.homePopupKey;
    }

    public Integer getHomePopupRank() {
        return this.homePopupRank;
    }

    public Boolean getHotAdvertisementKey() {
        return this.hotAdvertisementKey;
    }

    public Integer getHotAdvertisementRank() {
        return this.hotAdvertisementRank;
    }

    public Boolean getMetroKey() {
        return this.metroKey;
    }

    public Integer getMetroRank() {
        return this.metroRank;
    }

    public Boolean getNavigationKey() {
        return this.navigationKey;
    }

    public Integer getNavigationRank() {
        return this.navigationRank;
    }

    public int getSelfShop() {
        return this.selfShop;
    }

    public Boolean getSpecialAdvertisementKey() {
        return this.specialAdvertisementKey;
    }

    public Integer getSpecialAdvertisementRank() {
        return this.specialAdvertisementRank;
    }

    public Boolean getSplitBannerKey() {
        return this.splitBannerKey;
    }

    public Integer getSplitBannerRank() {
        return this.splitBannerRank;
    }

    public Boolean getTabKey() {
        return this.tabKey;
    }

    public Integer getTabRank() {
        return this.tabRank;
    }

    /**
     * The || chain reads the keys left to right, unboxing each Boolean it reaches, and stops at
     * the first true; a key reached while null throws NullPointerException, so every key up to and
     * including the first true one must be set. Example: backGroundKey false and floatingKey true
     * gives true without reading flowBannerKey or any later key, while all eleven false gives
     * false after reading each one.
     */
    public boolean isSetting() {
        return this.backGroundKey || this.floatingKey || this.flowBannerKey || this.homePageRecommendKey || this.homePopupKey || this.hotAdvertisementKey || this.metroKey || this.navigationKey || this.specialAdvertisementKey || this.splitBannerKey || this.tabKey;
    }

    /**
     * Setters store the reference as passed, so setting a key to null here makes isSetting throw
     * once evaluation reaches that key.
     */
    public void setBackGroundKey(Boolean backGroundKey) {
        this.backGroundKey = backGroundKey;
    }

    public void setBackGroundRank(Integer backGroundRank) {
        this.backGroundRank = backGroundRank;
    }

    public void setBaseShopId(String baseShopId) {
        this.baseShopId = baseShopId;
    }

    public void setBaseShopName(String baseShopName) {
        this.baseShopName = baseShopName;
    }

    public void setCompanyLettersKey(Boolean companyLettersKey) {
        this.companyLettersKey = companyLettersKey;
    }

    public void setCompanyLettersRank(Integer companyLettersRank) {
        this.companyLettersRank = companyLettersRank;
    }

    public void setDistributionShopId(String distributionShopId) {
        this.distributionShopId = distributionShopId;
    }

    public void setDistributionShopName(String distributionShopName) {
        this.distributionShopName = distributionShopName;
    }

    public void setDistributionShopType(int distributionShopType) {
        this.distributionShopType = distributionShopType;
    }

    public void setFloatingKey(Boolean floatingKey) {
        this.floatingKey = floatingKey;
    }

    public void setFloatingRank(Integer floatingRank) {
        this.floatingRank = floatingRank;
    }

    public void setFlowBannerKey(Boolean flowBannerKey) {
        this.flowBannerKey = flowBannerKey;
    }

    public void setFlowBannerRank(Integer flowBannerRank) {
        this.flowBannerRank = flowBannerRank;
    }

    public void setHomePageRecommendKey(Boolean homePageRecommendKey) {
        this.homePageRecommendKey = homePageRecommendKey;
    }

    public void setHomePageRecommendRank(Integer homePageRecommendRank) {
        this.homePageRecommendRank = homePageRecommendRank;
    }

    public void setHomePopupKey(Boolean homePopupKey) {
        this.homePopupKey = homePopupKey;
    }

    public void setHomePopupRank(Integer homePopupRank) {
        this.homePopupRank = homePopupRank;
    }

    public void setHotAdvertisementKey(Boolean hotAdvertisementKey) {
        this.hotAdvertisementKey = hotAdvertisementKey;
    }

    public void setHotAdvertisementRank(Integer hotAdvertisementRank) {
        this.hotAdvertisementRank = hotAdvertisementRank;
    }

    public void setMetroKey(Boolean metroKey) {
        this.metroKey = metroKey;
    }

    public void setMetroRank(Integer metroRank) {
        this.metroRank = metroRank;
    }

    public void setNavigationKey(Boolean navigationKey) {
        this.navigationKey = navigationKey;
    }

    public void setNavigationRank(Integer navigationRank) {
        this.navigationRank = navigationRank;
    }

    /**
     * selfShop takes any int; no value is rejected or mapped.
     */
    public void setSelfShop(int selfShop) {
        this.selfShop = selfShop;
    }

    public void setSpecialAdvertisementKey(Boolean specialAdvertisementKey) {
        this.specialAdvertisementKey = specialAdvertisementKey;
    }

    public void setSpecialAdvertisementRank(Integer specialAdvertisementRank) {
        this.specialAdvertisementRank = specialAdvertisementRank;
    }

    public void setSplitBannerKey(Boolean splitBannerKey) {
        this.splitBannerKey = splitBannerKey;
    }

    public void setSplitBannerRank(Integer splitBannerRank) {
        this.splitBannerRank = splitBannerRank;
    }

    public void setTabKey(Boolean tabKey) {
        this.tabKey = tabKey;
    }

    /**
     * Ranks, tabRank included, are neither validated nor compared with each other, so ordering
     * sections by rank and handling null ranks is up to the caller.
     */
    public void setTabRank(Integer tabRank) {
        this.tabRank = tabRank;
    }
}
