/*
 * Static helpers that record analytics events for the home page, search, popups, special and sales
 * sections, product lists and product detail, using the shared MTAManager singleton. Each method
 * asks MTAManager.createEvent for an event by name, casts it to the matching event type, fills it
 * from its arguments or a bean, and passes it to MTAManager.postEvent, which queues it for upload.
 * MTAManager.init must run first, because createEvent returns null until the factory exists. Some
 * show and click helpers first call shouldPostEventForHomepage. That check reads two values held
 * in MTAManager: the last resumed activity and the first page's tab index.
 */
package com.braritra;

import android.text.TextUtils;

import com.braritra.bean.AppPopupClickBean;
import com.braritra.bean.AppPopupClickEvent;
import com.braritra.bean.AppPopupShowBean;
import com.braritra.bean.AppPopupShowEvent;
import com.braritra.bean.AppProductDetailEvent;
import com.braritra.bean.CommodityWrapper;
import com.braritra.bean.HomePageEvent;
import com.braritra.bean.HomePageNavBarClickEvent;
import com.braritra.bean.HomePageNewsEvent;
import com.braritra.bean.HomePageProductEvent;
import com.braritra.bean.HomePageProductShowEvent;
import com.braritra.bean.HomePageSalesClickEvent;
import com.braritra.bean.HomePageSalesShowEvent;
import com.braritra.bean.HomePageSearchEvent;
import com.braritra.bean.HomePageSearchStoreSearchEvent;
import com.braritra.bean.HomePageSearchStoreShowEvent;
import com.braritra.bean.HomePageSearchingEvent;
import com.braritra.bean.HomePageSpecialClickEvent;
import com.braritra.bean.HomePageSpecialShowEvent;
import com.braritra.util.AppDataUtil;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class MTAEventUtils {
    private static final String TAG = MTAEventUtils.class.getSimpleName();

    /**
     * Has no page gate, so it posts from any screen, and all three ids go into the event
     * unchecked.
     */
    public static void postHPSearchStoreSearchEventForMTA(String exStoreId, String type, String storeId) {
        HomePageSearchStoreSearchEvent event = (HomePageSearchStoreSearchEvent) MTAManager.getInstance().createEvent("homepage_searchstore_search");
        event.exStoreId(exStoreId).type(type).storeId(storeId);
        MTAManager.getInstance().postEvent(event);
    }

    /**
     * Only the home-page gate applies here, so an empty or null toptips is still posted, unlike
     * the click variant below.
     */
    public static void postHPNewsShowEventForMTA(String toptips) {
        if(!shouldPostEventForHomepage()){
            return;
        }
        HomePageNewsEvent event = (HomePageNewsEvent) MTAManager.getInstance().createEvent("homepage_news_show");
        event.toptips(toptips);
        MTAManager.getInstance().postEvent(event);
    }

    public static void postHPNewsClickEventForMTA(String toptips) {
        // TextUtils.isEmpty is true for both null and "", so a click with no tip text records
        // nothing; this helper has no page gate.
        if (TextUtils.isEmpty(toptips)) {
            return;
        }
        HomePageNewsEvent event = (HomePageNewsEvent) MTAManager.getInstance().createEvent("homepage_news_click");
        event.toptips(toptips);
        MTAManager.getInstance().postEvent(event);
    }

    public static void postHPSearchStoreShowEventForMTA(String exStoreId) {
        HomePageSearchStoreShowEvent event = (HomePageSearchStoreShowEvent) MTAManager.getInstance().createEvent("homepage_searchstore_show");
        event.exStoreId(exStoreId);
        MTAManager.getInstance().postEvent(event);
    }

    public static void postHPSearchShowEventForMTA(String toptips) {
        // The page gate runs before the text check. On MainActivity with tab index 1, for example,
        // the method returns at the first check without looking at toptips.
        if(!shouldPostEventForHomepage()){
            return;
        }
        if (TextUtils.isEmpty(toptips)) {
            return;
        }
        HomePageSearchEvent event = (HomePageSearchEvent) MTAManager.getInstance().createEvent("homepage_search_show");
        event.toptips(toptips);
        MTAManager.getInstance().postEvent(event);
    }

    public static void postHPSearchClickEventForMTA(String toptips) {
        if (TextUtils.isEmpty(toptips)) {
            return;
        }
        HomePageSearchEvent event = (HomePageSearchEvent) MTAManager.getInstance().createEvent("homepage_search_click");
        event.toptips(toptips);
        MTAManager.getInstance().postEvent(event);
    }

    public static void postHPSearchSearchingEventForMTA(String isToptips, String tips) {
        // Both the flag and the tip text are strings and are posted whatever their value, with no
        // gate.
        HomePageSearchingEvent event = (HomePageSearchingEvent) MTAManager.getInstance().createEvent("homepage_search_searching");
        event.isToptips(isToptips).tips(tips);
        MTAManager.getInstance().postEvent(event);
    }

    public static void postHPNavBarClickEventForMTA(String storeId, String name) {
        HomePageNavBarClickEvent event = (HomePageNavBarClickEvent) MTAManager.getInstance().createEvent("homepage_navbar_click");
        event.storeId(storeId).name(name);
        MTAManager.getInstance().postEvent(event);
    }

    /**
     * Reads bean fields directly, so bean must be non-null; title and popup id come from the bean.
     */
    public static void postPopupShowForMTA(AppPopupShowBean bean) {
        if(!shouldPostEventForHomepage()){
            return;
        }
        AppPopupShowEvent event = (AppPopupShowEvent) MTAManager.getInstance().createEvent("_app_popup_show");
        event.setTitle(bean.title);
        // The store id is looked up from AppDataUtil when the event is posted, not taken from the
        // bean.
        event.setStore_id(AppDataUtil.getStoreIdForMTA());
        event.setPopup_id(bean.popup_id);
        // The page name is fixed to the home-page label, which matches the gate above.
        event.setPage_name("首页");
        MTAManager.getInstance().postEvent(event);
    }

    public static void postPopupClickForMTA(AppPopupClickBean bean) {
        // Unlike the show helper, there is no home-page gate, yet the page name is still set to
        // the home-page label.
        AppPopupClickEvent event = (AppPopupClickEvent) MTAManager.getInstance().createEvent("_app_popup_click");
        event.setTitle(bean.title);
        event.setStore_id(AppDataUtil.getStoreIdForMTA());
        event.setPopup_id(bean.popup_id);
        event.setPage_name("首页");
        event.setContent(bean.content);
        event.setType(bean.type);
        MTAManager.getInstance().postEvent(event);
    }

    public static void postHPSpecialShowEventForMTA(String specialId, String specialName, String source, int floor) {
        HomePageSpecialShowEvent event = (HomePageSpecialShowEvent) MTAManager.getInstance().createEvent("homepage_special_show");
        event.specialId(specialId).specialName(specialName).source(source).floor(floor);
        MTAManager.getInstance().postEvent(event);
    }

    public static void postHPSpecialClickEventForMTA(CommodityWrapper wrapper, String specialId, String specialName, String source, int floor, String type) {
        HomePageSpecialClickEvent event = (HomePageSpecialClickEvent) MTAManager.getInstance().createEvent("homepage_special_click");
        // The wrapper's data is copied first and the section fields are set after it. If
        // copyToEvent writes any of the same fields, these arguments take their place.
        wrapper.copyToEvent(event);
        event.specialId(specialId).specialName(specialName).source(source).floor(floor).type(type);
        MTAManager.getInstance().postEvent(event);
    }

    public static void postHPSalesShowEventForMTA(String salesId, String salesName, String source, int floor) {
        HomePageSalesShowEvent event = (HomePageSalesShowEvent) MTAManager.getInstance().createEvent("homepage_sales_show");
        event.salesId(salesId).salesName(salesName).source(source).floor(floor);
        MTAManager.getInstance().postEvent(event);
    }

    public static void postHPSalesClickEventForMTA(CommodityWrapper wrapper, String salesId, String salesName, String source, int floor, String type) {
        HomePageSalesClickEvent event = (HomePageSalesClickEvent) MTAManager.getInstance().createEvent("homepage_sales_click");
        wrapper.copyToEvent(event);
        // The sales id is set by the last call in the chain, after the name, source, floor and
        // type.
        event.salesName(salesName).source(source).floor(floor).type(type).setSales_id(salesId);
        MTAManager.getInstance().postEvent(event);
    }


    /**
     * Posts one event for a whole visible list of products; the list is attached as given.
     */
    public static void postHPProductShowEventForMTA(List<CommodityWrapper> skus, String storeId, String position, String title, int floor) {
        if(!shouldPostEventForHomepage()){
            return;
        }
        HomePageProductShowEvent event = (HomePageProductShowEvent) MTAManager.getInstance().createEvent("homepage_product_show");
        event.storeId(storeId).position(position).title(title).floor(floor).skus(skus);
        MTAManager.getInstance().postEvent(event);
    }

    public static void postHPProductClickEventForMTA(CommodityWrapper wrapper, String storeId, String position, String title, int floor) {
        if(!shouldPostEventForHomepage()){
            return;
        }
        HomePageProductEvent event = (HomePageProductEvent) MTAManager.getInstance().createEvent("homepage_product_click");
        // The product's own fields come from the wrapper, then the store, position, title and
        // floor of the slot it was clicked in are added.
        wrapper.copyToEvent(event);
        event.storeId(storeId).position(position).title(title).floor(floor);
        MTAManager.getInstance().postEvent(event);
    }

    public static void postProductDetailEventForMTA(CommodityWrapper wrapper, String entryId, String customerId) {
        // The event name comes from the EventNames constant rather than a string literal like the
        // other helpers.
        AppProductDetailEvent event = (AppProductDetailEvent) MTAManager.getInstance().createEvent(EventNames.APP_PRODUCT_DETAIL);
        // Collections.singletonList wraps the one product in an immutable one-element list,
        // because the detail event takes its products as a list.
        event.entryId(entryId).customerId(customerId).setSkus(Collections.singletonList(wrapper));
        MTAManager.getInstance().postEvent(event);
    }

    public static void postHPShowEventForMTA(String storeId, String position, String id, String title, String type) {
        // Show events are gated to the home page's first tab, but the matching click helper below
        // posts from any page.
        if(!shouldPostEventForHomepage()){
            return;
        }
        HomePageEvent event = (HomePageEvent) MTAManager.getInstance().createEvent("homepage_show");
        event.storeId(storeId).position(position).id(id).title(title).type(type);
        MTAManager.getInstance().postEvent(event);
    }

    public static void postHPClickEventForMTA(String storeId, String position, String id, String title, String type) {
        HomePageEvent event = (HomePageEvent) MTAManager.getInstance().createEvent("homepage_click");
        event.storeId(storeId).position(position).id(id).title(title).type(type);
        MTAManager.getInstance().postEvent(event);
    }

    /**
     * True only when the last resumed activity's simple name is "MainActivity" and the first-page
     * tab index is 0. Objects.equals gives false while enterPage is still null, before any
     * activity has resumed. For example, MainActivity with tab 2 gives false.
     */
    private static boolean shouldPostEventForHomepage() {
        return Objects.equals(MTAManager.getInstance().getEnterPagePage(), "MainActivity") && MTAManager.getInstance().getTabIndexOfFirstPage() == 0;
    }

}
