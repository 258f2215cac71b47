package com.talveren.greemall2.purchase.type;

/**
 * 规格弹窗里所选属性组合对应的 SKU 状态
 */
public enum SkuStatus {
    //可购买
    NORMAL,
    //库存不足
    INVENTORY_INSUFFICIENT,
    //不可售（下架）
    NO_SALE,
    //没有这个属性组合的 SKU
    NO_EXIST
}
