/*
 * Sends the trial detail and trial apply requests as POSTs through the inherited post helper and
 * hands the typed response to the caller's callback. Each request carries a map of the trial id
 * and the logged-in user id. The lifecycle subject given to the constructor is passed on to the
 * base class.
 */
package com.talveren.greemall2.newtry.details.mvp;

import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.talveren.greemall2.base.GetNetData;
import com.talveren.greemall2.base.LoginUserManager;
import com.talveren.greemall2.bean.response.TrialApplyResponse;
import com.talveren.greemall2.bean.response.TrialDetailsResponse;

import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;

public class TrialDetailsModel extends GetNetData implements TrialDetailsContract.ITrialDetailsModel {

    public TrialDetailsModel(PublishSubject<ActivityLifeCycleEvent> lifecycleSubject) {
        super(lifecycleSubject);
    }

    @Override
    public void getTrialDetails(String trialId, OnHttpCallBack<TrialDetailsResponse> back) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", trialId);
        hashMap.put("userId", LoginUserManager.getLoginUid());
        post(TrialDetailsResponse.class, "mallv2/activity/trial/detail", hashMap, back);
    }

    @Override
    public void applyTrial(String trialId, OnHttpCallBack<TrialApplyResponse> back) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", trialId);
        hashMap.put("userId", LoginUserManager.getLoginUid());
        // Only the apply request also sends the login name, under the modifyBy key.
        hashMap.put("modifyBy",LoginUserManager.getLoginName());
        post(TrialApplyResponse.class, "mallv2/activity/trial/apply", hashMap, back);
    }
}
