/*
 * Loads the team-buy items under one label and hands them straight to the caller's
 * DetailListCallback rather than to detailListLiveData. Failures split in two: error code 1002
 * only sets loginRequiredLiveData to true, while any other error shows a short toast with the
 * exception's display message and calls back with null.
 */
package com.talveren.greemall2.team_buy.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.blankj.utilcode.util.ToastUtils;
import com.talveren.greemall2.base.BaseViewModel;
import com.talveren.greemall2.bean.request.TeamBuyDetailListRequest;
import com.talveren.greemall2.bean.response.group_join.TeamBuyDetailListResponse;
import com.talveren.greemall2.constant.UrlConstant;

public class TeamBusDetailListModel extends BaseViewModel {
    protected MutableLiveData<TeamBuyDetailListResponse.TeamDetailListBean> detailListLiveData = new MutableLiveData<>();
    protected MutableLiveData<Boolean> loginRequiredLiveData = new MutableLiveData<>();

    public TeamBusDetailListModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Receives the loaded bean, or null after any failure other than code 1002.
     */
    public interface DetailListCallback {
        void onDetailLoaded(TeamBuyDetailListResponse.TeamDetailListBean detailListBean);
    }

    /**
     * callback must be non-null, since success and most failures call it directly.
     */
    public void loadDetailList(TeamBuyDetailListRequest request, DetailListCallback callback) {
        requestHelper.sendRequest(TeamBuyDetailListResponse.TeamDetailListBean.class, UrlConstant.TEAM_BUY_LIST_BY_LABEL, request, new OnHttpCallBack<TeamBuyDetailListResponse.TeamDetailListBean>() {
            @Override
            public void onSuccessful(TeamBuyDetailListResponse.TeamDetailListBean data) {
                callback.onDetailLoaded(data);
            }

            @Override
            public void onFailed(ApiException e) {
                // For code 1002 the callback is never invoked, so a caller waiting on
                // onDetailLoaded should also observe getLoginRequiredLiveData.
                if (e.getCode() == 1002) {
                    loginRequiredLiveData.setValue(true);
                } else {
                    ToastUtils.showShort(e.getDisplayMessage());
                    callback.onDetailLoaded(null);
                }
            }
        });
    }

    public MutableLiveData<TeamBuyDetailListResponse.TeamDetailListBean> getDetailListLiveData() {
        return detailListLiveData;
    }

    public MutableLiveData<Boolean> getLoginRequiredLiveData() {
        return loginRequiredLiveData;
    }
}
