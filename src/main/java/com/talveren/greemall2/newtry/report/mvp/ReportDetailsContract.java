/*
 * Declares the three roles of the report details screen: a view that shows and hides the Pb
 * indicator, renders a GoodsReportDetailsResponse and supplies report, item and SKU ids; a
 * presenter with a load action and a goods navigation action; and a model with two network calls
 * that answer through OnHttpCallBack.
 */
package com.talveren.greemall2.newtry.report.mvp;

import android.content.Intent;

import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.talveren.greemall2.base.IBaseView;
import com.talveren.greemall2.bean.response.GoodsReportDetailsResponse;
import com.talveren.greemall2.bean.response.ReportDetailsResponse;
import com.talveren.greemall2.productdetail.bean.TrialReportList;

public interface ReportDetailsContract {

    interface ReportDetailsView extends IBaseView {
        void showPb();

        void dissPb();

        void showData(GoodsReportDetailsResponse response);

        void startAct(Intent intent);

        String getReportId();

        String getItemId();

        String getSkuId();
    }

    interface IReportDetailsPresenter {
        void getReportDetails();

        void goGoodsDetail();
    }

    interface IReportDetailsModel {
        void getReportDetails(String reportId, OnHttpCallBack<ReportDetailsResponse> back);

        void getTrialReportList(String commodityId, OnHttpCallBack<TrialReportList> back);
    }

}
