/*
 * Carries the four request values for a group-buy call, activity id, group-buying code, product
 * number and SKU id, as plain mutable strings. All start as null and each is set separately, so a
 * caller must fill every field it needs.
 */
package com.talveren.greemall2.bean.entity;

/**
 * 调用接口的时候的json数据
 */

public class GroupBuyJson {

    private String activityId;
    private String groupBuyingCode;
    private String productNo;
    private String skuId;

    public String getActivityId() {
        return activityId;
    }

    public String getGroupBuyingCode() {
        return groupBuyingCode;
    }

    public String getProductNo() {
        return productNo;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setGroupBuyingCode(String groupBuyingCode) {
        this.groupBuyingCode = groupBuyingCode;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }
}
