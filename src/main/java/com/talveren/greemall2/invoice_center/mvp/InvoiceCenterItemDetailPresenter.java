/*
 * Deletes or saves a single invoice-center entry for the detail view. Each operation shows the
 * progress bar, sends one request through the model, and hides the bar on both success and
 * failure. The model is tied to the lifecycle subject that the view supplies at construction.
 */
package com.talveren.greemall2.invoice_center.mvp;

import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.talveren.greemall2.bean.request.InvoiceCenterAddOrUpdateItemRequest;
import com.talveren.greemall2.bean.request.InvoiceCenterDeleteItemRequest;

public class InvoiceCenterItemDetailPresenter {
    private InvoiceCenterContract.InvoiceCenterItemDetailView mView;
    private InvoiceCenterContract.InvoiceCenterModel mModel;

    public InvoiceCenterItemDetailPresenter(InvoiceCenterContract.InvoiceCenterItemDetailView view) {
        this.mView = view;
        // The view must already supply its lifecycle subject when the presenter is built, because
        // the model receives it only here.
        this.mModel = new InvoiceCenterModel(view.getLifeCycle());
    }

    public void deleteInvoiceItem(String invoiceId) {
        mView.showPb();
        InvoiceCenterDeleteItemRequest request = new InvoiceCenterDeleteItemRequest(invoiceId);
        mModel.deleteInvoiceItem(request, new OnHttpCallBack<Object>() {
            @Override
            public void onSuccessful(Object data) {
                mView.hidePb();
                mView.deleteInvoiceSuccess();
            }

            @Override
            public void onFailed(ApiException e) {
                mView.onError(e);
                mView.hidePb();
            }
        });
    }

    /**
     * The same request type serves both adding and updating, and the response body is ignored.
     */
    public void updateInvoiceItem(InvoiceCenterAddOrUpdateItemRequest request) {
        mView.showPb();
        mModel.updateInvoiceItem(request, new OnHttpCallBack<Object>() {
            @Override
            public void onSuccessful(Object data) {
                mView.hidePb();
                mView.updateInvoiceSuccess();
            }

            @Override
            public void onFailed(ApiException e) {
                mView.onError(e);
                mView.hidePb();
            }
        });
    }
}
