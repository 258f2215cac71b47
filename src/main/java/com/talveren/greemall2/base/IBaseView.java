package com.talveren.greemall2.base;

import android.content.Context;

import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.exception.ApiException;

import io.reactivex.subjects.PublishSubject;

public interface IBaseView {

    /**
     * Same type that GetNetData accepts for bindUntilEvent.
     */
    PublishSubject<ActivityLifeCycleEvent> getLifeCycle();

    Context getContext();

    void onError(ApiException e);

}
