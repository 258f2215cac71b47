/*
 * Maps each promotion kind to a fixed integer code. Each constant's constructor records its code
 * in EnumMapUtil, and getValue reads that code back. getType goes the other way, turning a code
 * into a constant through an explicit switch.
 */
package com.talveren.greemall2.constant;

import com.cyviro.baselibrary.utils.EnumMapUtil;

public enum  ActivityType {

    NONE(0),
    /**
     * 秒杀
     */
    SECOND_KILL(10),

    /**
     * 特惠
     */
    DISCOUNT(20),

    /**
     * 定金
     */
    DEPOSIT(30),

    /**
     * BUSINESS
     */
    BUSINESS(40),

    /**
     * LIMITS
     */
    LIMITS(60),

    /**
     * 团购
     */
    GROUP(70),

    /**
     * 组合购
     */
    COMBO_BUY(90),

    /**
     * 无门槛0元领
     */
    Free(100),

    /**
     * 预售
     */
    DEPOSIT_PRESALE(110);



    /**
     * This runs once per constant when the enum loads, so every constant has its code stored
     * before getValue can be called on it.
     */
    ActivityType(int v) {
        EnumMapUtil.put(this, v);
    }

    /**
     * Example: getType(90) gives COMBO_BUY. Codes 50 and 80, and any other unlisted code, fall to
     * default and give NONE, the same result as 0. When a constant is added, this switch has to be
     * kept in step with the constructor codes.
     */
    public static ActivityType getType(int value) {
        switch (value) {
            case 0:
                return NONE;
            case 10:
                return SECOND_KILL;
            case 20:
                return DISCOUNT;
            case 30:
                return DEPOSIT;
            case 40:
                return BUSINESS;
            case 60:
                return LIMITS;
            case 70:
                return GROUP;
            case 90:
                return COMBO_BUY;
            case 100:
                return Free;
            case 110:
                return DEPOSIT_PRESALE;
            default:
                return NONE;
        }
    }

    public int getValue() {
        return (int) EnumMapUtil.getValue(this);
    }

}
