/*
 * Implements the invoice center model on top of GetNetData. Each method passes the expected
 * response class, a fixed relative path, the request and the callback to postWithBody. The
 * lifecycle subject is handed straight to the base class.
 */
package com.talveren.greemall2.invoice_center.mvp;

import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.talveren.greemall2.base.GetNetData;
import com.talveren.greemall2.bean.request.InvoiceCenterAddOrUpdateItemRequest;
import com.talveren.greemall2.bean.request.InvoiceCenterDeleteItemRequest;
import com.talveren.greemall2.bean.request.UserIdRequest;
import com.talveren.greemall2.bean.response.InvoiceCenterQueryListResponse;

import io.reactivex.subjects.PublishSubject;

public class InvoiceCenterModel extends GetNetData implements InvoiceCenterContract.InvoiceCenterModel {
    public InvoiceCenterModel(PublishSubject<ActivityLifeCycleEvent> lifecycleSubject) {
        super(lifecycleSubject);
    }

    @Override
    public void getInvoiceList(UserIdRequest request, OnHttpCallBack<InvoiceCenterQueryListResponse> callBack) {
        postWithBody(InvoiceCenterQueryListResponse.class,
                "mallv2/user/invoice/query_invoice", request, callBack);
    }

    @Override
    public void updateInvoiceItem(InvoiceCenterAddOrUpdateItemRequest request, OnHttpCallBack<Object> callBack) {
        // Object.class is used here because the presenters ignore the body and react only to
        // success or failure.
        postWithBody(Object.class,
                "mallv2/user/invoice/save_update_invoice", request, callBack);
    }

    @Override
    public void deleteInvoiceItem(InvoiceCenterDeleteItemRequest request, OnHttpCallBack<Object> callBack) {
        postWithBody(Object.class,
                "mallv2/user/invoice/deleteInvoice", request, callBack);
    }
}
