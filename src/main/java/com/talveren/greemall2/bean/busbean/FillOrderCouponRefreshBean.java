/*
 * Pairs a recommend flag with a coupon id in one mutable holder; the constructor sets both,
 * setters can replace either later, and nothing checks that the id is non-null when the flag is
 * true.
 */
package com.talveren.greemall2.bean.busbean;

/**
 * 订单优惠券选择
 */

public class FillOrderCouponRefreshBean {

    private boolean isRecommend;//true推荐优惠券，false，不显示优惠券。
    private String couponId;//优惠券id

    public FillOrderCouponRefreshBean(boolean isRecommend, String couponId) {
        this.isRecommend = isRecommend;
        this.couponId = couponId;
    }

    public String getCouponId() {
        return couponId;
    }

    public boolean isRecommend() {
        return isRecommend;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setRecommend(boolean recommend) {
        isRecommend = recommend;
    }
}
