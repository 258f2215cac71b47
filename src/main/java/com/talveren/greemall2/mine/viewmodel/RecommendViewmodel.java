/*
 * Sends a search recommendation request and publishes the response, or null on failure, through
 * recommendResult. Before sending, it sets the request's personal-recommendation flag from an int
 * switch stored in the sp_gl_mall2 preferences.
 */
package com.talveren.greemall2.mine.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.blankj.utilcode.util.SPUtils;
import com.talveren.greemall2.base.BaseViewModel;
import com.talveren.greemall2.bean.request.UnAssociateRecommendRequest;
import com.talveren.greemall2.bean.response.AssociateRecommendResponse;

import lombok.Getter;

public class RecommendViewmodel extends BaseViewModel {
    @Getter
    protected MutableLiveData<AssociateRecommendResponse> recommendResult = new MutableLiveData<>();

    public RecommendViewmodel(@NonNull Application application) {
        super(application);
    }

    /**
     * 关联搜索&推荐搜索
     */
    public void queryRecommend(UnAssociateRecommendRequest request) {
        // The default of -1 applies when the key was never stored.
        int personalized_recommend_switch = SPUtils.getInstance("sp_gl_mall2").getInt("personalized_recommend_switch", -1);

        // Only a stored 0 turns personal recommendations off. A 1, a missing key (-1) or any other
        // value turns them on; for example, a fresh install reads -1 and sends true.
        if (personalized_recommend_switch == 0) {
            request.setPersonalRecommend(false);
        } else {
            request.setPersonalRecommend(true);
        }
        requestHelper.request(AssociateRecommendResponse.class, "mallv2/search/recommend_un_associate_v212", request, new OnHttpCallBack<AssociateRecommendResponse>() {
            @Override
            public void onSuccessful(AssociateRecommendResponse data) {
                recommendResult.setValue(data);
            }

            @Override
            public void onFailed(ApiException e) {
                recommendResult.setValue(null);
            }
        });
    }
}
