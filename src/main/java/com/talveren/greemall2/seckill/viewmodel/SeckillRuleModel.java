/*
 * Fetches the seckill activity rules for one promotion through the shared request helper and
 * publishes the outcome on one LiveData: callers invoke requestSeckillRule, then observe
 * getRuleLiveData for the parsed response.
 */
package com.talveren.greemall2.seckill.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.talveren.greemall2.base.BaseViewModel;
import com.talveren.greemall2.bean.request.SecKillRuleRequest;
import com.talveren.greemall2.bean.response.SecKillRuleResponse;
import com.talveren.greemall2.constant.UrlConstant;

public class SeckillRuleModel extends BaseViewModel{

    protected MutableLiveData<SecKillRuleResponse> ruleLiveData = new MutableLiveData<>();

    public SeckillRuleModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 秒杀活动规则
     */
    public void requestSeckillRule(String promotionId) {
        SecKillRuleRequest secKillRuleRequest = new SecKillRuleRequest(promotionId, "10");
        requestHelper.postRequest(SecKillRuleResponse.class, UrlConstant.SEC_KILL_RULE , secKillRuleRequest, new OnHttpCallBack<SecKillRuleResponse>() {
                    @Override
                    public void onSuccessful(SecKillRuleResponse data) {
                        ruleLiveData.setValue(data);
                    }

                    @Override
                    public void onFailed(ApiException e) {
                        // A failed call publishes null instead of keeping the last value, so
                        // observers must read null as a failed request.
                        ruleLiveData.setValue(null);
                    }
                });
    }

    /**
     * Hands out the mutable instance itself, so the view observes the same object the callbacks
     * write to.
     */
    public MutableLiveData<SecKillRuleResponse> getRuleLiveData() {
        return ruleLiveData;
    }
}
