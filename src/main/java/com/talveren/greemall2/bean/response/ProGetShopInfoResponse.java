/*
 * Describes a shop and the base shop for its region, with two int flags; every member is a plain
 * accessor with no derived values.
 */
package com.talveren.greemall2.bean.response;

public class ProGetShopInfoResponse {
    private String shopId;
    private String shopName;
    private String baseShopId;//区域对应的子商城Id
    /**
     * Paired with baseShopId; the two are set independently and nothing checks that they match.
     */
    private String baseShopName;
    private int selfShop;//是否自营商家 0-非自营 1-自营
    private int distributionShop;//分销商家 0-非分销商家 1-分销商家

    public String getBaseShopId() {
        return baseShopId;
    }

    public String getBaseShopName() {
        return baseShopName;
    }

    public int getDistributionShop() {
        return distributionShop;
    }

    /**
     * Primitive int, so an unset value reads as 0, the non-self-run code noted on the field,
     * unlike ProDetailResponse, whose selfShop starts at 1.
     */
    public int getSelfShop() {
        return selfShop;
    }

    public String getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setBaseShopId(String baseShopId) {
        this.baseShopId = baseShopId;
    }

    public void setBaseShopName(String baseShopName) {
        this.baseShopName = baseShopName;
    }

    public void setDistributionShop(int distributionShop) {
        this.distributionShop = distributionShop;
    }

    public void setSelfShop(int selfShop) {
        this.selfShop = selfShop;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }
}
