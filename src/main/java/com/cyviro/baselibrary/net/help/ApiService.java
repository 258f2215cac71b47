/*
 * Declares the Retrofit calls the network layer makes, each returning an RxJava Observable of
 * HttpResult. Every call takes a header map and a full URL, so the empty path in each annotation
 * is replaced by the @Url value. A header named baseUrl in that map is what MoreBaseUrlInterceptor
 * reads to switch the target server.
 */
package com.cyviro.baselibrary.net.help;

import io.reactivex.Observable;

import com.cyviro.baselibrary.net.bean.HttpResult;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface ApiService {

    /**
     * The params map is sent as URL query parameters, not as a form body, even though this is a
     * POST.
     */
    @POST("")
    Observable<HttpResult> postRxBody(@HeaderMap Map<String, String> map, @Url String url, @QueryMap Map<String, Object> params);

    @GET("")
    Observable<HttpResult> GetRxBody(@HeaderMap Map<String, String> map, @Url String url, @QueryMap Map<String, Object> params);

    @POST("")
    Observable<HttpResult> postRxBody(@HeaderMap Map<String, String> map, @Url String url, @Body RequestBody body);

    @GET("")
    Observable<HttpResult> GetRxBody(@HeaderMap Map<String, String> map, @Url String url, @Body RequestBody body);

    //上传单个文件和文件名
    @Multipart
    @POST("")
    Observable<HttpResult> upload(@HeaderMap Map<String, String> map,
                                  @Url String url,
                                  @Part MultipartBody.Part file,
                                  @Part("nameHash") RequestBody nameHash);

    //上传相同类型的多个文件 和文件名
    @Multipart
    @POST("")
    Observable<HttpResult> uploadFiles(@HeaderMap Map<String, String> map,
                                       @Url String url,
                                       @Part List<MultipartBody.Part> files,
                                       @Part("nameHash") RequestBody nameHash);
}
