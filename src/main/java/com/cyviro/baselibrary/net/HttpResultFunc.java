/*
 * Replaces any stream error with an error built by ExceptionEngine.handleException, so subscribers
 * receive that converted exception instead of the raw one.
 */
package com.cyviro.baselibrary.net;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import com.cyviro.baselibrary.net.constant.ExceptionEngine;

public class HttpResultFunc<T> implements Function<Throwable, Observable<T>> {


    @Override
    public Observable<T> apply(Throwable throwable) throws Exception {
        return Observable.error(ExceptionEngine.handleException(throwable));
    }
}
