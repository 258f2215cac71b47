/*
 * Defines the three roles of the invoice-details screen. The view renders progress steps, invoice
 * numbers, invoice content and action buttons, and supplies order context. The presenter reacts to
 * user actions and pulls the order id, status and address from the view. It calls the model with
 * callbacks and pushes the results back through the view's show methods.
 */
package com.talveren.greemall2.order.invoice;

import android.content.Intent;

import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.talveren.greemall2.base.IBaseView;
import com.talveren.greemall2.bean.custom.InvoiceProgressBean;
import com.talveren.greemall2.bean.response.CancelResponse;
import com.talveren.greemall2.bean.response.InvoiceDetailsResponse;
import com.talveren.greemall2.bean.response.SendResponse;
import com.talveren.greemall2.bean.response.SubmitResponse;
import com.talveren.greemall2.bean.response.object.AddressInfoBean;
import com.talveren.greemall2.fillorder.bean.FillOrderInvoiceData;
import com.talveren.greemall2.widget.InputDialog;
import com.talveren.greemall2.widget.OnDialogConfirmClickListener;

import java.util.List;

public interface InvoiceDetailsContract {

    /**
     * Implemented by the screen; the presenter calls its show and toggle methods after each
     * response, and every button toggle takes a boolean the presenter computes.
     */
    interface InvoiceDetailsView extends IBaseView {

        String getOrderId();

        int getOrderStatus();

        boolean isAfterSale();

        AddressInfoBean getOrderAddress();

        void setData(InvoiceDetailsResponse data);

        void showPb();

        void dissPb();

        /**
         * Title and button labels are string resource ids, since the presenter passes R.string
         * values.
         */
        void showAlertDialog(int title, int positive, int negative, OnDialogConfirmClickListener onConfirmClick);

        /**
         * The presenter's listeners return false after showing a hint for rejected input, and true
         * once a request has been started.
         */
        void showInputDialog(String title, String defaultText, String hintText, int maxInputNum, InputDialog.OnInputConfirmListener confirmClickListener);

        void showHint(String hint);

        void showProgressHint(String hint);

        void showProgressTitle(String title);

        void setStateProgress(List<InvoiceProgressBean> list);

        void startAtv(Intent intent);

        void showTime(String time);

        void showInvoiceInfo(List<InvoiceDetailsResponse.ProductBean> invoicedProductInfo);

        void showVATInvoiceInfo(InvoiceDetailsResponse.VatInfoBean invoicedProductInfo);

        void defaultRestore();

        void showInvoiceNumber(boolean flag, String number);

        void showHintInvoice(int id);

        void showChangeBtn(boolean flag);

        void showSendEmailBtn(boolean flag);

        void showServiceBtn(boolean flag);

        void showUpdateInvoiceBtn(boolean flag);

        void showUndoChangeBtn(boolean flag);

        void showExchangeAddress();

        void showChangeInvoiceHintDialog(OnDialogConfirmClickListener onConfirmClick);
    }

    /**
     * Several of these actions open a dialog first and call the model only after confirmation or
     * valid input.
     */
    interface IInvoiceDetailsPresenter {

        void getNetData();

        void downloadInvoice(String invoiceUrl);

        void sendEmail();

        void updateInvoice();

        void applyChangeInvoice();

        void inputLogisticsNumber();

        void undoApply();
    }

    interface IInvoiceDetailsModel {

        void getInvoiceDetails(String orderId, OnHttpCallBack<InvoiceDetailsResponse> onHttpCallBack);

        void updateExpressInfo(String orderId, String expressNo, String companyName, String expressCompanyName, String expressPhone, List<String> pickupImageList, OnHttpCallBack<SubmitResponse> onHttpCallBack);

        void undoApply(String orderId, OnHttpCallBack<CancelResponse> onHttpCallBack);

        void sendEmail(String email, String orderId, OnHttpCallBack<SendResponse> onHttpCallBack);

        /**
         * useInvoiceType is not put into the request; it is copied into the result, and the
         * presenter passes 1 for update and 2 for change.
         */
        void getOrderInvoiceInfo(String orderId, int useInvoiceType, OnHttpCallBack<FillOrderInvoiceData> onHttpCallBack);
    }
}
