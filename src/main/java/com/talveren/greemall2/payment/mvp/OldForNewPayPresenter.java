/*
 * Drives the offline payment on the trade-in payment screen: it shows progress, posts the
 * logged-in user id and order id through PaymentModel.offlinePay, and hands a non-null response to
 * the view. Progress is hidden after either outcome.
 */
package com.talveren.greemall2.payment.mvp;

import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.talveren.greemall2.base.LoginUserManager;
import com.talveren.greemall2.bean.request.QueryPayAmountRequest;
import com.talveren.greemall2.bean.response.PaymentOfflineResponse;

public class OldForNewPayPresenter {
    private PaymentContract.OldForNewPaymentView mView;
    private PaymentContract.IPaymentModel mModel;

    public OldForNewPayPresenter(PaymentContract.OldForNewPaymentView view) {
        mView = view;
        // The model is built from the view's lifecycle subject, so the view must be able to supply
        // it when the presenter is constructed.
        mModel = new PaymentModel(mView.getLifeCycle());
    }

    public void offlinePay(String orderId) {
        mView.showPb();
        QueryPayAmountRequest request = new QueryPayAmountRequest(LoginUserManager.getLoginUid(), orderId);
        mModel.offlinePay(request, new OnHttpCallBack<PaymentOfflineResponse>() {
            @Override
            public void onSuccessful(PaymentOfflineResponse response) {
                // A null response is skipped without a view call, but the progress bar is still
                // hidden.
                if (response != null)
                    mView.offlinePayCallback(response);
                mView.hidePb();
            }

            @Override
            public void onFailed(ApiException e) {
                mView.onError(e);
                mView.hidePb();
            }
        });
    }
}
