/*
 * Holds a CartShopBean together with a CheckBox. It has no setters, so both references stay fixed
 * after construction.
 */
package com.talveren.greemall2.main.cart.bean;

import android.widget.CheckBox;

public class CarShopBeanCheck {
    private CartShopBean cartShopBean;
    private CheckBox checkBox;

    public CarShopBeanCheck(CartShopBean cartShopBean, CheckBox checkBox) {
        this.cartShopBean = cartShopBean;
        this.checkBox = checkBox;
    }

    public CartShopBean getCartShopBean() {
        return cartShopBean;
    }

    public CheckBox getCheckBox() {
        return checkBox;
    }
}
