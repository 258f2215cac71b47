package com.talveren.greemall2.order.detail.constant;

/**
 * 以旧换新
 */
public class TradeIn {

    /**
     * 不是以旧换新
     */
    public final static int NOT_OLD_FOR_NEW = 0;

    /**
     * 以旧换新
     */
    public final static int OLD_FOR_NEW = 1;
}
