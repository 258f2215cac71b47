package com.talveren.greemall2.base;

import android.content.Context;

import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.exception.ApiException;

import io.reactivex.subjects.PublishSubject;

public interface IBaseView {

    /**
     * The lifecycle subject the view's requests are bound to (GetNetData and RxHelper stop them on
     * STOP). provideLifecycleSubject and getLifecycleSubject are one value under two names: a view
     * overrides either one (the base screens give both, their own subject).
     */
    default PublishSubject<ActivityLifeCycleEvent> provideLifecycleSubject() {
        return getLifecycleSubject();
    }

    default PublishSubject<ActivityLifeCycleEvent> getLifecycleSubject() {
        return provideLifecycleSubject();
    }

    /**
     * Same subject as provideLifecycleSubject(); the name the presenters use.
     */
    default PublishSubject<ActivityLifeCycleEvent> getLifeCycle() {
        return provideLifecycleSubject();
    }

    Context getContext();

    void onError(ApiException e);

}
