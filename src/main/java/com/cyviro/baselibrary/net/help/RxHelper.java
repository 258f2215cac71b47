/*
 * Supplies a transformer that ends an RxJava stream once a lifecycle subject emits STOP, and runs
 * its subscription on background threads.
 */
package com.cyviro.baselibrary.net.help;

import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Predicate;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;

public class RxHelper {

    public static <T> ObservableTransformer<T, T> bindUntilEvent(final PublishSubject<ActivityLifeCycleEvent> lifecycleSubject) {

        return new ObservableTransformer<T, T>() {

            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // Each lifecycle event is logged, but only STOP passes the filter and makes
                // takeUntil complete the stream. A PublishSubject does not replay, so a STOP sent
                // before subscribing is not seen.
                return upstream.takeUntil(lifecycleSubject.filter(new Predicate<ActivityLifeCycleEvent>() {
                    @Override
                    public boolean test(ActivityLifeCycleEvent activityLifeCycleEvent) throws Exception {
                        Log.i("TAG", "activityLifeCycleEvent==" + activityLifeCycleEvent);
                        return activityLifeCycleEvent.equals(ActivityLifeCycleEvent.STOP);
                    }
                })).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
