/*
 * Holds a shop position together with a discount code so the two travel as one object; the
 * constructor fills both, and nothing checks that the position is in range or that the code is
 * non-null.
 */
package com.talveren.greemall2.bean.busbean;

/**
 * 填写订单折扣类通信bean
 */

public class FillOrderDiscountBusBean {

    private int shopPosition; //店铺的位置
    private String discountCode; //折扣码

    public FillOrderDiscountBusBean(int shopPosition, String discountCode) {
        this.shopPosition = shopPosition;
        this.discountCode = discountCode;
    }

    public String getDiscountCode() {
        return discountCode;
    }

    public int getShopPosition() {
        return shopPosition;
    }

    public void setDiscountCode(String discountCode) {
        this.discountCode = discountCode;
    }

    public void setShopPosition(int shopPosition) {
        this.shopPosition = shopPosition;
    }
}
