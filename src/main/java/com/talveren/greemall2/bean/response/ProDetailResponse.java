/*
 * Holds one product detail payload: name and number, media URLs, attribute and SKU lists, service
 * texts, activity and money-off data, shop identity, favourite state, live info and trade-in flag.
 * Every member is a plain getter or setter over a private field, with no derived values. Setters
 * store the passed reference as is, so a list handed in stays shared with the caller. Several
 * flags are boxed (Boolean, Integer) and may be null, while selfShop starts at 1. ProLiveInfoBean
 * nests the live URL, room id and type.
 */
package com.talveren.greemall2.bean.response;

import com.talveren.greemall2.bean.response.object.ActivityInfoVoBean;
import com.talveren.greemall2.bean.response.object.ActivityMoneyOffVo;
import com.talveren.greemall2.bean.response.object.AttrDTOBean;
import com.talveren.greemall2.bean.response.object.AttrDetailsBean;
import com.talveren.greemall2.bean.response.object.HighLightAttrBean;
import com.talveren.greemall2.bean.response.object.SkuInfoListBean;
import com.talveren.greemall2.productdetail.bean.DetailShopAdBean;

import java.util.List;

public class ProDetailResponse {

    //高亮展示信息
    private List<HighLightAttrBean> highLightAttributes;

    //产品号
    private String productNo;
    // 品名
    private String productName;
    // 轮播大图和视频
    private String picVideoUrl;
    // 轮播大图和视频封面
    private String picVideoPicUrl;

    // 销量
    private String salesVolume;

    // 选购规格
    private List<AttrDTOBean> attrDTO;

    /**
     * Separate from attrDTO; the two attribute lists use different element types and are read and
     * written on their own.
     */
    private List<AttrDetailsBean> attrDetails;

    /**
     * Same element type as skuInfoList but a separate field; setting one does not touch the other.
     */
    private List<SkuInfoListBean> attrSku;

    /**
     * Kept as text; nothing here parses or formats it.
     */
    private String originPrice;

    private List<SkuInfoListBean> skuInfoList;

    //本期服务详情
    private String installService;

    /**
     * Stored as given next to installService; no getter derives anything from either.
     */
    private String afterSaleService;

    private ServiceInfo serviceInfo;

    /**
     * String entries, unlike the int[] activityType in PaymentResultShowResponse; null when
     * absent.
     */
    private List<String> coActivityTypeList;
    /**
     * A single activity object held apart from coActivityTypeList and moneyOffVO; nothing here
     * checks that they agree.
     */
    private ActivityInfoVoBean activityInfoVO;

    //商品状态
    private String productStatus;

    private String materialCode;

    /**
     * Element type comes from the productdetail package, unlike the response.object beans above.
     */
    private List<DetailShopAdBean> shopAd;

    private List<JumpAdWrapper> jumpAdvertisePage;// 活动广告页面

    //自营标识(0.非自营  1.自营)
    private int selfShop = 1;
    /**
     * Has a getter but no setter, and is a String next to the int selfShop, which starts at 1
     * rather than 0 when never set.
     */
    private String selfRunFlag;
    //品牌详情大图
    private String categoryAdUrl;

    //商品详情介绍webview
    private String describeUrl;
    /**
     * Second URL next to describeUrl, returned as stored with no default put in its place.
     */
    private String specsParamUrl;

    //店铺ID
    private String shopId;

    private String shopName;

    private String ad;

    private String cid;
    /**
     * Boxed, so an absent value stays null.
     */
    private Boolean displayCoupon;
    private String favoriteId;
    /**
     * Also boxed and nullable; favoriteId is a separate String that nothing here keeps in step
     * with this flag.
     */
    private Boolean favoritesFlag;

    /**
     * Nested ProLiveInfoBean; null when no live data has been set.
     */
    private ProLiveInfoBean live;
    private String itemDetailVideoUrl;//商品视频
    private String itemDetailVideoPicUrl;// 商品视频图片

    private ActivityMoneyOffVo moneyOffVO;//满减满赠实体

    /**
     * Integer rather than int, so null is distinct from 0.
     */
    private Integer tradIn;//以旧换新

    private String priceDescribe;//价格说明

    public ActivityInfoVoBean getActivityInfoVO() {
        return activityInfoVO;
    }

    public String getAd() {
        return ad;
    }

    public String getAfterSaleService() {
        return afterSaleService;
    }

    public List<AttrDTOBean> getAttrDTO() {
        return attrDTO;
    }

    public List<AttrDetailsBean> getAttrDetails() {
        return attrDetails;
    }

    public List<SkuInfoListBean> getAttrSku() {
        return attrSku;
    }

    public String getCategoryAdUrl() {
        return categoryAdUrl;
    }

    public String getCid() {
        return cid;
    }

    public List<String> getCoActivityTypeList() {
        return coActivityTypeList;
    }

    public String getDescribeUrl() {
        return describeUrl;
    }

    /**
     * May be null even when favoritesFlag is true; the two are set independently.
     */
    public String getFavoriteId() {
        return favoriteId;
    }

    public Boolean getFavoritesFlag() {
        return favoritesFlag;
    }

    public List<HighLightAttrBean> getHighLightAttributes() {
        return highLightAttributes;
    }

    public String getInstallService() {
        return installService;
    }

    public String getItemDetailVideoPicUrl() {
        return itemDetailVideoPicUrl;
    }

    public String getItemDetailVideoUrl() {
        return itemDetailVideoUrl;
    }

    public List<JumpAdWrapper> getJumpAdvertisePage() {
        return jumpAdvertisePage;
    }

    public ProLiveInfoBean getLive() {
        return live;
    }

    public String getMaterialCode() {
        return materialCode;
    }

    public ActivityMoneyOffVo getMoneyOffVO() {
        return moneyOffVO;
    }

    /**
     * Returns the raw price text; callers must parse it if they need a number.
     */
    public String getOriginPrice() {
        return originPrice;
    }

    public String getPicVideoPicUrl() {
        return picVideoPicUrl;
    }

    public String getPicVideoUrl() {
        return picVideoUrl;
    }

    public String getPriceDescribe() {
        return priceDescribe;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductNo() {
        return productNo;
    }

    public String getProductStatus() {
        return productStatus;
    }

    public String getSalesVolume() {
        return salesVolume;
    }

    public String getSelfRunFlag() {
        return selfRunFlag;
    }

    /**
     * Returns 1 when never set, because of the field initialiser.
     */
    public int getSelfShop() {
        return selfShop;
    }

    public ServiceInfo getServiceInfo() {
        return serviceInfo;
    }

    public List<DetailShopAdBean> getShopAd() {
        return shopAd;
    }

    public String getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public List<SkuInfoListBean> getSkuInfoList() {
        return skuInfoList;
    }

    public String getSpecsParamUrl() {
        return specsParamUrl;
    }

    public Integer getTradIn() {
        return tradIn;
    }

    /**
     * Named like a boolean getter but returns Boolean; a null here throws NullPointerException
     * when used directly in an if condition.
     */
    public Boolean isDisplayCoupon() {
        return displayCoupon;
    }

    public void setActivityInfoVO(ActivityInfoVoBean activityInfoVO) {
        this.activityInfoVO = activityInfoVO;
    }

    public void setAd(String ad) {
        this.ad = ad;
    }

    public void setAfterSaleService(String afterSaleService) {
        this.afterSaleService = afterSaleService;
    }

    /**
     * Stores the caller's list reference without copying, so later changes to that list show
     * through getAttrDTO; the other list setters act the same way.
     */
    public void setAttrDTO(List<AttrDTOBean> attrDTO) {
        this.attrDTO = attrDTO;
    }

    public void setAttrDetails(List<AttrDetailsBean> attrDetails) {
        this.attrDetails = attrDetails;
    }

    public void setAttrSku(List<SkuInfoListBean> attrSku) {
        this.attrSku = attrSku;
    }

    public void setCategoryAdUrl(String categoryAdUrl) {
        this.categoryAdUrl = categoryAdUrl;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setCoActivityTypeList(List<String> coActivityTypeList) {
        this.coActivityTypeList = coActivityTypeList;
    }

    public void setDescribeUrl(String describeUrl) {
        this.describeUrl = describeUrl;
    }

    public void setDisplayCoupon(Boolean displayCoupon) {
        this.displayCoupon = displayCoupon;
    }

    public void setFavoriteId(String favoriteId) {
        this.favoriteId = favoriteId;
    }

    public void setFavoritesFlag(Boolean favoritesFlag) {
        this.favoritesFlag = favoritesFlag;
    }

    public void setHighLightAttributes(List<HighLightAttrBean> highLightAttributes) {
        this.highLightAttributes = highLightAttributes;
    }

    public void setInstallService(String installService) {
        this.installService = installService;
    }

    public void setItemDetailVideoPicUrl(String itemDetailVideoPicUrl) {
        this.itemDetailVideoPicUrl = itemDetailVideoPicUrl;
    }

    public void setItemDetailVideoUrl(String itemDetailVideoUrl) {
        this.itemDetailVideoUrl = itemDetailVideoUrl;
    }

    public void setJumpAdvertisePage(List<JumpAdWrapper> jumpAdvertisePage) {
        this.jumpAdvertisePage = jumpAdvertisePage;
    }

    /**
     * Replaces the whole nested bean; passing null clears the live info.
     */
    public void setLive(ProLiveInfoBean live) {
        this.live = live;
    }

    public void setMaterialCode(String materialCode) {
        this.materialCode = materialCode;
    }

    public void setMoneyOffVO(ActivityMoneyOffVo moneyOffVO) {
        this.moneyOffVO = moneyOffVO;
    }

    public void setOriginPrice(String originPrice) {
        this.originPrice = originPrice;
    }

    public void setPicVideoPicUrl(String picVideoPicUrl) {
        this.picVideoPicUrl = picVideoPicUrl;
    }

    public void setPicVideoUrl(String picVideoUrl) {
        this.picVideoUrl = picVideoUrl;
    }

    public void setPriceDescribe(String priceDescribe) {
        this.priceDescribe = priceDescribe;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public void setProductStatus(String productStatus) {
        this.productStatus = productStatus;
    }

    public void setSalesVolume(String salesVolume) {
        this.salesVolume = salesVolume;
    }

    /**
     * Overrides the default of 1; any int is accepted, with no check against the 0/1 codes noted
     * on the field.
     */
    public void setSelfShop(int selfShop) {
        this.selfShop = selfShop;
    }

    public void setServiceInfo(ServiceInfo serviceInfo) {
        this.serviceInfo = serviceInfo;
    }

    public void setShopAd(List<DetailShopAdBean> shopAd) {
        this.shopAd = shopAd;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setSkuInfoList(List<SkuInfoListBean> skuInfoList) {
        this.skuInfoList = skuInfoList;
    }

    public void setSpecsParamUrl(String specsParamUrl) {
        this.specsParamUrl = specsParamUrl;
    }

    public void setTradIn(Integer tradIn) {
        this.tradIn = tradIn;
    }

    /**
     * Static nested bean, so it can be created without a ProDetailResponse; type is a raw int code
     * with no constants defined here.
     */
    public static class ProLiveInfoBean {

        private String liveUrl;
        private String roomId;
        /**
         * Primitive, so an unset type reads as 0 rather than null.
         */
        private int type;

        public String getLiveUrl() {
            return liveUrl;
        }

        public String getRoomId() {
            return roomId;
        }

        public int getType() {
            return type;
        }

        public void setLiveUrl(String liveUrl) {
            this.liveUrl = liveUrl;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
