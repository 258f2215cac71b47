/*
 * Identifies an activity, a SKU and a user for listing team-buy groups the user can join. Each
 * value has its own setter, and there are no getters.
 */
package com.talveren.greemall2.bean.request;

public class TeamBuyCanJoinListRequest {
    private String activityId;
    private String skuId;
    private String userId;

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
