/*
 * Supplies the team-buy list screen. loadLabels fetches a shop's labels into labelsLiveData,
 * buildFragments turns those labels into one TeamBuyDetailListFragment each, and loadRules fetches
 * the rules into ruleLiveData. Error code 1002 on the label request goes to unauthorizedLiveData
 * instead of the label list.
 */
package com.talveren.greemall2.team_buy.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.talveren.greemall2.base.BaseViewModel;
import com.talveren.greemall2.bean.request.TeamBuyLabelRequest;
import com.talveren.greemall2.bean.request.TeamBuyRuleRequest;
import com.talveren.greemall2.bean.response.group_join.TeamBuyLabelResponse;
import com.talveren.greemall2.bean.response.group_join.TeamBuyRuleResponse;
import com.talveren.greemall2.constant.UrlConstant;
import com.talveren.greemall2.team_buy.view.TeamBuyDetailListFragment;

import java.util.ArrayList;
import java.util.List;

public class TeamBuyListModel extends BaseViewModel {
    protected MutableLiveData<List<TeamBuyLabelResponse.TeamBuyLabelBean>> labelsLiveData = new MutableLiveData<>();
    protected MutableLiveData<Boolean> unauthorizedLiveData = new MutableLiveData<>();
    protected MutableLiveData<TeamBuyRuleResponse> ruleLiveData = new MutableLiveData<>();

    public TeamBuyListModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Returns null, not an empty list, for a null or empty label list, so callers must check the
     * result before using it.
     */
    public List<TeamBuyDetailListFragment> buildFragments(List<TeamBuyLabelResponse.TeamBuyLabelBean> beanList) {
        if (beanList != null && beanList.size() > 0) {
            List<TeamBuyDetailListFragment> fragmentList = new ArrayList<>();
            for (int i = 0; i < beanList.size(); i++) {
                // Fragments follow the label order, and each is built from that label's id and
                // name.
                fragmentList.add(TeamBuyDetailListFragment.newInstance(beanList.get(i).getId(), beanList.get(i).getLabelName()));
            }
            return fragmentList;
        }
        return null;
    }

    /**
     * 获取标签列表
     *
     * @param groupType groupType
     */
    public void loadLabels(long shopId) {
        TeamBuyLabelRequest request = new TeamBuyLabelRequest(shopId);

        requestHelper.sendRequest(TeamBuyLabelResponse.TeamBuyLabelBean.class, UrlConstant.TEAM_BUY_LABEL, request, new OnHttpCallBack<List<TeamBuyLabelResponse.TeamBuyLabelBean>>() {
            @Override
            public void onSuccessful(List<TeamBuyLabelResponse.TeamBuyLabelBean> teamBuyLabelBeans) {
                // A successful call may still post null or an empty list, which buildFragments
                // turns into null.
                labelsLiveData.setValue(teamBuyLabelBeans);
            }

            @Override
            public void onFailed(ApiException e) {
                // Code 1002 sets unauthorizedLiveData to true and leaves labelsLiveData as it was;
                // any other failure posts null labels.
                if (e.getCode() == 1002) {
                    unauthorizedLiveData.setValue(true);
                } else {
                    labelsLiveData.setValue(null);
                }

            }
        });


    }

    public MutableLiveData<List<TeamBuyLabelResponse.TeamBuyLabelBean>> getLabelsLiveData() {
        return labelsLiveData;
    }

    /**
     * Uses the same request and handling as TeamBuyRuleModel.loadRule: the response on success,
     * null on any failure.
     */
    public void loadRules(String id) {
        TeamBuyRuleRequest request = new TeamBuyRuleRequest(id);
        requestHelper.sendRequest(TeamBuyRuleResponse.class, UrlConstant.TEAM_BUY_LIST_BY_RULE, request, new OnHttpCallBack<TeamBuyRuleResponse>() {
            @Override
            public void onSuccessful(TeamBuyRuleResponse ruleResponse) {
                ruleLiveData.setValue(ruleResponse);
            }

            @Override
            public void onFailed(ApiException e) {
                ruleLiveData.setValue(null);
            }
        });
    }


    public MutableLiveData<TeamBuyRuleResponse> getRuleLiveData() {
        return ruleLiveData;
    }

    public MutableLiveData<Boolean> getUnauthorizedLiveData() {
        return unauthorizedLiveData;
    }
}
