/*
 * Carries the activity, group-buying code, SKU, user and quantity for a team-buy check. All fields
 * are set through setters, and none can be read back here.
 */
package com.talveren.greemall2.bean.request;

public class TeamBuyCheckRequest {
    private String activityId;
    private String groupBuyingCode;
    /**
     * Primitive int, so an unset quantity stays 0. No lower or upper bound is enforced in this
     * class.
     */
    private int quantity;
    private String skuId;
    private String userId;

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setGroupBuyingCode(String groupBuyingCode) {
        this.groupBuyingCode = groupBuyingCode;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
