package com.talveren.greemall2.purchase.type;

/**
 * 拼团商品的购买方式
 */
public enum GroupBuyingType {
    //单独购买
    SELF_BUYING,
    //发起拼团
    CREATE_GROUP,
    //参与拼团
    JOIN_GROUP
}
