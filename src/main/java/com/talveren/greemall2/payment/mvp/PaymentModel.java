/*
 * Implements IPaymentModel by posting each request object as a body to its server path through
 * GetNetData.postWithBody, with the response class telling the base class how to parse the result.
 * The lifecycle constructor passes the screen's subject to the base class; the no-argument
 * constructor does not. Only getRecommendList changes its request first, setting the personal
 * recommendation flag from a stored switch. queryPayPrice and queryPaymentResult post to the same
 * path and differ only in the response class used to read the result.
 */
package com.talveren.greemall2.payment.mvp;

import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.blankj.utilcode.util.SPUtils;
import com.talveren.greemall2.base.GetNetData;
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

import io.reactivex.subjects.PublishSubject;

public class PaymentModel extends GetNetData implements PaymentContract.IPaymentModel {

    public PaymentModel(PublishSubject<ActivityLifeCycleEvent> lifeCycleEventPublishSubject) {
        super(lifeCycleEventPublishSubject);
    }

    /**
     * Relies on GetNetData's no-argument constructor, so no lifecycle subject is supplied.
     */
    public PaymentModel() {
    }

    /**
     * weChatPay and aliPay take the same WeChatPayRequest; only the path and the response class
     * differ.
     */
    @Override
    public void weChatPay(WeChatPayRequest request, OnHttpCallBack<WeChatPayResponse> callBack) {
        postWithBody(WeChatPayResponse.class, "mallv2/pay/wx/appPay", request, callBack);
    }

    @Override
    public void aliPay(WeChatPayRequest request, OnHttpCallBack<AliPayResponse> callBack) {
        postWithBody(AliPayResponse.class, "mallv2/pay/ali/app", request, callBack);
    }

    @Override
    public void getPayResult(WeChatPayRequest request, OnHttpCallBack<PaymentResultResponse> callBack) {
        postWithBody(PaymentResultResponse.class, "/mallv2/pay/gree/pay_result", request, callBack);
    }

    @Override
    public void offlinePay(QueryPayAmountRequest request, OnHttpCallBack<PaymentOfflineResponse> callBack) {
        postWithBody(PaymentOfflineResponse.class, "mallv2/pay/account/order/bind_account_book_no", request, callBack);
    }
    @Override
    public void queryPayPrice(QueryPayAmountRequest request, OnHttpCallBack<QueryPayAmountResponse> callBack) {
        postWithBody(QueryPayAmountResponse.class, "mallv2/order/query_pay_amount", request, callBack);
    }
    /**
     * Same path as queryPayPrice, read with the order items that tell a deposit payment apart.
     */
    @Override
    public void queryPaymentResult(QueryPayAmountRequest request, OnHttpCallBack<PaymentResultShowResponse> callBack) {
        postWithBody(PaymentResultShowResponse.class, "mallv2/order/query_pay_amount", request, callBack);
    }

    @Override
    public void getRecommendList(UnAssociateRecommendRequest request, OnHttpCallBack<UnAssociateRecommendResponse> callBack) {
        // Reads an int from the sp_gl_mall2 preferences with -1 as the default. Only a stored 0
        // turns personal recommendation off, so a missing key (-1) or a stored 1 both send true.
        // The caller's request object is changed in place before it is posted.
        if (SPUtils.getInstance("sp_gl_mall2").getInt("personalized_recommend_switch", -1) == 0) {
            request.setPersonalRecommend(false);
        } else {
            request.setPersonalRecommend(true);
        }
        postWithBody(UnAssociateRecommendResponse.class, "mallv2/search/recommend_un_associate_v212", request, callBack);
    }

    @Override
    public void getNotSelfStoreInfo(GetNotSelfSoreInfoRequest request, OnHttpCallBack<GetNotSelfSoreInfoResponse> callBack) {
        postWithBody(GetNotSelfSoreInfoResponse.class, "mallv2/order/query_trade_in_shop_info", request, callBack);
    }

}
