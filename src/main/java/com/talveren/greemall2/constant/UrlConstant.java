/*
 * Keeps the mall app's backend request paths and H5 page addresses, and rebuilds the
 * host-dependent ones for the chosen mode. At class load, localBaseUrl is read from the
 * mall.baseUrl system property. The static block then calls initHost(), which takes the release
 * hosts because both mode flags are still false, and builds each host-dependent field from
 * DEFAULT_BASE_URL. setIsDev, setIsTest and setIsRelease set the two flags, drop any local host
 * and rebuild those fields. setIsLocal keeps the flags, installs a caller-given host and, through
 * rehost and initializerBaseUrl, also moves the fields whose initializers concatenated a host. The
 * fields are public and static with no getters, so a value copied before a mode switch keeps its
 * old host.
 */
package com.talveren.greemall2.constant;

/**
 * Holds every backend path and page address used by the app. The host-dependent fields are filled
 * by initHost() for the current mode: dev, test, release or a local host. Most request paths are bare and carry
 * no host.
 */
public class UrlConstant {
    /**
     * Root of every full URL in this class. All the built-in hosts end with '/', and a local host
     * must end with '/' too, because each path is appended with no separator of its own. Only
     * initHost assigns it, once at class load and again on each mode switch.
     */
    public static String DEFAULT_BASE_URL;
    /**
     * initHost fills this before DISTRIBUTION_ORDER, DISTRIBUTION_REPORT and DISTRIBUTION_ALL,
     * which are built on top of it. That order is why it is assigned ahead of them.
     */
    public static String DISTRIBUTION_URL;
    /**
     * Unlike DEFAULT_BASE_URL, it has no trailing '/'. Dev and test share one image host. A local
     * host is stored here with its last '/' removed, so it keeps the same form.
     */
    public static String IMAGE_BASE_URL;
    /**
     * In dev and test this is copied from DEFAULT_BASE_URL. In release it is a separate literal
     * with the same text as the release host, so editing one of those two literals does not change
     * the other.
     */
    public static String FILE_UPLOAD_BASE_URL;
    /**
     * A page path with no host. It is the same in every mode and ends with '?', so query pairs can
     * be appended directly.
     */
    public static String SHARE_BASE_URL_MIN;
    //主页面分享到社区
    public static String MAIN_COMMUNITY_HOST;
    public static String SHARE_THEME_ACTIVITY_PATH_FOR_MIN_PROGRAM;
    /**
     * Holds two %s placeholders, filled in order with baseShopId and then shopId. For example,
     * String.format with "7" and "9" yields "pagesA/trial/trial?baseShopId=7&shopId=9".
     */
    public static String SHARE_TRIAL_PATH_FOR_MIN_PROGRAM;
    public static String SHARE_SECKILL_PATH_FOR_MIN_PROGRAM;
    /**
     * Ends with '?', and CUSTOMER_SERVICE_PARM starts with '&', so text placed between them forms
     * the first query pair. Debug and release use different hosts and ids. A local host replaces
     * neither field.
     */
    public static String CUSTOMER_SERVICE_HOST;
    /**
     * Only the debug/release branch chooses this value, so it stays the same for dev and test.
     */
    public static String CUSTOMER_SERVICE_PARM;

    /**
     * Base URL of a backend on this machine (the local stand-in), e.g. "http://127.0.0.1:8080/",
     * from the system property "mall.baseUrl" or setIsLocal; null in the dev, test and release
     * modes. Declared before the static block so that initHost() there already sees the property,
     * and every field below, the initializer-built ones too, gets this host.
     */
    private static String localBaseUrl = System.getProperty("mall.baseUrl");

    // 先初始化主机地址，下面依赖 DEFAULT_BASE_URL 的字段才能拼出完整地址
    static {
        initHost();
    }

    /**
     * This initializer runs after the static block, so DEFAULT_BASE_URL is already set and the
     * host seen at class load is baked in. The placeholders take id, shopId and baseShopId in that
     * order. setIsDev, setIsTest and setIsRelease do not touch it; only setIsLocal moves it,
     * through rehost.
     */
    public static String LETTERS_SHARE_URL = DEFAULT_BASE_URL + "distributionh5/#/newsFlashDetail?id=%1$s&shopId=%2$s&baseShopId=%3$s";

    /**
     * Declared after the static block but assigned inside initHost. It must stay without an
     * initializer, because even "= null" would run after the static block and wipe the value
     * initHost put there. The same rule holds for every host-dependent field declared below that
     * has no initializer.
     */
    public static String H5_BASE_URL;

    /**
     * Set in initHost, but it has no host and is identical in every mode.
     */
    public static String GROUP_BUY_SHARE_URL_MIN;

    /**
     * Ends with '?', so the caller's query pairs attach directly to the H5 group-buy page on the
     * current host.
     */
    public static String GROUP_BUY_SHARE_URL;

    /**
     * H5 shop detail page on the current host. It ends with '?' for appended query pairs.
     */
    public static String SHARE_BASE_URL;
    /**
     * The detail and order variants below differ only in their fixed query. The ones with
     * isSelfShop=1 are paired with the PROPRIETARY names, and the order variant without it carries
     * no query at all.
     */
    public static String OLD_TO_NEW_INFO_URL;
    public static String OLD_TO_NEW_ORDER_PROPRIETARY_INFO_URL;
    public static String OLD_TO_NEW_ORDER_UN_PROPRIETARY_INFO_URL;
    /**
     * tradein/1 and tradein/2 are the proprietary and non-proprietary routes of the same page.
     */
    public static String OLD_TO_NEW_PROPRIETARY_URL;
    public static String OLD_TO_NEW_UN_PROPRIETARY_URL;
    /**
     * Always opens route 1 with the "check" segment.
     */
    public static String OLD_TO_NEW_CHECK_URL;

    /**
     * Ends with "shopId=", so the shop id is appended as the last value.
     */
    public static String SECKILL_LIST_URL;

    public static String ACTIVITY_LIST_URL;

    /**
     * A bare H5 path without a host, although initHost assigns it. Every mode gives the same
     * value.
     */
    public static String LOGOUT_NOTICE;
    //预售规则url
    public static String PRESALE_PROTOCOL;
    public static String DISTRIBUTION_ORDER;
    public static String DISTRIBUTION_REPORT;
    /**
     * DISTRIBUTION_URL already ends with "#/", so this opens the H5 root route with only the token
     * query.
     */
    public static String DISTRIBUTION_ALL;
    /**
     * Despite the DISTRIBUTION prefix, this is built from DEFAULT_BASE_URL plus distributionh5
     * rather than from DISTRIBUTION_URL. The shop id fills %1$s.
     */
    public static String DISTRIBUTION_WX_QRCODE;
    /**
     * initHost gives this a host that does not change between dev, test and release.
     */
    public static String OLD_FOR_NEW_RULE_URL;

    /**
     * Only initHost assigns both agreement pages, and the two are hosted differently there.
     */
    public static String POLICY_URL_1;
    public static String POLICY_URL_2;

    /**
     * Built once at class load. It ends with "shopId=", so the shop id is appended.
     */
    public static String TRIAL_LIST = DEFAULT_BASE_URL + "distributionh5/#/trial?shopId=";
    /**
     * The placeholders come shop first, then item. String.format(TRIAL_DETAIL, "12", "34") ends in
     * "trialDetail?shopId=12&id=34".
     */
    public static String TRIAL_DETAIL = DEFAULT_BASE_URL + "distributionh5/#/trialDetail?shopId=%1$s&id=%2$s";
    /**
     * Fixed at the class-load host like the other initializer-built URLs. setIsLocal is the only
     * call that moves it.
     */
    public static String TRIAL_RULE = DEFAULT_BASE_URL + "distributionh5/#/trialRule";
    //以旧换新商品列表
    public static String OLD_TO_NEW_GOODS_LIST_URL = DEFAULT_BASE_URL + "mallv2/activity/old_for_new/item_list";
    //新增登记
    public static String OLD_TO_NEW_REGISTER = DEFAULT_BASE_URL + "mallv2/activity/old_for_new/save";
    //修改登记
    public static String OLD_TO_NEW_REGISTER_UPDATE = DEFAULT_BASE_URL + "mallv2/activity/old_for_new/update";
    //查询以旧换新门店
    public static String OLD_TO_NEW_TORE_LIST = DEFAULT_BASE_URL + "mallv2/activity/old_for_new/store_list";
    //以旧换新登记信息
    public static String OLD_TO_NEW_REGISTER_INFO_LIST = DEFAULT_BASE_URL + "mallv2/activity/old_for_new/list";
    //查询订单以旧换新登记信息
    public static final String OLD_TO_NEW_ORDER_DETAIL = "mallv2/activity/old_for_new/order_detail";
    //新零售配送-业务报单
    public static String OLD_TO_NEW_DISTRIBUTION_DETAIL = DEFAULT_BASE_URL + "mallv2/activity/old_for_new/distribution_detail";
    //新零售配送-自提
    public static String OLD_TO_NEW_SELF_SHOP_DETAIL = DEFAULT_BASE_URL + "mallv2/activity/old_for_new/self_shop_detail";

    /**
     * From here on, most fields are final request paths with no host. No mode switch or rehost
     * touches them.
     */
    public static final String ONE_KEY_LOGIN = "mallv2/login/verification_account/one_step";

    public static final String ONE_KEY_LOGIN_TIMES = "mallv2/login/verification_account/one_step_count";

    public static final String ACCOUNT_LOGIN = "mallv2/login/verification_account/account_login";

    public static final String MESSAGE_CODE_LOGIN = "mallv2/login/verification_code/message_code_login";

    public static final String RESET_PASSWORD = "mallv2/login/verification_account/reset_password";

    /**
     * The path sits under check_msg/password_reset, not under the verification_account paths used
     * by RESET_PASSWORD.
     */
    public static final String VERIFY_CAPTCHA = "mallv2/login/check_msg/password_reset";

    /**
     * Several home and search paths are pinned to a _v212 route, so a newer backend route needs a
     * new path here.
     */
    public static final String HOME_RECOMMEND = "mallv2/facade/index/select_home_recommend_v212";

    public static final String HOME_CONFIG = "mallv2/facade/index/select_struct";

    public static final String HOME_TAB = "mallv2/facade/index/select_home_page_tab";

    public static final String HOME_BACKGROUND = "mallv2/facade/index/select_background";

    public static final String HOME_CAROUSEL = "mallv2/facade/index/select_flow_banner";

    public static final String HOME_CLASSIFY = "mallv2/facade/index/select_metro";

    public static final String HOME_SPLIT_BANNER = "mallv2/facade/index/select_split_banner";

    public static final String HOME_TOPIC_GOODS = "mallv2/facade/index/select_special_ad_v212";

    public static final String HOME_LETTERS = "mallv2/facade/index/select_company_letter";

    public static final String HOME_NAVIGATION = "mallv2/facade/index/select_home_navigation_activity";

    public static final String HOME_HOT_BANNER = "mallv2/facade/index/select_hot_ad";

    /**
     * The path segment is spelled "pae_popup" and must match the backend route character for
     * character.
     */
    public static final String HOME_DIALOG = "mallv2/facade/index/select_home_pae_popup";
    public static final String HOME_FLOATING = "mallv2/facade/index/select_home_floating";

    public static final String POST_HOT_WORD = "mallv2/facade/search/hot_word_list";

    /**
     * This string matches POST_SEARCH_HISTORY_LIST. They are separate constants, so editing one
     * leaves the other unchanged.
     */
    public static final String POST_HISTORY_WORD = "mallv2/search/search_history/list";

    public static final String HOME_SEARCH_ADVERTISING = "mallv2/facade/search/slogans_list";

    public static final String LOGIN_PHONE_AREA = "mallv2/manage/eoc/area_zone/query_all";

    public static final String POST_USER_INFO_MODIFY = "mallv2/user/user_account/edit_base_info";

    public static final String POST_USER_INFO_QUERY = "mallv2/user/user_account/query_base_info";

    public static final String POST_QUERY_CREDIT = "mallv2/user/credit/query_user_credit_list";

    public static final String POST_INFO_COUNT = "mallv2/user/functions_count/count";

    public static final String POST_MESSAGE_COUNT = "mallv2/user/message_center/unread_message_count";

    /**
     * No leading '/'. The background variant further down starts with '/'.
     */
    public static final String POST_DISTRIBUTOR_SHOP_QRCODE = "mallv2/user/usercenter/distributor_shop/shop_code";

    public static final String POST_AUTH_MOBILE = "mallv2/user/user_account/auth_mobile";

    public static final String POST_CHECK_CAPTCHA = "mallv2/user/user_account/check_captcha";

    public static final String POST_CHANGE_USER_PHONE = "mallv2/user/user_account/change_user_phone";

    public static final String POST_AFTER_SALES_EVALUATION = "mallv2/after_sale/order/create_evaluation";

    public static final String POST_CHANGE_USER_PWD = "mallv2/user/user_account/change_user_pwd";

    public static final String POST_CHECK_USER_PWD = "mallv2/user/user_account/check_user_pwd";

    public static final String POST_CHECK_USER_SET_PWD = "mallv2/user/user_account/check_user_setting_pwd";

    public static final String POST_SET_USER_PWD = "mallv2/user/user_account/setting_user_pwd";

    public static final String POST_DELETE_USER = "mallv2/user/user_account/delete_user";

    public static final String GET_APP_GRAY = "mallv2/facade/config/black_white_config/detail";

    public static final String LETTER_LIST = "mallv2/facade/index/page_company_letter";

    public static final String LETTER_DETAIL = "mallv2/facade/index/company_letter_detail";

    /**
     * Starts with '/', unlike the plain shop-code path above.
     */
    public static final String POST_DISTRIBUTOR_SHOP_QRCODE_BG = "/mallv2/user/usercenter/distributor_shop/shop_background_qr_pic";

    public static final String WE_CHAT_BINDING = "mallv2/login/verification_we_chat/third_party_binding";

    public static final String WE_CHAT_LOGIN = "mallv2/login/verification_we_chat/we_chat_login";

    public static final String POST_CATEGORY_LIST = "mallv2/classify/user_center/category/menu_list";

    public static final String POST_FLUTTER_ALL = "mallv2/facade/index/front/switch/user/list";

    public static final String POST_ACTIVITY_TEMPLATE_BY_ID = "mallv2/manage/special_template/query_by_id";

    public static final String POST_ADVERTISING = "mallv2/user/ads/query_processing_advertising_list";

    public static final String POST_CHECK_SHOP_INFO = "mallv2/facade/shop/check_shop_info";

    public static final String POST_MESSAGE_CLEAR = "mallv2/user/message_center/clear";

    public static final String POST_MESSAGE_DELETE = "mallv2/user/message_center/delete";

    public static final String POST_MESSAGE_UPDATE = "mallv2/user/message_center/update";

    public static final String POST_MESSAGE_LIST = "mallv2/user/message_center/list";

    public static final String POST_MESSAGE_SETTING_QUERY = "mallv2/user/message_center/query_message_switch";

    public static final String POST_MESSAGE_SETTING_UPDATE = "mallv2/user/message_center/update_message_switch";

    public static final String POST_PEARL = "mallv2/user/pearl_card/valid_list";

    public static final String POST_PEARL_BIND = "mallv2/user/pearl_card/bind";

    public static final String POST_PEARL_INVALID = "mallv2/user/pearl_card/invalid_list";

    public static final String POST_PEARL_HISTORY = "mallv2/user/pearl_card/consume_history";

    /**
     * Four commodity-detail routes coexist, numbered as the unsuffixed one, then v212, v213 and
     * v220. Only the suffixed ones start with '/'.
     */
    public static final String PRO_DETAIL_GET_PRO_DETAIL = "mallv2/classify/user_center/commodity_detail";

    public static final String PRO_DETAIL_GET_PRO_DETAIL_V212 = "/mallv2/classify/user_center/commodity_detail_v212";

    public static final String PRO_DETAIL_GET_PRO_DETAIL_V213 = "/mallv2/classify/user_center/commodity_detail_v213";
    /**
     * The newest numbered detail route kept here. It starts with '/' like v212 and v213.
     */
    public static final String PRO_DETAIL_GET_PRO_DETAIL_V220 = "/mallv2/classify/user_center/commodity_detail_v220";

    /**
     * The combined-buying detail and recommend paths both start with '/'.
     */
    public static final String PRO_DETAIL_COMBINED_BUYING_LIST = "/mallv2/activity/combined_buying/detail";

    public static final String PRO_DETAIL_COMBINED_BUYING_RECOMMEND_LIST = "/mallv2/activity/combined_buying/recommendlist";

    public static final String PRO_DETAIL_GET_COUPON_LIST = "mallv2/classify/user_center/item_get_coupon_list";

    public static final String PRO_DETAIL_EVALUATION_LIST = "mallv2/classify/user_center/commodity_detail/comment_list";

    public static final String PRO_DETAIL_GET_RATE = "mallv2/classify/user_center/commodity_praise_rate";

    public static final String POST_GET_COUPON = "mallv2/classify/user_center/get_coupon";

    public static final String PRO_DETAIL_GET_SERVICE_LIST = "mallv2/classify/user_center/commodity_detail/item_service";

    public static final String PRO_DETAIL_CHECK_DELIVERY = "mallv2/classify/user_center/check_distribution_area";

    public static final String PRO_DETAIL_ITEM_COMMISSION = "mallv2/classify/user_center/item_commission";

    public static final String PRO_DETAIL_GOODS_NOTICE = "mallv2/classify/user_center/message_arrival_notice/add";

    public static final String PRO_DETAIL_QUERY_AR_DETAIL = "mallv2/classify/user_center/ar/query_3d_detail";

    public static final String PRO_DETAIL_TRIAL_REPORT_LIST = "mallv2/classify/user_center/commodity_detail/trial_report_list";

    public static final String PRO_DETAIL_QUERY_AR_EXIST = "mallv2/classify/user_center/ar/query_ar_exists";

    public static final String PRO_DETAIL_GET_BUSINESS_INFO = "mallv2/classify/user_center/commodity_detail/get_item_ask";

    public static final String PRO_DETAIL_UPDATE_BUSINESS_INFO = "mallv2/classify/user_center/commodity_detail/saveOrUpdate_item_ask";

    public static final String PRO_DETAIL_ADD_BROW_HISTORY = "mallv2/user/brow_history/insert";

    /**
     * Same path as POST_DEL_FAVORITE, held as two independent constants.
     */
    public static final String PRO_DETAIL_CANCEL_COLLECTION = "mallv2/user/my_favorite/remove";

    public static final String PRO_DETAIL_ADD_TO_COLLECTION = "mallv2/user/my_favorite/insert";

    public static final String PRO_DETAIL_SHOP_INFO = "mallv2/manage/change_shop/shopInfo";

    public static final String PRO_DETAIL_ADDRESS_4LEVEL = "mallv2/classify/seller_center/mall_address/query_address_list";

    /**
     * This list path is shared by POST_ORDER_ADDRESS_LIST, POST_ADDRESS_LIST and
     * USER_DEFAULT_ADDRESS.
     */
    public static final String PRO_DETAIL_GET_ADDRESS_LIST = "mallv2/user/user_address/query_user_address_list";

    /**
     * The v210 and v219 activity-status checks are both kept. Each starts with '/'.
     */
    public static final String PRO_DETAIL_CHECK_ACTIVITY_STATUS = "/mallv2/cart/check_activity_status_v210";

    public static final String PRO_DETAIL_CHECK_ACTIVITY_STATUS_V219 = "/mallv2/cart/check_activity_status_v219";

    /**
     * The add-to-cart path uses the same v3 family as CART_LIST, CART_SUMMARY, CART_MODIFY and
     * CART_BATCH_ADD.
     */
    public static final String PRO_DETAIL_ADD_TO_CART = "mallv2/cart/add_v3";

    /**
     * Two seckill routes are kept side by side: do_seckill and get_seckill_result.
     */
    public static final String PRO_DETAIL_GET_SECKILL_TOKEN = "mallv2/activity/seckill_order/do_seckill";

    public static final String PRO_DETAIL_VERIFY_SECKILL_TOKEN = "mallv2/activity/seckill_order/get_seckill_result";

    public static final String GET_ITEM_AND_ACTIVITY_INFO = "mallv2/activity/group_buying_order/item_and_activity_info";

    public static final String POST_SECKILL_LIST_TITLE_URL = "mallv2/activity/specialty/query_specialty_list";

    public static final String POST_SECKILL_LIST_DATA = "mallv2/activity/specialty/query_specialty_commodity";

    //首页推荐商品
    public static final String HOME_RECOMMEND_GOODS = "mallv2/facade/index/home_recommend/query_page_v212";

    public static final String GET_ORDER_LIST = "mallv2/order/user_center/query_order_list";

    public static final String ORDER_DETAIL = "mallv2/order/order_detail/query";
    //查询已经设置信息的不设置地址的订单
    public static final String POST_CHECK_ORDER_ADDRESS = "mallv2/order/query_un_set_address_order";

    public static final String POST_BALANCE_FOR_USER = "mallv2/coupon/employee_coupon/query_user_balance_for_user";
    public static final String INFORM_SEND_GOODS = "mallv2/order/order_detail/inform_send_goods";
    //取消订单
    public static final String CANCEL_ORDER = "mallv2/order/order_detail/cancel_order";
    //删除订单
    public static final String DELETE_ORDER = "mallv2/order/order_detail/delete_order";
    //确认收货
    public static final String CONFIRM_ORDER_RECEIVE = "mallv2/order/order_detail/confirm_order_receive";
    //订单评论
    public static final String ORDER_COMMENT_SUBMIT = "mallv2/order/order_detail/comment";
    //订单评论商品详情数据
    public static final String ORDER_COMMENT_GOODS_DATA = "mallv2/order/order_detail/comment_product_list";

    public static final String PAYMENT_GET_NOT_SELF_STORE_INFO = "mallv2/order/query_trade_in_shop_info";
    public static final String UPDATE_DELIVERY_TIME = "mallv2/order/order_detail/modify_delivery_date";
    public static final String SHARE_DISCOUNT_INFO = "mallv2/order/order_detail/share_discount_info";

    public static final String ORDER_EVALUATION_MORE = "mallv2/order/order_detail/need_comment_products";

    public static final String RECOMMEND_UN_ASSOCIATE = "mallv2/search/recommend_un_associate_v212";

    public static final String RECOMMEND_ASSOCIATE = "mallv2/search/recommend_associate_v212";

    /**
     * Same string as RECOMMEND_UN_ASSOCIATE, kept under a second name.
     */
    public static final String GET_RECOMMEND_LIST = "mallv2/search/recommend_un_associate_v212";

    public static final String POST_SEARCH_FILTER = "mallv2/search/filter_search_v212";

    public static final String POST_SEARCH_CLASSIFY = "mallv2/search/classify_search_v212";

    public static final String POST_SEARCH_KEYWORD = "mallv2/search/key_word_search_v212";

    public static final String POST_COUPON_SEARCH = "mallv2/search/coupon_search_v212";

    public static final String POST_COUPON_SEARCH_ASSOCIATED = "mallv2/search/coupon/associated_search";

    public static final String POST_COUPON_SEARCH_FILTER = "mallv2/search/coupon/filter_search_v212";

    public static final String POST_COUPON_SEARCH_KEYWORD = "mallv2/search/coupon/keyword_search_v212";

    public static final String POST_CATEGORY_SECTION = "mallv2/classify/user_center/category/tab_section";

    public static final String POST_CATEGORY_TAB = "mallv2/classify/user_center/category/menu_list_tab";

    public static final String POST_SEARCH_HISTORY_LIST = "mallv2/search/search_history/list";

    /**
     * Same save path as POST_SEARCH_HISTORY_ADD.
     */
    public static final String POST_SEARCH_HISTORY_SAVA = "mallv2/search/search_history/save";

    public static final String POST_SEARCH_HISTORY_ADD = "mallv2/search/search_history/save";

    /**
     * Same flashAll path as POST_SEARCH_HISTORY_DEL_ALL.
     */
    public static final String POST_SEARCH_HISTORY_FLASH_ALL = "mallv2/search/search_history/flashAll";

    public static final String POST_SEARCH_ASSOCIATED = "mallv2/search/associated_search";

    public static final String POST_QUERY_PAGE_USER = "mallv2/coupon/employee_coupon_flow/query_page_user";
    /**
     * Same list path as PRO_DETAIL_GET_ADDRESS_LIST and POST_ADDRESS_LIST.
     */
    public static final String POST_ORDER_ADDRESS_LIST = "mallv2/user/user_address/query_user_address_list";

    public static final String POST_LAST_DELIVERY = "mallv2/order/order_delivery/query_latest_delivery";
    //优惠券中心
    public static final String POST_QUERY_CENTER_LIST = "mallv2/user/coupon/query_center_list";
    //个人领取成功详情
    public static final String POST_QUERY_COUPON_DETAIL = "mallv2/user/coupon/user_coupon_detail";
    //个人优惠券列表
    public static final String POST_QUERY_COUPON_LIST = "mallv2/user/coupon/query_user_coupon_list";
    //优惠券中心详情
    public static final String POST_CENTER_COUPON_DETAIL = "mallv2/user/coupon/center_coupon_detail";
    //删除优惠券
    public static final String POST_DEL_COUPON = "mallv2/user/coupon/delete_user_coupon";

    public static final String POST_CENTER_COUPON = "mallv2/user/coupon/count_coupon";

    public static final String POST_COUPON_TYPE_STATUS = "mallv2/user/coupon/count_coupon_type_and_status";

    public static final String POST_SLOGANS_WORD = "mallv2/search/slogans/list_word_by_name";

    public static final String POST_ASSOCIATE_WORD = "mallv2/eoc/keyword/list_associate_word_by_name";

    public static final String LOIN_TOP_ADV = "mallv2/eoc/advertisement/get_latest";

    public static final String POST_HOT_WORD_DETAIL = "mallv2/search/hot_word/detail";

    /**
     * Starts with '/', unlike most search paths.
     */
    public static final String POST_CATEGORY_MONEY_OFF_LABEL_LIST = "/mallv2/search/query_money_off_label";

    public static final String POST_LIVE_CHANNEL = "mallv2/eoc/livingroom/queryUserLivingRoom";
    //批量修改收货地址
    public static final String POST_SETTING_DELIVERY_ADDRESS = "mallv2/order/order_detail/batch_change_delivery_address";

    public static final String POST_ADD_TRIAL_DELIVERY_ADDRESS = "mallv2/activity/trial/save_delivery_address";
    public static final String POST_CHANGE_TRIAL_DELIVERY_ADDRESS = "mallv2/activity/trial/register_delivery_address";
    //更换收货地址
    public static final String POST_CHANGE_DELIVERY_ADDRESS = "mallv2/order/order_detail/change_delivery_address";

    /**
     * Duplicates POST_SEARCH_HISTORY_FLASH_ALL's path.
     */
    public static final String POST_SEARCH_HISTORY_DEL_ALL = "mallv2/search/search_history/flashAll";

    public static final String POST_SEARCH_HISTORY_DEL = "mallv2/search/search_history/delete";

    public static final String POST_FAVORITE_LIST = "mallv2/user/my_favorite/list";

    public static final String POST_HISTORY_LIST = "mallv2/user/brow_history/list";

    public static final String POST_DEL_FAVORITE = "mallv2/user/my_favorite/remove";

    public static final String POST_DEL_BROW = "mallv2/user/brow_history/remove";

    //获取收货地址列表
    public static final String POST_ADDRESS_LIST = "mallv2/user/user_address/query_user_address_list";
    //获取收货地址详情
    public static final String POST_ADDRESS_DETAIL = "mallv2/user/user_address/get_user_address_detail";
    //保存收货地址
    public static final String POST_ADDRESS_ADD_OR_MODIFY = "mallv2/user/user_address/save_or_update_user_address";
    //查询默认地址
    public static final String PRO_DETAIL_GET_DEFAULT_ADDRESS = "mallv2/user/user_address/user_default_address";
    /**
     * Although the name says default, the value is the address list path. It is not
     * PRO_DETAIL_GET_DEFAULT_ADDRESS's user_default_address path.
     */
    public static final String USER_DEFAULT_ADDRESS = "mallv2/user/user_address/query_user_address_list";
    //删除收货地址
    public static final String POST_ADDRESS_DEL = "mallv2/user/user_address/delete_user_address";
    //获取所有收货地址列表
    public static final String POST_ADDRESS_ALL_LIST = "mallv2/classify/seller_center/mall_address/all_city_address";

    public static final String POST_LOGOUT = "mallv2/login/logout/by_token";
    //发送短信验证码
    public static final String SEND_MESSAGE = "mallv2/login/verification_account/msg_send";
    //新注册用户礼包
    public static final String LOGIN_NEW_USER_GIFT = "mallv2/login/new_user_register_gifts/register_gifts_info";
    //客服换取子token
    public static final String CUSTOMER_SERVICE_CHANGE_TOKEN = "mallv2/login/verification_account/exchange_sub_token";
    //取消售后申请
    public static final String AFTER_SALE_CANCEL = "mallv2/after_sale/order/cancel";
    //确认邮寄售后
    public static final String AFTER_SALE_CONFIRM_SEND = "mallv2/after_sale/order/confirm_send";
    //申请售后
    public static final String APPLY_AFTER_SALE = "mallv2/after_sale/order/apply";
    //查询售后详情
    public static final String AFTER_SALE_DETAIL = "mallv2/after_sale/order/detail";
    //售后列表
    public static final String AFTER_SALE_LIST = "mallv2/after_sale/order/list";
    //新增物流信息
    public static final String UPDATE_EXPRESS_INFO = "mallv2/after_sale/order/update_express_info";
    //申请售后查询参数
    public static final String CREATE_AFTER_SALE_DETAIL = "mallv2/after_sale/order/generate_after_sale_amount";
    //更新售后信息
    public static final String UPDATE_AFTER_SALE = "mallv2/after_sale/order/update";
    //购物车
    public static final String CART_LIST = "mallv2/cart/list_v3";

    /**
     * The invalid-items list sits beside the v3 cart list as its own route.
     */
    public static final String CART_INVALID_LIST = "mallv2/cart/invalid_list";

    public static final String CART_SIZE = "mallv2/cart/cart_size";

    //刷新购物车
    public static final String REFRESH_CART_LIST = "mallv2/cart/refresh_cart_v210";
    //购物车汇总数据
    public static final String CART_SUMMARY = "mallv2/cart/summary_v3";

    public static final String CART_REMOVE = "mallv2/cart/remove";

    public static final String CART_REMOVE_TO_FAVORITE = "mallv2/cart/batch_move_to_myFavorite";

    public static final String CART_MODIFY = "mallv2/cart/modify_v3";

    public static final String CART_BATCH_ADD = "mallv2/cart/batch_add_v3";

    public static final String CART_GET_SHOP_COUPON = "mallv2/coupon/discount_coupon_list";

    public static final String CART_SUGGEST_CLEAR_LIST = "mallv2/cart/suggest_clear_list";

    public static final String CART_GET_GOODS_ATTR = "mallv2/cart/product_sale_attr";

    /**
     * The only constant written with a space before the semicolon. The value itself has no stray
     * space.
     */
    public static final String CART_SHOP_LIST = "mallv2/cart/shop_list" ;

    public static final String SETTLEMENT_CHECK_INVENTORY = "mallv2/cart/settlement_check_inventory_v3";

    public static final String CHECK_VERSION_UPDATE = "mallv2/eoc/app/edition/check";

    /**
     * Not the same route as CHECK_VERSION_UPDATE; that one lives under eoc/app/edition.
     */
    public static final String MAIN_GET_LATEST_VERSION = "mallv2/manage/app/latest_version";

    public static final String POST_SEARCH_SHOP  = "mallv2/manage/change_shop/list_search_shop";

    public static final String POST_USER_COMMON_SHOP  = "mallv2/manage/change_shop/list_user_common_shop";

    public static final String POST_NEAR_BY_SHOP  = "mallv2/manage/change_shop/list_near_by_shop";

    public static final String POST_OFF_LINE_ADDRESS  = "mallv2/manage/change_shop/query_off_line_address";

    public static final String POST_TRIAL_LIST = "mallv2/activity/trial/query_trial_commodity";

    public static final String POST_MY_TRIAL_LIST = "mallv2/user/my_trial/list";

    public static final String POST_TRIAL_DETAIL = "mallv2/activity/trial/detail";
    //申请免费试用
    public static final String POST_TRIAL_APPLY = "mallv2/activity/trial/apply";
    //检查是否可以免费试用
    public static final String POST_TRIAL_CHECK = "mallv2/activity/trial/checkShopTrialActivity";

    public static final String POST_MY_TRIAL_REPORT_DETAIL = "mallv2/user/my_trial/report/detail";
    //根据商品id去查看试用报告
    public static final String POST_MY_TRIAL_REPORT_DETAIL_COMMODITY = "mallv2/classify/user_center/commodity_detail/trial_report/detail";

    public static final String POST_TRIAL_REPORT_SUBMIT = "mallv2/user/my_trial/report/submit";

    public static final String POST_USER_COMMON_SHOP_SAVE = "mallv2/manage/change_shop/save_user_common_shop";

    public static final String POST_USER_FEEDBACK_ADD = "mallv2/user/feedback/add";

    /**
     * Single-file and multi-file uploads have separate paths. Neither carries
     * FILE_UPLOAD_BASE_URL.
     */
    public static final String POST_FILE_UPLOAD = "mallv2/oss/upload";

    public static final String POST_FILE_UPLOAD_FILES = "mallv2/oss/upload_files";

    public static final String POST_INVOICE_OR_MODIFY = "mallv2/user/invoice/save_or_update_invoice";

    public static final String INVOICE_CENTER_GET_lIST = "mallv2/user/invoice/query_invoice";

    public static final String INVOICE_CENTER_UPDATE_ITEM = "mallv2/user/invoice/save_update_invoice";

    public static final String INVOICE_CENTER_DELETE_ITEM = "mallv2/user/invoice/deleteInvoice";

    public static final String QUERY_DELIVERY_DETAIL = "mallv2/order/order_delivery/query_delivery_detail";

    /**
     * Starts with '/', and its path segment is get_cart_info.
     */
    public static final String AFTER_SALE_GET_CARD_INFO = "/mallv2/order/get_cart_info";
    //售后订单物流信息查询
    public static final String QUERY_AFTER_SALE_DELIVERY_DETAIL = "mallv2/after_sale/order/query_delivery_detail";

    /**
     * The group-buying status path has no leading '/', unlike the TEAM_BUY_* paths further down.
     */
    public static final String QUERY_IS_START_ALL_ACTIVITY = "mallv2/activity/group_buying/query_is_start_all_activity";

    //账户状态查询
    public static final String QUERY_ACCOUNT_ORDER_INFO = "mallv2/pay/account/order/query_account_order_info";
    //添加-绑定账本
    public static final String BIND_ACCOUNT_BOOK_NO = "mallv2/pay/account/order/bind_account_book_no";
    //人机校验
    public static final String BEHAVIOR_CAPTCHA = "mallv2/login/behavior_captcha/check_login";
    //发送邮件
    public static final String SEND_EMAIL = "mallv2/order/invoice/send_email";
    //取消修改 开票信息
    public static final String CANCEL_CHANGE_INVOICE = "mallv2/order/invoice/cancel_change_invoice";
    //修改开票信息
    public static final String INVOICE_CHANGE_INVOICE = "mallv2/order/invoice/change_invoice";
    //修改开票信息 查询开票信息
    public static final String QUERY_INVOICE_INFO = "mallv2/order/invoice/query_invoice_info";
    //修改开票信息 查询上次开票信息
    public static final String FILL_ORDER_INVOICE_LAST_DATA = "mallv2/order/invoice/obtain_last_invoice_info";
    //填单页面绑定卡
    public static final String FILL_ORDER_BIND_CARD = "mallv2/user/pearl_card/bind";
    //填单页面确认订单
    public static final String FILL_ORDER_CONFIRM_ORDER = "mallv2/order/generate_confirm_order";
    //填单页面秒杀-确认订单
    public static final String FILL_ORDER_CONFIRM_SECKILL_ORDER = "mallv2/order/generate_confirm_order";
    //填单页面-提交订单
    public static final String FILL_ORDER_SUBMIT_ORDER = "mallv2/order/generate_order";
    //填单页面-查询税收编码
    public static final String FILL_ORDER_QUERY_TAX_CODE = "mallv2/order/invoice/query_tax_code";
    //填单页面-查询地址区域
    public static final String FILL_ORDER_CHECK_AREA = "mallv2/order/check_distribution_area";
    //填单页面-查询自提点
    public static final String FILL_ORDER_SELF_TAKE = "mallv2/order/check_support_self_pickup";
    //填单页面-查询发票
    public static final String FILL_ORDER_CHECK_INVOICE = "mallv2/order/check_invoice_param";
    //查询-发票信息
    public static final String QUERY_ORDER_INVOICE = "mallv2/order/invoice/query_order_invoice";
    //支付宝支付
    public static final String PAYMENT_ALI_PAY = "mallv2/pay/ali/app";
    //微信支付
    public static final String PAYMENT_WE_CHAT = "mallv2/pay/wx/appPay";
    //获取支付结果
    public static final String PAYMENT_GET_RESULT = "/mallv2/pay/gree/pay_result";
    //获取支付结果页
    public static final String PAYMENT_RESULT_SHOW = "/mallv2/pay/gree/pay_result_show";
    //查询支付金额
    public static final String PAYMENT_QUERY_PAY_AMOUNT = "mallv2/order/query_pay_amount";
    //帮助中心
    public static final String HELP_PAGE = "distributionh5/#/help_center";
    //店铺信息
    public static final String SHOP_INFO = "distributionh5/#/shopInformation?shopId=";
    //以旧换新
    public static final String OLD_FOR_NEW_QUERY_CATEGORY = "mallv2/order/old_for_new_category";
    /**
     * Both trade-in store lookups live under activity/old_for_new, next to
     * OLD_FOR_NEW_QUERY_CATEGORY's order path.
     */
    public static final String OLD_FOR_NEW_QUERY_STORE = "mallv2/activity/old_for_new/service_store_list";


    //拼团
    public static String TEAM_BUY_LABEL = "/mallv2/activity/group_buying/label_list";
    /**
     * The TEAM_BUY_* fields are static but not final, so any code may reassign them at run time.
     * initHost and setIsLocal never touch them.
     */
    public static String TEAM_BUY_LIST_BY_LABEL = "/mallv2/activity/group_buying/commodity_list";
    public static String TEAM_BUY_DETAIL = "/mallv2/activity/group_buying/group_buying_info";
    public static String TEAM_BUY_LIST = "/mallv2/activity/group_buying/group_buying_list";
    public static String TEAM_BUY_LIST_BY_RULE = "/mallv2/activity/group_buying/get_rule";
    public static String TEAM_BUY_LIST_CHECK = "/mallv2/activity/group_buying/check";
    public static String TEAM_BUY_SKU = "/mallv2/activity/group_buying/query_all_sku_info";
    /**
     * Sits under group_buying_order, not group_buying like the other team-buy paths.
     */
    public static String CHECK_TEAM_BUY_SKU = "/mallv2/activity/group_buying_order/check_is_purchasable";

    //绑定股东信息
    public static String BIND_SHAREHOLDER_INFO = "/mallv2/user/usercenter/bind_shareholder_info";
    /**
     * Final and without a leading '/', unlike BIND_SHAREHOLDER_INFO just above.
     */
    public static final String POST_JUDGE_SHAREHOLDER_INFO = "mallv2/user/usercenter/judge_shareholder_info";

    /**
     * Non-final like the team-buy paths, so it can be reassigned.
     */
    public static String SEC_KILL_RULE = "/mallv2/activity/specialty/get_rule";

    //群发后查看进度
    public static String QUERY_INVITATION_PROCESSING = "/mallv2/activity/query_invitation_processing";
    //生成邀请信息
    public static String QUERY_INVITATION_INFO = "/mallv2/activity/query_invatation_info";
    //扫码邀请
    public static String GET_INVITATION_QR = "/mallv2/activity/invitation";
    //获取我的有礼记录数据
    public static String QUERY_INVATATION_RECORD = "/mallv2/activity/query_invatation_record";
    //获取活动通用规则
    public static String QUERY_COMMON_RULE = "/mallv2/activity/get_activityRule";
    //根据二维码内容生成对应的二维码
    public static String QUERY_INVITATION_QR = "/mallv2/shop/shop_info/generate_qr_code_with_body";
    //群发分享给好友小程序路径
    public static String INVITATION_SHARE_PATH = "pagesA/invitation/invitationGift?activityId=%s&inviteUserId=%s&shopId=%s";
    /**
     * The same page as INVITATION_SHARE_PATH but with no query, for use where no ids are filled
     * in.
     */
    public static String INVITATION_SHARE_PATH_NOT_PARAM = "pagesA/invitation/invitationGift";
    /**
     * 站外分享，进入H5有礼面板
     */
    public static String INVITATION_SHARE_H5 = DEFAULT_BASE_URL + "distributionh5/";
    /**
     * The base URL the initializer-built fields above were made from; setIsLocal moves them off it.
     */
    private static String initializerBaseUrl = DEFAULT_BASE_URL;
    /**
     * Store JSON and QR-code paths start with '/'.
     */
    public static final String POST_STORE_JSON = "/mallv2/shop/shop_info/store_json";
    /**
     * The same string as QUERY_INVITATION_QR, held under a second name.
     */
    public static final String POST_GENERATE_MIN_PROGRAM_QR_CODE = "/mallv2/shop/shop_info/generate_qr_code_with_body";

    /**
     * Has no initializer, so it is still false when the static block runs initHost, and the class
     * loads with release hosts. An initializer such as "= true" would run after that block,
     * leaving the flag and the URLs out of step.
     */
    public static boolean isDebug;
    /**
     * Only matters while isDebug is true. With isDebug false, initHost takes the release branch
     * whatever this holds.
     */
    public static boolean isDev;

    /**
     * True only when both flags are set, which is what setIsDev produces.
     */
    public static boolean isIsDev() {
        return isDebug && isDev;
    }

    /**
     * True for isDebug without isDev, the state setIsTest leaves.
     */
    public static boolean isIsTest() {
        return isDebug && !isDev;
    }

    /**
     * Any state with isDebug false counts as release, including isDev set to true by direct
     * assignment.
     */
    public static boolean isIsRelease() {
        return !isDebug;
    }

    /**
     * initHost asks this to choose between the debug branch (dev or test) and the release branch.
     */
    public static boolean isIsDebug() {
        return isDebug;
    }

    /**
     * Setting the flags alone would not move any URL. initHost must run after them to rebuild the
     * host fields. Clearing localBaseUrl drops a host from mall.baseUrl or from an earlier
     * setIsLocal. Initializer-built fields and initializerBaseUrl are left alone, so a later
     * setIsLocal still finds their old prefix and moves them.
     */
    public static void setIsDev() {
        UrlConstant.isDebug = true;
        UrlConstant.isDev = true;
        localBaseUrl = null;
        initHost();
    }

    /**
     * Same sequence as setIsDev with isDev false, so initHost picks the test host.
     */
    public static void setIsTest() {
        UrlConstant.isDebug = true;
        UrlConstant.isDev = false;
        localBaseUrl = null;
        initHost();
    }

    /**
     * Both flags false gives the release branch. As with the other mode setters, the
     * initializer-built URLs keep whatever host they already had.
     */
    public static void setIsRelease() {
        UrlConstant.isDebug = false;
        UrlConstant.isDev = false;
        localBaseUrl = null;
        initHost();
    }

    /**
     * Local mode: every backend address points at baseUrl (ending with '/'), a backend on this
     * machine. The flags stay as they are. Unlike the other modes, the initializer-built fields
     * (LETTERS_SHARE_URL, TRIAL_*, OLD_TO_NEW_*, INVITATION_SHARE_H5) follow as well.
     */
    public static void setIsLocal(String baseUrl) {
        // Must come before initHost, which reads localBaseUrl to override the mode hosts. A null
        // baseUrl means the flag-chosen host is kept, and the initializer-built fields are still
        // moved to it.
        localBaseUrl = baseUrl;
        // Runs before the rehost calls, because rehost reads the new DEFAULT_BASE_URL as the
        // replacement prefix.
        initHost();
        LETTERS_SHARE_URL = rehost(LETTERS_SHARE_URL);
        TRIAL_LIST = rehost(TRIAL_LIST);
        TRIAL_DETAIL = rehost(TRIAL_DETAIL);
        TRIAL_RULE = rehost(TRIAL_RULE);
        OLD_TO_NEW_GOODS_LIST_URL = rehost(OLD_TO_NEW_GOODS_LIST_URL);
        OLD_TO_NEW_REGISTER = rehost(OLD_TO_NEW_REGISTER);
        OLD_TO_NEW_REGISTER_UPDATE = rehost(OLD_TO_NEW_REGISTER_UPDATE);
        OLD_TO_NEW_TORE_LIST = rehost(OLD_TO_NEW_TORE_LIST);
        OLD_TO_NEW_REGISTER_INFO_LIST = rehost(OLD_TO_NEW_REGISTER_INFO_LIST);
        OLD_TO_NEW_DISTRIBUTION_DETAIL = rehost(OLD_TO_NEW_DISTRIBUTION_DETAIL);
        OLD_TO_NEW_SELF_SHOP_DETAIL = rehost(OLD_TO_NEW_SELF_SHOP_DETAIL);
        INVITATION_SHARE_H5 = rehost(INVITATION_SHARE_H5);
        // Records the host the fields now carry. Without this step, a second setIsLocal would look
        // for the old prefix, find no match and leave every rehosted field on the first local
        // host.
        initializerBaseUrl = DEFAULT_BASE_URL;
    }

    private static String rehost(String url) {
        return url.startsWith(initializerBaseUrl) ? DEFAULT_BASE_URL + url.substring(initializerBaseUrl.length()) : url;
    }

    /**
     * Works in three steps: the mode branch sets the hosts and page paths, a non-null localBaseUrl
     * then overrides three host fields, and finally every derived URL is rebuilt from the
     * resulting DEFAULT_BASE_URL. Fields built by initializers are outside its reach.
     */
    private static void initHost() {
        // Both dev and test go through this branch. isDev then chooses only DEFAULT_BASE_URL.
        if (isIsDebug()) {
            if(isDev){
                DEFAULT_BASE_URL = "https://dev.mall.example/";
            }else{
                DEFAULT_BASE_URL = "https://test.mall.example/";
            }

            // Dev and test share this single image host.
            IMAGE_BASE_URL = "https://images-test.mall.example";
            // Copied after DEFAULT_BASE_URL is chosen, so uploads follow whichever debug host is
            // active.
            FILE_UPLOAD_BASE_URL = DEFAULT_BASE_URL;
            // These four page paths are identical in both branches. Only the customer-service pair
            // and the hosts differ.
            SHARE_BASE_URL_MIN = "pages/detail/detail?";
            SHARE_THEME_ACTIVITY_PATH_FOR_MIN_PROGRAM = "pagesA/themeActivity/themeActivity?";
            SHARE_TRIAL_PATH_FOR_MIN_PROGRAM = "pagesA/trial/trial?baseShopId=%s&shopId=%s";
            SHARE_SECKILL_PATH_FOR_MIN_PROGRAM = "pagesA/seckill/seckillPage?";
            CUSTOMER_SERVICE_HOST = "https://service-test.example/static/h5/index.html?";
            CUSTOMER_SERVICE_PARM = "&e=TEST_ENTERPRISE_ID&c=CHANNEL_ID";
        } else {
            // The release literals. The class-load call to initHost always lands here, because
            // both flags are still false at that point.
            DEFAULT_BASE_URL = "https://mall.example/";
            IMAGE_BASE_URL = "https://images.mall.example";
            FILE_UPLOAD_BASE_URL = "https://mall.example/";
            SHARE_BASE_URL_MIN = "pages/detail/detail?";
            SHARE_THEME_ACTIVITY_PATH_FOR_MIN_PROGRAM = "pagesA/themeActivity/themeActivity?";
            SHARE_TRIAL_PATH_FOR_MIN_PROGRAM = "pagesA/trial/trial?baseShopId=%s&shopId=%s";
            SHARE_SECKILL_PATH_FOR_MIN_PROGRAM = "pagesA/seckill/seckillPage?";
            CUSTOMER_SERVICE_HOST = "https://service.example/static/h5/index.html?";
            CUSTOMER_SERVICE_PARM = "&e=ENTERPRISE_ID&c=CHANNEL_ID";
        }
        // Placed after the mode branch so a local host wins over any mode. Only these three fields
        // change; the customer-service pair keeps its mode values.
        if (localBaseUrl != null) {
            DEFAULT_BASE_URL = localBaseUrl;
            IMAGE_BASE_URL = localBaseUrl.endsWith("/") ? localBaseUrl.substring(0, localBaseUrl.length() - 1) : localBaseUrl;
            FILE_UPLOAD_BASE_URL = localBaseUrl;
        }
        // Must be set before the three DISTRIBUTION_* token URLs below, which concatenate it.
        DISTRIBUTION_URL = DEFAULT_BASE_URL + "distribution-shop/#/";
        MAIN_COMMUNITY_HOST = DEFAULT_BASE_URL + "distributionh5/#/Community?shopId=";
        // Hostless and the same in every mode, even though it is reassigned here.
        GROUP_BUY_SHARE_URL_MIN = "pagesA/groupBuy/groupbuyDetails?";
        SHARE_BASE_URL = DEFAULT_BASE_URL + "distributionh5/#/shopDetail?";
        H5_BASE_URL = DEFAULT_BASE_URL + "distributionh5/#/";
        GROUP_BUY_SHARE_URL = DEFAULT_BASE_URL + "distributionh5/#/groupbuyDetails?";
        OLD_TO_NEW_INFO_URL = DEFAULT_BASE_URL + "distributionh5/#/tradeinInfo?infoType=detail&isSelfShop=1";
        OLD_TO_NEW_ORDER_PROPRIETARY_INFO_URL = DEFAULT_BASE_URL + "distributionh5/#/tradeinInfo?infoType=order&isSelfShop=1";
        OLD_TO_NEW_ORDER_UN_PROPRIETARY_INFO_URL = DEFAULT_BASE_URL + "distributionh5/#/tradeinInfo";
        OLD_TO_NEW_PROPRIETARY_URL = DEFAULT_BASE_URL + "distributionh5/#/tradein/1";
        OLD_TO_NEW_UN_PROPRIETARY_URL = DEFAULT_BASE_URL + "distributionh5/#/tradein/2";
        OLD_TO_NEW_CHECK_URL = DEFAULT_BASE_URL + "distributionh5/#/tradeinCheck/1/check";
        SECKILL_LIST_URL = DEFAULT_BASE_URL + "distributionh5/#/seckillList?shopId=";
        ACTIVITY_LIST_URL = DEFAULT_BASE_URL + "distributionh5/#/themeActivities?id=%1$s&shopId=%2$s";
        // Both this notice path and the presale rules path stay bare H5 paths without any host.
        LOGOUT_NOTICE = "distributionh5/#/logoutNotice";
        PRESALE_PROTOCOL = "distributionh5/#/depositPreSaleRules";
        // The three token URLs share DISTRIBUTION_URL's "#/" root and differ only in their route.
        DISTRIBUTION_ORDER = DISTRIBUTION_URL + "businessManage/storeOrders?token=%1$s";
        DISTRIBUTION_REPORT = DISTRIBUTION_URL + "dataCenter/personSaleReport?token=%1$s";
        DISTRIBUTION_ALL = DISTRIBUTION_URL + "?token=%1$s";
        // Uses the H5 root, not the distribution-shop root, and takes the shop id as %1$s.
        DISTRIBUTION_WX_QRCODE = DEFAULT_BASE_URL + "distributionh5/#/newIndex?shopId=%1$s";
        // Fixed host. It does not follow DEFAULT_BASE_URL in the dev, test and release modes,
        // unlike POLICY_URL_2 just below; only a local host replaces it.
        POLICY_URL_1 = (localBaseUrl != null ? localBaseUrl : "https://mall.example/") + "distributionh5/#/registerAgreement?appType=1";
        // Follows DEFAULT_BASE_URL, so it changes with every mode and with a local host.
        POLICY_URL_2 = DEFAULT_BASE_URL + "distributionh5/#/privacyAgreement?appType=1";
        // Fixed host that stays the same in the dev, test and release modes; only a local host
        // replaces it.
        OLD_FOR_NEW_RULE_URL = (localBaseUrl != null ? localBaseUrl : "https://mall.example/") + "distributionh5/#/tradeinRules?id=1";
    }

}
