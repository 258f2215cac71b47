/*
 * Pairs a CartGoodsBean with a CheckBox view so both travel together; either can be replaced
 * through setters, and neither is checked for null.
 */
package com.talveren.greemall2.main.cart.bean;

import android.widget.CheckBox;

public class CarGoodsBeanCheck {
    private CartGoodsBean cartGoodsBean;
    private CheckBox checkBox;

    public CarGoodsBeanCheck(CartGoodsBean cartGoodsBean, CheckBox checkBox) {
        this.cartGoodsBean = cartGoodsBean;
        this.checkBox = checkBox;
    }

    public CartGoodsBean getCartGoodsBean() {
        return cartGoodsBean;
    }

    public CheckBox getCheckBox() {
        return checkBox;
    }

    public void setCartGoodsBean(CartGoodsBean cartGoodsBean) {
        this.cartGoodsBean = cartGoodsBean;
    }

    public void setCheckBox(CheckBox checkBox) {
        this.checkBox = checkBox;
    }
}
