/*
 * Base RxJava observer that routes every Throwable through ExceptionEngine.handleException and
 * hands the resulting ApiException to the subclass's own onError overload; subscription and
 * completion do nothing.
 */
package com.cyviro.baselibrary.net.observer;

import com.cyviro.baselibrary.net.constant.ExceptionEngine;
import com.cyviro.baselibrary.net.exception.ApiException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer for HttpUtils requests: every error reaches the subclass as an ApiException.
 */
public abstract class MyObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
        onError(ExceptionEngine.handleException(e));
    }

    @Override
    public void onComplete() {
    }

    /**
     * Subclasses implement onNext and this overload, which receives only converted errors.
     */
    protected abstract void onError(ApiException apiException);
}
