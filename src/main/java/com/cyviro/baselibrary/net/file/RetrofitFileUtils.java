/*
 * Builds a new Retrofit instance on every call for file uploads. Its OkHttp client runs each
 * request through an UpLoadProgressInterceptor built with the given listener. The base URL is the
 * file URL from the HttpUtils config, responses are parsed with Gson, and calls are adapted to
 * RxJava 2 observables. Only the connect timeout is set: 15000 milliseconds from HttpConstants.
 */
package com.cyviro.baselibrary.net.file;

import android.util.Log;

import com.cyviro.baselibrary.net.HttpUtils;
import com.cyviro.baselibrary.net.constant.HttpConstants;

import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitFileUtils {
    public static Retrofit getRetrofit(UploadListener uploadListener) {
        UpLoadProgressInterceptor httpProgressInterceptor =
                new UpLoadProgressInterceptor(uploadListener);
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(httpProgressInterceptor)
                .retryOnConnectionFailure(true)
                .connectTimeout(HttpConstants.CONNECT_TIME_OUT, TimeUnit.MILLISECONDS)
                .build();
        Log.d("kami","uploadFile baseUrl:"+HttpUtils.getConfig().getFileUrl());
        // Retrofit throws if the base URL is empty or does not end in a slash, so the configured
        // file URL must be valid before this is called.
        return new Retrofit.Builder()
                .baseUrl(HttpUtils.getConfig().getFileUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
