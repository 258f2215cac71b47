/*
 * Checks flash-sale eligibility for a list of items by chaining two calls per item on a background
 * thread. The first call asks do_seckill for a token; the second sends that token with the item's
 * activity, sku and user ids to get_seckill_result. Items are processed one after another. The
 * verify requests built along the way are collected in a map keyed by skuId. The callback, run on
 * the main thread, gets that map only if every result reports success; a false result or any error
 * goes to onFailed.
 */
package com.talveren.greemall2.main.cart.mvp;

import com.cyviro.baselibrary.net.HttpResultFunc;
import com.cyviro.baselibrary.net.HttpUtils;
import com.cyviro.baselibrary.net.bean.HttpResult;
import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.help.ApiService;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talveren.greemall2.base.LoginUserManager;
import com.talveren.greemall2.bean.response.ProVerifySecKillTokenResponse;
import com.talveren.greemall2.main.cart.bean.GetKillTokenRequest;
import com.talveren.greemall2.main.cart.bean.GetKillTokenResponse;
import com.talveren.greemall2.main.cart.bean.KillTokenVerifyRequest;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class KillVerifyModel implements CartContract.IKillVerifyModel {

    /**
     * The API service and headers are built once per instance. The Authorization header holds the
     * login token as it was at construction and is added only when that token is non-empty.
     */
    private final ApiService apiService = HttpUtils.getInstance().getApiService();
    private final HashMap<String, String> header = new HashMap<>();
    /**
     * Keyed by skuId, so a repeated sku overwrites the earlier entry. The map is a field and is
     * cleared at the start of each verify call.
     */
    private final HashMap<String, KillTokenVerifyRequest> tokenMap;
    /**
     * Carries the item whose token request is in flight into the later flatMap step. concatMap
     * handles one item at a time, and each response reaches flatMap before the next item starts,
     * so this field still holds the request behind the current token.
     */
    private GetKillTokenRequest mGetTokenRequest;

    public KillVerifyModel() {
        header.put("baseUrl", "default");
        header.put("x-flag", "android");
        header.put("platform-flag", "mall");
        String token = LoginUserManager.getLoginToken();
        if (!StringUtils.isEmpty(token)) {
            header.put("Authorization", token);
        }
        tokenMap = new HashMap<>();
    }


    @Override
    public void verify(List<GetKillTokenRequest> list, OnHttpCallBack<HashMap<String, KillTokenVerifyRequest>> callBack) {
        // The shared map is emptied first, so results from an earlier verify call are not mixed
        // into this one.
        tokenMap.clear();
        Observable.fromIterable(list)
                .concatMap(new Function<GetKillTokenRequest, ObservableSource<HttpResult>>() {
                    @Override
                    public ObservableSource<HttpResult> apply(GetKillTokenRequest request) throws Exception {
                        mGetTokenRequest = request;
                        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(request));
                        return apiService.postRxBody(header, "mallv2/activity/seckill_order/do_seckill", body);
                    }
                })
                .map(new Function<HttpResult, GetKillTokenResponse>() {
                    @Override
                    public GetKillTokenResponse apply(HttpResult response) throws Exception {
                        // A non-success code becomes an ApiException with the server message as
                        // its display text, which ends the whole chain for every remaining item.
                        if (response.getResult() != HttpUtils.getConfig().getSuccessfulCode()) {
                            ApiException exception = new ApiException(new Throwable(response.getMessage()), response.getResult());
                            exception.setDisplayMessage(response.getMessage());
                            throw exception;
                        }
                        return GsonUtils.fromJson(response.getData().toString(), GetKillTokenResponse.class);
                    }
                })
                .flatMap(new Function<GetKillTokenResponse, ObservableSource<HttpResult>>() {
                    @Override
                    public ObservableSource<HttpResult> apply(GetKillTokenResponse getKillTokenResponse) throws Exception {
                        KillTokenVerifyRequest request = new KillTokenVerifyRequest();
                        request.setSeckillToken(getKillTokenResponse.getSeckillToken());
                        // The activity, sku and user ids come from the stored token request, not
                        // from the token response.
                        request.setSeckillActivityId(mGetTokenRequest.getSeckillActivityId());
                        String skuId =mGetTokenRequest.getSkuId();
                        request.setSkuId(skuId);
                        request.setUserId(mGetTokenRequest.getUserId());
                        // Entries are recorded before the result call returns, so a failed result
                        // still leaves its entry in the map.
                        tokenMap.put(skuId,request);
                        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(request));
                        return apiService.postRxBody(header, "mallv2/activity/seckill_order/get_seckill_result", body);
                    }
                })
                .map(new Function<HttpResult, ProVerifySecKillTokenResponse>() {
                    @Override
                    public ProVerifySecKillTokenResponse apply(HttpResult response) throws Exception {
                        if (response.getResult() != HttpUtils.getConfig().getSuccessfulCode()) {
                            ApiException exception = new ApiException(new Throwable(response.getMessage()), response.getResult());
                            exception.setDisplayMessage(response.getMessage());
                            throw exception;
                        }
                        return GsonUtils.fromJson(response.getData().toString(), ProVerifySecKillTokenResponse.class);
                    }
                })
                .onErrorResumeNext(new HttpResultFunc<>())
                .all(new Predicate<ProVerifySecKillTokenResponse>() {
                    @Override
                    public boolean test(ProVerifySecKillTokenResponse response) throws Exception {
                        return response.isSuccess();
                    }
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.d("秒杀Token校验开始");
                    }

                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        LogUtils.d(aBoolean, GsonUtils.toJson(tokenMap));
                        if (aBoolean) {
                            callBack.onSuccessful(tokenMap);
                        } else {
                            // A completed chain with at least one unsuccessful result reports
                            // failure with a null exception, so the callback must accept null
                            // here.
                            callBack.onFailed(null);
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("onError()", e.getMessage());
                        if (e instanceof ApiException) {
                            callBack.onFailed((ApiException) e);
                        } else {
                            // Any other throwable is wrapped in an ApiException with code 123 and
                            // passed back through this method, so the callback always receives an
                            // ApiException.
                            onError(new ApiException(e, 123));
                        }
                    }
                });
    }
}
