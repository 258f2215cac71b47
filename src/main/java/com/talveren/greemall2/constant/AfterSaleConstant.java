/*
 * Key names for after-sale service request data, covering item, shop, SKU, order, refund reason,
 * remark, pictures and return method. A value written under one key is found only by a reader
 * using the identical string.
 */
package com.talveren.greemall2.constant;

public class AfterSaleConstant {

    /**
     * 售后服务申请
     */

    public static final String ITEM_NAME = "item_name";
    public static final String ATTR = "attr";
    public static final String SHOP_ID = "shop_id";
    /**
     * The value is spelled sku_Id with a capital I, and string keys match by exact case, so both
     * sides should use this constant rather than typing the literal.
     */
    public static final String SKU_ID = "sku_Id";
    public static final String ORDER_ID = "order_id";
    /**
     * This key and SERVICE_TYPE are camelCase while the other keys are snake_case, so a key
     * rebuilt by hand from the naming pattern would not match.
     */
    public static final String AFTER_SALE_ID = "afterSaleId";
    public static final String AFTER_SALE_TYPE = "after_sale_type";
    public static final String AFTER_SALE_PROCESS_LIST = "after_sale_process_list";
    public static final String REFUND_OR_RETURN_GOODS_ID = "refund_or_return_goods_id";//退货单号
    public static final String REFUND_REASON = "refund_reason";//退款原因
    public static final String REMARK = "remark"; //申请备注
    public static final String PIC_URLS = "pic_urls"; //申请图片
    public static final String THUMB_URL = "thumb_url"; //缩略图
    public static final String SERVICE_TYPE = "serviceType"; //type

    public static final String RETURN_METHOD = "return_method"; //退货方式

}
