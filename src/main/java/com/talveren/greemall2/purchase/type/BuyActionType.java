package com.talveren.greemall2.purchase.type;

/**
 * 商详底部与规格弹窗里触发的购买动作
 */
public enum BuyActionType {
    //立即购买
    BUYING_NOW,
    //拼团商品单独购买
    SELF_BUYING,
    //发起拼团
    CREATE_GROUP,
    //参与拼团
    JOIN_GROUP,
    //加入购物车
    SHOPPING_CART,
    //以旧换新
    EXCHANGE,
    //仅选择规格
    SELECTED_SKU
}
