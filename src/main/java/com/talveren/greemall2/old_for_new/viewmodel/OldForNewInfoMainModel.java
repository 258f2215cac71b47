/*
 * Holds the LiveData for the trade-in information screen and fills it from four server calls sent
 * through the inherited requestHelper. Each fetch or submit method puts the parsed response into
 * its own LiveData on success, and the screen observes the objects handed out by the getters.
 * Failures are handled in two ways. The shop list posts null. The detail, register-info and
 * register calls show the error's display message as a toast and leave their LiveData unchanged,
 * so observers get no callback for those failures.
 */
package com.talveren.greemall2.old_for_new.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.blankj.utilcode.util.ToastUtils;
import com.talveren.greemall2.base.BaseViewModel;
import com.talveren.greemall2.bean.request.OldForNewNoSelfRegisterRequest;
import com.talveren.greemall2.bean.request.OldForNewNoSelfShopRegisterDetailRequest;
import com.talveren.greemall2.bean.request.OldForNewRegisterInfoListRequest;
import com.talveren.greemall2.bean.request.OldForNewShopListRequest;
import com.talveren.greemall2.bean.response.OldForNewNoSelfShopRegisterDetailResponse;
import com.talveren.greemall2.bean.response.OldForNewRegisterInfoResponse;
import com.talveren.greemall2.bean.response.OldForNewRegisterResponse;
import com.talveren.greemall2.bean.response.OldForNewShopResponse;
import com.talveren.greemall2.constant.UrlConstant;

public class OldForNewInfoMainModel extends BaseViewModel {
    /**
     * Receives the shop list result, or null after a failed fetchShopList, so observers must check
     * for null.
     */
    protected MutableLiveData<OldForNewShopResponse> shopLiveData = new MutableLiveData<>();
    /**
     * Set only by submitRegister, whether the request went to the register address or the update
     * address.
     */
    protected MutableLiveData<OldForNewRegisterResponse> registerLiveData = new MutableLiveData<>();
    protected MutableLiveData<OldForNewRegisterInfoResponse> registerInfoLiveData = new MutableLiveData<>();
    protected MutableLiveData<OldForNewNoSelfShopRegisterDetailResponse> noSelfShopDetailLiveData = new MutableLiveData<>();
    public OldForNewInfoMainModel(@NonNull Application application) {
        super(application);
    }

    public void fetchNoSelfShopDetail(OldForNewNoSelfShopRegisterDetailRequest oldForNewNoSelfShopRegisterDetailRequest) {
        // Each call sends a new request, and a later success replaces the value an observer has
        // already seen.
        requestHelper.sendRequest(OldForNewNoSelfShopRegisterDetailResponse.class, UrlConstant.OLD_TO_NEW_DISTRIBUTION_DETAIL,
                oldForNewNoSelfShopRegisterDetailRequest, new OnHttpCallBack<OldForNewNoSelfShopRegisterDetailResponse>() {
                    @Override
                    public void onSuccessful(OldForNewNoSelfShopRegisterDetailResponse oldForNewNoSelfShopRegisterDetailResponse) {
                        noSelfShopDetailLiveData.setValue(oldForNewNoSelfShopRegisterDetailResponse);
                    }

                    @Override
                    public void onFailed(ApiException e) {
                        // No value is posted on failure, so an observer of
                        // noSelfShopDetailLiveData sees no change and the toast is the only
                        // feedback.
                        ToastUtils.showShort(e.getDisplayMessage());
                    }
                });
    }

    /**
     * Returns the mutable object itself, so callers can set values into it as well as observe it.
     */
    public MutableLiveData<OldForNewNoSelfShopRegisterDetailResponse> getNoSelfShopDetailLiveData() {
        return noSelfShopDetailLiveData;
    }

    public MutableLiveData<OldForNewRegisterInfoResponse> getRegisterInfoLiveData() {
        return registerInfoLiveData;
    }

    public MutableLiveData<OldForNewShopResponse> getShopLiveData() {
        return shopLiveData;
    }

    public void fetchRegisterInfoList(OldForNewRegisterInfoListRequest oldForNewRegisterInfoListRequest) {
        requestHelper.sendRequest(OldForNewRegisterInfoResponse.class, UrlConstant.OLD_TO_NEW_REGISTER_INFO_LIST, oldForNewRegisterInfoListRequest, new OnHttpCallBack<OldForNewRegisterInfoResponse>() {
            @Override
            public void onSuccessful(OldForNewRegisterInfoResponse oldForNewRegisterInfoResponse) {
                registerInfoLiveData.setValue(oldForNewRegisterInfoResponse);
            }

            @Override
            public void onFailed(ApiException e) {
                ToastUtils.showShort(e.getDisplayMessage());
            }
        });
    }

    public MutableLiveData<OldForNewRegisterResponse> getRegisterLiveData() {
        return registerLiveData;
    }

    public void fetchShopList(OldForNewShopListRequest oldForNewShopListRequest){
        requestHelper.sendRequest(OldForNewShopResponse.class, UrlConstant.OLD_TO_NEW_TORE_LIST, oldForNewShopListRequest, new OnHttpCallBack<OldForNewShopResponse>() {
            @Override
            public void onSuccessful(OldForNewShopResponse oldForNewShopResponse) {
                shopLiveData.setValue(oldForNewShopResponse);
            }

            @Override
            public void onFailed(ApiException e) {
                // Unlike the other fetches, failure posts null, so the observer is notified and
                // can recognise failure by the null value; the error message itself is not shown.
                shopLiveData.setValue(null);
            }
        });
    }

    public void submitRegister(OldForNewNoSelfRegisterRequest oldForNewRegisterRequest,boolean register) {
        // The flag picks the endpoint: true sends the request to OLD_TO_NEW_REGISTER and false
        // sends it to OLD_TO_NEW_REGISTER_UPDATE. The request type and callback are the same for
        // both.
        String requestUrl = register ? UrlConstant.OLD_TO_NEW_REGISTER : UrlConstant.OLD_TO_NEW_REGISTER_UPDATE;
        requestHelper.sendRequest(OldForNewRegisterResponse.class, requestUrl, oldForNewRegisterRequest, new OnHttpCallBack<OldForNewRegisterResponse>() {
            @Override
            public void onSuccessful(OldForNewRegisterResponse oldForNewRegisterResponse) {
                // The success toast is shown before the value is set, for both register and
                // update.
                ToastUtils.showShort("登记成功");
                registerLiveData.setValue(oldForNewRegisterResponse);
            }

            @Override
            public void onFailed(ApiException e) {
                ToastUtils.showShort(e.getDisplayMessage());
            }
        });
    }
}
