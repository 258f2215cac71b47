/*
 * Plain holder for one product line: commodity type, item name, sale-attribute text, SKU id and
 * thumbnail URL. Values are read and written only through getters and setters, with no validation
 * or derived logic, so every string stays null until it is set.
 */
package com.talveren.greemall2.bean.response.object;

public class ProductInfoBean {

    /**
     * This is a primitive int, so it reads 0 rather than null when the response never supplied it.
     */
    private int commodityType;
    private String itemName;
    private String itemSaleAttributes;
    private String skuId;
    private String thumbUrl;

    public int getCommodityType() {
        return commodityType;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemSaleAttributes() {
        return itemSaleAttributes;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setCommodityType(int commodityType) {
        this.commodityType = commodityType;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItemSaleAttributes(String itemSaleAttributes) {
        this.itemSaleAttributes = itemSaleAttributes;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }
}
