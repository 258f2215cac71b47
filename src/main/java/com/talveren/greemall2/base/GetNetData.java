/*
 * Wraps the HttpUtils request builder and Retrofit uploads so callers get either decoded data or
 * an ApiException through an OnHttpCallBack. Each request method uses one of four private
 * builders: JSON body from a map (switchParams, addPostParams), JSON body from any object
 * (addPostBody), or GET query parameters (addParams). All four add the same "x-flag",
 * "platform-flag", optional "Authorization" and "baseUrl" headers and bind to lifecycleSubject.
 * The builder's execute variants then decode by Type, by a caller's Function or as a raw String.
 * File uploads build their own RxJava chain on io threads, observed on the main thread.
 */
package com.talveren.greemall2.base;

import android.content.Context;

import com.cyviro.baselibrary.net.HttpResultFunc;
import com.cyviro.baselibrary.net.HttpUtils;
import com.cyviro.baselibrary.net.ResponseResultMapper;
import com.cyviro.baselibrary.net.bean.HttpResult;
import com.cyviro.baselibrary.net.builder.RequestBuilder;
import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.file.RetrofitFileUtils;
import com.cyviro.baselibrary.net.file.UploadListener;
import com.cyviro.baselibrary.net.help.ApiService;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.cyviro.baselibrary.net.observer.MyObserver;
import com.cyviro.baselibrary.net.observer.SampleProgressObserver;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.JsonSyntaxException;
import com.talveren.greemall2.log.LogR;
import com.talveren.greemall2.utils.MyGsonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class GetNetData {
    /**
     * Passed to bindUntilEvent by every builder-based request; the two upload methods never use
     * it.
     */
    private PublishSubject<ActivityLifeCycleEvent> lifecycleSubject;

    /**
     * ヘッダー「baseUrl」に設定する値
     */
    private String baseUrlType = "default";

    private RequestBody requestFile;

    /**
     * Leaves lifecycleSubject null and baseUrlType at "default".
     */
    public GetNetData() {
    }

    public GetNetData(PublishSubject<ActivityLifeCycleEvent> lifecycleSubject) {
        this.lifecycleSubject = lifecycleSubject;
    }

    /**
     * baseUrlType is sent as the "baseUrl" header on every builder-based request in place of
     * "default".
     */
    public GetNetData(PublishSubject<ActivityLifeCycleEvent> lifecycleSubject, String baseUrlType) {
        this.lifecycleSubject = lifecycleSubject;
        this.baseUrlType = baseUrlType;
    }

    /**
     * post请求
     */
    public <T> void post(Type type, String url, OnHttpCallBack<T> callBack) {
        // Delegates with a null params map, so the body is whatever MyGsonUtils.toJsonString
        // produces for null.
        post(type, url, null, callBack);
    }

    public void post(Context context,String url,Map<String, Object> params, OnHttpCallBack<String> callBack) {
        // This is the only request method that passes a Context to its observer, a
        // SampleProgressObserver whose failure hook is onFailure rather than onError; the result
        // arrives as a raw String.
        switchParams(url, params).execute(new SampleProgressObserver<String>(context) {
            @Override
            protected void onFailure(ApiException e) {
                callBack.onFailed(e);
                GetNetData.this.onError(e);
            }
            @Override
            public void onNext(String data) {
                callBack.onSuccessful(data);
            }
        });
    }

    public void post(String url,Map<String, Object> params, OnHttpCallBack<String> callBack) {
        // Passing String.class as the Type routes this into the typed overload, so the response is
        // decoded to a String.
        post(String.class,url,params, callBack);
    }

    public <T> void post(Type type, String url, Map<String, Object> params, OnHttpCallBack<T> callBack) {
        // execute(type, ...) converts the response to the given Type before onNext hands it to the
        // callback.
        switchParams(url, params).execute(type, new MyObserver<T>() {
            @Override
            protected void onError(ApiException e) {
                callBack.onFailed(e);
                GetNetData.this.onError(e);
            }

            @Override
            public void onNext(T data) {
                callBack.onSuccessful(data);
            }
        });
    }

    /**
     * The caller's Function maps the whole HttpResult to T, so the caller decides how the response
     * becomes data instead of using decoding by Type.
     */
    public <T> void postOnError(String url, Map<String, Object> params, Function<HttpResult, T> function, OnHttpCallBack<T> callBack) {
        switchParams(url, params).execute(function, new MyObserver<T>() {
            @Override
            protected void onError(ApiException e) {
                callBack.onFailed(e);
                GetNetData.this.onError(e);
            }

            @Override
            public void onNext(T data) {
                callBack.onSuccessful(data);
            }
        });
    }

    /**
     * Same as the map-based overload except that any object is serialised as the JSON body through
     * addPostBody.
     */
    public <T> void postOnError(String url, Object object, Function<HttpResult, T> function, OnHttpCallBack<T> callBack) {
        addPostBody(url, object).execute(function, new MyObserver<T>() {
            @Override
            protected void onError(ApiException e) {
                callBack.onFailed(e);
                GetNetData.this.onError(e);
            }

            @Override
            public void onNext(T data) {
                callBack.onSuccessful(data);
            }
        });
    }

    /**
     * addPostParams builds the same POST, headers and JSON map body as switchParams, so this
     * behaves like post(Type, url, params, callBack).
     */
    public <T> void postWithParams(Type type, String url, Map<String, Object> params, OnHttpCallBack<T> callBack) {
        addPostParams(url, params).execute(type, new MyObserver<T>() {
            @Override
            protected void onError(ApiException e) {
                callBack.onFailed(e);
                GetNetData.this.onError(e);
            }

            @Override
            public void onNext(T data) {
                callBack.onSuccessful(data);
            }
        });
    }

    /**
     * 作用 : postリクエストのbodyにjsonを設定する
     */
    public void postWithBody(String url,Object object, OnHttpCallBack<String> callBack){
        // execute with only an observer yields the response as a raw String.
        addPostBody(url,object).execute(new MyObserver<String>() {
            @Override
            protected void onError(com.cyviro.baselibrary.net.exception.ApiException e) {
                callBack.onFailed(e);
                GetNetData.this.onError(e);
            }
            @Override
            public void onNext(String data) {
                callBack.onSuccessful(data);
            }
        });

    }

    public <T> void postWithBody(Type type, String url, Object object, OnHttpCallBack<T> callBack){
        addPostBody(url,object).execute( type,new MyObserver<T>() {
            @Override
            protected void onError(com.cyviro.baselibrary.net.exception.ApiException e) {
                callBack.onFailed(e);
                GetNetData.this.onError(e);
            }
            @Override
            public void onNext(T data) {
                // Because of generic erasure, a decoded object whose real class differs from the
                // callback's T fails only when the callback uses it. Catching ClassCastException
                // here reports it through onFailed with code 111 instead of letting it escape
                // onNext.
                try {
                    callBack.onSuccessful(data);
                } catch (ClassCastException e) {
                    callBack.onFailed(new ApiException(e,111));
                    LogUtils.e("exception:" + e.getMessage());
                    LogR.INSTANCE.e(e);
                }
            }
        });
    }

    /**
     * Same request as postOnError(String, Object, ...) with the first two parameters in the other
     * order. This version also turns a ClassCastException from the callback into onFailed with
     * code 111.
     */
    public <T> void postOnError(Object object, String url,Function<HttpResult,T> function,OnHttpCallBack<T> callBack) {
        addPostBody(url,object).execute(function, new MyObserver<T>() {
            @Override
            protected void onError(ApiException e) {
                callBack.onFailed(e);
                GetNetData.this.onError(e);
            }

            @Override
            public void onNext(T data) {
                try {
                    callBack.onSuccessful(data);
                } catch (ClassCastException e) {
                    // Here the exception is logged before onFailed is called; postWithBody calls
                    // onFailed first.
                    LogUtils.e("exception:" + e.getMessage());
                    LogR.INSTANCE.e(e);
                    callBack.onFailed(new ApiException(e,111));
                }

            }
        });
    }

    /**
     * Builds the same JSON-body request but hands it to interactor(type) with no callback, so no
     * result reaches the caller through this method.
     */
    public <T> void postWithBody(Type type, String url, Object object) {
        addPostBody(url, object).interactor(type);
    }

    private <T> void onError(ApiException e) {

    }

    // get请求
    public <T> void get(Type type, String url, Map<String, Object> params, OnHttpCallBack<T> callBack) {
        // For GET, the map goes to the builder's params(map) as query parameters, not into a JSON
        // body.
        addParams(url, params).execute(type, new MyObserver<T>() {
            @Override
            protected void onError(ApiException e) {
                callBack.onFailed(e);
                GetNetData.this.onError(e);
            }
            @Override
            public void onNext(T data) {
                callBack.onSuccessful(data);
            }
        });
    }
    // get请求
    public <T> void get(String url, Map<String, Object> params, OnHttpCallBack<String> callBack) {
        // execute with only an observer delivers the response as a raw String.
        addParams(url, params).execute( new MyObserver<String>() {
            @Override
            protected void onError(ApiException e) {
                callBack.onFailed(e);
                GetNetData.this.onError(e);
            }
            @Override
            public void onNext(String data) {
                callBack.onSuccessful(data);
            }
        });
    }

    /**
     * Builds a POST bound to lifecycleSubject with the map serialised by MyGsonUtils.toJsonString
     * as the body; the "baseUrl" header is added last, together with the body.
     */
    private HttpUtils switchParams(String url, Map<String, Object> params) {
        RequestBuilder builder = HttpUtils.getInstance()
                .bindUntilEvent(lifecycleSubject)
                .post()
                .url(url);

        builder.addHeader("x-flag", "android");
        builder.addHeader("platform-flag", "mall");

        // Authorization is added only when a token exists, so requests made while logged out go
        // without it.
        if (LoginUserManager.getLoginToken() != null) {
            builder.addHeader("Authorization", LoginUserManager.getLoginToken());
        }

        // OkHttp's RequestBody.create(MediaType, String) encodes the text in the charset named by
        // the media type, UTF-8 here.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), MyGsonUtils.toJsonString(params, false));
        return builder.addHeader("baseUrl", baseUrlType)
                .params(body)
                .build();
    }

    /**
     * bodyでjsonを処理する。
     */
    private HttpUtils addPostBody(String url,Object object){
        // Same as switchParams, but any object, not only a map, is serialised as the JSON body.
        RequestBuilder builder = HttpUtils.getInstance()
                .bindUntilEvent(lifecycleSubject)
                .post()
                .url(url);

        builder.addHeader("x-flag", "android");
        builder.addHeader("platform-flag", "mall");

        if(LoginUserManager.getLoginToken() != null) {
            builder.addHeader("Authorization", LoginUserManager.getLoginToken());
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                                              MyGsonUtils.toJsonString(object,false));
        return builder.addHeader("baseUrl", baseUrlType)
                .params(body)
                .build();
    }

    /**
     * Builds exactly what switchParams builds: POST, the same headers and the map as a JSON body.
     */
    private HttpUtils addPostParams(String url,Map<String, Object> params) {
        RequestBuilder builder = HttpUtils.getInstance()
                .bindUntilEvent(lifecycleSubject)
                .post()
                .url(url);

        builder.addHeader("x-flag", "android");
        builder.addHeader("platform-flag", "mall");

        if (LoginUserManager.getLoginToken() != null) {
            builder.addHeader("Authorization", LoginUserManager.getLoginToken());
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), MyGsonUtils.toJsonString(params, false));
        return builder.addHeader("baseUrl", baseUrlType)
                .params(body)
                .build();
    }

    /**
     * GET request: params are set before the url and no body is attached; the same four headers
     * follow.
     */
    private HttpUtils addParams(String url,Map<String, Object> params) {
        RequestBuilder builder = HttpUtils.getInstance()
                .bindUntilEvent(lifecycleSubject)
                .get()
                .params(params)
                .url(url);

        builder.addHeader("x-flag", "android");
        builder.addHeader("platform-flag", "mall");

        if (LoginUserManager.getLoginToken() != null) {
            builder.addHeader("Authorization", LoginUserManager.getLoginToken());
        }

        return builder.addHeader("baseUrl", baseUrlType).build();
    }

    /*
    * fileのアップロード
    * */
    public <T> void postFile(Type type,String url, String filePath, UploadListener mUploadListener, OnHttpCallBack<T> callBack) {

        // The Retrofit instance comes from RetrofitFileUtils with the upload listener, so this
        // request is not bound to lifecycleSubject and sends no "baseUrl" header.
        ApiService api = RetrofitFileUtils.getRetrofit(mUploadListener)
                .create(ApiService.class);

        LogUtils.d(url,"需要上传的本地路径："+ filePath);

        File file = new File(filePath);
        // The whole file becomes one multipart/form-data part named "file" under the file's own
        // name; the path is not checked for existence here.
        RequestBody requestBody = okhttp3.RequestBody.create(okhttp3.MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part multipartBody = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        // A text part holding "true" is sent to upload alongside the file.
        RequestBody alt = RequestBody.create(MediaType.parse("multipart/form-data"), "true");

        Map<String, String> headers = new HashMap<>();
        headers.put("x-flag", "android");
        headers.put("platform-flag", "mall");
        // The token is put even when it is null, whereas the builder paths skip the header in that
        // case.
        headers.put("Authorization", LoginUserManager.getLoginToken());

        // ResponseResultMapper turns the response into a String, which the next map decodes to T.
        // HttpResultFunc handles errors, the work runs on io threads, and the callback runs on the
        // Android main thread.
        api.upload(headers,url, multipartBody,alt)
                .map(new ResponseResultMapper())
                .map(new Function<String, T>() {
                    @Override
                    public T apply(String s) throws Exception {
                        try{
                            return GsonUtils.fromJson(s, type);
                        }catch (JsonSyntaxException e) {
                            // A JsonSyntaxException triggers a retry as a list of the type; for
                            // example, with type Foo and the body "[{...},{...}]", the result is a
                            // two-element List of Foo.
                            return GsonUtils.fromJson(s, GsonUtils.getListType(type));
                        }
                    }
                })
                .onErrorResumeNext(new HttpResultFunc())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<T>() {
                    @Override
                    protected void onError(ApiException e) {
                        callBack.onFailed(e);
                    }

                    @Override
                    public void onNext(T data) {
                        callBack.onSuccessful(data);
                    }
                });
    }

    /**
     * 多个文件上传
     * @param paths 文件位置 一个数组
     * @param uploadListener 文件上传监听 进度 结果
     */
    public <T> void postFiles(Type type, String actionUrl, List<String> paths, UploadListener uploadListener, OnHttpCallBack<T> callBack) {

        ApiService api = RetrofitFileUtils.getRetrofit(uploadListener).create(ApiService.class);
        List<MultipartBody.Part> parts = new ArrayList<>();

        LogUtils.d(actionUrl,"需要上传的本地路径："+ GsonUtils.toJson(paths));

        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Each path adds one part named "files" under the file's name, with the same media type
        // whether or not the path contains ".mp4".
        for (String path : paths) {
            File file = new File(path);
            RequestBody requestBody = null;

            if (path.contains(".mp4")) {
                requestBody = okhttp3.RequestBody.create(okhttp3.MediaType.parse("multipart/form-data"), file);
            } else {
                requestBody = okhttp3.RequestBody.create(okhttp3.MediaType.parse("multipart/form-data"), file);
            }

            multipartBuilder.addFormDataPart("files", file.getName(), requestBody);
        }
        // OkHttp's MultipartBody.Builder.build throws IllegalStateException when no part was
        // added, so an empty paths list fails here before any request is sent.
        MultipartBody build = multipartBuilder.build();
        // Only the parts of the built FORM body are kept; they replace the empty list and are
        // passed to uploadFiles.
        parts = build.parts();
        RequestBody alt = RequestBody.create(MediaType.parse("multipart/form-data"), "true");

        Map<String, String> headers = new HashMap<>();
        headers.put("x-flag", "android");
        headers.put("Authorization", LoginUserManager.getLoginToken());
        headers.put("platform-flag", "mall");

        // Uses the same headers and the same RxJava chain as postFile, with the list of parts in
        // place of the single part.
        api.uploadFiles(headers,actionUrl,parts, alt)
                .map(new ResponseResultMapper())
                .map(new Function<String, T>() {
                    @Override
                    public T apply(String s) throws Exception {
                        try{
                            return GsonUtils.fromJson(s, type);
                        }catch (JsonSyntaxException e) {
                            // As in postFile, a JSON array is decoded as a List of the given type
                            // when direct decoding fails.
                            return GsonUtils.fromJson(s, GsonUtils.getListType(type));
                        }
                    }
                })
                .onErrorResumeNext(new HttpResultFunc())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<T>() {
                    @Override
                    protected void onError(ApiException e) {
                        callBack.onFailed(e);
                    }

                    @Override
                    public void onNext(T data) {
                        callBack.onSuccessful(data);
                    }
                });
    }
}
