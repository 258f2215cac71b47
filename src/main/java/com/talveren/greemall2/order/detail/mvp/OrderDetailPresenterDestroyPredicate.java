/*
 * An RxJava predicate over activity lifecycle events that answers true only for DESTROY, for code
 * that needs to detect the screen being destroyed.
 */
package com.talveren.greemall2.order.detail.mvp;

import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;

import io.reactivex.functions.Predicate;

/**
 * 页面销毁时返回true
 */
class OrderDetailPresenterDestroyPredicate implements Predicate<ActivityLifeCycleEvent> {

    final OrderDetailPresenter presenter;

    OrderDetailPresenterDestroyPredicate(OrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean test(ActivityLifeCycleEvent event) throws Exception {
        // equals is called on the event, so a null event throws instead of returning false.
        return event.equals(ActivityLifeCycleEvent.DESTROY);
    }
}
