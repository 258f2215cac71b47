/*
 * Mutable holder of a title, an all flag and a list of cart goods, each set and read through plain
 * accessors.
 */
package com.talveren.greemall2.bean.custom;

import com.talveren.greemall2.main.cart.bean.CartGoodsSimpleBean;

import java.util.List;

public class CartOverflowBean {
    private boolean all;
    /**
     * Stored as the reference passed in, and null until setGoodsData is called.
     */
    private List<CartGoodsSimpleBean> goodsData;
    private String title;

    public boolean isAll() {
        return all;
    }

    public void setAll(boolean all) {
        this.all = all;
    }

    public List<CartGoodsSimpleBean> getGoodsData() {
        return goodsData;
    }

    public void setGoodsData(List<CartGoodsSimpleBean> goodsData) {
        this.goodsData = goodsData;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
