/*
 * Group-buying request types; each constructor registers its int code with EnumMapUtil, and
 * getValue reads it back by casting.
 */
package com.talveren.greemall2.team_buy.bean;

import com.cyviro.baselibrary.utils.EnumMapUtil;

/**
 * 游说后进行接口请求
 * 0 创建团购
 * 1 参与和我一起游说的人
 * 2 进跳的是“自购”
 */
public enum GroupBuyingTypeEnum {
    CREATE_GROUP(0), JOIN_GROUP(1), SELF_BUYING(2);

    GroupBuyingTypeEnum(int i) {
        EnumMapUtil.put(this, i);
    }

    public int getValue() {
        return (int) EnumMapUtil.getValue(this);
    }
}
