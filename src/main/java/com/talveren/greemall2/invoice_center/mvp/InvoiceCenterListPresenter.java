/*
 * Loads the user's saved invoices and flattens them into one list of section headers and bodies
 * for a multi-type list; it also deletes entries from that list. getInvoiceList places the three
 * groups in the order VAT, personal, then company. deleteInvoiceItem reports back the row position
 * it was given, and errors go to the view's onError.
 */
package com.talveren.greemall2.invoice_center.mvp;

import android.text.TextUtils;

import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talveren.greemall2.base.LoginUserManager;
import com.talveren.greemall2.bean.request.InvoiceCenterDeleteItemRequest;
import com.talveren.greemall2.bean.request.UserIdRequest;
import com.talveren.greemall2.bean.response.InvoiceCenterQueryListResponse;
import com.talveren.greemall2.invoice_center.bean.InvoiceTitle;
import com.talveren.greemall2.invoice_center.bean.NormalInvoiceCompanyBody;
import com.talveren.greemall2.invoice_center.bean.NormalInvoicePersonBody;
import com.talveren.greemall2.invoice_center.bean.VATInvoiceBody;

import java.util.ArrayList;
import java.util.List;

public class InvoiceCenterListPresenter {
    private InvoiceCenterContract.InvoiceCenterModel mModel;
    private InvoiceCenterContract.InvoiceCenterListView mView;

    public InvoiceCenterListPresenter(InvoiceCenterContract.InvoiceCenterListView view) {
        this.mView = view;
        this.mModel = new InvoiceCenterModel(view.getLifeCycle());
    }

    public void getInvoiceList() {
        String uid = LoginUserManager.getLoginUid();
        // Without a logged-in user id, nothing is requested and the view is not told.
        if (TextUtils.isEmpty(uid)) {
            return;
        }

        mView.showPb();
        UserIdRequest request = new UserIdRequest(uid);
        mModel.getInvoiceList(request,
                new OnHttpCallBack<InvoiceCenterQueryListResponse>() {
            @Override
            public void onSuccessful(InvoiceCenterQueryListResponse data) {
                mView.hidePb();
                // A new list is built on every response, so the view receives a whole list rather
                // than changes.
                List<MultiItemEntity> mData = new ArrayList<>();
                // With a null response the bar is hidden, but the view receives no list.
                if (data != null) {
                    // A missing or empty group adds neither a header nor bodies, so a header never
                    // stands alone.
                    if (data.getValueAdded() != null && data.getValueAdded().size() != 0) {//增值税
                        InvoiceTitle vatInvoiceTitle = new InvoiceTitle(4);
                        mData.add(vatInvoiceTitle);

                        for (int i = 0; i < data.getValueAdded().size(); i++) {
                            VATInvoiceBody body = new VATInvoiceBody(data.getValueAdded().get(i));

                            // Only the final body of the group is marked as its bottom row. For
                            // example, two VAT entries and one company entry give five items:
                            // header, VAT, VAT marked bottom, header, company marked bottom.
                            if (i == data.getValueAdded().size() - 1) {
                                body.setBottomBody(true);
                            }

                            mData.add(body);
                        }
                    }

                    // This group follows the same header-then-bodies pattern as the VAT group,
                    // with its own header code.
                    if (data.getPersonal() != null && data.getPersonal().size() != 0) {//个人普票
                        InvoiceTitle personInvoiceTitle = new InvoiceTitle(2);
                        mData.add(personInvoiceTitle);

                        for (int i = 0; i < data.getPersonal().size(); i++) {
                            NormalInvoicePersonBody body = new NormalInvoicePersonBody(data.getPersonal().get(i));

                            if (i == data.getPersonal().size() - 1) {
                                body.setBottomBody(true);
                            }

                            mData.add(body);
                        }
                    }

                    if (data.getCompany() != null && data.getCompany().size() != 0) {//公司普票
                        InvoiceTitle companyInvoiceTitle = new InvoiceTitle(3);
                        mData.add(companyInvoiceTitle);

                        for (int i = 0; i < data.getCompany().size(); i++) {
                            NormalInvoiceCompanyBody body = new NormalInvoiceCompanyBody(data.getCompany().get(i));

                            if (i == data.getCompany().size() - 1) {
                                body.setBottomBody(true);
                            }

                            mData.add(body);
                        }
                    }

                    // The list is delivered whenever data is non-null; if every group is empty,
                    // the list is empty.
                    mView.getInvoiceListSuccess(mData);
                }
            }

            @Override
            public void onFailed(ApiException e) {
                mView.onError(e);
                mView.hidePb();
            }
        });
    }

    public void deleteInvoiceItem(String invoiceId, int itemPosition) {
        mView.showPb();
        InvoiceCenterDeleteItemRequest request = new InvoiceCenterDeleteItemRequest(invoiceId);
        mModel.deleteInvoiceItem(request, new OnHttpCallBack<Object>() {
            @Override
            public void onSuccessful(Object data) {
                // The list is not reloaded here; the view gets back only the itemPosition that was
                // passed in.
                mView.deleteInvoiceSuccess(itemPosition);
            }

            @Override
            public void onFailed(ApiException e) {
                mView.onError(e);
                mView.hidePb();
            }
        });
    }
}
