/*
 * Write-only request describing one cart line to update. It holds the line id, product and sku
 * ids, sku name and attributes, quantity, current price, shop id, name and type, thumbnail, user
 * id and delivery address.
 */
package com.talveren.greemall2.bean.request;

import com.talveren.greemall2.main.cart.bean.UserReceiveAddressBean;

public class CartGoodsUpdateRequest {
    /**
     * The price stays a string, as in GoodsSimpleBean, so no number parsing or rounding happens
     * here.
     */
    private String currentPrice;
    private String id;
    private String productId;
    /**
     * A primitive int, so an unset quantity reads as 0 rather than null.
     */
    private int quantity;
    private String shopId;
    private String shopName;
    private String shopType;
    private String skuAttr;
    private String skuId;
    private String skuName;
    private String thumbUrl;
    private String userId;
    /**
     * Stored as the reference passed in, and null until setUserReceiveAddress is called.
     */
    private UserReceiveAddressBean userReceiveAddress;

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    public void setId(String id) {
        this.id = id;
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

    public void setShopType(String shopType) {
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

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserReceiveAddress(UserReceiveAddressBean userReceiveAddress) {
        this.userReceiveAddress = userReceiveAddress;
    }
}
