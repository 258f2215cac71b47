/*
 * Posts the version-check request as a body to a fixed edition-check path, using the postWithBody
 * helper inherited from GetNetData. The reply is parsed as CheckVersionUpdateResponse and passed
 * to the caller's callback.
 */
package com.talveren.greemall2.main.main.mvp;

import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.talveren.greemall2.base.GetNetData;
import com.talveren.greemall2.bean.request.MainGetLatestVersionRequest;
import com.talveren.greemall2.bean.response.CheckVersionUpdateResponse;

import io.reactivex.subjects.PublishSubject;

public class MainModel extends GetNetData implements MainContract.MainActivityModel {
    /**
     * The lifecycle subject goes straight to GetNetData. MainPresenter supplies it from the view's
     * getLifeCycle().
     */
    public MainModel(PublishSubject<ActivityLifeCycleEvent> subject) {
        super(subject);
    }

    @Override
    public void checkNewVersion(MainGetLatestVersionRequest requestPara, OnHttpCallBack<CheckVersionUpdateResponse> callBack) {
        final String url = "mallv2/eoc/app/edition/check";

        postWithBody(CheckVersionUpdateResponse.class, url, requestPara, callBack);
    }
}
