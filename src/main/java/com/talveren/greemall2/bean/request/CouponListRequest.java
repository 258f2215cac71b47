/*
 * Holds a user id, a shop id and an availableType filter. Only availableType has a getter, and as
 * an Integer it stays null until it is set.
 */
package com.talveren.greemall2.bean.request;

public class CouponListRequest {
    private Integer availableType;
    private String shopId;
    private String userId;

    public Integer getAvailableType() {
        return availableType;
    }

    public void setAvailableType(Integer availableType) {
        this.availableType = availableType;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
