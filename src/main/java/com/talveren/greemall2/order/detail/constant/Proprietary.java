package com.talveren.greemall2.order.detail.constant;

/**
 * 自营
 */
public class Proprietary {

    /**
     * 不是自营
     */
    public final static int NOT_SELF_OPERATED = 0;

    /**
     * 自营
     */
    public final static int SELF_OPERATED = 1;

    /**
     * 第三方运营
     */
    public final static int THIRD_OPERATED = 2;
}
