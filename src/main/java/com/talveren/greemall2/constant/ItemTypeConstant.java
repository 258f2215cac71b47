/*
 * Integer view type ids for list rows, grouped by screen. The values are all distinct at present,
 * which lets a row's kind be told from its id alone. A new id should not reuse any value here.
 */
package com.talveren.greemall2.constant;

public class ItemTypeConstant {

    /**
     * 测试页面的通用 ADAPTER
     * */
    public static final int ITEM_TYPE_HOME_TEST = 9999;
    /**
     * 空Item
     * */
    public static final int ITEM_TYPE_EMPTY = 8888;

    /**
     * 首页刷新头
     */
    public static final int ITEM_TYPE_HOME_REFRESH = 1000;
    /**
     * The home ids run consecutively from the 1000 refresh header through 1005.
     */
    public static final int ITEM_TYPE_HOME_HEAD = 1001;
    public static final int ITEM_TYPE_HOME_CUSTOM_BANNER = 1002;
    public static final int ITEM_TYPE_HOME_TOPIC = 1003;
    public static final int ITEM_TYPE_HOME_LETTERS = 1004;

    /**
     * 首页精选以下
     */
    public static final int ITEM_TYPE_HOME_BOTTOM = 1005;
    /**
     * Home bottom sub-kinds add a digit to 1005: 10051 goods, 10052 insert, 10053 footer. Preview
     * adds one more digit under goods, giving 100511.
     */
    public static final int ITEM_TYPE_HOME_BOTTOM_GOODS = 10051;
    public static final int ITEM_TYPE_HOME_BOTTOM_GOODS_PREVIEW = 100511;
    public static final int ITEM_TYPE_HOME_BOTTOM_INSERT = 10052;
    public static final int ITEM_TYPE_HOME_BOTTOM_FOOTER = 10053;

    /**
     * 商品详情
     */
    public static final int ITEM_TYPE_PRO_DETAIL_BANNER = 2000;
    /**
     * Product detail ids run from 2000 to 2011 with no gaps, so the next free one is 2012.
     */
    public static final int ITEM_TYPE_PRO_DETAIL_DESCRIBE = 2001;
    public static final int ITEM_TYPE_PRO_DETAIL_SPEC = 2002;
    public static final int ITEM_TYPE_PRO_DETAIL_MAKE_UP_GROUP = 2003;
    public static final int ITEM_TYPE_PRO_DETAIL_GAIN = 2004;
    public static final int ITEM_TYPE_PRO_DETAIL_PURCHASE = 2005;
    public static final int ITEM_TYPE_PRO_DETAIL_EVALUATION = 2006;
    public static final int ITEM_TYPE_PRO_DETAIL_TRIAL_EXPERIENCE = 2007;
    public static final int ITEM_TYPE_PRO_DETAIL_GRAPHIC_DETAIL = 2008;
    public static final int ITEM_TYPE_PRO_DETAIL_RECOMMEND = 2009;
    public static final int ITEM_TYPE_PRO_DETAIL_RECOMMEND_COMBO_BUY = 2010;
    public static final int ITEM_TYPE_PRO_DETAIL_RETAINAGE_PAYMENT = 2011;



    /**
     * 购物车
     */
    public static final int ITEM_TYPE_CART_SHOP_HEAD = 3001;
    /**
     * Cart ids start at 3001, and no 3000 is defined.
     */
    public static final int ITEM_TYPE_CART_GOODS = 3002;

    public static final int ITEM_TYPE_CART_LOSE_EFFICACY_HEAD = 3003;
    /**
     * The invalid-goods head and rows have their own ids, separate from the normal shop head and
     * goods.
     */
    public static final int ITEM_TYPE_CART_LOSE_EFFICACY_GOODS = 3004;

    public static final int ITEM_TYPE_CART_EMPTY = 3005;

    public static final int ITEM_TYPE_CART_RECOMMEND_TITLE = 3006;
    public static final int ITEM_TYPE_CART_MONEY_OFF_TITLE = 3007;
    public static final int ITEM_TYPE_CART_SHOP_GROUP_LINE = 3008;


    /**
     * 订单列表
     * */
    public static final int ITEM_TYPE_ORDER_HEAD = 4001;
    /**
     * Order list ids use 4001 to 4003. Evaluation continues at 4004 to 4007 in the same range, so
     * the two never collide.
     */
    public static final int ITEM_TYPE_ORDER_GOODS = 4002;
    public static final int ITEM_TYPE_ORDER_FOOTER = 4003;


    /**
     * 订单评价
     */
    public static final int ITEM_TYPE_EVALUATION_GOODS = 4004;
    public static final int ITEM_TYPE_EVALUATION_FOOTER = 4005;
    /**
     * The success and more rows follow the evaluation goods and footer in the same numbering.
     */
    public static final int ITEM_TYPE_EVALUATION_SUCCESSFUL = 4006;
    public static final int ITEM_TYPE_EVALUATION_MORE = 4007;

    /**
     * 字母入口详情
     */
    public static final int ITEM_TYPE_LETTER_HEAD = 5000;
    /**
     * Letter entry ids run from 5000 to 5002.
     */
    public static final int ITEM_TYPE_LETTER_IMG = 5001;
    public static final int ITEM_TYPE_LETTER_GOODS = 5002;

    /**
     * 退款申请（当前退款服务）
     */
    public static final int ITEM_REFUND = 1104;

    /**
     * 退款申请
     * */
    public static final int ITEM_SECOND_REFUND = 1105;

    /**
     * 邀请列表 title
     */
    public static final int INVITATION_RECORD_TITLE = 1106;

    /**
     * 邀请列表
     */
    public static final int INVITATION_RECORD_ITEM = 1107;

    /**
     *直播-进行中
     */
    public static final int ITEM_TYPE_LIVE_IN = 1100;
    /**
     *直播-预告
     */
    public static final int ITEM_TYPE_LIVE_NOT_START = 1101;
    /**
     *直播-回看
     */
    public static final int ITEM_TYPE_LIVE_END= 1102;

    /**
     *直播-title
     */
    public static final int ITEM_TYPE_LIVE_TITLE = 1103;

    /**
     * These add a digit to 1101, the not-started live id. The 1100 range is also shared with
     * refund (1104, 1105) and invitation (1106, 1107), so 1108 is the next free number there.
     */
    public static final int ITEM_TYPE_LIVE_NOT_START2 = 11011;
    public static final int ITEM_TYPE_LIVE_NOT_START3 = 11012;

}
