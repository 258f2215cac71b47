/*
 * Describes an activity check by activity id and type, for a given shop and SKU. It also carries
 * the page's own activity status and a straightDownType value, each set through a setter.
 */
package com.talveren.greemall2.bean.request;

public class ProCheckActivityStatusRequest {
    private String activityId;
    private String activityType;
    /**
     * This status is an int, so it reads 0 when setPageActivityStatus is never called.
     */
    private int pageActivityStatus;
    private String shopId;
    private String skuId;
    private String straightDownType;

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setPageActivityStatus(int pageActivityStatus) {
        this.pageActivityStatus = pageActivityStatus;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setStraightDownType(String straightDownType) {
        this.straightDownType = straightDownType;
    }
}
