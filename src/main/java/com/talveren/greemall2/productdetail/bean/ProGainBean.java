/*
 * Holds the flags and text for the product gain area: whether coupons are shown, a coupon count
 * and names, trade-in, deposit and deposit-presale flags, a purchase-limit tip and a self-shop
 * flag. It is a plain setter and getter holder with no derived values.
 */
package com.talveren.greemall2.productdetail.bean;

import java.util.List;

public class ProGainBean {

    private boolean displayCoupon;
    /**
     * The count is a string that is set independently of couponNames, so it is not tied to
     * couponNames.size().
     */
    private String couponNum;
    private List<String> couponNames;
    private boolean isOldForNew ;
    private String limitTipString;//限购数量
    private boolean isDeposit;
    private boolean isDepositPresale;
    /**
     * This is the only field with a non-default start value. A bean whose setSelfShop is never
     * called reports true, whereas ProDescribeBean.isSelfShop is false unless its flag is "20".
     */
    private boolean isSelfShop = true;

    public List<String> getCouponNames() {
        return couponNames;
    }

    public String getCouponNum() {
        return couponNum;
    }

    public String getLimitTipString() {
        return limitTipString;
    }

    public boolean isDeposit() {
        return isDeposit;
    }

    public boolean isDepositPresale() {
        return isDepositPresale;
    }

    public boolean isDisplayCoupon() {
        return displayCoupon;
    }

    public boolean isOldForNew() {
        return isOldForNew;
    }

    public boolean isSelfShop() {
        return isSelfShop;
    }

    public void setCouponNames(List<String> couponNames) {
        this.couponNames = couponNames;
    }

    public void setCouponNum(String couponNum) {
        this.couponNum = couponNum;
    }

    public void setDeposit(boolean deposit) {
        this.isDeposit = deposit;
    }

    public void setDepositPresale(boolean depositPresale) {
        this.isDepositPresale = depositPresale;
    }

    public void setDisplayCoupon(boolean displayCoupon) {
        this.displayCoupon = displayCoupon;
    }

    public void setLimitTipString(String limitTipString) {
        this.limitTipString = limitTipString;
    }

    public void setOldForNew(boolean oldForNew) {
        this.isOldForNew = oldForNew;
    }

    public void setSelfShop(boolean selfShop) {
        this.isSelfShop = selfShop;
    }


}
