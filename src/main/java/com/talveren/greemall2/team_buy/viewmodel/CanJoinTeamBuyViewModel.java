/*
 * Fetches the list of team buys the user can join and publishes it through canJoinBeanLiveData.
 * loadCanJoinList sends the request, and its callback posts either the parsed bean or null to the
 * observers that getCanJoinBeanLiveData hands out.
 */
package com.talveren.greemall2.team_buy.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.talveren.greemall2.base.BaseViewModel;
import com.talveren.greemall2.bean.request.TeamBuyCanJoinListRequest;
import com.talveren.greemall2.bean.response.group_join.TeamBuyCanJoinResponse;
import com.talveren.greemall2.constant.UrlConstant;

/**
 * 可参与列表
 */
public class CanJoinTeamBuyViewModel extends BaseViewModel {
    protected MutableLiveData<TeamBuyCanJoinResponse.TeamBuyCanJoinBean> canJoinBeanLiveData = new MutableLiveData<>();

    public CanJoinTeamBuyViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * 获取拼团可参与列表
     *
     * @param request request
     */

    public void loadCanJoinList(TeamBuyCanJoinListRequest request) {

        // Each call starts a new request, and whichever response completes last overwrites the
        // LiveData value, whatever request it belongs to.
        requestHelper.sendRequest(TeamBuyCanJoinResponse.TeamBuyCanJoinBean.class, UrlConstant.TEAM_BUY_LIST, request, new OnHttpCallBack<TeamBuyCanJoinResponse.TeamBuyCanJoinBean>() {
            @Override
            public void onSuccessful(TeamBuyCanJoinResponse.TeamBuyCanJoinBean data) {
                canJoinBeanLiveData.setValue(data);
            }

            @Override
            public void onFailed(ApiException e) {

                // Failure posts null, so observers must treat a null value as a failed load rather
                // than as an empty list.
                canJoinBeanLiveData.setValue(null);
            }
        });
    }

    public MutableLiveData<TeamBuyCanJoinResponse.TeamBuyCanJoinBean> getCanJoinBeanLiveData() {
        return canJoinBeanLiveData;
    }
}
