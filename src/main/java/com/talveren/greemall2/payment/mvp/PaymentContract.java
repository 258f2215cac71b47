/*
 * Declares the view and model interfaces the payment presenters use. There is one view per payment
 * screen, each extending LoadBaseView for progress and errors, and one model, IPaymentModel, which
 * PaymentModel implements. Presenters call a model method with a request and an OnHttpCallBack,
 * then pass the result to the matching view method. NormalPaymentView covers the checkout screen
 * with WeChat, Alipay, payment result, price query and offline pay callbacks. The success views
 * declare only the callbacks their presenter calls.
 */
package com.talveren.greemall2.payment.mvp;

import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.talveren.greemall2.bean.request.GetNotSelfSoreInfoRequest;
import com.talveren.greemall2.bean.request.QueryPayAmountRequest;
import com.talveren.greemall2.bean.request.UnAssociateRecommendRequest;
import com.talveren.greemall2.bean.request.WeChatPayRequest;
import com.talveren.greemall2.bean.response.AliPayResponse;
import com.talveren.greemall2.bean.response.GetNotSelfSoreInfoResponse;
import com.talveren.greemall2.bean.response.PaymentOfflineResponse;
import com.talveren.greemall2.bean.response.PaymentResultResponse;
import com.talveren.greemall2.bean.response.PaymentResultShowResponse;
import com.talveren.greemall2.bean.response.QueryPayAmountResponse;
import com.talveren.greemall2.bean.response.UnAssociateRecommendResponse;
import com.talveren.greemall2.bean.response.WeChatPayResponse;
import com.talveren.greemall2.login.mvp.LoadBaseView;
import com.tencent.mm.opensdk.modelpay.PayReq;

public interface PaymentContract {
    interface NormalPaymentView extends LoadBaseView {
        /**
         * 微信支付结果
         * @param request
         */
        void weChatPayCallback(PayReq request);

        /**
         * 支付宝支付结果
         * @param data
         */
        void aliPayCallback(String data);

        /**
         * 获取支付结果
         * @param result
         */
        void getPayResultCallback(int result);
        /**
         * Both notify hooks are default no-ops, so a view overrides only the ones it reacts to.
         */
        default void notifyUnusualPaymentForOrder(){

        }
        default void notifyUsualPaymentForOrder(){

        }

        /**
         * 查询前
         */
        void queryPriceBeforePayCallback();
        void showHint(String hint);

        /**
         * Has the same signature as NormalPaySuccess2View's callback; PaySuccess2Presenter fills
         * oldSpuList with the order id.
         */
        void offlinePayCallback(String oldSpuList, PaymentOfflineResponse response);

        void queryPayPriceCallback(QueryPayAmountResponse response);
    }

    interface NormalPaySuccessView extends LoadBaseView {
        void isHaveAddressCallback(boolean isHaveAddress);

        void setRecommendList(UnAssociateRecommendResponse list);

        /**
         * The paid order's result, to tell a deposit payment from a full one.
         */
        void onPaymentResultShown(PaymentResultShowResponse data);
    }
    /**
     * Its single callback matches NormalPaymentView's offlinePayCallback in name and parameters.
     */
    interface NormalPaySuccess2View extends LoadBaseView {
        void offlinePayCallback(String oldSpuList, PaymentOfflineResponse response);
    }

    interface OldForNewPaymentView extends LoadBaseView {

        void offlinePayCallback(PaymentOfflineResponse response);

    }

    interface OldForNewSuccessView extends LoadBaseView{
        void getShopInfoSuccess(GetNotSelfSoreInfoResponse response);

    }

    /**
     * Adds nothing beyond LoadBaseView.
     */
    interface OldForNewSuccess2View extends LoadBaseView{

    }

    /**
     * Each method posts one request and reports through the callback; PaymentModel maps each one
     * to its server path.
     */
    interface IPaymentModel {

        void weChatPay(WeChatPayRequest request, OnHttpCallBack<WeChatPayResponse> callBack);

        void aliPay(WeChatPayRequest request, OnHttpCallBack<AliPayResponse> callBack);

        void getPayResult(WeChatPayRequest request, OnHttpCallBack<PaymentResultResponse> callBack);

        void offlinePay(QueryPayAmountRequest request, OnHttpCallBack<PaymentOfflineResponse> callBack);
        void queryPayPrice(QueryPayAmountRequest request, OnHttpCallBack<QueryPayAmountResponse> callBack);

        /**
         * Shares QueryPayAmountRequest with offlinePay and queryPayPrice, so the same user id and
         * order id pair serves all three.
         */
        void queryPaymentResult(QueryPayAmountRequest request, OnHttpCallBack<PaymentResultShowResponse> callBack);

        void getRecommendList(UnAssociateRecommendRequest request, OnHttpCallBack<UnAssociateRecommendResponse> callBack);

        void getNotSelfStoreInfo(GetNotSelfSoreInfoRequest request, OnHttpCallBack<GetNotSelfSoreInfoResponse> callBack);
    }
}
