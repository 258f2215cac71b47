/*
 * Holds the cart goods reported as invalid, as CartGoodsSimpleBean items. The list is returned as
 * stored, so it is null when never set.
 */
package com.talveren.greemall2.bean.response;

import com.talveren.greemall2.main.cart.bean.CartGoodsSimpleBean;

import java.util.List;

public class CartInvalidGoodsResponse {
    private List<CartGoodsSimpleBean> invalidCartList;

    public List<CartGoodsSimpleBean> getInvalidCartList() {
        return invalidCartList;
    }

    public void setInvalidCartList(List<CartGoodsSimpleBean> invalidCartList) {
        this.invalidCartList = invalidCartList;
    }
}
