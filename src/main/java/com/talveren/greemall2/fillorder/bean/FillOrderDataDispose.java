/*
 * Mutable holder that groups the order-confirmation response, the self-pickup response and two
 * addresses, so they travel together as one object; each accessor only reads or writes its own
 * field and everything starts null.
 */
package com.talveren.greemall2.fillorder.bean;

import com.talveren.greemall2.bean.response.FillOrderConfirmOrderResponse;
import com.talveren.greemall2.bean.response.FillOrderSelfTakeResponse;
import com.talveren.greemall2.bean.response.object.AddressInfoBean;

/**
 * 确认订单页面的订单数据、自提数据与地址
 */
public class FillOrderDataDispose {

    private FillOrderConfirmOrderResponse orderData;
    private FillOrderSelfTakeResponse selfTakeData;
    /**
     * Kept separate from userAddress; nothing here chooses between the two, so callers decide
     * which one applies.
     */
    private AddressInfoBean defaultAddress;
    private AddressInfoBean userAddress;

    public AddressInfoBean getDefaultAddress() {
        return defaultAddress;
    }

    public FillOrderConfirmOrderResponse getOrderData() {
        return orderData;
    }

    public FillOrderSelfTakeResponse getSelfTakeData() {
        return selfTakeData;
    }

    public AddressInfoBean getUserAddress() {
        return userAddress;
    }

    public void setDefaultAddress(AddressInfoBean defaultAddress) {
        this.defaultAddress = defaultAddress;
    }

    public void setOrderData(FillOrderConfirmOrderResponse orderData) {
        this.orderData = orderData;
    }

    public void setSelfTakeData(FillOrderSelfTakeResponse selfTakeData) {
        this.selfTakeData = selfTakeData;
    }

    public void setUserAddress(AddressInfoBean userAddress) {
        this.userAddress = userAddress;
    }
}
