/*
 * Holds a coupon id and a user id, each set through its setter.
 */
package com.talveren.greemall2.bean.request;

public class GetCouponRequest {
    private String couponId;
    private String userId;

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
