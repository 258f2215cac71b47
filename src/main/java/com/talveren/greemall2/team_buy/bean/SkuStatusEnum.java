/*
 * SKU status codes, zero or negative; each constructor registers its code with EnumMapUtil, and
 * getValue casts it back to int.
 */
package com.talveren.greemall2.team_buy.bean;

import com.cyviro.baselibrary.utils.EnumMapUtil;

/**
 *  0 正常 -1 已下架 -2 库存不足 -3商品已删除
 */
public enum SkuStatusEnum {
    NORMAL(0), NO_SALE(-1), INVENTORY_INSUFFICIENT(-2), NO_EXIST(-3);

    SkuStatusEnum(int i) {
        EnumMapUtil.put(this, i);
    }

    public int getValue() {
        return (int) EnumMapUtil.getValue(this);
    }
}
