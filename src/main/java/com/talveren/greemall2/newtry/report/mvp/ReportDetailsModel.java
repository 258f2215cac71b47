/*
 * Builds the report details requests on top of GetNetData. The report lookup sends a key-value
 * map, and the trial report list sends a request object as the body; both pass their parsed result
 * to the caller's OnHttpCallBack.
 */
package com.talveren.greemall2.newtry.report.mvp;

import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.talveren.greemall2.base.GetNetData;
import com.talveren.greemall2.bean.request.TrialReportListRequest;
import com.talveren.greemall2.bean.response.ReportDetailsResponse;
import com.talveren.greemall2.productdetail.bean.TrialReportList;

import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;

public class ReportDetailsModel extends GetNetData implements ReportDetailsContract.IReportDetailsModel {

    /**
     * The lifecycle event subject is handed up to GetNetData unchanged.
     */
    public ReportDetailsModel(PublishSubject<ActivityLifeCycleEvent> subject) {
        super(subject);
    }

    public ReportDetailsModel() {
        super();
    }

    @Override
    public void getReportDetails(String reportId, OnHttpCallBack<ReportDetailsResponse> back) {
        HashMap<String, Object> map = new HashMap<>();
        // The report id goes under the key "id"; a null id is still put into the map, because
        // HashMap accepts null values.
        map.put("id", reportId);
        post(ReportDetailsResponse.class, "mallv2/user/my_trial/report/detail", map, back);
    }

    @Override
    public void getTrialReportList(String commodityId, OnHttpCallBack<TrialReportList> back) {
        TrialReportListRequest request = new TrialReportListRequest();
        // The commodity id is stored as the request's SKU id, so callers should pass a SKU id
        // here.
        request.setSkuId(commodityId);
        postWithBody(TrialReportList.class, "mallv2/classify/user_center/commodity_detail/trial_report_list", request, back);
    }
}
