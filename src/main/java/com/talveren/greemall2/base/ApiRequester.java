package com.talveren.greemall2.base;

import com.cyviro.baselibrary.net.bean.HttpResult;
import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.file.UploadListener;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;

import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * The newer request wrapper (view models, dialogs, screens without a model class). It is GetNetData
 * under the names its callers use: every request is a POST with a JSON body made from the request
 * bean or params map, carries the same headers and is bound to the lifecycle subject given here.
 * <p>
 * The data of the reply is parsed as type; a list reply is parsed as a list of type, so callers
 * pass the element class for list replies. The *Parser/*Converter variants hand the raw HttpResult
 * to the caller's function instead.
 */
public class ApiRequester extends GetNetData {

    public ApiRequester() {
    }

    public ApiRequester(PublishSubject<ActivityLifeCycleEvent> lifecycleSubject) {
        super(lifecycleSubject);
    }

    // ---- body (bean or map) parsed as type ----

    public <T> void request(Type type, String url, Object body, OnHttpCallBack<T> callBack) {
        postWithBody(type, url, body, callBack);
    }

    public <T> void post(Type type, String url, Object body, OnHttpCallBack<T> callBack) {
        postWithBody(type, url, body, callBack);
    }

    public <T> void postRequest(Type type, String url, Object body, OnHttpCallBack<T> callBack) {
        postWithBody(type, url, body, callBack);
    }

    public <T> void send(Type type, String url, Object body, OnHttpCallBack<T> callBack) {
        postWithBody(type, url, body, callBack);
    }

    public <T> void sendRequest(Type type, String url, Object body, OnHttpCallBack<T> callBack) {
        postWithBody(type, url, body, callBack);
    }

    public <T> void sendWithParams(Type type, String url, Map<String, Object> params, OnHttpCallBack<T> callBack) {
        postWithBody(type, url, params, callBack);
    }

    public <T> void requestData(Type type, String url, Object body, OnHttpCallBack<T> callBack) {
        postWithBody(type, url, body, callBack);
    }

    public <T> void requestForBean(Type type, String url, Object body, OnHttpCallBack<T> callBack) {
        postWithBody(type, url, body, callBack);
    }

    public <T> void requestByMap(Type type, String url, Map<String, Object> params, OnHttpCallBack<T> callBack) {
        postWithBody(type, url, params, callBack);
    }

    public <T> void requestByBody(Type type, String url, Object body, OnHttpCallBack<T> callBack) {
        postWithBody(type, url, body, callBack);
    }

    /**
     * A reply whose data is a list of elementType.
     */
    public <T> void requestList(Type elementType, String url, Object body, OnHttpCallBack<List<T>> callBack) {
        postWithBody(elementType, url, body, callBack);
    }

    // ---- the caller parses the raw HttpResult ----

    public <T> void request(String url, Map<String, Object> params, Function<HttpResult, T> parser, OnHttpCallBack<T> callBack) {
        postOnError(url, params, parser, callBack);
    }

    public <T> void sendRequest(String url, Map<String, Object> params, Function<HttpResult, T> parser, OnHttpCallBack<T> callBack) {
        postOnError(url, params, parser, callBack);
    }

    public <T> void requestWithParser(String url, Map<String, Object> params, Function<HttpResult, T> parser, OnHttpCallBack<T> callBack) {
        postOnError(url, params, parser, callBack);
    }

    public <T> void requestWithParser(Object body, String url, Function<HttpResult, T> parser, OnHttpCallBack<T> callBack) {
        postOnError(body, url, parser, callBack);
    }

    public <T> void postWithConverter(Object body, String url, Function<HttpResult, T> converter, OnHttpCallBack<T> callBack) {
        postOnError(body, url, converter, callBack);
    }

    public <T> void postRequestWithConverter(String url, Object body, Function<HttpResult, T> converter, OnHttpCallBack<T> callBack) {
        postOnError(url, body, converter, callBack);
    }

    // ---- uploads ----

    public <T> void upload(Type type, String url, String filePath, UploadListener uploadListener, OnHttpCallBack<T> callBack) {
        postFile(type, url, filePath, uploadListener, callBack);
    }

    public <T> void upload(Type type, String url, List<String> filePaths, UploadListener uploadListener, OnHttpCallBack<T> callBack) {
        postFiles(type, url, filePaths, uploadListener, callBack);
    }
}
