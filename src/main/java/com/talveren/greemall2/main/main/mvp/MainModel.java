package com.talveren.greemall2.main.main.mvp;

import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.talveren.greemall2.base.GetNetData;
import com.talveren.greemall2.bean.request.MainGetLatestVersionRequest;
import com.talveren.greemall2.bean.response.MainGetLatestVersionResponse;

import io.reactivex.subjects.PublishSubject;

public class MainModel extends GetNetData implements MainContract.MainActivityModel {
    public MainModel(PublishSubject<ActivityLifeCycleEvent> subject) {
        super(subject);
    }

    @Override
    public void checkNewVersion(MainGetLatestVersionRequest requestPara, OnHttpCallBack<MainGetLatestVersionResponse> callBack) {
        final String url = "mallv2/manage/app/latest_version";

        postWithBody(MainGetLatestVersionResponse.class, url, requestPara, callBack);
    }
}
