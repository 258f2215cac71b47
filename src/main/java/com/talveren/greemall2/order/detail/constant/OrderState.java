package com.talveren.greemall2.order.detail.constant;

/**
 * 订单状态
 */
public class OrderState {

    /**
     * 待付款
     */
    public final static int PENDING_PAY = 1;

    /**
     * 待配送
     */
    public final static int PENDING_DELIVERY = 2;

    /**
     * 待收货
     */
    public final static int PENDING_RECEIVE = 3;

    /**
     * 待评价
     */
    public final static int PENDING_EVALUATE = 4;

    /**
     * 已完成
     */
    public final static int COMPLETED = 5;

    /**
     * 已取消
     */
    public final static int CANCEL = 6;

    /**
     * 已关闭
     */
    public final static int CLOSED = 7;

    /**
     * 定金支付
     */
    public final static int DEPOSIT_PAY = 8;

    /**
     * 过期作废
     */
    public final static int EXPIRATION_ORDER = 9;

    /**
     * 待尾款支付
     */
    public final static int PENDING_BALANCE_PAY = 10;

    /**
     * 尾款未支付
     */
    public final static int NOT_BALANCE_PAY = 11;

    /**
     * 待核销
     */
    public final static int PENDING_WRITE_OFF = 12;

    /**
     * 已核销
     */
    public final static int ALREADY_WRITE_OFF = 13;

    /**
     * 部分发货
     */
    public final static int PARTIAL_SHIPMENT = 60;

    /**
     * 逻辑删除
     */
    public final static int LOGIC_DELETE = 99;
}
