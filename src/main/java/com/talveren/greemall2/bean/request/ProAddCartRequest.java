/*
 * Carries one item to add to the cart. It holds the product and SKU ids, the SKU name, attributes
 * and thumbnail, the current price and quantity, the shop id, name and type, the user id and an
 * origin value. It also holds activity fields that describe the offer the item is bought under.
 * Every field is set through its own setter, and none has a getter.
 */
package com.talveren.greemall2.bean.request;

public class ProAddCartRequest {
    private String activityType;
    private String currentPrice;
    private String origin;
    /**
     * This status is an int, while pageMoneyOffActivityStatus is a String. The two are therefore
     * not interchangeable, and this one reads 0 when unset.
     */
    private int pageActivityStatus;
    private String pageMoneyOffActivityStatus;
    private String productId;
    /**
     * Quantity is held as a String, unlike the int quantity in OrderBuyAgainRequest. Any numeric
     * check is left to whoever sets or reads it.
     */
    private String quantity;
    private String shopId;
    private String shopName;
    private int shopType;
    private String skuAttr;
    private String skuId;
    private String skuName;
    private String straightDownType;
    private String thumbUrl;
    private String userId;

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setPageActivityStatus(int pageActivityStatus) {
        this.pageActivityStatus = pageActivityStatus;
    }

    public void setPageMoneyOffActivityStatus(String pageMoneyOffActivityStatus) {
        this.pageMoneyOffActivityStatus = pageMoneyOffActivityStatus;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopType(int shopType) {
        this.shopType = shopType;
    }

    public void setSkuAttr(String skuAttr) {
        this.skuAttr = skuAttr;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setStraightDownType(String straightDownType) {
        this.straightDownType = straightDownType;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
