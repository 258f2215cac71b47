/*
 * Sends one event JSON body as a POST to Config.uploadPath through EventHttpManager's post
 * builder. The token and User-Agent headers come from AppDataUtil, and getToken falls back to
 * Config.DEFAULT_TOKEN when no token is set. The observer is empty, so any result or ApiException
 * is dropped.
 */
package com.braritra.service;

import com.cyviro.baselibrary.net.builder.RequestBuilder;
import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.observer.MyObserver;
import com.braritra.Config;
import com.braritra.util.AppDataUtil;

import io.reactivex.subjects.PublishSubject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EventNetUtil {
    private static final String TAG = EventNetUtil.class.getSimpleName();

    public static final String DEFAULT = "default";

    private PublishSubject<ActivityLifeCycleEvent> lifecycleSubject;

    /**
     * 为mta post 事件的方法
     *
     * @param body 事件json
     */
    public <T> void postEventForMTA(String body) {
        RequestBuilder requestBuilder = EventHttpManager.getInstance().post().url(Config.uploadPath);
        requestBuilder.addHeader("token", AppDataUtil.getInstance().getToken());
        requestBuilder.addHeader("User-Agent", AppDataUtil.getUserAgent());
        // The body goes out unchanged with the media type application/json;charset=utf-8.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), body);
        requestBuilder.params(requestBody).build().execute(new MyObserver<String>() {
            @Override
            public void onNext(String jsonObject) {
            }

            @Override
            protected void onError(ApiException e) {
            }
        });
    }

}
