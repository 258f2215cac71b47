/*
 * Defines the view and model contracts for the invoice center: a list screen, a detail screen for
 * one invoice, and the network model that both presenters call. The views extend LoadBaseView,
 * whose progress, error and lifecycle methods the presenters use. Model methods report through
 * OnHttpCallBack instead of returning values.
 */
package com.talveren.greemall2.invoice_center.mvp;

import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talveren.greemall2.bean.request.InvoiceCenterAddOrUpdateItemRequest;
import com.talveren.greemall2.bean.request.InvoiceCenterDeleteItemRequest;
import com.talveren.greemall2.bean.request.UserIdRequest;
import com.talveren.greemall2.bean.response.InvoiceCenterQueryListResponse;
import com.talveren.greemall2.login.mvp.LoadBaseView;

import java.util.List;

public interface InvoiceCenterContract {

    interface InvoiceCenterListView extends LoadBaseView {
        void getInvoiceListSuccess(List<MultiItemEntity> data);
        /**
         * Receives, unchanged, the position that was given to
         * InvoiceCenterListPresenter.deleteInvoiceItem.
         */
        void deleteInvoiceSuccess(int itemPosition);
    }

    interface InvoiceCenterItemDetailView extends LoadBaseView {
        void deleteInvoice();//点击删除按钮
        void saveOrupdate();//点击保存或更新按钮
        void updateInvoiceSuccess();
        void deleteInvoiceSuccess();
    }

    interface InvoiceCenterModel {
        void getInvoiceList(UserIdRequest request, OnHttpCallBack<InvoiceCenterQueryListResponse> callBack);
        void updateInvoiceItem(InvoiceCenterAddOrUpdateItemRequest request, OnHttpCallBack<Object> callBack);
        void deleteInvoiceItem(InvoiceCenterDeleteItemRequest request, OnHttpCallBack<Object> callBack);
    }
}
