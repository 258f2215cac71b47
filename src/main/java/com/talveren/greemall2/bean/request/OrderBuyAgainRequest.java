/*
 * Describes one order line to buy again. It holds the product and SKU ids, the SKU name,
 * attributes and thumbnail, the shop id, name and type, a quantity, a current price and the user
 * id. Only the current price, product id and SKU id are exposed through getters.
 */
package com.talveren.greemall2.bean.request;

public class OrderBuyAgainRequest {
    private String currentPrice;
    private String productId;
    /**
     * Quantity is an int here, whereas ProAddCartRequest keeps its quantity as a String.
     */
    private int quantity;
    private String shopId;
    private String shopName;
    private int shopType;
    private String skuAttr;
    private String skuId;
    private String skuName;
    private String thumbUrl;
    private String userId;

    /**
     * The price is held as a String, so it is returned exactly as stored, with no numeric parsing.
     */
    public String getCurrentPrice() {
        return currentPrice;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setQuantity(int quantity) {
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

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
