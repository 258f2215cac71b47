/*
 * Names a coupon by both id and code, together with a user id; the three strings are only written
 * here, never read back.
 */
package com.talveren.greemall2.bean.request;

public class CouponDetailRequest {
    private String couponCode;
    private String couponId;
    private String userId;

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
