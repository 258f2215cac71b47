/*
 * Runs the offline payment request for the second payment success screen, in the same flow as the
 * trade-in offline presenter: show progress, post user id and order id, deliver a non-null
 * response, then hide progress after either outcome.
 */
package com.talveren.greemall2.payment.mvp;

import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.talveren.greemall2.base.LoginUserManager;
import com.talveren.greemall2.bean.request.QueryPayAmountRequest;
import com.talveren.greemall2.bean.response.PaymentOfflineResponse;

public class PaySuccess2Presenter {
    private PaymentContract.NormalPaySuccess2View mView;
    private PaymentContract.IPaymentModel mModel;

    public PaySuccess2Presenter(PaymentContract.NormalPaySuccess2View view) {
        mView = view;
        mModel = new PaymentModel(mView.getLifeCycle());
    }

    /**
     * orderId is final so the callback can hand it back to the view, as the first argument of
     * offlinePayCallback, together with the response.
     */
    public void offlinePay(final String orderId) {
        mView.showPb();
        QueryPayAmountRequest request = new QueryPayAmountRequest(LoginUserManager.getLoginUid(), orderId);
        mModel.offlinePay(request, new OnHttpCallBack<PaymentOfflineResponse>() {
            @Override
            public void onSuccessful(PaymentOfflineResponse response) {
                if (response != null)
                    mView.offlinePayCallback(orderId, response);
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
