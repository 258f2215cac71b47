/*
 * Turns each invoice action into a POST to a mallv2 endpoint through the post helper inherited
 * from GetNetData, which is constructed with the screen's lifecycle subject. Every request builds
 * a fresh parameter map that starts with the logged-in user id from LoginUserManager and adds the
 * order id plus action fields. Four calls hand the parsed response straight to the caller. The
 * order-invoice query instead wraps the caller's callback and rebuilds the server reply into the
 * form-filling data the invoice editor uses.
 */
package com.talveren.greemall2.order.invoice;

import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.talveren.greemall2.base.GetNetData;
import com.talveren.greemall2.base.LoginUserManager;
import com.talveren.greemall2.bean.response.CancelResponse;
import com.talveren.greemall2.bean.response.InvoiceDetailsResponse;
import com.talveren.greemall2.bean.response.OrderInvoiceInfoResponse;
import com.talveren.greemall2.bean.response.SendResponse;
import com.talveren.greemall2.bean.response.SubmitResponse;
import com.talveren.greemall2.bean.response.object.FillOrderInvoiceBean;
import com.talveren.greemall2.fillorder.bean.FillOrderInvoiceData;

import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.List;

public class InvoiceDetailsModel extends GetNetData implements InvoiceDetailsContract.IInvoiceDetailsModel {
    /**
     * The lifecycle subject goes to GetNetData, whose post method every request here goes through.
     */
    public InvoiceDetailsModel(PublishSubject<ActivityLifeCycleEvent> lifeCycle) {
        super(lifeCycle);
    }

    @Override
    public void getInvoiceDetails(String orderId, OnHttpCallBack<InvoiceDetailsResponse> onHttpCallBack) {
        // The response class is passed to post together with the callback typed for it.
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", LoginUserManager.getLoginUid());
        params.put("orderId", orderId);
        post(InvoiceDetailsResponse.class, "mallv2/order/invoice/query_invoice_info", params, onHttpCallBack);
    }

    @Override
    public void updateExpressInfo(String orderId, String expressNo, String companyName, String expressCompany,
                                  String expressTel, List<String> expressImgList, OnHttpCallBack<SubmitResponse> onHttpCallBack) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", LoginUserManager.getLoginUid());
        // The request carries the user id, the express number and the order id.
        params.put("expressNo", expressNo);
        params.put("orderId", orderId);
        post(SubmitResponse.class, "mallv2/after_sale/order/update_express_info", params,
                onHttpCallBack);
    }

    @Override
    public void undoApply(String orderId, OnHttpCallBack<CancelResponse> onHttpCallBack) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId",LoginUserManager.getLoginUid());
        params.put("orderId", orderId);
        post(CancelResponse.class, "mallv2/order/invoice/cancel_change_invoice", params,
                 onHttpCallBack);
    }

    @Override
    public void sendEmail(String email, String orderId, OnHttpCallBack<SendResponse> onHttpCallBack) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId",LoginUserManager.getLoginUid());
        params.put("orderId", orderId);
        // The address is sent as given; the presenter validates it before this call.
        params.put("email", email);
        post(SendResponse.class, "mallv2/order/invoice/send_email", params,
                 onHttpCallBack);
    }

    @Override
    public void getOrderInvoiceInfo(String orderId, int useInvoiceType, OnHttpCallBack<FillOrderInvoiceData> onHttpCallBack) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId",LoginUserManager.getLoginUid());
        params.put("orderId", orderId);
        // The reply is parsed as OrderInvoiceInfoResponse, so an inner callback converts it before
        // the caller, which expects FillOrderInvoiceData, receives it.
        post(OrderInvoiceInfoResponse.class, "mallv2/order/invoice/query_order_invoice", params,
                new OnHttpCallBack<OrderInvoiceInfoResponse>() {
            @Override
            public void onSuccessful(OrderInvoiceInfoResponse data) {
                FillOrderInvoiceData fillOrderInvoiceData = new FillOrderInvoiceData();
                // The order id and use type come from this method's arguments rather than the
                // reply.
                fillOrderInvoiceData.setOrderId(orderId);
                fillOrderInvoiceData.setUseInvoiceType(useInvoiceType);
                // The reply's proprietary flag becomes the self-store flag.
                fillOrderInvoiceData.setSelfStore(data.isProprietary());
                FillOrderInvoiceBean bean = new FillOrderInvoiceBean();
                bean.setInvoiceType(data.getInvoiceType());
                bean.setInvoiceTitle(data.getInvoiceTitle());
                // Invoice content is always set to an empty string instead of being read from the
                // reply.
                bean.setInvoiceContent("");
                bean.setInvoiceTaxPayer(data.getInvoiceTaxpayer());
                bean.setInvoiceAddress(data.getRegisteredAddress());
                bean.setInvoiceTel(data.getRegisteredTelephone());
                bean.setInvoiceBank(data.getBank());
                bean.setInvoiceAccount(data.getAccount());
                bean.setTicketName(data.getTicketName());
                bean.setTicketMobile(data.getTicketMobile());
                bean.setTicketAddress(data.getTicketAddress());
                bean.setTicketAddressArea(data.getTicketAddressArea());
                bean.setTicketAddressDetail(data.getTicketAddressDetail());
                // The reply's email maps to the ticket email, and the province, city, county and
                // town ids map to the region codes.
                bean.setTicketEmail(data.getEmail());
                bean.setProvinceCode(data.getProvinceId());
                bean.setCityCode(data.getCityId());
                bean.setCountyCode(data.getCountyId());
                bean.setTownCode(data.getTownId());
                // The delivery address is left unset here; the presenter attaches the order's
                // address before opening the editor.
                fillOrderInvoiceData.setInvoiceData(bean);
                onHttpCallBack.onSuccessful(fillOrderInvoiceData);
            }

            @Override
            public void onFailed(ApiException err) {
                // Failures pass through unchanged, so the presenter can show the error's display
                // message.
                onHttpCallBack.onFailed(err);
            }
        });
    }
}
