/*
 * Bundles a user id, a list of CommodityBean items and a UserReceiveAddressBean into one request
 * object with plain getters and setters; each field stays null until it is set.
 */
package com.talveren.greemall2.bean.request;

import com.talveren.greemall2.bean.custom.CommodityBean;
import com.talveren.greemall2.main.cart.bean.UserReceiveAddressBean;

import java.util.List;

/**
 * 产品查询
 */
public class CartCommodityListRequest {
    private List<CommodityBean> productList;
    private String userId;
    private UserReceiveAddressBean userReceiveAddress;

    public List<CommodityBean> getProductList() {
        return this.productList;
    }

    public String getUserId() {
        return this.userId;
    }

    public UserReceiveAddressBean getUserReceiveAddress() {
        return this.userReceiveAddress;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list also show
     * in this request.
     */
    public void setProductList(List<CommodityBean> productList) {
        this.productList = productList;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserReceiveAddress(UserReceiveAddressBean userReceiveAddress) {
        this.userReceiveAddress = userReceiveAddress;
    }
}
