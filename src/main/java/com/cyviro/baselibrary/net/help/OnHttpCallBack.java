/*
 * Callback contract receiving either the request's result or an ApiException on failure.
 */
package com.cyviro.baselibrary.net.help;

import com.cyviro.baselibrary.net.exception.ApiException;

/*
 * 业务请求回调
 */

public interface OnHttpCallBack<T> {
    void onSuccessful(T t);

    void onFailed(ApiException apiException);
}
