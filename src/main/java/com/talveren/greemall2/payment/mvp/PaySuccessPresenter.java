/*
 * Backs the normal payment success screen with three independent requests: paged recommendations,
 * the paid order's result, and a check that the user has at least one saved address. It combines
 * two models built from the same view lifecycle subject: PaymentModel for recommendations and the
 * payment result, and ProductDetailModel for addresses. Each request reports back through its own
 * view callback, and every failure goes to onError.
 */
package com.talveren.greemall2.payment.mvp;

import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.talveren.greemall2.base.LoginUserManager;
import com.talveren.greemall2.bean.request.ProAddressListRequest;
import com.talveren.greemall2.bean.request.QueryPayAmountRequest;
import com.talveren.greemall2.bean.request.UnAssociateRecommendRequest;
import com.talveren.greemall2.bean.response.PaymentResultShowResponse;
import com.talveren.greemall2.bean.response.UnAssociateRecommendResponse;
import com.talveren.greemall2.bean.response.object.AddressInfoBean;
import com.talveren.greemall2.productdetail.mvp.ProDetailContract;
import com.talveren.greemall2.productdetail.mvp.ProductDetailModel;

import java.util.List;

public class PaySuccessPresenter {
    private PaymentContract.NormalPaySuccessView mView;
    private PaymentContract.IPaymentModel mModel;
    private ProDetailContract.ProDetailModel mDetailModel;

    public PaySuccessPresenter(PaymentContract.NormalPaySuccessView view) {
        mView = view;
        mModel = new PaymentModel(mView.getLifeCycle());
        mDetailModel = new ProductDetailModel(mView.getLifeCycle());
    }

    /**
     * Progress is shown only for the first page, so loading later pages does not cover the list.
     * hidePb is still called after every page, whether or not the bar was shown.
     */
    public void getRecommendList(UnAssociateRecommendRequest request) {
        if (request.getPageIndex() == 1)
            mView.showPb();
        mModel.getRecommendList(request, new OnHttpCallBack<UnAssociateRecommendResponse>() {
            @Override
            public void onSuccessful(UnAssociateRecommendResponse response) {
                mView.setRecommendList(response);
                mView.hidePb();
            }

            @Override
            public void onFailed(ApiException e) {
                mView.onError(e);
                mView.hidePb();
            }
        });
    }

    /**
     * Loads the paid order's result for the success page; no progress bar is shown.
     */
    public void loadPaymentResult(String orderId) {
        QueryPayAmountRequest request = new QueryPayAmountRequest(LoginUserManager.getLoginUid(), orderId);
        mModel.queryPaymentResult(request, new OnHttpCallBack<PaymentResultShowResponse>() {
            @Override
            public void onSuccessful(PaymentResultShowResponse response) {
                mView.onPaymentResultShown(response);
            }

            @Override
            public void onFailed(ApiException e) {
                mView.onError(e);
            }
        });
    }

    /**
     * Reports whether the address list has entries: null or empty gives false, and one or more
     * entries gives true. Progress is hidden before the view gets the answer, so the callback runs
     * with the bar already gone.
     */
    public void verifyAddressList() {
        mView.showPb();
        ProAddressListRequest request = new ProAddressListRequest(LoginUserManager.getLoginUid());
        mDetailModel.getUserAddressList(request, new OnHttpCallBack<List<AddressInfoBean>>() {
            @Override
            public void onSuccessful(List<AddressInfoBean> response) {
                boolean isHaveAddress = response != null && response.size() > 0;
                mView.hidePb();
                mView.isHaveAddressCallback(isHaveAddress);
            }

            @Override
            public void onFailed(ApiException e) {
                mView.onError(e);
                mView.hidePb();
            }
        });
    }
}
