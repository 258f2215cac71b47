/*
 * Holds the values shown in the product description block: current and old price, price text,
 * name, sales volume, rating, evaluation count, favourite state, coupon labels and activity data.
 * It is a plain holder filled through setters and read through getters. The only derived value is
 * isSelfShop, which is worked out from the stored selfRunFlag on each call rather than kept in a
 * field.
 */
package com.talveren.greemall2.productdetail.bean;

import com.blankj.utilcode.util.StringUtils;
import com.talveren.greemall2.bean.response.object.ActivityInfoVoBean;
import com.talveren.greemall2.bean.response.object.ActivityMoneyOffVo;

import java.util.List;

public class ProDescribeBean {

    /**
     * Prices, volume and rate are held as strings, and this class never parses or formats them.
     */
    private String priceNow;
    private String priceDescribe;
    private boolean isLimit;
    private String proAdv;
    private String priceOld;
    private String proVolume;
    /**
     * A boxed Boolean, so it stays null until setProCollection is called; unboxing
     * getProCollection() into a boolean in that state throws NullPointerException.
     */
    private Boolean proCollection;
    private String favouriteId;
    /**
     * The evaluation count is a long here, while ProEvaluationBean keeps its count as a string.
     */
    private long evaNum;
    private String proRate;
    private int proType;
    private boolean isShowCouponLabel;
    /**
     * The label list and isShowCouponLabel are set independently, so this class does not keep them
     * consistent with each other.
     */
    private List<String> proCouponLabelList;
    private String proName;
    private boolean saleState;
    /**
     * The raw flag has no getter and is read only through isSelfShop.
     */
    private String selfRunFlag;
    private ActivityInfoVoBean activityInfo;
    private ActivityMoneyOffVo moneyOffVO;

    public ActivityInfoVoBean getActivityInfo() {
        return activityInfo;
    }

    public long getEvaNum() {
        return evaNum;
    }

    public String getFavouriteId() {
        return favouriteId;
    }

    public ActivityMoneyOffVo getMoneyOffVO() {
        return moneyOffVO;
    }

    public String getPriceDescribe() {
        return priceDescribe;
    }

    public String getPriceNow() {
        return priceNow;
    }

    public String getPriceOld() {
        return priceOld;
    }

    public String getProAdv() {
        return proAdv;
    }

    public Boolean getProCollection() {
        return proCollection;
    }

    public List<String> getProCouponLabelList() {
        return proCouponLabelList;
    }

    public String getProName() {
        return proName;
    }

    public String getProRate() {
        return proRate;
    }

    public int getProType() {
        return proType;
    }

    public String getProVolume() {
        return proVolume;
    }

    /**
     * The accessor pair isLimit/setLimit follows the JavaBeans boolean naming, so property-based
     * tools see a property named limit.
     */
    public boolean isLimit() {
        return isLimit;
    }

    public boolean isSaleState() {
        return saleState;
    }
    /**
     * Uses the null-safe StringUtils.equals, so only the exact string "20" yields true. A null
     * flag, or a value such as "21" or "020", yields false.
     */
    public boolean isSelfShop() {
        return StringUtils.equals("20", selfRunFlag);
    }

    public boolean isShowCouponLabel() {
        return isShowCouponLabel;
    }

    public void setActivityInfo(ActivityInfoVoBean activityInfo) {
        this.activityInfo = activityInfo;
    }

    public void setEvaNum(long evaNum) {
        this.evaNum = evaNum;
    }

    public void setFavouriteId(String favouriteId) {
        this.favouriteId = favouriteId;
    }

    public void setLimit(boolean limit) {
        isLimit = limit;
    }

    public void setMoneyOffVO(ActivityMoneyOffVo moneyOffVO) {
        this.moneyOffVO = moneyOffVO;
    }

    public void setPriceDescribe(String priceDescribe) {
        this.priceDescribe = priceDescribe;
    }

    public void setPriceNow(String priceNow) {
        this.priceNow = priceNow;
    }

    public void setPriceOld(String priceOld) {
        this.priceOld = priceOld;
    }

    public void setProAdv(String proAdv) {
        this.proAdv = proAdv;
    }

    public void setProCollection(Boolean proCollection) {
        this.proCollection = proCollection;
    }

    public void setProCouponLabelList(List<String> proCouponLabelList) {
        this.proCouponLabelList = proCouponLabelList;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public void setProRate(String proRate) {
        this.proRate = proRate;
    }

    public void setProType(int proType) {
        this.proType = proType;
    }

    public void setProVolume(String proVolume) {
        this.proVolume = proVolume;
    }

    public void setSaleState(boolean saleState) {
        this.saleState = saleState;
    }

    public void setSelfRunFlag(String selfRunFlag) {
        this.selfRunFlag = selfRunFlag;
    }

    public void setShowCouponLabel(boolean showCouponLabel) {
        isShowCouponLabel = showCouponLabel;
    }
}
