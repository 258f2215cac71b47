/*
 * Loads the trade-in recommendation list through the inherited requestHelper and publishes it in
 * recommendLiveData, which the screen reads through getRecommendLiveData.
 */
package com.talveren.greemall2.old_for_new.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.talveren.greemall2.base.BaseViewModel;
import com.talveren.greemall2.bean.request.OldForNewRecommendRequest;
import com.talveren.greemall2.bean.response.OldForNewRecommendResponse;
import com.talveren.greemall2.constant.UrlConstant;

public class OldForNewRecommendModel extends BaseViewModel {
    /**
     * Holds the last successful response, or null after a failed fetch.
     */
    protected MutableLiveData<OldForNewRecommendResponse> recommendLiveData = new MutableLiveData<>();

    public OldForNewRecommendModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<OldForNewRecommendResponse> getRecommendLiveData() {
        return recommendLiveData;
    }

    public void fetchRecommendList(OldForNewRecommendRequest oldForNewRecommendRequest) {
        // Every call sends a fresh request to OLD_TO_NEW_GOODS_LIST_URL, and each success
        // overwrites the previous value.
        requestHelper.sendRequest(OldForNewRecommendResponse.class, UrlConstant.OLD_TO_NEW_GOODS_LIST_URL, oldForNewRecommendRequest,
                new OnHttpCallBack<OldForNewRecommendResponse>() {
                    @Override
                    public void onSuccessful(OldForNewRecommendResponse oldForNewRecommendResponse) {
                        recommendLiveData.setValue(oldForNewRecommendResponse);
                    }

                    @Override
                    public void onFailed(ApiException e) {
                        // Failure is reported only by posting null, with no toast, so an observer
                        // must treat null as the failure case.
                        recommendLiveData.setValue(null);
                    }
                });
    }
}
