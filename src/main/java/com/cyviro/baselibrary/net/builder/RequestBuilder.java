/*
 * Holds the request state shared by the concrete builders: the ApiService, the URL, headers, map
 * parameters and an optional raw body. Each setter returns this builder so calls can be chained,
 * and subclasses read the fields only in build(), so every setter must run before build().
 */
package com.cyviro.baselibrary.net.builder;

import com.cyviro.baselibrary.net.HttpUtils;
import com.cyviro.baselibrary.net.help.ApiService;

import okhttp3.RequestBody;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class RequestBuilder {
    protected ApiService apiService;
    protected String url;
    protected Map<String,Object> mParams;
    protected Map<String,String> mHeaders;
    protected RequestBody mBody;

    public RequestBuilder(ApiService mInterface) {
        this.apiService=mInterface;
    }

    public RequestBuilder addHeader(String key, String val) {
        if (mHeaders == null) {
            mHeaders = new LinkedHashMap<String, String>();
        }
        mHeaders.put(key, val);
        return this;
    }

    /**
     * Values added here are Strings, but they go into the same Object-valued map that params(Map)
     * replaces.
     */
    public RequestBuilder addParams(String key, String val) {
        if (mParams == null) {
            mParams = new LinkedHashMap<>();
        }
        mParams.put(key, val);
        return this;
    }

    /**
     * Replaces the whole header map and drops headers added earlier through addHeader; a later
     * addHeader writes into the map passed here.
     */
    public RequestBuilder headers(Map<String, String> headers) {
        this.mHeaders = headers;
        return this;
    }

    public RequestBuilder params(RequestBody body) {
        this.mBody = body;
        return this;
    }

    public RequestBuilder url(String url) {
        this.url = url;
        return this;
    }
    /**
     * Replaces the parameter map outright, so pairs from an earlier addParams are lost; the map is
     * still ignored if a body was set.
     */
    public RequestBuilder params(Map<String,Object> params) {
        this.mParams = params;
        return this;
    }

    public abstract HttpUtils build();
}
