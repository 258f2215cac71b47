package com.talveren.greemall2.productdetail.helper;

/**
 * 商品详情的辅助类。拼团详情页的模型持有它的一个实例，目前没有用到它的成员。
 */
public class ProductDetailHelper {
}
