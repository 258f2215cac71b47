/*
 * Plain holder for one group-buying offer: an integer activity id and five text fields for prices,
 * shop id, ad text and SKU name. Each field has a getter and a setter, and nothing is derived.
 */
package com.talveren.greemall2.bean.response;

public class GroupBuyingShapeResponse {


    private int activityId;
    /**
     * Both prices are kept as strings, so comparing them or doing arithmetic requires the caller
     * to parse them first.
     */
    private String originPrice;
    private String baseShopId;
    private String ad;
    private String skuName;
    private String activityPrice;

    public int getActivityId() {
        return activityId;
    }

    public String getActivityPrice() {
        return activityPrice;
    }

    public String getAd() {
        return ad;
    }

    public String getBaseShopId() {
        return baseShopId;
    }

    public String getOriginPrice() {
        return originPrice;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public void setActivityPrice(String activityPrice) {
        this.activityPrice = activityPrice;
    }

    public void setAd(String ad) {
        this.ad = ad;
    }

    public void setBaseShopId(String baseShopId) {
        this.baseShopId = baseShopId;
    }

    public void setOriginPrice(String originPrice) {
        this.originPrice = originPrice;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }
}
