/*
 * Holds, in one mutable object, every piece the product detail screen shows. That covers top
 * banners, description, presale, group buying, gain data, delivery and selection text, services,
 * graphic detail, rating and evaluation, live info, purchase data, current SKU, recommendations,
 * combos, trial reports and the self-shop flag. Nothing is computed or checked here. Each field
 * has one plain getter and setter that store and return the value as given, so callers fill the
 * object piece by piece and keep sharing any list they pass in.
 */
package com.talveren.greemall2.productdetail.bean;

import com.talveren.greemall2.bean.response.ProComboBuyResponse;
import com.talveren.greemall2.bean.response.ProDetailResponse;
import com.talveren.greemall2.bean.response.group_join.TeamBuyCanJoinResponse;
import com.talveren.greemall2.bean.response.object.ProServiceBean;
import com.talveren.greemall2.bean.response.object.RecommendBean;
import com.talveren.greemall2.bean.response.object.SkuInfoListBean;

import java.util.List;

public class ProductDetailBean {
    //topbanner
    private List<TopBannerBean> bannerData;
    /**
     * Like every object field here, it is null until its setter runs; no getter supplies a
     * default.
     */
    private ProDescribeBean describeBean;
    //预售
    private ProRetainagePaymentBean retainagePaymentBean;
    //参团
    private TeamBuyCanJoinResponse.TeamBuyCanJoinBean groupBuyingData;
    //领取相关
    private ProGainBean gainData;

    //配送
    private String deliveryAddress;
    /**
     * Kept as ready display text; nothing here derives it from currentSku, so the two are set
     * independently.
     */
    private String alreadyChoose;

    //服务
    private List<ProServiceBean> serviceList;
    /**
     * Defaults to false; its accessors are named getArExist/setArExist rather than isArExist.
     */
    private boolean isArExist;

    //商品详情
    private ProGraphicDetailBean mProGraphicDetailBean;

    //评价
    private String praiseRate;
    private ProEvaluationBean mEvaluationBean;

    //直播信息
    private ProDetailResponse.ProLiveInfoBean liveInfoBean;

    /**
     * Kept as a String, so its format is whatever the caller set; nothing here parses or checks
     * it.
     */
    private String commissionNum;

    //为你推荐
    private List<RecommendBean> mItemRecommendBeans;

    //限制购买
    private String limitTipString;

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through
     * getTrialReport.
     */
    public void setTrialReport(List<TrialReport> mTrialReport) {
        this.mTrialReport = mTrialReport;
    }

    //商品试用
    private List<TrialReport> mTrialReport;

    public List<TrialReport> getTrialReport() {
        return mTrialReport;
    }


    private ProPurchaseBean mProPurchaseBean;
    /**
     * Null until setCurrentSku runs; no other field here is derived from it or updated with it.
     */
    private SkuInfoListBean currentSku;

    public ProPurchaseBean getProPurchaseBean() {
        return mProPurchaseBean;
    }

    public void setProPurchaseBean(ProPurchaseBean mProPurchaseBean) {
        this.mProPurchaseBean = mProPurchaseBean;
    }

    public String getAlreadyChoose() {
        return alreadyChoose;
    }

    public void setAlreadyChoose(String alreadyChoose) {
        this.alreadyChoose = alreadyChoose;
    }

    public void setCommissionNum(String commissionNum) {
        this.commissionNum = commissionNum;
    }

    public String getCommissionNum() {
        return this.commissionNum;
    }

    public void setPraiseRate(String praiseRate) {
        this.praiseRate = praiseRate;
    }

    public String getPraiseRate() {
        return this.praiseRate;
    }

    public boolean getArExist() {
        return isArExist;
    }

    public void setArExist(boolean arExist) {
        isArExist = arExist;
    }

    public void setDeliveryAddress(String deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public void setBannerData(List<TopBannerBean> bannerData) {
        this.bannerData = bannerData;
    }

    public List<TopBannerBean> getBannerData() {
        return bannerData;
    }


    public void setDescribeBean(ProDescribeBean describeBean) {
        this.describeBean = describeBean;
    }

    public ProDescribeBean getDescribeBean() {
        return describeBean;
    }

    public void setGroupBuyingData(TeamBuyCanJoinResponse.TeamBuyCanJoinBean groupBuyingData) {
        this.groupBuyingData = groupBuyingData;
    }

    public TeamBuyCanJoinResponse.TeamBuyCanJoinBean getGroupBuyingData() {
        return groupBuyingData;
    }


    /**
     * Explicitly false by default, which is also Java's default for a boolean field.
     */
    private boolean tradOldForNew = false;

    public boolean isTradOldForNew() {
        return tradOldForNew;
    }

    public void setTradOldForNew(boolean tradOldForNew) {
        this.tradOldForNew = tradOldForNew;
    }

    public ProRetainagePaymentBean getRetainagePaymentBean() {
        return retainagePaymentBean;
    }

    public void setRetainagePaymentBean(ProRetainagePaymentBean retainagePaymentBean) {
        this.retainagePaymentBean = retainagePaymentBean;
    }

    public ProGainBean getGainData() {
        return gainData;
    }

    public void setGainData(ProGainBean gainData) {
        this.gainData = gainData;
    }

    public void setServiceList(List<ProServiceBean> serviceList) {
        this.serviceList = serviceList;
    }

    public List<ProServiceBean> getServiceList() {
        return serviceList;
    }

    public ProSpecAndDingBean getSpecAndDingBean() {
        return mSpecAndDingBean;
    }

    public void setSpecAndDingBean(ProSpecAndDingBean mSpecAndDingBean) {
        this.mSpecAndDingBean = mSpecAndDingBean;
    }

    /**
     * Declared after its accessors; Java field order has no effect on them.
     */
    private ProSpecAndDingBean mSpecAndDingBean;

    public void setProGraphicDetailBean(ProGraphicDetailBean mProGraphicDetailBean) {
        this.mProGraphicDetailBean = mProGraphicDetailBean;
    }

    public ProGraphicDetailBean getProGraphicDetailBean() {
        return mProGraphicDetailBean;
    }

    public ProEvaluationBean getEvaluationBean() {
        return mEvaluationBean;
    }

    public void setEvaluationBean(ProEvaluationBean mEvaluationBean) {
        this.mEvaluationBean = mEvaluationBean;
    }

    /**
     * Null until set; no empty list is created, so callers reading it must allow for null.
     */
    private List<ProComboBuyResponse.RecommendComboItemBean> mRecommendCombos;

    public List<ProComboBuyResponse.RecommendComboItemBean> getRecommendCombos() {
        return mRecommendCombos;
    }

    public void setRecommendCombos(List<ProComboBuyResponse.RecommendComboItemBean> mRecommendCombos) {
        this.mRecommendCombos = mRecommendCombos;
    }

    public SkuInfoListBean getCurrentSku() {
        return currentSku;
    }

    public void setCurrentSku(SkuInfoListBean currentSku) {
        this.currentSku = currentSku;
    }

    public void setLiveInfoBean(ProDetailResponse.ProLiveInfoBean liveInfoBean) {
        this.liveInfoBean = liveInfoBean;
    }

    public ProDetailResponse.ProLiveInfoBean getLiveInfoBean() {
        return liveInfoBean;
    }

    public void setItemRecommendBeans(List<RecommendBean> mItemRecommendBeans) {
        this.mItemRecommendBeans = mItemRecommendBeans;
    }

    public List<RecommendBean> getItemRecommendBeans() {
        return mItemRecommendBeans;
    }

    public void setLimitTipString(String limitTipString) {
        this.limitTipString = limitTipString;
    }

    public String getLimitTipString() {
        return limitTipString;
    }

    public void setSelfShop(int selfShop) {
        this.selfShop = selfShop;
    }

    public int getSelfShop() {
        return selfShop;
    }

    /**
     * Defaults to 1, the self-operated value per the note beside it, so an object whose setter
     * never ran reads as 1; no other values are defined here.
     */
    private int selfShop = 1;//1自营
}
