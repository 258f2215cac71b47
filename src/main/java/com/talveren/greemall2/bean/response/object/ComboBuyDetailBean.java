/*
 * Describes one SKU entry with price, stock, status and a checked flag, using getters that mostly
 * replace a null string with an empty one.
 */
package com.talveren.greemall2.bean.response.object;

public class ComboBuyDetailBean {
    private String attr;
    private String imgUrl;
    private int inventory;
    private String originPrice;
    private String price;
    private String productId;
    private String skuId;
    private String skuName;
    private int skuStatus;
    /**
     * Starts at -1 rather than 0, so an unset freeType can be told apart from an explicit 0.
     */
    private int freeType = -1;

    /**
     * Defaults to false and changes only through setChecked.
     */
    private boolean isChecked;

    /**
     * Null becomes "" here and in the price, original price, product, SKU id and SKU name getters;
     * imgUrl is returned as stored and may be null.
     */
    public String getAttr() {
        return attr == null ? "" : attr;
    }

    public int getFreeType() {
        return freeType;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getInventory() {
        return inventory;
    }

    /**
     * Reads the originPrice field although the method name says OriginalPrice; setOriginalPrice
     * writes that same field.
     */
    public String getOriginalPrice() {
        return originPrice == null ? "" : originPrice;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public String getProductId() {
        return productId == null ? "" : productId;
    }

    public String getSkuId() {
        return skuId == null ? "" : skuId;
    }

    public String getSkuName() {
        return skuName == null ? "" : skuName;
    }

    public int getSkuStatus() {
        return skuStatus;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setAttr(String attr) {
        this.attr = attr;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setFreeType(int freeType) {
        this.freeType = freeType;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setInventory(int inventory) {
        this.inventory = inventory;
    }

    public void setOriginalPrice(String originPrice) {
        this.originPrice = originPrice;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setSkuStatus(int skuStatus) {
        this.skuStatus = skuStatus;
    }
}
