/*
 * View model that fetches a shop's activity rule over HTTP and publishes the outcome through one
 * LiveData that the fragment observes.
 */
package com.talveren.common.rule;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.talveren.greemall2.base.BaseViewModel;
import com.talveren.greemall2.bean.response.CommonRuleResponse;
import com.talveren.greemall2.constant.UrlConstant;

import java.util.HashMap;
import java.util.Map;

public class CommonRuleModel extends BaseViewModel {

    /**
     * Holds the latest answer: the response on success, or null on failure, so observers treat
     * failure as an empty result.
     */
    protected MutableLiveData<CommonRuleResponse> ruleLiveData = new MutableLiveData<>();

    public CommonRuleModel(@NonNull Application application) {
        super(application);
    }

    public void queryRule(String shopId, String activityType) {
        Map<String, Object> params = new HashMap<>();
        params.put("shopId", shopId);
        // The request sends the rule type under the key activityType, not the activity_rule_type
        // key used by the intent and fragment arguments.
        params.put("activityType", activityType);
        requestHelper.request(CommonRuleResponse.class, UrlConstant.QUERY_COMMON_RULE, params, new OnHttpCallBack<CommonRuleResponse>() {
            @Override
            public void onSuccessful(CommonRuleResponse response) {
                ruleLiveData.setValue(response);
            }

            @Override
            public void onFailed(ApiException e) {
                // Publishing null instead of keeping the old value makes the observer react to the
                // failure.
                ruleLiveData.setValue(null);
            }
        });
    }

    public MutableLiveData<CommonRuleResponse> getRuleLiveData() {
        return ruleLiveData;
    }

}
