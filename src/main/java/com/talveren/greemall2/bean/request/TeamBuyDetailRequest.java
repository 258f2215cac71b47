/*
 * Names one team-buy group by activity, group-buying code, SKU and user. These are the same
 * identifiers as TeamBuyCheckRequest, without a quantity, and the class offers setters only.
 */
package com.talveren.greemall2.bean.request;

public class TeamBuyDetailRequest {
    private String activityId;
    private String groupBuyingCode;
    private String skuId;
    private String userId;

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setGroupBuyingCode(String groupBuyingCode) {
        this.groupBuyingCode = groupBuyingCode;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
