/*
 * Holds the cart size as a single int with a getter and setter.
 */
package com.talveren.greemall2.bean.response;

public class CartSizeResponse {
    private int cartSize;

    public int getCartSize() {
        return cartSize;
    }

    public void setCartSize(int cartSize) {
        this.cartSize = cartSize;
    }
}
