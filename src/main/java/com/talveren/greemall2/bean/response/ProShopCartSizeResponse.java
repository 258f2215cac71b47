/*
 * Carries the cart size as a string; callers parse it if they need a number.
 */
package com.talveren.greemall2.bean.response;

public class ProShopCartSizeResponse {

    private String cartSize;

    public String getCartSize() {
        return cartSize;
    }

    public void setCartSize(String cartSize) {
        this.cartSize = cartSize;
    }

}
