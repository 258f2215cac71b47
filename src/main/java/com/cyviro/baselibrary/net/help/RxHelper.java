package com.cyviro.baselibrary.net.help;

import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Predicate;

import c.b.e1.b_2;
import c.b.f1.e_2;
import c.b.s0.d.a_2;

import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;

public class RxHelper {

    public static <T> ObservableTransformer<T, T> bindUntilEvent(final e_2<ActivityLifeCycleEvent> lifecycleSubject) {

        return new ObservableTransformer<T, T>() {

            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // The stream ends as soon as the lifecycle subject emits STOP, so a request does
                // not outlive a stopped screen. Every event is logged and all other events are
                // ignored.
                return upstream.takeUntil(lifecycleSubject.filter(new Predicate<ActivityLifeCycleEvent>() {
                    @Override
                    public boolean test(ActivityLifeCycleEvent activityLifeCycleEvent) throws Exception {
                        Log.i("TAG", "activityLifeCycleEvent==" + activityLifeCycleEvent);
                        return activityLifeCycleEvent.equals(ActivityLifeCycleEvent.STOP);
                    }
                })).subscribeOn(b_2.d()).unsubscribeOn(b_2.d()).subscribeOn(a_2.c());
            }
        };
    }
}
