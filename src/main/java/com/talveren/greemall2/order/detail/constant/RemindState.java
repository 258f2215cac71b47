package com.talveren.greemall2.order.detail.constant;

/**
 * 提醒状态
 */
public class RemindState {

    /**
     * 提醒成功
     */
    public final static int REMIND_SUCCESS = 10;

    /**
     * 已提醒
     */
    public final static int ALREADY_REMIND = 20;
}
