/*
 * Builds tracking event objects from event names and fills each one with the shared device, app
 * and account attributes. createEvent maps the name to a concrete event class through a switch,
 * then hands the result to the GeneralAttrsData given to the constructor, which stamps common
 * fields and the current time. updateElement forwards attribute changes to that same holder, so
 * later events pick them up. Unknown names are logged and yield null.
 */
package com.braritra;

import android.util.Log;

import com.braritra.bean.AppAddCartEvent;
import com.braritra.bean.AppAddCartFinishEvent;
import com.braritra.bean.AppCrashedEvent;
import com.braritra.bean.AppEndEvent;
import com.braritra.bean.AppFavoritesEvent;
import com.braritra.bean.AppLoginEvent;
import com.braritra.bean.AppLogoutEvent;
import com.braritra.bean.AppPageEndEvent;
import com.braritra.bean.AppPageShowEvent;
import com.braritra.bean.AppPaymentEvent;
import com.braritra.bean.AppPopupClickEvent;
import com.braritra.bean.AppPopupShowEvent;
import com.braritra.bean.AppProductDetailEvent;
import com.braritra.bean.AppShareEvent;
import com.braritra.bean.AppStartEvent;
import com.braritra.bean.AppSubOrderEvent;
import com.braritra.bean.BaseEvent;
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

public class EventFactory {
    /**
     * Holds the attribute values copied into every event this factory creates; changes made
     * through updateElement apply to events built afterwards.
     */
    private final GeneralAttrsData mGeneralAttrsData;

    public EventFactory(GeneralAttrsData generalAttrsData) {
        mGeneralAttrsData = generalAttrsData;
    }

    /**
     * Returns null for an unknown name, so callers must check before use; attributes are copied
     * only onto a built event, which also stamps its time at creation.
     */
    public BaseEvent createEvent(String eventName) {
        BaseEvent baseEvent = createEventInternal(eventName);
        if (baseEvent != null) {
            mGeneralAttrsData.copyAttrsToBaseEvent(baseEvent);
        }

        return baseEvent;
    }

    private BaseEvent createEventInternal(String eventName) {
        // A switch on a String throws NullPointerException when eventName is null, so a null name
        // never reaches the default branch.
        switch (eventName) {
            case EventNames.APP_LOGOUT:
                return new AppLogoutEvent(eventName);
            case EventNames.HOMEPAGE_SEARCH_SHOW:
            // Search show and click share one event class; the name passed in tells them apart.
            case EventNames.HOMEPAGE_SEARCH_CLICK:
                return new HomePageSearchEvent(eventName);
            case EventNames.HOMEPAGE_PRODUCT_CLICK:
                return new HomePageProductEvent(eventName);
            case EventNames.HOMEPAGE_PRODUCT_SHOW:
                return new HomePageProductShowEvent(eventName);
            case EventNames.HOMEPAGE_SALES_SHOW:
                return new HomePageSalesShowEvent(eventName);
            case EventNames.HOMEPAGE_SALES_CLICK:
                return new HomePageSalesClickEvent(eventName);
            // News show and click both build HomePageNewsEvent, each keeping its own name.
            case EventNames.HOMEPAGE_NEWS_SHOW:
                return new HomePageNewsEvent(eventName);
            case EventNames.HOMEPAGE_NEWS_CLICK:
                return new HomePageNewsEvent(eventName);
            case EventNames.HOMEPAGE_NAVBAR_CLICK:
                return new HomePageNavBarClickEvent(eventName);
            // Home page click and show share HomePageEvent.
            case EventNames.HOMEPAGE_CLICK:
            case EventNames.HOMEPAGE_SHOW:
                return new HomePageEvent(eventName);
            case EventNames.HOMEPAGE_SEARCH_SEARCHING:
                return new HomePageSearchingEvent(eventName);
            case EventNames.HOMEPAGE_SPECIAL_SHOW:
                return new HomePageSpecialShowEvent(eventName);
            case EventNames.HOMEPAGE_SEARCHSTORE_SEARCH:
                return new HomePageSearchStoreSearchEvent(eventName);
            case EventNames.HOMEPAGE_SEARCHSTORE_SHOW:
                return new HomePageSearchStoreShowEvent(eventName);
            case EventNames.HOMEPAGE_SPECIAL_CLICK:
                return new HomePageSpecialClickEvent(eventName);
            case EventNames.APP_POPUP_CLICK:
                return new AppPopupClickEvent(eventName);
            case EventNames.APP_POPUP_SHOW:
                return new AppPopupShowEvent(eventName);
            case EventNames.APP_CRASHED:
                return new AppCrashedEvent(eventName);
            case EventNames.APP_START:
                return new AppStartEvent(eventName);
            case EventNames.APP_PAYMENT:
                return new AppPaymentEvent(eventName);
            case EventNames.APP_LOGIN:
                return new AppLoginEvent(eventName);
            case EventNames.APP_SUBORDER:
                return new AppSubOrderEvent(eventName);
            case EventNames.APP_FAVORITES:
                return new AppFavoritesEvent(eventName);
            case EventNames.APP_ADDCART:
                return new AppAddCartEvent(eventName);
            case EventNames._APP_ADDCART_FINISH:
                return new AppAddCartFinishEvent(eventName);
            case EventNames.APP_SHARE:
                return new AppShareEvent(eventName);
            case EventNames.APP_PRODUCT_DETAIL:
                return new AppProductDetailEvent(eventName);
            case EventNames.APP_PAGE_END:
                return new AppPageEndEvent(eventName);
            case EventNames.APP_END:
                return new AppEndEvent(eventName);
            case EventNames.APP_PAGE_SHOW:
                return new AppPageShowEvent(eventName);
            // A name added to EventNames without a case here also lands in this branch, so every
            // new name needs a matching case.
            default:
                Log.w("EventFactory", "Bad eventName: " + eventName);
                return null;
        }
    }

    // NOTE: Inject data to events automatically.
    public void updateElement(String key, String value) {
        // GeneralAttrsData ignores keys not already in its map. Of the accepted keys, only values
        // copied from the map reach events (such as _DEVICE_ID or _GPS); _ACCOUNT_ID,
        // _ACCOUNT_NAME, _LANGUAGE and _NETWORK are read from other sources at copy time, so
        // updating them does not change event output.
        mGeneralAttrsData.updateElement(key, value);
    }
}
