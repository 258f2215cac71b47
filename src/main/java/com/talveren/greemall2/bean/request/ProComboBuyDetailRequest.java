/*
 * Identifies an activity and a SKU, together with the user id. The activity id and SKU id have
 * getters, while the user id can only be set.
 */
package com.talveren.greemall2.bean.request;

public class ProComboBuyDetailRequest {
    private String activityId;
    private String skuId;
    private String userId;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
