/*
 * SKU picker opening modes; each constructor registers its code, 1 to 7, with EnumMapUtil, and
 * getValue casts it back to int.
 */
package com.talveren.greemall2.team_buy.bean;

import com.cyviro.baselibrary.utils.EnumMapUtil;

/**
 * 1 普通规格
 * 2 购物车
 * 3 立即购买
 * 4换购
 * 5团购进跳的 “选购”
 * 6游说后立即面对面购买
 * 7团购“自购”进跳的“选购”
 */
public enum ProSkuOpenTypeEnum {
    SELECTED_SKU(1), SHOPPING_CART(2), BUYING_NOW(3), EXCHANGE(4), JOIN_GROUP(5), CREATE_GROUP(6), SELF_BUYING(7);

    ProSkuOpenTypeEnum(int i) {
        EnumMapUtil.put(this, i);
    }

    public int getValue() {
        return (int) EnumMapUtil.getValue(this);
    }
}
