/*
 * Event name strings that EventFactory switches on to pick an event class. App-wide events start
 * with _app_ and home page events with homepage_; each constant here has a case in that switch, so
 * an added name needs one too or createEvent returns null.
 */
package com.braritra;

public class EventNames {
    /**
     * Builds HomePageProductShowEvent; its click counterpart is HOMEPAGE_PRODUCT_CLICK.
     */
    public static final String HOMEPAGE_PRODUCT_SHOW = "homepage_product_show";
    /**
     * 店铺信息搜索详情页
     */
    public static final String HOMEPAGE_SEARCH_SHOW = "homepage_search_show";
    /**
     * 首页弹窗点击
     */
    public static final String APP_POPUP_CLICK = "_app_popup_click";
    /**
     * 推品营销专区展示
     */
    public static final String HOMEPAGE_SPECIAL_SHOW = "homepage_special_show";
    /**
     * 售前售后营销专区点击
     */
    public static final String HOMEPAGE_SALES_CLICK = "homepage_sales_click";
    /**
     * 售前售后营销专区展示
     */
    public static final String HOMEPAGE_SALES_SHOW = "homepage_sales_show";
    /**
     * 店铺信息搜索点击
     */
    public static final String HOMEPAGE_SEARCHSTORE_SEARCH = "homepage_searchstore_search";
    /**
     * 首页公告被点击
     */
    public static final String HOMEPAGE_NEWS_CLICK = "homepage_news_click";
    /**
     * app启动
     */
    public static final String APP_START = "_app_start";
    /**
     * 商品搜索展示
     */
    public static final String HOMEPAGE_SEARCH_CLICK = "homepage_search_click";
    /**
     * app crash
     */
    public static final String APP_CRASHED = "_app_crashed";
    /**
     * 本地化店铺信息搜索详情点击
     */
    public static final String HOMEPAGE_SEARCHSTORE_SHOW = "homepage_searchstore_show";
    /**
     * 首页公告展示
     */
    public static final String HOMEPAGE_NEWS_SHOW = "homepage_news_show";
    /**
     * 自定义事件
     */
    public static final String APP_ADDCART = "_app_addcart";
    /**
     * Popup display, paired with APP_POPUP_CLICK.
     */
    public static final String APP_POPUP_SHOW = "_app_popup_show";

    public static final String APP_PAYMENT = "_app_payment";
    /**
     * 首页
     */
    public static final String HOMEPAGE_SHOW = "homepage_show";
    public static final String APP_SUBORDER = "_app_suborder";
    /**
     * 商品详情
     */
    public static final String APP_PRODUCT_DETAIL = "_app_product_detail";

    /**
     * Shares HomePageEvent with HOMEPAGE_SHOW.
     */
    public static final String HOMEPAGE_CLICK = "homepage_click";
    /**
     * 首页搜索点击
     */
    public static final String HOMEPAGE_SEARCH_SEARCHING = "homepage_search_searching";

    public static final String APP_FAVORITES = "_app_favorites";

    public static final String HOMEPAGE_SPECIAL_CLICK = "homepage_special_click";

    public static final String APP_SHARE = "_app_share";
    /**
     * Page show and page end are separate names, each with its own event class.
     */
    public static final String APP_PAGE_SHOW = "_app_page_show";
    public static final String APP_PAGE_END = "_app_page_end";
    /**
     * Follow-up to APP_ADDCART, built as AppAddCartFinishEvent.
     */
    public static final String _APP_ADDCART_FINISH = "_app_addcart_finish";

    /**
     * 首页产品推品专区点击
     */
    public static final String HOMEPAGE_PRODUCT_CLICK = "homepage_product_click";
    /**
     * app退出登录
     */
    public static final String APP_LOGOUT = "_app_logout";

    public static final String APP_LOGIN = "_app_login";
    /**
     * 首页底部标签点击
     */
    public static final String HOMEPAGE_NAVBAR_CLICK = "homepage_navbar_click";
    /**
     * App end, counterpart of APP_START.
     */
    public static final String APP_END = "_app_end";

}
