/*
 * Implements every fill-order network call as a POST to a relative endpoint, using the request
 * helpers inherited from GetNetData. Each method only picks the path and the helper. postWithBody
 * is given the response class and the request body, postOnError the body plus the caller's
 * Function over the raw HttpResult, and post neither body nor mapper. Results are delivered to the
 * OnHttpCallBack passed in, so callers chain further work from its onSuccessful and onFailed.
 */
package com.talveren.greemall2.fillorder.mvp;

import com.cyviro.baselibrary.net.bean.HttpResult;
import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.talveren.greemall2.base.GetNetData;
import com.talveren.greemall2.bean.request.ChangeInvoiceRequest;
import com.talveren.greemall2.bean.request.FillOrderBindCardRequest;
import com.talveren.greemall2.bean.request.FillOrderCheckAreaRequest;
import com.talveren.greemall2.bean.request.FillOrderCheckInvoiceRequest;
import com.talveren.greemall2.bean.request.FillOrderConfirmOrderRequest;
import com.talveren.greemall2.bean.request.FillOrderSelfTakeRequest;
import com.talveren.greemall2.bean.request.FillOrderSubmitRequest;
import com.talveren.greemall2.bean.request.OldForNewStoreListRequest;
import com.talveren.greemall2.bean.request.QueryTaxCodeRequest;
import com.talveren.greemall2.bean.request.UserIdRequest;
import com.talveren.greemall2.bean.response.ChangeInvoiceResponse;
import com.talveren.greemall2.bean.response.FillOrderBindCardResponse;
import com.talveren.greemall2.bean.response.FillOrderCheckAreaResponse;
import com.talveren.greemall2.bean.response.FillOrderConfirmOrderResponse;
import com.talveren.greemall2.bean.response.FillOrderSelfTakeResponse;
import com.talveren.greemall2.bean.response.FillOrderSubmitResponse;
import com.talveren.greemall2.bean.response.GetInvoiceResponse;
import com.talveren.greemall2.bean.response.OldForNewStoreListResponse;
import com.talveren.greemall2.bean.response.OldMachineTypeListResponse;
import com.talveren.greemall2.bean.response.QueryTaxCodeResponse;

import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

public class FillOrderModel extends GetNetData implements FillOrderContract.FillOrderModel {

    /**
     * Hands the lifecycle-event subject to GetNetData.
     */
    public FillOrderModel(PublishSubject<ActivityLifeCycleEvent> publishSubject) {
        super(publishSubject);
    }

    /**
     * Builds the model without a lifecycle subject; CouponFragmentPresenter uses this form.
     */
    public FillOrderModel() {
    }

    @Override
    public void getConfirmOrderDataNew(FillOrderConfirmOrderRequest confirmOrderRequest, Function<HttpResult, FillOrderConfirmOrderResponse> function, OnHttpCallBack<FillOrderConfirmOrderResponse> callBack) {
        // Shares its endpoint with getConfirmOrderData and differs only in how the reply is
        // handled, so a path change must be made in both.
        postOnError("mallv2/order/generate_confirm_order", confirmOrderRequest, function, callBack);
    }

    @Override
    public void getConfirmOrderData(FillOrderConfirmOrderRequest confirmOrderRequest, OnHttpCallBack<FillOrderConfirmOrderResponse> callBack) {
        postWithBody(FillOrderConfirmOrderResponse.class, "mallv2/order/generate_confirm_order", confirmOrderRequest, callBack);
    }

    @Override
    public void getSecKillOrderDataNew(FillOrderConfirmOrderRequest confirmOrderRequest, Function<HttpResult, FillOrderConfirmOrderResponse> function, OnHttpCallBack<FillOrderConfirmOrderResponse> callBack) {
        // Shares its seckill endpoint with getSecKillOrderData, so the two paths must stay equal.
        postOnError("mallv2/activity/seckill/generate_confirm_order_v210", confirmOrderRequest, function, callBack);
    }

    @Override
    public void getSecKillOrderData(FillOrderConfirmOrderRequest confirmOrderRequest, OnHttpCallBack<FillOrderConfirmOrderResponse> callBack) {
        postWithBody(FillOrderConfirmOrderResponse.class, "mallv2/activity/seckill/generate_confirm_order_v210", confirmOrderRequest, callBack);
    }

    @Override
    public void checkSelfTake(FillOrderSelfTakeRequest selfTakeRequest, OnHttpCallBack<FillOrderSelfTakeResponse> callBack) {
        postWithBody(FillOrderSelfTakeResponse.class, "mallv2/order/check_support_self_pickup", selfTakeRequest, callBack);
    }

    @Override
    public void checkArea(FillOrderCheckAreaRequest checkAreaRequest, Function<HttpResult, FillOrderCheckAreaResponse> function, OnHttpCallBack<FillOrderCheckAreaResponse> callBack) {
        // The area check has no postWithBody form; the caller's Function always decides how the
        // reply is read.
        postOnError("mallv2/order/check_distribution_area", checkAreaRequest, function, callBack);
    }

    @Override
    public void binCard(FillOrderBindCardRequest request, OnHttpCallBack<FillOrderBindCardResponse> callBack) {
        postWithBody(FillOrderBindCardResponse.class, "mallv2/user/pearl_card/bind", request, callBack);
    }

    @Override
    public void submitOrder(FillOrderSubmitRequest submitRequest, OnHttpCallBack<FillOrderSubmitResponse> callBack) {
        // Shares its endpoint with submitOrderNew.
        postWithBody(FillOrderSubmitResponse.class, "mallv2/order/generate_order", submitRequest, callBack);
    }

    @Override
    public void submitOrderNew(FillOrderSubmitRequest submitRequest, Function<HttpResult, FillOrderSubmitResponse> function, OnHttpCallBack<FillOrderSubmitResponse> callBack) {
        postOnError("mallv2/order/generate_order", submitRequest, function, callBack);
    }

    @Override
    public void getLastInvoice(UserIdRequest request, OnHttpCallBack<GetInvoiceResponse> callBack) {
        // Both invoice lookups take a UserIdRequest and return a GetInvoiceResponse, but each
        // posts to its own endpoint.
        postWithBody(GetInvoiceResponse.class, "mallv2/order/invoice/obtain_last_invoice_info", request, callBack);
    }

    @Override
    public void getVATInvoice(UserIdRequest request, OnHttpCallBack<GetInvoiceResponse> callBack) {
        postWithBody(GetInvoiceResponse.class, "mallv2/user/invoice/query_user_invoice", request, callBack);
    }

    @Override
    public void queryTaxCode(QueryTaxCodeRequest request, OnHttpCallBack<QueryTaxCodeResponse> callBack) {
        postWithBody(QueryTaxCodeResponse.class, "mallv2/order/invoice/query_tax_code", request, callBack);
    }

    @Override
    public void changeInvoice(ChangeInvoiceRequest request, OnHttpCallBack<ChangeInvoiceResponse> callBack) {
        postWithBody(ChangeInvoiceResponse.class, "mallv2/order/invoice/change_invoice", request, callBack);
    }

    @Override
    public void confirmInvoice(FillOrderCheckInvoiceRequest request, OnHttpCallBack<Object> callBack) {
        // The reply is parsed as a plain Object, so callers get no typed payload.
        postWithBody(Object.class, "mallv2/order/check_invoice_param", request, callBack);
    }

    @Override
    public void oldForNewQueryStore(OldForNewStoreListRequest request, OnHttpCallBack<OldForNewStoreListResponse> callBack) {
        postWithBody(OldForNewStoreListResponse.class, "mallv2/activity/old_for_new/service_store_list", request, callBack);
    }

    @Override
    public void oldForNewQueryCategory(OnHttpCallBack<OldMachineTypeListResponse> callBack) {
        // The only call here with no request body, so it goes through post rather than
        // postWithBody.
        post(OldMachineTypeListResponse.class, "mallv2/order/old_for_new_category", callBack);
    }
}
