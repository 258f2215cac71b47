/*
 * Sends JSON POST and plain GET requests asynchronously through one shared OkHttp client and hands
 * each outcome to the Android main thread. Each response body is read and parsed into a JSONObject
 * on the OkHttp worker thread. Then onSuccess or onFailure is posted to the main-looper Handler,
 * so callbacks may update UI. Transport errors, non-2xx statuses and bodies that are not a JSON
 * object each reach the caller as onFailure with a message string. A null callback drops the
 * result.
 */
package com.ph.greecaptcha;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static-only helper: every call shares the same client, timeouts and main-thread Handler.
 */
public class HttpUtils {
    private static final String TAG = "HttpUtils";
    /**
     * Sent as the Content-Type of POST bodies; GET requests carry no body.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    
    // OkHttp客户端实例，配置超时时间
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .build();
            
    // 主线程Handler，用于回调
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 发送POST请求
     * @param gray 是否添加gray请求头
     * @param url 请求URL
     * @param params 请求参数
     * @param callback 回调接口
     */
    public static void post(Boolean gray,String url, Map<String, Object> params, final HttpCallback callback) {
        // 将参数转换为JSON字符串
        String json = new Gson().toJson(params);
        // Gson turns the map into a JSON object string; a null map serializes to the text null
        // instead of throwing.
        RequestBody body = RequestBody.create(JSON, json);
        
        // 记录请求信息
        Log.d(TAG, json);    
        // Logs the full request body and URL at debug level on every POST.
        Log.d(TAG, url);

        // 构建请求
       
        Request.Builder builder=  new Request.Builder()
                .url(url)
                .post(body);        
        // 需要时添加gray请求头
        if (gray) {
                // gray must be non-null because the if unboxes the Boolean; passing Boolean.FALSE
                // or false simply omits the header.
                builder.addHeader("gray", "gray");
        }      
        // An unparseable url has already thrown IllegalArgumentException at the url call on the
        // caller's thread, so no callback runs in that case.
        Request request =builder.build();

        // 发送异步请求
        client.newCall(request).enqueue(new Callback() {
            // Runs on an OkHttp background thread for timeouts, refused connections and
            // cancellations.
            @Override
            public void onFailure(Call call, IOException e) {
                // 请求失败时在主线程回调错误
                mainHandler.post(() -> {
                    if (callback != null) {
                        Log.d(TAG, "onFailure: " + e);
                        callback.onFailure("网络请求失败: " + e.getMessage());
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Any status outside 200–299, such as 404 or 500, takes this path without reading
                // the body.
                if (!response.isSuccessful()) {
                    // HTTP错误在主线程回调错误
                    mainHandler.post(() -> {
                        if (callback != null) {
                            // The status code is read later on the main thread, after the close
                            // below; the code is held in the Response object itself.
                            callback.onFailure("服务器响应错误: " + response.code());
                        }
                    });
                    // The body is never read on this path, so closing here releases the
                    // connection.
                    response.close();
                    return;
                }
                // 在后台线程读取响应以避免在主线程阻塞
                String responseBody = response.body().string();

                // 在主线程回调UI更新操作
                try {
                    // string() above has already consumed and closed the body; an empty body, a
                    // JSON array or HTML makes this throw JSONException.
                    JSONObject jsonObject = new JSONObject(responseBody);
                    mainHandler.post(() -> {
                        if (callback != null) {
                            try {
                                // Parsing is finished before the post, so the main thread only
                                // delivers the object.
                                callback.onSuccess(jsonObject);
                            } catch (JSONException e) {
                                // A JSONException thrown by the caller's own field reads is
                                // reported with the same prefix as a parse failure.
                                callback.onFailure("解析响应失败: " + e.getMessage());
                            }
                        }
                    });
                } catch (JSONException e) {
                    // JSON解析错误在主线程回调
                    mainHandler.post(() -> {
                        if (callback != null) {
                            callback.onFailure("解析响应失败: " + e.getMessage());
                        }
                    });
                }
            }
        });
    }

    /**
     * 发送GET请求
     * @param url 请求URL
     * @param callback 回调接口
     */
    public static void get(String url, final HttpCallback callback) {
        // 构建GET请求
        Request request = new Request.Builder()
                .url(url)
                .get()
                .build();

        // 发送异步请求
        client.newCall(request).enqueue(new Callback() {
            // Unlike POST, a GET transport failure is not logged.
            @Override
            public void onFailure(Call call, IOException e) {
                // 请求失败时在主线程回调错误
                mainHandler.post(() -> {
                    if (callback != null) {
                        callback.onFailure("网络请求失败: " + e.getMessage());
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Same status rule as POST: only 2xx responses continue to parsing.
                if (!response.isSuccessful()) {
                    // HTTP错误在主线程回调错误
                    mainHandler.post(() -> {
                        if (callback != null) {
                            callback.onFailure("服务器响应错误: " + response.code());
                        }
                    });
                    // Needed for the same reason as in POST, since the unread body would otherwise
                    // hold the connection.
                    response.close();
                    return;
                }

                // 读取响应内容
                String responseBody = response.body().string();

                // 在主线程回调UI更新操作
                try {
                    // The response must be a JSON object; for example, a top-level array response
                    // fails here.
                    JSONObject jsonObject = new JSONObject(responseBody);

                    mainHandler.post(() -> {
                        if (callback != null) {
                            try {
                                callback.onSuccess(jsonObject);
                            } catch (JSONException e) {
                                callback.onFailure("解析响应失败: " + e.getMessage());
                            }
                        }
                    });
                } catch (JSONException e) {
                    // JSON解析错误在主线程回调
                    mainHandler.post(() -> {
                        if (callback != null) {
                            // Both parse failure paths give the caller identical message formats.
                            callback.onFailure("解析响应失败: " + e.getMessage());
                        }
                    });
                }
            }
        });
    }

    /**
     * HTTP请求回调接口
     */
    public interface HttpCallback {
        /**
         * 请求成功回调
         * @param response 响应数据
         * @throws JSONException JSON解析异常
         */
        void onSuccess(JSONObject response) throws JSONException;
        
        /**
         * 请求失败回调
         * @param errorMessage 错误信息
         */
        void onFailure(String errorMessage);
    }
}
