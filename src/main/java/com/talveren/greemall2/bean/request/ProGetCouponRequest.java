/*
 * Pairs a coupon id with the user id, both given to the constructor. It has the same shape as
 * ProGetBusinessRequest: two fields, a constructor, and a getter and setter for each.
 */
package com.talveren.greemall2.bean.request;

public class ProGetCouponRequest {
    private String couponId;
    private String userId;

    public ProGetCouponRequest(String couponId, String userId) {
        this.couponId = couponId;
        this.userId = userId;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
