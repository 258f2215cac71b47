/*
 * Redirects a request to another server when it carries a baseUrl header, looking up the header's
 * value as a key in the configured base-URL map from HttpUtils. The header is stripped so it is
 * not sent, and a request without it passes through unchanged.
 */
package com.cyviro.baselibrary.net.interceptor;

import com.cyviro.baselibrary.net.HttpUtils;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.List;
import java.util.Map;

//更换baseUrl 的拦截器
public class MoreBaseUrlInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request oldRequest = chain.request();//获取原始的originalRequest
        //获取老的url
        HttpUrl oldHttpUrl = oldRequest.url();
        Request.Builder builder = oldRequest.newBuilder();
        //获取头信息的 baseUrl的key的集合
        List<String> urlNameList = oldRequest.headers("baseUrl");
        if (null != urlNameList && urlNameList.size() > 0) {
            //移除header的 baseUrl 的key
            builder.removeHeader("baseUrl");
            // Only the first value is used if several baseUrl headers were added.
            String urlName = urlNameList.get(0);
            HttpUrl newBaseUrl = null;
            //对baseUrl 进行筛选 ，从配置里面拿
            Map<String, String> mBaseUrl = HttpUtils.getConfig().getBaseUrl();
            for (Map.Entry<String, String> configUrl : mBaseUrl.entrySet()) {
                String key = configUrl.getKey();
                String baseUrl = configUrl.getValue();
                if (key.equals(urlName)) {
                    newBaseUrl = HttpUrl.parse(baseUrl);
                }
            }
            //重建新的HttpUrl，修改需要修改的url部分
            HttpUrl newFullUrl = oldHttpUrl
                    .newBuilder()
                    .scheme(newBaseUrl.scheme())
                    .host(newBaseUrl.host())
                    .port(newBaseUrl.port())
                    .build();
            //重建这个request，通过builder.url(newFullUrl).build()；
            //然后返回一个response至此结束修改
            return chain.proceed(builder.url(newFullUrl).build());
        }
        return chain.proceed(oldRequest);
    }
}
