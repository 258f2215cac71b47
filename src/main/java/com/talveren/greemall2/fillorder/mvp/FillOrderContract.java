/*
 * Declares the contracts of the fill-order screens: one model interface holding every fill-order
 * network call, and the view interfaces that presenters report to. A presenter calls a
 * FillOrderModel method with an OnHttpCallBack and passes the outcome to a view method. Views
 * extending LoadBaseView also get, through that parent, the showPb, hidePb and onError calls that
 * CouponFragmentPresenter makes.
 */
package com.talveren.greemall2.fillorder.mvp;

import com.cyviro.baselibrary.net.bean.HttpResult;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.talveren.greemall2.base.IBaseView;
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
import com.talveren.greemall2.bean.response.object.AddressInfoBean;
import com.talveren.greemall2.bean.response.object.FillOrderInvoiceBean;
import com.talveren.greemall2.fillorder.bean.InvoiceDataDispose;
import com.talveren.greemall2.login.mvp.LoadBaseView;

import io.reactivex.functions.Function;

import java.util.List;

public interface FillOrderContract {

    /**
     * Methods ending in New take a Function that maps the raw HttpResult to the response type, and
     * the implementation routes them through postOnError. Their plain counterparts hit the same
     * endpoints and hand the response class to postWithBody instead.
     */
    interface FillOrderModel {
        void getConfirmOrderDataNew(FillOrderConfirmOrderRequest confirmOrderRequest, Function<HttpResult, FillOrderConfirmOrderResponse> function, OnHttpCallBack<FillOrderConfirmOrderResponse> callBack);

        void getConfirmOrderData(FillOrderConfirmOrderRequest confirmOrderRequest, OnHttpCallBack<FillOrderConfirmOrderResponse> callBack);

        void getSecKillOrderDataNew(FillOrderConfirmOrderRequest confirmOrderRequest, Function<HttpResult, FillOrderConfirmOrderResponse> function, OnHttpCallBack<FillOrderConfirmOrderResponse> callBack);

        /**
         * CouponFragmentPresenter uses this for seckill orders; error code 2240 from it starts the
         * token refresh walk.
         */
        void getSecKillOrderData(FillOrderConfirmOrderRequest confirmOrderRequest, OnHttpCallBack<FillOrderConfirmOrderResponse> callBack);

        void checkSelfTake(FillOrderSelfTakeRequest selfTakeRequest, OnHttpCallBack<FillOrderSelfTakeResponse> callBack);

        /**
         * The area check exists only in the Function-mapped form.
         */
        void checkArea(FillOrderCheckAreaRequest checkAreaRequest, Function<HttpResult, FillOrderCheckAreaResponse> function, OnHttpCallBack<FillOrderCheckAreaResponse> callBack);

        void binCard(FillOrderBindCardRequest request, OnHttpCallBack<FillOrderBindCardResponse> callBack);

        void submitOrder(FillOrderSubmitRequest submitRequest, OnHttpCallBack<FillOrderSubmitResponse> callBack);

        void submitOrderNew(FillOrderSubmitRequest submitRequest, Function<HttpResult, FillOrderSubmitResponse> function, OnHttpCallBack<FillOrderSubmitResponse> callBack);

        void getLastInvoice(UserIdRequest request, OnHttpCallBack<GetInvoiceResponse> callBack);

        void getVATInvoice(UserIdRequest request, OnHttpCallBack<GetInvoiceResponse> callBack);

        void queryTaxCode(QueryTaxCodeRequest request, OnHttpCallBack<QueryTaxCodeResponse> callBack);

        void changeInvoice(ChangeInvoiceRequest request, OnHttpCallBack<ChangeInvoiceResponse> callBack);

        /**
         * The callback is typed Object because the implementation passes Object.class as the
         * response type.
         */
        void confirmInvoice(FillOrderCheckInvoiceRequest request, OnHttpCallBack<Object> callBack);

        void oldForNewQueryStore(OldForNewStoreListRequest request, OnHttpCallBack<OldForNewStoreListResponse> callBack);

        /**
         * Takes no request; the implementation posts without a body.
         */
        void oldForNewQueryCategory(OnHttpCallBack<OldMachineTypeListResponse> callBack);
    }


    /**
     * Besides its own callbacks, it declares the same getConfirmOrderRequest and
     * verifySecKillTokenFailedCallBack signatures as CouponListView.
     */
    interface FillOrderView extends LoadBaseView {

        void getConfirmDataCallback(FillOrderConfirmOrderResponse confirmOrderResponse);

        void showUpdateAddrDialog();

        void checkAreaCallback(boolean isSuccess, boolean flag, String msg);

        void onProductInfoChange();

        void showHint(String hint);

        /**********************配送方式相关*********************/

        void checkSelfCallback(FillOrderSelfTakeResponse response, AddressInfoBean oldPick, AddressInfoBean newPick);

        void showUpdateDetailAddrDialog();

        void refreshDeliverCallback(AddressInfoBean newPick);

        /********************** 优惠相关 *********************/
        void refreshShopsData();

        void onSetDiscountDefault();

        void setSpellOrderQuantity(FillOrderSubmitResponse spellRequest);

        void setQuantity(FillOrderConfirmOrderRequest.ProductsBean productsBean, int quantity);

        /**
         * Returns the confirm-order request the screen keeps, so edits a presenter makes to it
         * reach later submissions.
         */
        FillOrderConfirmOrderRequest getConfirmOrderRequest();

        /********************** 下单相关 *********************/
        void submitOrderCallback(FillOrderSubmitRequest submitRequest, FillOrderSubmitResponse response);

        void verifySecKillTokenFailedCallBack();

        void bindCardCallback(int code);

        /**
         * Answer of checkUserAddress: whether the user has any saved delivery address.
         */
        void onAddressCheck(boolean hasAddress);

    }

    interface InvoiceView extends LoadBaseView {
        void onRequestFinish(InvoiceDataDispose dispose);

        void onCheckInvoiceSuccess(FillOrderInvoiceBean invoiceBean);

        void onChangeInvoiceSuccess(boolean isChange);

        /**
         * Returns an int code whose values are defined by the implementing view.
         */
        int getUseInvoiceType();
    }

    /**
     * The view driven by CouponFragmentPresenter. It supplies the confirm-order request and
     * receives either the result or the verify failure.
     */
    interface CouponListView extends LoadBaseView {
        void getConfirmDataCallback(FillOrderConfirmOrderResponse confirmOrderResponse);

        /**
         * The presenter calls this on every step of the token walk and writes refreshed tokens
         * into the returned object. The object is then resubmitted, so the same instance must come
         * back each time.
         */
        FillOrderConfirmOrderRequest getConfirmOrderRequest();

        /**
         * Called when token verification returns null or an unsuccessful answer. The presenter
         * leaves the progress bar shown before calling it.
         */
        void verifySecKillTokenFailedCallBack();
    }

    /**
     * Extends IBaseView directly, unlike the other views here, which extend LoadBaseView.
     */
    interface QueryTaxCodeView extends IBaseView {
        void onQuerySuccess(String taxCode);
    }

    interface StoreListView extends LoadBaseView {
        void onGetStoreListSuccess(List<OldForNewStoreListResponse.RecordsBean> list);
    }

}
