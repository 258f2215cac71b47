/*
 * Fetches the team-buy rules for a given id and publishes the response on ruleLiveData, posting
 * null on any failure; observers obtained through getRuleLiveData receive one value per completed
 * request.
 */
package com.talveren.greemall2.team_buy.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.talveren.greemall2.base.BaseViewModel;
import com.talveren.greemall2.bean.request.TeamBuyRuleRequest;
import com.talveren.greemall2.bean.response.group_join.TeamBuyRuleResponse;
import com.talveren.greemall2.constant.UrlConstant;

public class TeamBuyRuleModel extends BaseViewModel {
    protected MutableLiveData<TeamBuyRuleResponse> ruleLiveData = new MutableLiveData<>();

    public TeamBuyRuleModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 拼团玩法规则
     */
    public void loadRule(String id) {
        TeamBuyRuleRequest request = new TeamBuyRuleRequest(id);

        // Each call sends a fresh request with no de-duplication, so repeated calls post one value
        // per completed response.
        requestHelper.sendRequest(TeamBuyRuleResponse.class, UrlConstant.TEAM_BUY_LIST_BY_RULE, request, new OnHttpCallBack<TeamBuyRuleResponse>() {
            @Override
            public void onSuccessful(TeamBuyRuleResponse data) {

                ruleLiveData.setValue(data);
            }

            @Override
            public void onFailed(ApiException e) {
                // Null doubles as the failure signal, so observers must handle it.
                ruleLiveData.setValue(null);
            }
        });
    }

    public MutableLiveData<TeamBuyRuleResponse> getRuleLiveData() {
        return ruleLiveData;
    }
}
