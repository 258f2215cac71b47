/*
 * Builds one Retrofit/OkHttp client for the event upload endpoint and runs requests through it
 * with RxJava. The private constructor builds the client once from the static Config. A caller
 * gets the singleton and sets an Observable<HttpResult> with build(), then either takes a mapped
 * Observable from interactor() or subscribes an observer with one of the execute() overloads.
 * bindUntilEvent, isObserveMainThread and build write fields of the single shared instance, so
 * each value stays in place for later requests until it is set again. toSubscribe applies the
 * lifecycle binding and the observing thread just before subscribing.
 */
package com.braritra.service;

import com.cyviro.baselibrary.net.HttpResultFunc;
import com.cyviro.baselibrary.net.ResponseResultMapper;
import com.cyviro.baselibrary.net.bean.HttpResult;
import com.cyviro.baselibrary.net.builder.GetBuilder;
import com.cyviro.baselibrary.net.builder.PostBuilder;
import com.cyviro.baselibrary.net.builder.RequestBuilder;
import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.help.ApiService;
import com.cyviro.baselibrary.net.help.CustomGsonConverterFactory;
import com.cyviro.baselibrary.net.help.RxHelper;
import com.cyviro.baselibrary.net.help.SSLSocketClient;
import com.cyviro.baselibrary.net.interceptor.HttpDateInterceptor;
import com.cyviro.baselibrary.net.interceptor.MoreBaseUrlInterceptor;
import com.cyviro.baselibrary.net.observer.MyObserver;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.JsonSyntaxException;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class EventHttpManager {
    private Retrofit retrofit;
    private boolean mIsObserveMainThread = true;
    /**
     * Only the constructor reads this, and the constructor runs once, when SingletonHolder is
     * first loaded. getConfig() is static and does not load the holder, so settings made through
     * it take effect only if they come before the first getInstance().
     */
    private static final Config CONFIG = new Config();
    /**
     * Stays null until bindUntilEvent or toSubscribe assigns it; once set, later requests reuse
     * it.
     */
    private PublishSubject<ActivityLifeCycleEvent> publishSubject;
    /**
     * Null until build() is called, and interactor() and execute() dereference it.
     */
    private Observable<HttpResult> observable;

    private EventHttpManager() {
        //日志拦截器
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        //设置拦截的显示级别
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // Both timeouts are in milliseconds; the defaults of 30 * 1000 give 30 seconds.
        clientBuilder.readTimeout(CONFIG.mReadTimeOut, TimeUnit.MILLISECONDS);
        clientBuilder.connectTimeout(CONFIG.mConnectTimeOut, TimeUnit.MILLISECONDS);
        //同时如果是debug模式,就加入打印拦截器,和设置可以访问所有的https
        if (com.braritra.Config.isDebug){
            clientBuilder.sslSocketFactory(SSLSocketClient.getSSLSocketFactory())
                    .hostnameVerifier(SSLSocketClient.getHostnameVerifier());
            clientBuilder.addInterceptor(interceptor);
        }
        //给响应添加Content-Type头
        clientBuilder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Response response = chain.proceed(chain.request());
                return response.newBuilder()
                        .addHeader("Content-Type", "application/json")
                        .build();
            }
        });
        clientBuilder.addInterceptor(new HttpDateInterceptor());
        // 根据url 配置不同的baseurl
        clientBuilder.addInterceptor(new MoreBaseUrlInterceptor());

        //添加额外的拦截器
        if (CONFIG.mInterceptorList != null && CONFIG.mInterceptorList.size() > 0) {
            for (Interceptor extraInterceptor : CONFIG.mInterceptorList) {
                clientBuilder.addInterceptor(extraInterceptor);
            }
        }

        OkHttpClient client = clientBuilder.build();
        // Retrofit.Builder.baseUrl throws IllegalArgumentException if the URL's path does not end
        // in "/", and that would make creating the singleton fail.
        retrofit = new Retrofit.Builder()
                .client(client)
                .addConverterFactory(CustomGsonConverterFactory.create())//解析方法
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(com.braritra.Config.BASE_UPLOAD_PATH)
                .build();
    }

    /**
     * 设置控制请求生命周期的事件源
     *
     * @param lifecycle 生命周期事件
     */
    public EventHttpManager bindUntilEvent(PublishSubject<ActivityLifeCycleEvent> lifecycle) {
        publishSubject = lifecycle;
        return SingletonHolder.INSTANCE;
    }

    /**
     * The JVM initializes the holder class only on first use and only once, which makes the
     * instance lazy and single.
     */
    private static class SingletonHolder {
        private static final EventHttpManager INSTANCE = new EventHttpManager();
    }


    public static EventHttpManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 获取接口
     *
     * @return 接口
     */
    public ApiService getApiService() {
        // Each call creates a new ApiService proxy from the shared Retrofit.
        return retrofit.create(ApiService.class);
    }

    public RequestBuilder get() {
        return new GetBuilder(retrofit.create(ApiService.class));
    }

    public RequestBuilder post() {
        return new PostBuilder(retrofit.create(ApiService.class));
    }

    /**
     * 监听在主线程上
     *
     * @param isObserveMainThread true 监听在主线程上 false 监听在子线程上
     */
    public EventHttpManager isObserveMainThread(boolean isObserveMainThread) {

        // false makes toSubscribe observe on Schedulers.io(), and the setting persists for later
        // requests.
        mIsObserveMainThread = isObserveMainThread;
        return SingletonHolder.INSTANCE;
    }

    public EventHttpManager build(Observable<HttpResult> observable){
        // Must run before interactor() or execute(), since both call methods on this field.
        this.observable = observable;
        return SingletonHolder.INSTANCE;
    }
    /**
     * 直接转换为实体,返回Observable而不订阅
     * @param type 实体的type
     */
    public <T> Observable<T> interactor(final Type type) {
        // ResponseResultMapper turns the HttpResult into a JSON string, which the next map parses
        // into T. Nothing is subscribed here, and neither the lifecycle binding nor the observer
        // thread from toSubscribe is applied.
        return observable.map(new ResponseResultMapper())
                .map(new Function<String, T>() {
                    @Override
                    public T apply(String s) throws Exception {
                        try {
                            return GsonUtils.fromJson(s, type);
                        } catch (JsonSyntaxException exception) {
                            // If the JSON is an array while type names its element class, the
                            // object parse throws JsonSyntaxException and this retry parses it as
                            // a list of that type. A failure here too goes on as an error to
                            // HttpResultFunc.
                            return GsonUtils.fromJson(s, GsonUtils.getListType(type));
                        }

                    }
                }).onErrorResumeNext(new HttpResultFunc());
    }

    public void execute(MyObserver<String> subscriber) {

        // The observer receives the mapped JSON string without parsing; errors go to
        // HttpResultFunc.
        Observable<String> resultObservable = observable.map(new ResponseResultMapper())
                .onErrorResumeNext(new HttpResultFunc());
        toSubscribe(resultObservable, subscriber);
    }

    /**
     * 系统直接转换为实体
     * @param type 实体的type
     * @param subscriber MyObserver's 子类
     */
    public <T> void execute(final Type type, MyObserver<T> subscriber) {

        // Parses the same way as interactor(), with the object type first and then the list type,
        // but subscribes through toSubscribe.
        Observable<T> resultObservable = observable.map(new ResponseResultMapper())
                .map(new Function<String, T>() {
                    @Override
                    public T apply(String s) throws Exception {
                        try {
                            return GsonUtils.fromJson(s, type);
                        } catch (JsonSyntaxException exception) {
                            return GsonUtils.fromJson(s, GsonUtils.getListType(type));
                        }
                    }
                }).onErrorResumeNext(new HttpResultFunc());

        toSubscribe(resultObservable, subscriber);
    }

    /**
     * 使用外部接管转换方法,或者理解为自行处理方法,但是泛型要传进来,为了最后方法结束
     */

    public <T> void execute(Function<HttpResult, T> mapFunction, MyObserver<T> subscriber) {
        // The caller's function gets the raw HttpResult, because ResponseResultMapper is not
        // applied here.
        Observable<T> resultObservable = observable.map(mapFunction)
                .onErrorResumeNext(new HttpResultFunc());
        toSubscribe(resultObservable, subscriber);
    }

    private <T> void toSubscribe(Observable<T> o, MyObserver<T> s) {
        Scheduler sc = Schedulers.io();
        if (mIsObserveMainThread) {
            sc = AndroidSchedulers.mainThread();
        }

        // Creates a fresh subject when none was bound, so RxHelper.bindUntilEvent always has a
        // source. Nothing else holds this new subject.
        if (publishSubject == null) {
            publishSubject = PublishSubject.create();
        }

        o.compose(RxHelper.bindUntilEvent(publishSubject))
                .observeOn(sc).subscribe(s);
    }

    /**
     * 初始化config 信息
     */
    public static Config getConfig() {
        return CONFIG;
    }


    public static class Config {
        /**
         * Replaced wholesale by setInterceptorList; the constructor accepts null here, treating it
         * as no extras.
         */
        private ArrayList<Interceptor> mInterceptorList = new ArrayList<>();
        private int mReadTimeOut = 30 * 1000; //ms
        private int mConnectTimeOut = 30 * 1000;//ms
        /**
         * LinkedHashMap keeps flags in insertion order. Adding a flag again replaces its URL but
         * keeps its position.
         */
        private Map<String, String> mBaseUrl = new LinkedHashMap<>();
        private String mFileUrl = "";
        private int mSuccessfulCode = 0;
        private boolean isDebug = false;


        public Config addBaseUrl(String flag, String baseUrl) {

            if (mBaseUrl != null) {
                mBaseUrl.put(flag, baseUrl);
            }
            return this;
        }

        /**
         * 添加额外的拦截器
         */
        public void setInterceptorList(ArrayList<Interceptor> interceptorList) {
            mInterceptorList = interceptorList;
        }

        /**
         * 设置读取超时时间
         */
        public Config setReadTimeOut(int readTimeOut) {
            this.mReadTimeOut = readTimeOut;
            return this;
        }

        /**
         * 设置链接超时时间
         */
        public Config setConnectTimeOut(int connectTimeOut) {
            this.mConnectTimeOut = connectTimeOut;
            return this;
        }

        /**
         * 设置请求成功code
         */
        public Config setSuccessfulCode(int successfulCode) {
            this.mSuccessfulCode = successfulCode;
            return this;
        }

        /**
         * 设置文件链接地址
         */
        public Config setFileUrl(String fileUrl) {
            this.mFileUrl = fileUrl;
            return this;
        }


        public ArrayList<Interceptor> getInterceptorList() {
            return mInterceptorList;
        }

        public int getReadTimeOut() {
            return mReadTimeOut;
        }

        public int getConnectTimeOut() {
            return mConnectTimeOut;
        }

        public String getFileUrl() {
            return mFileUrl;
        }

        /**
         * 设置是否是测试模式
         */
        public Config setDebug(boolean debug) {
            isDebug = debug;
            return this;
        }

        public boolean isDebug() {
            return isDebug;
        }

        public int getSuccessfulCode() {
            return mSuccessfulCode;
        }

        public Map<String, String> getBaseUrl() {
            return mBaseUrl;
        }

    }
}
