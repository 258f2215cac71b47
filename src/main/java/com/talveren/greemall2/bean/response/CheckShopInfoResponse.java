/*
 * Carries shop details from a shop check: a base shop and a distribution shop, each with an id and
 * a name, plus two integer type codes, selfShopType and distributionShopType. The class has only
 * plain getters and setters, with no derived values or null handling, so callers get exactly what
 * was stored.
 */
package com.talveren.greemall2.bean.response;

public class CheckShopInfoResponse {

    /**
     * Primitive ints, so both type codes read 0 when unset, while the id and name strings stay
     * null.
     */
    private int selfShopType;
    private String baseShopId;
    private String baseShopName;
    private String distributionShopId;
    private String distributionShopName;
    private int distributionShopType;

    public String getBaseShopId() {
        return baseShopId;
    }

    public String getBaseShopName() {
        return baseShopName;
    }

    public String getDistributionShopId() {
        return distributionShopId;
    }

    public String getDistributionShopName() {
        return distributionShopName;
    }

    public int getDistributionShopType() {
        return distributionShopType;
    }

    public int getSelfShopType() {
        return selfShopType;
    }

    public void setBaseShopId(String baseShopId) {
        this.baseShopId = baseShopId;
    }

    public void setBaseShopName(String baseShopName) {
        this.baseShopName = baseShopName;
    }

    public void setDistributionShopId(String distributionShopId) {
        this.distributionShopId = distributionShopId;
    }

    public void setDistributionShopName(String distributionShopName) {
        this.distributionShopName = distributionShopName;
    }

    public void setDistributionShopType(int distributionShopType) {
        this.distributionShopType = distributionShopType;
    }

    public void setSelfShopType(int selfShopType) {
        this.selfShopType = selfShopType;
    }
}
