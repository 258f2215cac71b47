/*
 * String values for attributes of tracking events, grouped by the attribute they fill: home page
 * refresh mode, click position, search source, product click source, bottom tab, notice action,
 * payment behavior and form, login and logout type, order source and popup content type. There is
 * no logic here; the literal, not the constant name, is what an event carries, so changing a
 * literal changes the data produced while renaming a constant does not.
 */
package com.braritra;

public class EventAttrValues {
    /**
     * 首页的更新方式
     */
    public static final String EVENT_HOMEPAGE_REFRESH_APP_START = "app_start";

    /**
     * Refresh caused by switching the shop.
     */
    public static final String EVENT_HOMEPAGE_REFRESH_APP_CHANGE_SHOP = "change_shop";

    /**
     * Refresh after a scroll-down gesture on the home page.
     */
    public static final String EVENT_HOMEPAGE_REFRESH_ISCROLL_DOWN = "iscroll_down";

    /**
     * 首页点击位置 
     * top_banner：- 顶部轮播(1轮播)
     */
    public static final String EVENT_HOMEPAGE_POSITION_BANNER = "top_banner";
    /**
     * Second click-position value, alongside top_banner.
     */
    public static final String EVENT_HOMEPAGE_POSITION_HOT = "hot_banner";

    /**
     * 首页搜索源 
     * scan：app二维码扫描 
     * location：app点击头部地址 
     * store_information：app点击头部品牌logo
     */
    public static final String EVENT_HOMEPAGE_SEARCH_SCAN = "scan";

    public static final String EVENT_HOMEPAGE_SEARCH_LOCATION = "location";

    /**
     * Search opened from the brand logo in the header; location is the header address and scan is
     * a QR scan.
     */
    public static final String EVENT_HOMEPAGE_SEARCH_STORE_INFORMATION = "store_information";

    /**
     * 首页商品点击源 
     * pic_product：app点击图片 
     * product：app点击商品名称
     */
    public static final String EVENT_ACTIVITY_CLICK_PIC_PRODUCT = "pic_product";

    /**
     * Click on the product name, as opposed to its picture.
     */
    public static final String EVENT_ACTIVITY_CLICK_PRODUCT = "product";

    /**
     * app点击首页底部导航栏名称 
     * category：app点击分类 
     * home：app点击首页 
     * cart：app点击购物车 
     * community：app点击社区 
     * account：app点击我的
     */
    public static final String EVENT_HOMEPAGE_NAVBAR_NAME_CATEGORY = "category";

    public static final String EVENT_HOMEPAGE_NAVBAR_NAME_HOME = "home";

    public static final String EVENT_HOMEPAGE_NAVBAR_NAME_CART = "cart";

    public static final String EVENT_HOMEPAGE_NAVBAR_NAME_COMMUNITY = "community";

    public static final String EVENT_HOMEPAGE_NAVBAR_NAME_ACCOUNT = "account";

    /**
     * app点击首页公告获取url 
     * geturl：app点击获取查看url 
     * close：app点击关闭
     */
    public static final String EVENT_HOMEPAGE_CLICK_GETURL = "geturl";

    /**
     * Notice dismissed; the same literal close is also used as a popup type below.
     */
    public static final String EVENT_HOMEPAGE_CLICK_CLOSE = "close";

    /**
     * 支付行为 
     * no_payment：app无需支付(当账户余额足够时，点击立即支付) 
     * online_payment：app在线支付(拉起第三方支付平台进行支付操作) 
     * offline_payment：app未在线付(返回报价单不在线支付)
     * 
     * 支付形式 
     * alipay_payment：app支付宝支付 
     * wechat_payment：app微信支付 
     * yinlian_pay：app银联支付 
     * corporate_transfer：app企业转账支付(暂无此项)
     */
    public static final String EVENT_PAYMENT_ALI = "alipay_payment";

    /**
     * Holds offline_payment, the payment-behavior case where a quote is returned and nothing is
     * paid online, though its name sits among the payment forms.
     */
    public static final String EVENT_PAYMENT_BANKPAY = "offline_payment";

    /**
     * UnionPay payment form, written as yinlian_pay.
     */
    public static final String EVENT_PAYMENT_YINLIAN_PAY = "yinlian_pay";

    public static final String EVENT_PAYMENT_WECHAT = "wechat_payment";

    /**
     * Listed in the comment above as not yet offered.
     */
    public static final String EVENT_PAYMENT_TYPE_CORPORATE_TRANSFER = "corporate_transfer";

    public static final String EVENT_PAYMENT_TYPE_NO_PAYMENT = "no_payment";

    public static final String EVENT_PAYMENT_TYPE_ONLINE_PAYMENT = "online_payment";

    /**
     *
     * 登录方式
     * account_password：app账号密码登录 
     * be_sms：app短信登录 
     * be_wechat：app微信登录
     */
    public static final String EVENT_LOGIN_TYPE_PW = "account_password";

    public static final String EVENT_LOGIN_TYPE_WECHAT = "be_wechat";

    /**
     * SMS login; WeChat and password login use be_wechat and account_password.
     */
    public static final String EVENT_LOGIN_TYPE_MSG = "be_sms";


    /**
     * 发货开始时间 
     * product_details：app立即购买 
     * shopping_cart：app购物车
     */
    public static final String EVENT_ORDER_PRODUCT_DETAILS = "product_details";
    /**
     * Order started from the shopping cart rather than from an immediate purchase on product
     * details.
     */
    public static final String EVENT_ORDER_SHOPPING_CART = "shopping_cart";


    /**
     * 退出登录方式 
     * manual_logout：app手动退出登陆 
     * be_offline：app被踢下线 
     * server_failure：app（管理账号）账号登陆过期
     */
    public static final String EVENT_LOGOUT_TYPE_BY_USER = "manual_logout";
    public static final String EVENT_LOGOUT_TYPE_BE_OFFLINE = "be_offline";
    /**
     * Managed-account login expired on the server side, distinct from being kicked offline.
     */
    public static final String EVENT_LOGOUT_TYPE_BY_SERVER = "server_failure";

    /**
     * 弹窗名称
     */
    public static final String EVENT_POPUP_PAGE_NAME = "首页";
    /**
     * 弹窗内容类型 
     * normal：app普通版 
     * text：app文本链接 
     * picture：app图片链接 
     * channel：app频道页链接 
     * thematic：app专题页链接 
     * group：app拼团活动链接 
     * seckill：app秒杀活动链接 
     * trial：app试用链接 
     * coupon：app优惠券活动链接 
     * details：app商品详情链接 
     * broadcast：app直播中链接
     */
    public static final String EVENT_POPUP_TYPE_NORMAL = "normal";
    public static final String EVENT_POPUP_TYPE_TEXT_LINK = "text";
    public static final String EVENT_POPUP_TYPE_IMG_LINK = "picture";
    public static final String EVENT_POPUP_TYPE_CHANNEL_LINK = "channel";
    public static final String EVENT_POPUP_TYPE_THEMATIC_LINK = "thematic";
    public static final String EVENT_POPUP_TYPE_GROUP_LINK = "group";
    public static final String EVENT_POPUP_TYPE_SECKILL_LINK = "seckill";
    public static final String EVENT_POPUP_TYPE_TRIAL_LINK = "trial";
    public static final String EVENT_POPUP_TYPE_COUPON_LINK = "coupon";
    /**
     * Closing the popup; not listed among the content types in the comment above.
     */
    public static final String EVENT_POPUP_TYPE_CLOSE = "close";
    public static final String EVENT_POPUP_TYPE_BROADCAST_LINK = "broadcast";
    /**
     * Product-detail link, carried as the literal details.
     */
    public static final String EVENT_POPUP_TYPE_PRO_LINK = "details";


}
