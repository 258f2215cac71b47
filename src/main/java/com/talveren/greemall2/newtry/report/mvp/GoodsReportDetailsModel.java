/*
 * Fetches a commodity trial report's details by POSTing its id and returns the typed response
 * through the callback.
 */
package com.talveren.greemall2.newtry.report.mvp;

import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.talveren.greemall2.base.GetNetData;
import com.talveren.greemall2.bean.response.GoodsReportDetailsResponse;

import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;

public class GoodsReportDetailsModel extends GetNetData {
    public GoodsReportDetailsModel(PublishSubject<ActivityLifeCycleEvent> lifecycleSubject) {
        super(lifecycleSubject);
    }

    /**
     * This constructor passes no lifecycle subject to the base class, unlike the other one.
     */
    public GoodsReportDetailsModel() {
    }

    public void getReportDetails(String reportId, OnHttpCallBack<GoodsReportDetailsResponse> callBack) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", reportId);
        post(GoodsReportDetailsResponse.class, "mallv2/classify/user_center/commodity_detail/trial_report/detail", hashMap, callBack);
    }
}
