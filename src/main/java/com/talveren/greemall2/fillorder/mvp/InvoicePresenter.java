/*
 * Fetches the last-used and the VAT invoice for the fill-order view, and sends invoice changes and
 * confirmations, reporting each result to the invoice view. The two fetches run independently, and
 * each sets its own flag when it ends, whether it succeeded or not. judgeIsFinish passes the
 * shared InvoiceDataDispose to the view only once both flags are set, so both fetches must be
 * started for a round to finish.
 */
package com.talveren.greemall2.fillorder.mvp;

import android.text.TextUtils;

import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.talveren.greemall2.base.LoginUserManager;
import com.talveren.greemall2.bean.request.ChangeInvoiceRequest;
import com.talveren.greemall2.bean.request.FillOrderCheckInvoiceRequest;
import com.talveren.greemall2.bean.request.UserIdRequest;
import com.talveren.greemall2.bean.response.ChangeInvoiceResponse;
import com.talveren.greemall2.bean.response.GetInvoiceResponse;
import com.talveren.greemall2.bean.response.object.FillOrderInvoiceBean;
import com.talveren.greemall2.fillorder.bean.InvoiceDataDispose;

public class InvoicePresenter {
    private FillOrderContract.InvoiceView mView;
    private FillOrderContract.FillOrderModel mModel;
    private InvoiceDataDispose mDispose;
    /**
     * Set when the last-invoice fetch ends, including when it was skipped or failed; cleared
     * together with isVat after the view is notified.
     */
    private boolean isLast;
    private boolean isVat;

    public InvoicePresenter(FillOrderContract.InvoiceView view) {
        this.mView = view;
        this.mModel = new FillOrderModel();
        this.mDispose = new InvoiceDataDispose();
    }

    /**
     * 获取上一次好中心发票数据
     */
    public void getLastInvoice() {
        //1.使用上一次的发票信息是不用再调接口了
        if (mView.getUseInvoiceType() != 0) {
            // The flag must be set even though no request is sent, otherwise judgeIsFinish would
            // never see both fetches done.
            this.isLast = true;
            judgeIsFinish();
            return;
        }

        UserIdRequest request = new UserIdRequest(LoginUserManager.getLoginUid());
        mModel.getLastInvoice(request, new OnHttpCallBack<GetInvoiceResponse>() {
            @Override
            public void onSuccessful(GetInvoiceResponse data) {
                // Data that does not exist is not stored, but the fetch still counts as finished.
                if (data.isExist()) {
                    mDispose.setLastInvoiceData(data);
                }
                isLast = true;
                judgeIsFinish();
            }

            @Override
            public void onFailed(ApiException e) {
                mView.onError(e);
                isLast = true;
                judgeIsFinish();
            }
        });
    }

    /**
     * 获取最新增值发票数据
     */
    public void getVatInvoice() {
        UserIdRequest request = new UserIdRequest(LoginUserManager.getLoginUid());
        mModel.getVATInvoice(request, new OnHttpCallBack<GetInvoiceResponse>() {
            @Override
            public void onSuccessful(GetInvoiceResponse data) {
                // A null response, or one without an invoice title, counts as no VAT invoice and
                // is not stored.
                if (data != null && !TextUtils.isEmpty(data.getInvoiceTitle())) {
                    mDispose.setVatInvoiceData(data);
                }
                isVat = true;
                judgeIsFinish();
            }

            @Override
            public void onFailed(ApiException e) {
                mView.onError(e);

                isVat = true;
                judgeIsFinish();
            }
        });
    }

    /**
     * Whichever callback arrives last triggers onRequestFinish; if the VAT fetch finishes first,
     * it only sets isVat. Resetting both flags lets the next pair of fetches start a new round.
     */
    private void judgeIsFinish() {
        if (isLast && isVat) {
            mView.onRequestFinish(mDispose);
            isLast = false;
            isVat = false;
        }
    }

    /**
     * 修改发票
     */
    public void changeInvoice(ChangeInvoiceRequest request) {
        mView.showPb();
        mModel.changeInvoice(request, new OnHttpCallBack<ChangeInvoiceResponse>() {
            @Override
            public void onSuccessful(ChangeInvoiceResponse data) {
                mView.hidePb();
                // The bar is hidden before the null check, so it clears even when nothing else is
                // reported.
                if (data != null) {
                    mView.onChangeInvoiceSuccess(data.isChange());
                }
            }

            @Override
            public void onFailed(ApiException e) {
                mView.onError(e);
                mView.hidePb();
            }
        });
    }

    /**
     * The response body is ignored; on success the view gets back latestInvoice exactly as it was
     * passed in.
     */
    public void confirmInvoice(FillOrderCheckInvoiceRequest request, FillOrderInvoiceBean latestInvoice) {
        mView.showPb();
        mModel.confirmInvoice(request, new OnHttpCallBack<Object>() {
            @Override
            public void onSuccessful(Object data) {
                mView.hidePb();
                mView.onCheckInvoiceSuccess(latestInvoice);
            }

            @Override
            public void onFailed(ApiException e) {
                mView.onError(e);
                mView.hidePb();
            }
        });
    }
}
