/*
 * Holds one page of cart goods together with a nextPage flag, which reads false when absent.
 */
package com.talveren.greemall2.bean.response;

import com.talveren.greemall2.main.cart.bean.CartGoodsBean;

import java.util.List;

public class CartListResponse {
    private List<CartGoodsBean> list;
    private boolean nextPage;

    public List<CartGoodsBean> getList() {
        return list;
    }

    public boolean isNextPage() {
        return nextPage;
    }
}
