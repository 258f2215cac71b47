/*
 * Builds one shared Retrofit client and runs requests through a chained call on the singleton. A
 * caller passes a request Observable<HttpResult> to build, may set bindUntilEvent and
 * isObserveMainThread, then calls an execute overload; each turns the HttpResult into data via
 * ResponseResultMapper or a custom mapper, parses it with Gson when a Type is given, routes errors
 * through HttpResultFunc, and subscribes bound to lifecycle events on the chosen thread.
 * resultObservable, publishSubject and mIsObserveMainThread are fields of the one instance, so
 * they carry over between requests and concurrent chains share them. CONFIG must be filled before
 * the first getInstance, because the constructor reads it once.
 */
package com.cyviro.baselibrary.net;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import com.cyviro.baselibrary.net.bean.HttpResult;
import com.cyviro.baselibrary.net.builder.GetBuilder;
import com.cyviro.baselibrary.net.builder.PostBuilder;
import com.cyviro.baselibrary.net.builder.RequestBuilder;
import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.constant.HttpConstants;
import com.cyviro.baselibrary.net.help.ApiService;
import com.cyviro.baselibrary.net.help.CustomGsonConverterFactory;
import com.cyviro.baselibrary.net.help.RxHelper;

import com.cyviro.baselibrary.net.interceptor.HttpDateInterceptor;
import com.cyviro.baselibrary.net.interceptor.MoreBaseUrlInterceptor;
import com.cyviro.baselibrary.net.observer.MyObserver;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.JsonSyntaxException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class HttpUtils {
    /**
     * Created with the class, so settings can be made via getConfig before the client exists;
     * timeouts, debug flag and interceptor list are read only in the constructor, while the
     * success and token codes are read per response by ResponseResultMapper.
     */
    private static final Config CONFIG = new Config();
    /**
     * Set by build and used by the next execute or interactor; it is not cleared, so a later
     * execute without build reuses the same observable.
     */
    private Observable<HttpResult> resultObservable;
    /**
     * Events that end a subscription through RxHelper.bindUntilEvent; when none was bound,
     * toSubscribe makes its own subject and keeps it for later requests.
     */
    private PublishSubject<ActivityLifeCycleEvent> publishSubject;
    /**
     * Stays at its last value across requests, so a false set for one call also applies to the
     * next until set back.
     */
    private boolean mIsObserveMainThread = true;
    private Retrofit retrofit;

    public static Config getConfig() {
        return CONFIG;
    }

    /**
     * The holder class defers construction, and with it the reading of CONFIG, until the first
     * getInstance call.
     */
    public static HttpUtils getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        private static final HttpUtils INSTANCE = new HttpUtils();
    }

    private <T> void toSubscribe(Observable<T> observable, MyObserver<T> subscriber) {
        // io is the fallback delivery thread; mIsObserveMainThread true switches to the Android
        // main thread.
        Scheduler observeScheduler = Schedulers.io();


        if (mIsObserveMainThread) {
            observeScheduler = AndroidSchedulers.mainThread();
        }
        if (publishSubject == null) {
            publishSubject = PublishSubject.create();
        }
        // The lifecycle binding is composed onto the source before observeOn, so the subscriber's
        // callbacks arrive on observeScheduler.
        observable.compose(RxHelper.bindUntilEvent(publishSubject))
                .observeOn(observeScheduler)
                .subscribe(subscriber);
    }


    public HttpUtils bindUntilEvent(PublishSubject<ActivityLifeCycleEvent> publishSubject) {
        this.publishSubject = publishSubject;
        return SingletonHolder.INSTANCE;
    }


    /**
     * Must be called before each execute or interactor; before any build, resultObservable is
     * null.
     */
    public HttpUtils build(Observable<HttpResult> resultObservable) {
        this.resultObservable = resultObservable;
        return SingletonHolder.INSTANCE;
    }

    /**
     * 普通的数据请求方式
     *
     * @param subscriber 请求订阅者
     */
    public void execute(MyObserver<String> subscriber) {
        // Delivers the data field as JSON text, "{}" when absent; a non-success code reaches the
        // subscriber as the exception made by HttpResultFunc.
        Observable<String> map = resultObservable
                .map(new ResponseResultMapper())
                .onErrorResumeNext(new HttpResultFunc());

        toSubscribe(map, subscriber);

    }

    public RequestBuilder get() {
        // Each call creates a new ApiService proxy from the shared retrofit.
        return new GetBuilder(retrofit.create(ApiService.class));
    }

    public ApiService getApiService() {
        return retrofit.create(ApiService.class);
    }

    public RequestBuilder post() {
        return new PostBuilder(retrofit.create(ApiService.class));
    }


    public <T> Observable<T> interactor(Type type) {
        // Same pipeline as the typed execute but without scheduling or lifecycle binding; the
        // caller subscribes and chooses threads, and resultObservable is read now, at call time.
        return resultObservable.map(new ResponseResultMapper())
                .map(new Function<String, T>() {
                    @Override
                    public T apply(String result) throws Exception {
                        try {
                            return GsonUtils.fromJson(result, type);
                        } catch (JsonSyntaxException e) {
                            return GsonUtils.fromJson(result, GsonUtils.getListType(type));
                        }
                    }
                })
                .onErrorResumeNext(new HttpResultFunc());
    }

    private HttpUtils() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // BODY logs headers and bodies; the logger is added only if isDebug was true when the
        // client was built.
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
        okHttpBuilder.readTimeout(CONFIG.mReadTimeOut, TimeUnit.MILLISECONDS);
        okHttpBuilder.connectTimeout(CONFIG.mConnectTimeOut, TimeUnit.MILLISECONDS);
        if (CONFIG.isDebug) {
            okHttpBuilder.addInterceptor(logging);
        }

        okHttpBuilder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(@NonNull Chain chain) throws IOException {
                // Rewrites the Content-Type header of every response, not the request, to
                // application/json.
                return chain.proceed(chain.request())
                        .newBuilder()
                        .header("Content-Type", "application/json")
                        .build();
            }
        });

        // Interceptors run in the order added: logger, Content-Type rewrite, HttpDateInterceptor,
        // MoreBaseUrlInterceptor, then Config's extra list.
        okHttpBuilder.addInterceptor(new HttpDateInterceptor());
        okHttpBuilder.addInterceptor(new MoreBaseUrlInterceptor());
        // A null or empty list adds nothing.
        if (CONFIG.mInterceptorList != null && CONFIG.mInterceptorList.size() > 0) {
            for (Interceptor singleInterceptor : CONFIG.mInterceptorList) {
                okHttpBuilder.addInterceptor(singleInterceptor);
            }
        }
        OkHttpClient okHttpClient = okHttpBuilder.build();
        // Retrofit.Builder requires a base URL; relative ApiService paths resolve against it.
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(CustomGsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl("https://xxxx.com")
                .build();

    }

    /**
     * 按指定类型解析数据
     *
     * @param type
     * @param <T>  数据类型
     */

    public <T> void execute(final Type type, MyObserver<T> subscriber) {
        Observable<T> map = resultObservable
                .map(new ResponseResultMapper())
                .map(new Function<String, T>() {
                    @Override
                    public T apply(String result) throws Exception {
                        try {
                            // When the data does not fit type, parsing is retried with
                            // GsonUtils.getListType(type): data "[{...},{...}]" with type Item
                            // fails as an object and is read as a list of Item.
                            return GsonUtils.fromJson(result, type);
                        } catch (JsonSyntaxException e) {
                            return GsonUtils.fromJson(result, GsonUtils.getListType(type));
                        }
                    }
                })
                .onErrorResumeNext(new HttpResultFunc());
        toSubscribe(map, subscriber);
    }


    /**
     * @param subscriber 订阅者
     * @param <T>        数据类型
     *                   自定义data 数据解析
     */
    public <T> void execute(Function<HttpResult, T> mapper, MyObserver<T> subscriber) {
        // The mapper gets the whole HttpResult, so the success and token-code checks of
        // ResponseResultMapper do not apply unless the mapper makes them.
        Observable<T> map = resultObservable.map(mapper).onErrorResumeNext(new HttpResultFunc<T>());
        toSubscribe(map, subscriber);
    }

    public HttpUtils isObserveMainThread(boolean isObserveMainThread) {
        this.mIsObserveMainThread = isObserveMainThread;
        return SingletonHolder.INSTANCE;
    }


    /**
     * Setters return this for chaining, e.g. getConfig().setDebug(true).setReadTimeOut(15000);
     * setInterceptorList returns nothing.
     */
    public static class Config {

        private ArrayList<Interceptor> mInterceptorList = new ArrayList<>();


        /**
         * Both timeouts are in milliseconds, as the constructor passes them with
         * TimeUnit.MILLISECONDS.
         */
        private int mReadTimeOut = HttpConstants.READ_TIME_OUT;
        private int mConnectTimeOut = HttpConstants.CONNECT_TIME_OUT;
        /*服务器根路径集合*/
        private Map<String, String> mBaseUrl = new LinkedHashMap<>();
        private String mFileUrl = "";
        /**
         * ResponseResultMapper compares HttpResult.getResult() with these: 0 by default means
         * success, 35000 an invalid token, any other code a server error.
         */
        private int mSuccessfulCode = 0;
        private int mTokenInvalidCode = 35000;

        /**
         * 后台升级维护中
         */
        private int backendUpgrading = 100;

        /**
         * app 版本需要升级
         */
        private int appVerNeedUpgrade = 101;
        /**
         * app 版本需要降级
         */
        private int appVerNeedDegrade = 102;
        private boolean isDebug = false;

        public Config setReadTimeOut(int mReadTimeOut) {
            this.mReadTimeOut = mReadTimeOut;
            return this;
        }


        public Config setConnectTimeOut(int mConnectTimeOut) {
            this.mConnectTimeOut = mConnectTimeOut;
            return this;
        }


        public Config setFileUrl(String mFileUrl) {
            this.mFileUrl = mFileUrl;
            return this;
        }


        /**
         * 以key-value格式存储
         *
         * @param key     Map key
         * @param baseUrl 根路径
         * @return this
         */
        public Config addBaseUrl(String key, String baseUrl) {
            if (mBaseUrl != null) {
                // Insertion order is kept; adding an existing key replaces its URL.
                this.mBaseUrl.put(key, baseUrl);
            }
            return this;
        }

        public Config setSuccessfulCode(int mSuccessfulCode) {
            this.mSuccessfulCode = mSuccessfulCode;
            return this;
        }


        public Config setDebug(boolean debug) {
            isDebug = debug;
            return this;
        }

        public ArrayList<Interceptor> getInterceptorList() {
            return mInterceptorList;
        }

        public void setInterceptorList(ArrayList<Interceptor> interceptorList) {
            // Read only in the constructor, so set it before the first getInstance; null is
            // accepted since the constructor checks for it.
            this.mInterceptorList = interceptorList;
        }

        public int getReadTimeOut() {
            return mReadTimeOut;
        }

        public int getConnectTimeOut() {
            return mConnectTimeOut;
        }

        public Map<String, String> getBaseUrl() {
            return mBaseUrl;
        }

        public String getFileUrl() {
            return mFileUrl;
        }

        public int getSuccessfulCode() {
            return mSuccessfulCode;
        }

        public int getTokenInvalidCode() {
            return mTokenInvalidCode;
        }

        public boolean isDebug() {
            return isDebug;
        }

        public int getBackendUpgrading() {
            return backendUpgrading;
        }

        public int getAppVerNeedUpgrade() {
            return appVerNeedUpgrade;
        }

        public int getAppVerNeedDegrade() {
            return appVerNeedDegrade;
        }
    }


}
