/*
 * Builds a GET request from the URL, headers and parameters collected by RequestBuilder, gets its
 * observable from the ApiService and wraps it in the shared HttpUtils instance, which the caller
 * then uses to run the request.
 */
package com.cyviro.baselibrary.net.builder;

import io.reactivex.Observable;

import com.cyviro.baselibrary.net.HttpUtils;
import com.cyviro.baselibrary.net.bean.HttpResult;
import com.cyviro.baselibrary.net.help.ApiService;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class GetBuilder extends RequestBuilder {

    public GetBuilder(ApiService apiService) {
        super(apiService);
    }

    @Override
    public HttpUtils build() {
        Observable<HttpResult> observable;
        // Nulls are replaced with empty maps so the service call never gets a null map; build()
        // writes these maps back into the builder's own fields.
        if (mHeaders == null) {
            mHeaders = new LinkedHashMap<>();
        }
        // A body set through params(RequestBody) wins, and any map params are then ignored.
        if (mBody != null) {
            observable = apiService.GetRxBody(mHeaders, url, mBody);
        }else {
            if (mParams == null) {
                mParams = new HashMap<>();
            }
            observable = apiService.GetRxBody(mHeaders, url, mParams);
        }
        HttpUtils httpUtils = HttpUtils.getInstance().build(observable);
        return httpUtils;
    }
}
