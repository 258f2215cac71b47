/*
 * Holds a user id and coupon ids; setCouponIds keeps the caller's own list, not a copy.
 */
package com.talveren.greemall2.bean.request;

import java.util.List;

public class DelCouponRequest {
    private List<String> couponIds;
    private String userId;

    public void setCouponIds(List<String> couponIds) {
        this.couponIds = couponIds;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
