package com.talveren.greemall2.order.detail.constant;

/**
 * 地址状态
 */
public class AddressStatus {

    /**
     * 未设置
     */
    public final static int NO_ADDRESS_SET = 10;

    /**
     * 已设置
     */
    public final static int ADDRESS_SET = 20;
}
