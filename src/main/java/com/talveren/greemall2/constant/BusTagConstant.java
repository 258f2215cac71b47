/*
 * Tag strings that label events, grouped by screen: home, category, cart, mine, order, product
 * detail, login, fill order, coupon, after-sale, trial, live and letter entry. Each constant is
 * only an identifier, and code elsewhere matches a sender to its receivers by the exact string
 * value. Two tags with equal values could not be told apart. Several values do not repeat their
 * constant name word for word, so searching by the value's text finds the constant more reliably
 * than guessing it from the name.
 */
package com.talveren.greemall2.constant;

/**
 * Holds only static final String constants and no state. The compiler copies compile-time
 * constants like these into each class that uses them, so changing a value means rebuilding every
 * user of it.
 */
public class BusTagConstant {

    /**
     * 首页事件
     */
    public static final String BUS_TAG_HOME_REFRESH = "bus_tag_home_refresh";
    /**
     * Each home click tag names a separate tapped area. A receiver matching the classify click tag
     * does not get letters or goods clicks, even though they all come from the home page.
     */
    public static final String BUS_TAG_HOME_CLASSIFY_CLICK = "bus_tag_home_classify_click";
    public static final String BUS_TAG_HOME_LETTERS_CLICK = "bus_tag_home_letters_click";
    public static final String BUS_TAG_HOME_GOODS_ITEM_CLICK = "bus_tag_home_goods_item_click";
    public static final String BUS_TAG_HOME_TOPIC_CLICK = "bus_tag_home_topic_click";
    public static final String BUS_TAG_HOME_TOPIC_OTHER_ITEM_CLICK= "bus_tag_home_topic_other_item_click";
    public static final String BUS_TAG_HOME_CAROUSEL_CLICK = "bus_tag_home_carousel_click";
    public static final String BUS_TAG_HOME_TAB_CLICK = "bus_tag_home_tab_click";
    public static final String BUS_TAG_HOME_CUSTOM_BANNER_CLICK = "bus_tag_home_custom_banner_click";
    /**
     * Insert clicks on home are distinct from the home bottom insert list rows described in
     * ItemTypeConstant. This tag only labels the event and carries no view type.
     */
    public static final String BUS_TAG_HOME_INSERT_CLICK = "bus_tag_home_insert_click";
    public static final String BUS_TAG_HOME_TAB_SELECT_CLICK = "bus_tag_home_tab_select_click";
    public static final String BUS_TAG_HOME_HOT_BANNER_CLICK = "bus_tag_home_hot_banner_click";
    /**
     * Unlike the home tags around it, this one has no click suffix in its name or value.
     */
    public static final String BUS_TAG_HOME_FLOATING = "bus_tag_home_floating";
    public static final String BUS_TAG_HOME_DIALOG_CLICK = "bus_tag_home_dialog_click";

    /**
     * 首页 店铺信息刷新
     */
    public static final String BUS_TAG_HOME_STORE_CHANGE = "bus_tag_store_change";



    /**
     * 分类事件
     */
    public static final String BUS_TAG_CATEGORY_REFRESH = "bus_tag_category_refresh";
    /**
     * The category screen posts its own add-to-cart tag. A handler that should react to adding
     * from category must match this string, not a cart tag.
     */
    public static final String BUS_TAG_CATEGORY_ADD_CART = "bus_tag_category_add_cart";

    /**
     * 购物车事件
     */
    public static final String BUS_TAG_CART_REFRESH = "bus_tag_cart_refresh";
    /**
     * Cart tags separate whole-shop actions from single-goods actions. For example,
     * BUS_TAG_CART_SHOP_CHECK and BUS_TAG_CART_GOODS_CHECK are different strings, so one check
     * handler does not receive both kinds.
     */
    public static final String BUS_TAG_CART_CLEAR_LOSE_EFFICACY = "bus_tag_cart_clear_lose_efficacy";
    public static final String BUS_TAG_CART_FIND_SIMILAR = "bus_tag_cart_find_similar";
    public static final String BUS_TAG_CART_GET_COUPON = "bus_tag_cart_get_coupon";
    public static final String BUS_TAG_CART_GOODS_CHECK = "bus_tag_cart_goods_check";
    public static final String BUS_TAG_CART_SHOP_CHECK = "bus_tag_cart_shop_check";
    public static final String BUS_TAG_CART_GOODS_NUMBER_CLICK = "bus_tag_cart_goods_number_click";
    public static final String BUS_TAG_CART_GOODS_CLICK = "bus_tag_cart_goods_click";
    public static final String BUS_TAG_CART_GOODS_ATTR_CLICK = "bus_tag_cart_goods_attr_click";
    public static final String BUS_TAG_CART_ATTR_UPDATE = "bus_tag_cart_attr_update";
    /**
     * The lose variants of the attribute click and long click tags are separate strings from the
     * normal goods ones, so invalid cart goods reach their own handlers.
     */
    public static final String BUS_TAG_CART_LOSE_GOODS_ATTR_CLICK = "bus_tag_cart_lose_goods_attr_click";
    public static final String BUS_TAG_CART_GOODS_LONG_CLICK = "bus_tag_cart_goods_long_click";
    /**
     * Only the suffix differs from BUS_TAG_CART_GOODS_LONG_CLICK, and that is enough for the two
     * to be distinct tags.
     */
    public static final String BUS_TAG_CART_GOODS_LONG_CLICK_LOSE = "bus_tag_cart_goods_long_click_lose";

    /**
     * 我的事件
     */
    public static final String BUS_TAG_MINE_REFRESH = "bus_tag_mine_refresh";
    /**
     * This order refresh tag, BUS_TAG_ORDER_LIST_REFRESH and BUS_TAG_ORDER_DETAIL_REFRESH are
     * three different strings. Posting one does not reach receivers of the other two.
     */
    public static final String BUS_TAG_ORDER_REFRESH = "bus_tag_order_refresh";
    public static final String BUS_TAG_GROUP_RETREAT = "bus_tag_group_retreat";
    /**
     * The team buy refresh tag is separate from BUS_TAG_CAN_JOIN_TEAM_BUY further down.
     */
    public static final String BUS_TAG_TEAM_BUY_SHOULD_REFRESH = "bus_tag_team_buy_should_refresh";

    /**
     * 订单列表
     */
    public static final String BUS_TAG_ORDER_LIST_REFRESH = "bus_tag_order_list_refresh";

    /**
     * 商品筛选列表
     */
    public static final String BUS_TAG_FILTER_BACK = "bus_tag_filter_back";

    /**
     * 搜索条目点击
     */
    public static final String BUS_TAG_SEARCH_ITEM_CLICK = "bus_tag_search_item_click";

    /**
     * 商品详情
     */
    public static final String PRO_DETAIL_BANNER_SWIPE = "pro_detail_banner_swipe";
    /**
     * The product detail tags use a pro_detail prefix instead of bus_tag in both name and value.
     * Matching depends only on the full value, so the prefix has no effect on delivery.
     */
    public static final String PRO_DETAIL_SET_CAN_SCROLL = "pro_detail_set_can_scroll";
    public static final String PRO_DETAIL_THE_COUPON = "pro_detail_the_coupon";
    public static final String PRO_DETAIL_THE_ACTIVITY = "pro_detail_the_activity";
    public static final String PRO_DETAIL_THE_SERVICE = "pro_detail_the_service";
    public static final String PRO_DETAIL_DELIVERY_ADDRESS = "pro_detail_delivery_address";
    public static final String PRO_DETAIL_BUSINESS_ADDRESS_INFO = "pro_detail_business_address_info";
    public static final String PRO_DETAIL_BUSINESS_CLOSE = "pro_detail_business_close";
    public static final String PRO_DETAIL_BUSINESS_DIALOG_JUMP = "pro_detail_business_dialog_jump";
    public static final String PRO_DETAIL_ATTR_DIALOG_CHANGE = "pro_detail_attr_dialog_change";
    /**
     * The declaration spans two lines, but the value is one literal.
     */
    public static final String PRO_DETAIL_PRESALE_PROCESS_CLICKED
            = "pro_detail_presale_process_clicked";

    public static final String PRO_DETAIL_GRAPHIC_INDICATOR = "pro_detail_graphic_indicator";
    public static final String PRO_DETAIL_GRAPHIC_PIC_CLICKED = "pro_detail_graphic_pic_clicked";
    public static final String PRO_DETAIL_REFRESH_AD_COUPON = "pro_detail_refresh_ad_coupon";
    /**
     * Its value contains all_group, while PRO_DETAIL_LOOK_UP_GROUP_DETAIL_CLICKED uses
     * look_up_group_clicked with no detail word, so the two remain distinct strings.
     */
    public static final String PRO_DETAIL_LOOK_UP_ALL_GROUP_CLICKED
            = "pro_detail_look_up_all_group_clicked";

    public static final String PRO_DETAIL_RECOMMEND_PRODUCT = "pro_detail_recommend_product";
    /**
     * Although it sits among the product detail tags and uses the bus_tag prefix, it is separate
     * from BUS_TAG_SHOW_PRIVACY_DIALOG. Agreeing and showing are different events.
     */
    public static final String BUS_TAG_AGREE_PRIVACY_DIALOG = "bus_tag_agree_privacy_dialog";
    public static final String PRO_DETAIL_JOIN_GROUP_CLICKED = "pro_detail_join_group_clicked";
    /**
     * The value leaves out the word detail that the name contains, so search for the exact value
     * shown here.
     */
    public static final String PRO_DETAIL_LOOK_UP_GROUP_DETAIL_CLICKED = "pro_detail_look_up_group_clicked";
    /**
     * The countdown refresh is specific to product detail. Live countdown ends use
     * BUS_TAG_LIVE_COUNTDOWN_END instead.
     */
    public static final String PRO_DETAIL_COUNTDOWN_REFRESH = "pro_detail_countdown_refresh";

    public static final String PRO_DETAIL_COLLECTION = "pro_detail_collection";
    public static final String PRO_DETAIL_EVALUATION_CLICKED= "pro_detail_evaluation_clicked";
    /**
     * The already-choose tag and its num-change tag form a pair. Selection changes and quantity
     * changes arrive under different strings.
     */
    public static final String PRO_DETAIL_ALREADY_CHOOSE= "pro_detail_already_choose";
    public static final String PRO_DETAIL_ALREADY_CHOOSE_NUM_CHANGE= "pro_detail_already_choose_num_change";

    /**
     * The dialog item click and the inline combo item click are separate, so a combo tap can be
     * handled differently depending on where it came from.
     */
    public static final String PRO_DETAIL_COMBO_DIALOG_ITEM_CLICKED = "pro_detail_combo_dialog_item_clicked";
    public static final String PRO_DETAIL_COMBO_ITEM_CLICKED = "pro_detail_combo_item_clicked";
    public static final String PRO_DETAIL_GOTO_CENTER_OF_COUPON = "pro_detail_goto_center_of_coupon";
    public static final String PRO_DETAIL_DING_ITEM_CLICKED = "pro_detail_ding_item_clicked";
    public static final String PRO_DETAIL_TRIAL_REPORT_CLICKED = "pro_detail_trial_report_clicked";
    public static final String PRO_DETAIL_3D_BTN_CLICKED = "pro_detail_3d_btn_clicked";
    public static final String PRO_DETAIL_LIVE_BTN_CLICKED = "pro_detail_live_btn_clicked";
    /**
     * Creating a poster and saving it are two tags, which lets each step be handled on its own.
     */
    public static final String PRO_DETAIL_CREATE_POSTER = "pro_detail_create_poster";
    public static final String PRO_DETAIL_SAVE_POSTER = "pro_detail_save_poster";
    public static final String PRO_DETAIL_PLAY_VIDEO_WITH_MOBILE_DATA = "pro_detail_play_video_with_mobile_data";
    public static final String PRO_DETAIL_ADDRESS_JUMP_TO = "pro_detail_address_jump_to";
    /**
     * The address pick finish for product detail is distinct from LOCATION_ADDRESS_PICK_FINISH, so
     * a picker must post the tag its caller listens for.
     */
    public static final String PRO_DETAIL_ADDRESS_PICK_FINISH = "pro_detail_address_pick_finish";
    /**
     * 城市选择
     */
    public static final String CITY_CHOOSE = "city_choose";


    /**
     * 地址页面分城市 省 市 街道
     */
    public static final String PRO_DETAIL_ADDRESS_4LEVEL_BACK_STICKY = "pro_detail_address_4level_back";

    /**
     * Login tags, one for choosing the phone area and one for the captcha countdown.
     */
    public static final String LOGIN_PHONE_AREA_CHOOSE = "login_phone_area_choose";
    public static final String LOGIN_CAPTCHA_COUNTDOWN = "login_captcha_countdown";
    /**
     * Fill order tags for delivery choice, card use and binding, submit state, and clearing a
     * card.
     */
    public static final String FILL_ORDER_ON_STORE_CLICKED = "fill_order_on_store_clicked";
    public static final String FILL_ORDER_DELIVERY_CLICK = "fill_order_delivery_click";
    public static final String FILL_ORDER_USE_CARD_CLICKED = "fill_order_use_card_clicked";
    public static final String FILL_ORDER_BIND_CARD_CLICKED = "fill_order_bind_card_clicked";
    public static final String FILL_ORDER_SUBMIT_STATE_CHANGE = "fill_order_submit_state_change";
    public static final String FILL_ORDER_CLEAN_CARD = "fill_order_clean_card";
    /**
     * The value ends at cancel and leaves out the clicked word in the name.
     */
    public static final String FILL_ORDER_FAILURE_DIALOG_CANCEL_CLICKED = "fill_order_failure_dialog_cancel";

    /**
     * Despite the bus_tag_order prefix, this tag sits with the fill order tags. Its value alone
     * decides matching.
     */
    public static final String BUS_TAG_ORDER_INVITE_FRIEND = "bus_tag_order_invite_friend";

    /**
     * Bonus and employee coupon each have a clear tag and a use tag. That gives four separate
     * strings, so clearing one discount kind does not reach handlers for the other.
     */
    public static final String FILL_ORDER_DISCOUNT_BONUS_CLEAR = "fill_order_discount_bonus_clear";
    public static final String FILL_ORDER_DISCOUNT_EMPLOYEE_COUPON_CLEAR = "fill_order_discount_employee_coupon_clear";
    public static final String FILL_ORDER_DISCOUNT_BONUS_USE = "fill_order_discount_bonus_use";
    public static final String FILL_ORDER_DISCOUNT_EMPLOYEE_COUPON_USE = "fill_order_discount_employee_coupon_use";
    /**
     * Verification of the discount is its own tag, separate from the use and clear tags.
     */
    public static final String FILL_ORDER_DISCOUNT_VERIFY = "fill_order_discount_verify";
    /**
     * The coupon dialog refresh and confirm tags are separate, so a refresh does not trigger
     * confirm handling.
     */
    public static final String FILL_ORDER_COUPON_DIALOG_REFRESH = "fill_order_coupon_dialog_refresh";
    public static final String FILL_ORDER_COUPON_DIALOG_CONFIRM = "fill_order_coupon_dialog_confirm";


    /**
     * The product coupon dialog has its own count and dismiss tags, separate from the fill order
     * coupon dialog tags above.
     */
    public static final String PRO_COUPON_DIALOG_COUNT = "pro_coupon_dialog_count";
    public static final String PRO_COUPON_DIALOG_DISMISS = "pro_coupon_dialog_dismiss";

    /**
     * 退出应用
     */
    public static final String BUS_TAG_EXIT_APP = "bus_tag_exit_app";

    /**
     * 显示隐私政策弹窗
     */
    public static final String BUS_TAG_SHOW_PRIVACY_DIALOG = "bus_tag_show_privacy_dialog";

    /**
     * 未登录事件
     */
    public static final String BUS_TAG_NO_LOGIN = "bus_tag_no_login";

    /**
     * 退出登录
     */
    public static final String BUS_TAG_OUT_LOGIN = "bus_tag_out_login";

    /**
     * 取消图片详情页
     */
    public static final String BUS_TAG_CLOSE_FULL_IMAGE_ACTIVITY = "bus_tag_close_full_image_activity";

    /**
     * 是否可以跳转到参团界面
     */
    public static final String BUS_TAG_CAN_JOIN_TEAM_BUY = "bus_tag_can_join_team_buy";

    /**
     * 优惠券 全选
     */
    public static final String BUS_TAG_COUPON_SELECT_ALL = "bus_tag_coupon_select_all";

    /**
     * 优惠券 刷新
     */
    public static final String BUS_TAG_COUPON_REFRESH = "bus_tag_coupon_refresh";

    /**
     * 下载发票
     */
    public static final String BUS_TAG_DOWNLOAD_INVOICE = "bus_tag_download_invoice";

    /**
     * 加购历史购车
     */
    public static final String BUS_TAG_ORDER_ADD_SHOPPING_CART = "bus_tag_order_add_shopping_cart";

    /**
     * 删除订单
     */
    public static final String BUS_TAG_ORDER_DETAIL_DELETE = "bus_tag_order_detail_delete";

    /**
     * 刷新订单信息
     */
    public static final String BUS_TAG_ORDER_DETAIL_REFRESH = "bus_tag_order_detail_refresh";

    /**
     * 订单评价
     */
    public static final String BUS_TAG_ORDER_EVALUATION = "bus_tag_order_evaluation";

    /**
     * 订单评价选择图片
     */
    public static final String BUS_TAG_ORDER_EVALUATION_SELECT_PHOTO = "bus_tag_order_evaluation_select_photo";

    /**
     * 订单评价提交
     */
    public static final String BUS_TAG_ORDER_EVALUATION_SUBMIT = "bus_tag_order_evaluation_submit";

    /**
     * 加购全部回购
     */
    public static final String BUS_TAG_ORDER_EXCHANGE_PURCHASE = "bus_tag_order_exchange_purchase";

    /**
     * 查看订单详情
     */
    public static final String BUS_TAG_ORDER_GOODS_CLICK = "bus_tag_order_goods_click";

    /**
     * 查看发票
     */
    public static final String BUS_TAG_ORDER_LOOK_INVOICE = "bus_tag_order_look_invoice";

    /**
     * 查看物流
     */
    public static final String BUS_TAG_ORDER_LOOK_LOGISTICS = "bus_tag_order_look_logistics";

    /**
     * 订单以旧换新
     */
    public static final String BUS_TAG_ORDER_OLD_TO_NEW = "bus_tag_order_old_to_new";

    /**
     * 老带新邀请我成功转店铺
     * */
    public static final String BUS_TAG_OLD_FOR_NEW_SELECT_SHOP = "bus_tag_old_for_new_select_shop";

    /**
     * 老带新专属店铺注册
     * */
    public static final String BUS_TAG_OLD_FOR_NEW_SELF_SHOP_REGISTER_SUCCESS = "bus_tag_old_for_new_self_shop_register_success";
    /**
     * Navigation bar events, placed after the old-for-new tags.
     */
    public static final String BUS_TAG_MAIN_NAVIGATION_BAR = "bus_tag_main_navigation_bar";
    /**
     * An order coupon together with an item click, separate from BUS_TAG_ORDER_GOODS_CLICK.
     */
    public static final String BUS_TAG_ORDER_COUPON_WITH_ITEM_CLICK = "bus_tag_order_coupon_with_item_click";

    /**
     * 试用刷新
     */
    public static final String BUS_TAG_TRIAL_REFRESH = "bus_tag_TRIAL_refresh";

    /**
     * 试用跳转
     */
    public static final String BUS_TAG_TRIAL_ITEM = "bus_tag_trial_item";

    /**
     * 关闭售后详情页
     */
    public static final String BUS_TAG_DESTROY_AFTER_SALE_DETAIL = "bus_tag_destroy_after_sale_detail";

    /**
     * 售后服务申请详情
     */
    public static final String BUS_TAG_AFTER_SALES_EVALUATION_CLICK = "bus_tag_after_sales_evaluation_click";
    /**
     * Detail clicks in after-sales have their own tag beside the evaluation click, and refreshes
     * use BUS_TAG_AFTER_SALES_REFRESH.
     */
    public static final String BUS_TAG_AFTER_SALES_DETAIL_CLICK = "bus_tag_after_sales_detail_click";

    /**
     * Credit refresh is not tied to any of the screen groups here.
     */
    public static final String BUS_TAG_CREDIT_REFRESH = "bus_tag_credit_refresh";


    /**
     * The location picker's finish tag, distinct from PRO_DETAIL_ADDRESS_PICK_FINISH.
     */
    public static final String LOCATION_ADDRESS_PICK_FINISH = "location_address_pick_finish";
    /**
     * app消息未读更新通知
     */
    public static final String CUSTOMER_SERVICE_MESSAGE_COUNT_REFRESH = "customer_service_message_count";

    /**
     * The after-sales list refresh is separate from BUS_TAG_DESTROY_AFTER_SALE_DETAIL, which
     * closes the detail page.
     */
    public static final String BUS_TAG_AFTER_SALES_REFRESH = "bus_tag_after_sales_refresh";


    /**
     * Live tags cover a remind click, an item click and the end of a countdown.
     */
    public static final String BUS_TAG_LIVE_REMIND_CLICK = "bus_tag_live_remind_click";
    public static final String BUS_TAG_LIVE_ITEM_CLICK = "bus_tag_live_item_click";
    public static final String BUS_TAG_LIVE_COUNTDOWN_END = "bus_tag_live_countdown_end";

    /**
     * 字母入口详情
     */
    public static final String BUS_TAG_LETTER_GOODS_ITEM_CLICK = "bus_tag_letter_goods_item_click";
    /**
     * The letter entry detail has a goods click and an image click, separate from the home letters
     * click tag.
     */
    public static final String BUS_TAG_LETTER_IMG_ITEM_CLICK = "bus_tag_letter_img_item_click";


}
