/*
 * Submits a trial report by POSTing the caller's field map with the user id and phone added, under
 * the lifecycle subject given to the constructor.
 */
package com.talveren.greemall2.newtry.report.mvp;

import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.talveren.greemall2.base.GetNetData;
import com.talveren.greemall2.base.LoginUserManager;

import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;

public class AddTrialReportModel extends GetNetData implements AddTrialReportContract.IAddTrialReportModel {

    public AddTrialReportModel(PublishSubject<ActivityLifeCycleEvent> lifecycleSubject) {
        super(lifecycleSubject);
    }

    @Override
    public void submit(final HashMap<String, Object> hashMap, final OnHttpCallBack<Object> callBack) {
        // These keys are written into the caller's own map, so this call changes it.
        hashMap.put("userId", LoginUserManager.getLoginUid());
        hashMap.put("phone", LoginUserManager.getMobile());
        post(Object.class, "mallv2/user/my_trial/report/submit", hashMap, callBack);
    }
}
