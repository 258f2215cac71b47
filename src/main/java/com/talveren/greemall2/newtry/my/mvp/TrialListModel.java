/*
 * Posts the current user's trial list request for one page, filtered by apply status, and returns
 * the typed response through the callback. The lifecycle subject passed in goes to the base class.
 */
package com.talveren.greemall2.newtry.my.mvp;

import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.talveren.greemall2.base.GetNetData;
import com.talveren.greemall2.base.LoginUserManager;
import com.talveren.greemall2.bean.response.MyTrialListResponse;

import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;

public class TrialListModel extends GetNetData {

    public TrialListModel(PublishSubject<ActivityLifeCycleEvent> publishSubject) {
        super(publishSubject);
    }

    public void getMyTrialList(int pageIndex, int pageSize, int applyStatus, OnHttpCallBack<MyTrialListResponse> back) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("userId", LoginUserManager.getLoginUid());
        // applyStatus is sent exactly as given; the presenter in this package fills it from the
        // view's getStatus.
        hashMap.put("applyStatus", applyStatus);
        hashMap.put("pageIndex", pageIndex);
        hashMap.put("pageSize", pageSize);

        post(MyTrialListResponse.class, "mallv2/user/my_trial/list", hashMap, back);
    }

}
