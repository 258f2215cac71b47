package com.talveren.greemall2.order.detail.constant;

/**
 * 售后类型
 */
public class AfterSalesType {

    /**
     * 退款
     */
    public final static int RETURN_REFUND = 0;

    /**
     * 退货退款
     */
    public final static int RETURN_GOODS_REFUND = 1;

    /**
     * 换货
     */
    public final static int CHANGE_GOODS = 2;
}
