/*
 * Keys for passing image, item, SKU, activity, group buying and shop data between screens. A value
 * is found only when the writer and the reader use the same key.
 */
package com.talveren.greemall2.constant;

public class IntentKeyConstant {

    /**
     * The value is all upper case, while PIC_URL is picUrl. Keys match by exact case, so these are
     * two separate keys.
     */
    public static final String IMAGE_URL = "IMAGE_URL";

    /**
     * 是否是  店铺
     */
    public static final String IS_LOCAL = "isLocal";

    /**
     * groupBuyingCode
     */
    public static final String GROUP_BUYING_CODE = "groupBuyingCode";

    /**
     * 商品id
     */
    public static final String ITEM_ID = "itemId";
    /**
     * sku id
     */
    public static final String SKU_ID = "skuId";
    /**
     * ACTIVITY_ID
     */
    public static final String ACTIVITY_ID = "activityId";

    /**
     * 活动类型
     */
    public static final String ACTIVITY_RULE_TYPE = "activity_rule_type";

    /**
     * Activity keys mix styles: ACTIVITY_ID is activityId while ACTIVITY_RULE_TYPE is snake_case.
     */
    public static final String PIC_URL = "picUrl";

    public static final String DISTRIBUTION_SHOP = "distributionShop";

    /**
     * 店铺id
     */
    public static final String SHOP_ID = "shopId";

    /**
     * 店名
     */
    public static final String SHOP_NAME = "shopName";

}
