/*
 * Drives the report details screen. Loading shows the Pb indicator, asks GoodsReportDetailsModel
 * for the report by the view's report id, and hides the indicator on both outcomes before it
 * renders the data or passes the error to onError. Navigation builds a ProductDetailActivity
 * intent from the view's item and SKU ids and lets the view start it.
 */
package com.talveren.greemall2.newtry.report.mvp;

import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.talveren.greemall2.bean.response.GoodsReportDetailsResponse;
import com.talveren.greemall2.productdetail.view.ProductDetailActivity;

public class ReportDetailsPresenter implements ReportDetailsContract.IReportDetailsPresenter {

    private final ReportDetailsContract.ReportDetailsView mView;
    private final GoodsReportDetailsModel mModel;

    public ReportDetailsPresenter(ReportDetailsContract.ReportDetailsView mView) {
        this.mView = mView;
        // The model is bound to the view's lifecycle subject, so the view must be able to return
        // getLifeCycle while this constructor runs.
        mModel = new GoodsReportDetailsModel(mView.getLifeCycle());
    }

    @Override
    public void getReportDetails() {
        this.mView.showPb();
        mModel.getReportDetails(mView.getReportId(), new OnHttpCallBack<GoodsReportDetailsResponse>() {
            @Override
            public void onSuccessful(GoodsReportDetailsResponse response) {
                mView.dissPb();
                // A null body hides the indicator but leaves the screen unchanged and shows no
                // error.
                if (response == null) {
                    return;
                }
                mView.showData(response);
            }

            @Override
            public void onFailed(ApiException e) {
                mView.dissPb();
                mView.onError(e);
            }
        });
    }

    @Override
    public void goGoodsDetail() {
        mView.startAct(ProductDetailActivity.newIntent(mView.getContext(), mView.getItemId(), mView.getSkuId()));
    }
}
