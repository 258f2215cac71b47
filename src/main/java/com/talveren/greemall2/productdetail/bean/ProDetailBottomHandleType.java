/*
 * Enumerates eight states for the product detail bottom bar, from normal purchase through deposit
 * presale.
 */
package com.talveren.greemall2.productdetail.bean;

public enum  ProDetailBottomHandleType {
    Normal,//正常购买
    Insufficient,//库存不足
    OutOfDelivery,//超出配送
    OffShelf,//已下架
    Business,
    Deposit,
    EmployeeCouponFull,
    DepositPresale
}
