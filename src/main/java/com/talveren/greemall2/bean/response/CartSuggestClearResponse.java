/*
 * Holds cart goods suggested for clearing. Its accessors are named getHalfYearAgoCartList and
 * setHalfYearAgoCartList but read and write the suggestClearList field.
 */
package com.talveren.greemall2.bean.response;

import com.talveren.greemall2.main.cart.bean.CartGoodsSimpleBean;

import java.util.List;

public class CartSuggestClearResponse {
    private List<CartGoodsSimpleBean> suggestClearList;

    public List<CartGoodsSimpleBean> getHalfYearAgoCartList() {
        return suggestClearList;
    }

    public void setHalfYearAgoCartList(List<CartGoodsSimpleBean> suggestClearList) {
        this.suggestClearList = suggestClearList;
    }
}
