/*
 * Loads shop information for the trade-in payment success screen through
 * PaymentModel.getNotSelfStoreInfo, passing the caller's request unchanged. Progress is shown
 * before the call and hidden after the view receives either the response or the error.
 */
package com.talveren.greemall2.payment.mvp;

import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.talveren.greemall2.bean.request.GetNotSelfSoreInfoRequest;
import com.talveren.greemall2.bean.response.GetNotSelfSoreInfoResponse;

public class OldForNewPaySuccessPresenter {
    private PaymentContract.OldForNewSuccessView mView;
    private PaymentContract.IPaymentModel mPaymentModel;

    public OldForNewPaySuccessPresenter(PaymentContract.OldForNewSuccessView view) {
        mView = view;
        mPaymentModel = new PaymentModel(mView.getLifeCycle());
    }

    public void getShopInfo(GetNotSelfSoreInfoRequest request) {
        mView.showPb();
        mPaymentModel.getNotSelfStoreInfo(request, new OnHttpCallBack<GetNotSelfSoreInfoResponse>() {
            @Override
            public void onSuccessful(GetNotSelfSoreInfoResponse response) {
                // The response goes to the view without a null check, unlike the offline pay
                // presenters.
                mView.getShopInfoSuccess(response);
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
