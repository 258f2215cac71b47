/*
 * Times each HTTP round trip and passes every Date response header, together with the elapsed
 * milliseconds, to Utils.fixedErrorTime. It logs under the okhttp-my tag only when the config is
 * in debug mode.
 */
package com.cyviro.baselibrary.net.interceptor;

import android.util.Log;

import androidx.annotation.NonNull;

import com.cyviro.baselibrary.net.HttpUtils;
import com.cyviro.baselibrary.utils.Utils;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

/*
 *网络请求时间校准
 */

public class HttpDateInterceptor implements Interceptor {

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        final Request request = chain.request();
        boolean debug = HttpUtils.getConfig().isDebug();
        long t1 = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (Exception e) {
            if (debug) {
                Log.d("okhttp-my", "<-- HTTP FAILED: " + e);
            }
            // The failure is rethrown after logging, so the caller still sees it.
            throw e;
        }
        long t2 = System.nanoTime();
        // Truncates to whole milliseconds: a 250,900,000 ns round trip gives 250.
        long tookMs = TimeUnit.NANOSECONDS.toMillis(t2 - t1);

        // Errors while reading headers are swallowed, so a bad Date value never loses the
        // response.
        try {
            Headers headers = response.headers();
            int len = headers.size();
            for (int i = 0; i < len; i++) {
                String name = headers.name(i);
                //打印服务器的系统时间
                if ("Date".equalsIgnoreCase(name)) {
                    String value = headers.value(i);
                    if (debug) Log.d("okhttp-my", name + ": " + value);
                    Utils.fixedErrorTime(value, tookMs);
                }
            }
        } catch (Exception e) {
            if (debug) {
                Log.d("okhttp-my", "" + e);
            }
        }
        return response;
    }
}
