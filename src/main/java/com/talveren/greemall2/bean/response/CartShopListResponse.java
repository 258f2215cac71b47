/*
 * Describes one shop in the cart with its id, the time goods were added (as a string) and an int
 * discount flag.
 */
package com.talveren.greemall2.bean.response;

public class CartShopListResponse {
    private String addCartTime;
    private int discountFlag;
    private String shopId;

    public String getAddCartTime() {
        return addCartTime;
    }

    public int getDiscountFlag() {
        return discountFlag;
    }

    public String getShopId() {
        return shopId;
    }
}
