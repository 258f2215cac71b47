/*
 * Holds one SKU's snapshot as strings: price before and now, remaining inventory, id, name and
 * thumbnail URL. The prices have getters only, while inventory, id, name and thumbnail can also be
 * set after the bean is read.
 */
package com.talveren.greemall2.bean.response.object;

public class ErrorProductBean {
    private String beforePrice;
    private String currentPrice;
    /**
     * A string, not a number, so any comparison with a quantity needs parsing first.
     */
    private String remnantInventory;
    private String skuId;
    private String skuName;
    private String thumbUrl;

    public String getBeforePrice() {
        return beforePrice;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public String getRemnantInventory() {
        return remnantInventory;
    }

    public void setRemnantInventory(String remnantInventory) {
        this.remnantInventory = remnantInventory;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }
}
