/*
 * Write-only request scoping a coupon list to a shop id and a user id.
 */
package com.talveren.greemall2.bean.request;

public class CenterCouponListRequest {
    private String shopId;
    private String userId;

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
