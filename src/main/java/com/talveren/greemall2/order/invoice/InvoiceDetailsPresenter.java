/*
 * Drives the invoice-details screen. It loads the invoice record for the view's order and uses the
 * order status, the creation or change status and the invoice types to decide which progress
 * steps, titles, hints, invoice count, content and action buttons the view shows. User actions
 * either open a dialog first (email, logistics number, undo, change) or go straight to the model.
 * Undo and logistics-number requests reload the screen on success, while update and change open
 * the invoice editor with the server's current invoice data. The progress bar is shown before each
 * request and dismissed in both callbacks.
 */
package com.talveren.greemall2.order.invoice;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.custom.InvoiceProgressBean;
import com.talveren.greemall2.bean.response.CancelResponse;
import com.talveren.greemall2.bean.response.InvoiceDetailsResponse;
import com.talveren.greemall2.bean.response.SendResponse;
import com.talveren.greemall2.bean.response.SubmitResponse;
import com.talveren.greemall2.fillorder.bean.FillOrderInvoiceData;
import com.talveren.greemall2.fillorder.view.InvoiceActivity;

import java.util.ArrayList;
import java.util.List;

public class InvoiceDetailsPresenter implements InvoiceDetailsContract.IInvoiceDetailsPresenter {

    private final InvoiceDetailsContract.InvoiceDetailsView mView;
    private final InvoiceDetailsContract.IInvoiceDetailsModel mModel;
    /**
     * Email from the last loaded invoice, offered as the default text of the send-email dialog. It
     * stays null until a load succeeds, and sending to another address does not change it.
     */
    private String email;

    public InvoiceDetailsPresenter(InvoiceDetailsContract.InvoiceDetailsView mView) {
        this.mView = mView;
        // The model shares the view's lifecycle subject.
        mModel = new InvoiceDetailsModel(mView.getLifeCycle());
    }

    @Override
    public void getNetData() {
        mView.showPb();
        mModel.getInvoiceDetails(mView.getOrderId(), new OnHttpCallBack<InvoiceDetailsResponse>() {
            @Override
            public void onSuccessful(InvoiceDetailsResponse data) {
                mView.dissPb();
                // The raw response goes to the view first, then showData derives the buttons and
                // progress from it; this method also runs again after an undo or a
                // logistics-number update succeeds.
                mView.setData(data);
                showData(data);
            }

            @Override
            public void onFailed(ApiException err) {
                mView.dissPb();
                mView.onError(err);
            }
        });
    }

    @Override
    public void downloadInvoice(String invoiceUrl) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri uri = Uri.parse(invoiceUrl);
        intent.setData(uri);
        // resolveActivity returns null when no installed app handles a VIEW intent for this URI,
        // so a hint is shown instead of starting an intent nothing can receive.
        ComponentName resolveActivity = intent.resolveActivity(mView.getContext().getPackageManager());
        if (resolveActivity != null) {
            // The chooser lets the user pick the browser each time.
            Intent chooser = Intent.createChooser(intent, "请选择浏览器");
            mView.startAtv(chooser);
        }else {
            mView.showHint("没有匹配的程序");
        }
    }

    @Override
    public void updateInvoice() {
        // Use type 1 goes into the editor data without a confirmation dialog.
        getOrderInvoiceInfo(1);
    }

    @Override
    public void applyChangeInvoice() {
        // Use type 2 is requested only from the change-invoice hint dialog's confirm listener.
        mView.showChangeInvoiceHintDialog(() -> getOrderInvoiceInfo(2));
    }

    private void getOrderInvoiceInfo(int useInvoiceType) {
        mView.showPb();
        mModel.getOrderInvoiceInfo(mView.getOrderId(), useInvoiceType, new OnHttpCallBack<FillOrderInvoiceData>() {
            @Override
            public void onSuccessful(FillOrderInvoiceData data) {
                mView.dissPb();
                // The model leaves the delivery address empty, so the order's address from the
                // view is attached before the editor is opened with the after-sale flag.
                data.setDeliveryAddress(mView.getOrderAddress());
                mView.startAtv(InvoiceActivity.createAfterSaleIntent(mView.getContext(), data, mView.isAfterSale()));
            }

            @Override
            public void onFailed(ApiException err) {
                mView.dissPb();
                mView.showHint(err.getDisplayMessage());
            }
        });
    }

    @Override
    public void sendEmail() {
        LogUtils.d(email);
        String inputHint = StringUtils.getString(R.string.please_input_email);
        String errorHint = StringUtils.getString(R.string.please_input_correct_email);
        // Input is capped at 32 characters and prefilled with the cached email.
        mView.showInputDialog(StringUtils.getString(R.string.send_to_email), email, inputHint, 32, input -> {
            if (StringUtils.isEmpty(input)) {
                mView.showHint(inputHint);
                return false;
            }

            if (!input.contains("@") || !input.contains(".")) {
                mView.showHint(errorHint);
                return false;
            }

            sendEmailToNet(input);
            return true;
        });
    }

    private void sendEmailToNet(String email) {
        mView.showPb();
        mModel.sendEmail(email, mView.getOrderId(), new OnHttpCallBack<SendResponse>() {
            @Override
            public void onSuccessful(SendResponse data) {
                // Success only dismisses the progress bar; the screen is not reloaded and the
                // cached email stays as it was.
                mView.dissPb();
            }

            @Override
            public void onFailed(ApiException err) {
                mView.dissPb();
                mView.showHint(err.getDisplayMessage());
            }
        });
    }

    @Override
    public void undoApply() {
        // The undo request runs only through the dialog's confirm listener.
        mView.showAlertDialog(R.string.undo_invoice_exchang_hint, R.string.think_again, R.string.confirm,
                this::undoApplyToNet);
    }

    private void undoApplyToNet() {
        mView.showPb();
        mModel.undoApply(mView.getOrderId(), new OnHttpCallBack<CancelResponse>() {
            @Override
            public void onSuccessful(CancelResponse data) {
                mView.dissPb();
                // Reload so the buttons and progress reflect the state after the undo.
                getNetData();
            }

            @Override
            public void onFailed(ApiException err) {
                mView.dissPb();
                mView.showHint(err.getDisplayMessage());
            }
        });
    }

    @Override
    public void inputLogisticsNumber() {
        // Empty default text and hint; empty input is answered by repeating the prompt as a hint.
        mView.showInputDialog(StringUtils.getString(R.string.please_input_logistics_no), "", "", 1,
                input -> {
                    if (StringUtils.isEmpty(input)) {
                        mView.showHint(StringUtils.getString(R.string.please_input_logistics_no));
                        return false;
                    } else {
                        updateExpressInfo(input);
                        return true;
                    }
                });
    }

    private void updateExpressInfo(String expressNo) {
        mView.showPb();
        ArrayList<String> imgList = new ArrayList<>();
        // Company name, express company and phone are passed blank and the image list empty, since
        // only the number is collected here.
        mModel.updateExpressInfo(mView.getOrderId(), expressNo, "", "", "", imgList, new OnHttpCallBack<SubmitResponse>() {
            @Override
            public void onSuccessful(SubmitResponse data) {
                mView.dissPb();
                // Reload so the screen shows the state after the logistics number is saved.
                getNetData();
            }

            @Override
            public void onFailed(ApiException err) {
                mView.dissPb();
                mView.showHint(err.getDisplayMessage());
            }
        });
    }

    /**
     * Decides the visibility of the five action buttons and, through the helpers, the progress and
     * content areas. Each flag starts false and is raised only by the branch for the current
     * status.
     */
    private void showData(InvoiceDetailsResponse data) {
        int orderStatus = mView.getOrderStatus();
        boolean showUpdateFlag = false;
        boolean showEmailFlag = false;
        boolean showUndoFlag = false;
        boolean showServiceFlag = false;
        boolean changeInvoice = data.isChangeInvoice();
        InvoiceDetailsResponse.InvoiceInfoBean invoiceInfo = data.getInvoiceInfo();
        // Cached as the send-email dialog's default text.
        email = invoiceInfo.getEmail();
        int showInvoiceType = invoiceInfo.getInvoiceType();
        // When the response marks an invoice change, the change status and the old type drive the
        // display; otherwise the creation status does.
        if (changeInvoice) {
            // The service button is shown for every change status.
            showServiceFlag = true;
            showChangeTopProgress(data);
            showChangeBottomProgress(data);
            int changeInvoiceStatus = data.getChangeInvoiceStatus();
            if (changeInvoiceStatus == 0) {
                showUndoFlag = true;
            }
            Integer oldInvoiceType = data.getOldInvoiceType();
            // Before the expiry check below, change status 5 with current type 1 raises the email
            // flag even if the old type was 4, while status 2 with old type 4 leaves it false.
            if (((changeInvoiceStatus == 2 && oldInvoiceType != 4) || (changeInvoiceStatus == 5 && showInvoiceType != 4))) {
                showEmailFlag = true;
            }
        } else {
            int invoiceStatus = data.getCreateStatus();
            showTopProgress(data, showInvoiceType, invoiceStatus);
            showBottomProgress(data, showInvoiceType, invoiceStatus);
            // The update button needs creation status 1 and one of the six listed order statuses;
            // creation status 1 with order status 5 leaves it hidden.
            if (invoiceStatus == 1 && (orderStatus == 1 || orderStatus == 8 || orderStatus == 10 || orderStatus == 2
                    || orderStatus == 60 || orderStatus == 3)) {
                showUpdateFlag = true;
            }
            // 增值税发票（类型4）不展示发送邮箱按钮
            if (invoiceStatus != 1 && showInvoiceType != 4) {
                showEmailFlag = true;
            }
        }

        // If every invoiced product is expired, the email button is hidden whatever the branches
        // above decided; an empty product list leaves the flag as computed.
        if (data.getInvoicedProductInfo().size() > 0) {
            boolean allExpired = true;
            for (InvoiceDetailsResponse.ProductBean invoicedProductInfoBean : data.getInvoicedProductInfo()) {
                if (!invoicedProductInfoBean.isExpired()) {
                    allExpired = false;
                    break;
                }
            }
            if (allExpired) {
                showEmailFlag = false;
            }
        }

        mView.showUpdateInvoiceBtn(showUpdateFlag);
        // The change button follows only the server's allow-change flag, not the statuses above.
        mView.showChangeBtn(data.isAllowChange());
        mView.showSendEmailBtn(showEmailFlag);
        mView.showUndoChangeBtn(showUndoFlag);
        mView.showServiceBtn(showServiceFlag);
    }

    /**
     * Sets the number line and content area for a changed invoice. The number line is shown only
     * for change status 2 or 5. It uses the count string built from the invoiced and invoice
     * counts when status 5 has a current type other than 4, or when status 2 has an old type other
     * than 4; otherwise it uses the have-invoice text. For example, status 2 with old type 4 gives
     * the have-invoice text.
     */
    private void showChangeBottomProgress(InvoiceDetailsResponse data) {
        Integer oldInvoiceType = data.getOldInvoiceType();
        int showInvoiceType = data.getInvoiceInfo().getInvoiceType();
        int changeInvoiceStatus = data.getChangeInvoiceStatus();
        String invoiceNumberStr = "";
        boolean invoiceNumberFlag = false;
        if (changeInvoiceStatus == 2 || changeInvoiceStatus == 5) {
            invoiceNumberFlag = true;
            if (showInvoiceType != 4 && changeInvoiceStatus == 5) {
                invoiceNumberStr = StringUtils.getString(R.string.invoice_number,
                        data.getInvoicedNum(), data.getInvoiceNum());
            } else if (changeInvoiceStatus == 2 && oldInvoiceType != 4) {
                invoiceNumberStr = StringUtils.getString(R.string.invoice_number,
                        data.getInvoicedNum(), data.getInvoiceNum());
            } else {
                invoiceNumberStr = StringUtils.getString(R.string.have_invoice);
            }
        }
        mView.showInvoiceNumber(invoiceNumberFlag, invoiceNumberStr);
        // With old type 4, status 2 shows the refused hint and status 5 shows VAT details or the
        // product list by current type. With any other old type, status 2 or 5 shows the
        // common-to-VAT hint when the current type is 4, else the product list. Every other status
        // restores the default view.
        if (oldInvoiceType == 4) {
            if (changeInvoiceStatus == 2) {
                mView.showHintInvoice(R.string.change_invoiced_be_refusedhint);
            } else if (changeInvoiceStatus == 5) {
                if (showInvoiceType == 4) {
                    mView.showVATInvoiceInfo(data.getVatInfo());
                } else {
                    mView.showInvoiceInfo(data.getInvoicedProductInfo());
                }
            } else {
                mView.defaultRestore();
            }
        } else {
            if (changeInvoiceStatus == 5 || changeInvoiceStatus == 2) {
                if (showInvoiceType == 4) {
                    mView.showHintInvoice(R.string.change_invoiced_be_common_to_vat_hint);
                } else {
                    mView.showInvoiceInfo(data.getInvoicedProductInfo());
                }
            } else {
                mView.defaultRestore();
            }
        }
    }

    /**
     * Builds the step list for a change: five steps from the VAT arrays when the old type is 4,
     * else three. stateArray holds a state code per step and selectArray marks the current step.
     * Both must match the step count, since the loop below indexes them by step position.
     */
    private void showChangeTopProgress(InvoiceDetailsResponse data) {
        int changeInvoiceStatus = data.getChangeInvoiceStatus();
        Integer oldInvoiceType = data.getOldInvoiceType();
        String title = getChangeProgressTitle(changeInvoiceStatus);
        mView.showProgressTitle(title);

        List<InvoiceProgressBean> progressList = new ArrayList<>();
        String hint = "";
        int[] stateArray;
        boolean[] selectArray;
        if (oldInvoiceType == 4) {
            stateArray = new int[]{0, 0, 0, 0, 0};
            selectArray = new boolean[]{false, false, false, false, false};
            String[] progressTitleArray = StringUtils.getStringArray(R.array.change_ticket_state_vat);
            progressList.add(new InvoiceProgressBean(progressTitleArray[0]));
            progressList.add(new InvoiceProgressBean(progressTitleArray[1]));
            progressList.add(new InvoiceProgressBean(progressTitleArray[2]));
            progressList.add(new InvoiceProgressBean(progressTitleArray[3]));
            progressList.add(new InvoiceProgressBean(progressTitleArray[4]));
            String[] progressHintArray = StringUtils.getStringArray(R.array.change_ticket_hint_vat);
            // Status 2 has no case here, so like any unknown status it falls to default: the list
            // is cleared and the hint stays empty.
            switch (changeInvoiceStatus) {
                case 0:
                    hint = progressHintArray[0];
                    stateArray[1] = 1;
                    stateArray[2] = 2;
                    stateArray[3] = 2;
                    stateArray[4] = 2;
                    selectArray[1] = true;
                    break;
                case 1:
                    hint = progressHintArray[1];
                    stateArray[4] = 2;
                    selectArray[3] = true;
                    break;
                case 3:
                    hint = progressHintArray[3];
                    stateArray[2] = 1;
                    stateArray[3] = 2;
                    stateArray[4] = 2;
                    selectArray[2] = true;
                    // Only status 3 asks the view to show the exchange address.
                    mView.showExchangeAddress();
                    break;
                case 4:
                    hint = progressHintArray[4];
                    stateArray[3] = 1;
                    stateArray[4] = 2;
                    selectArray[3] = true;
                    break;
                case 5:
                    selectArray[4] = true;
                    // Status 5 blanks the exchange time in the response before showTime reads it
                    // below, and leaves the hint empty.
                    data.setExchangeTime("");
                    break;
                default:
                    progressList.clear();
                    break;
            }
        } else {
            stateArray = new int[]{0, 0, 0};
            selectArray = new boolean[]{false, false, false};
            String[] progressTitleArray = StringUtils.getStringArray(R.array.change_ticket_state);
            progressList.add(new InvoiceProgressBean(progressTitleArray[0]));
            progressList.add(new InvoiceProgressBean(progressTitleArray[1]));
            progressList.add(new InvoiceProgressBean(progressTitleArray[2]));
            String[] progressHintArray = StringUtils.getStringArray(R.array.change_ticket_hint);
            // For example, status 0 gives states [0, 1, 2] with step 1 selected, and status 2
            // shows its hint but clears the steps.
            switch (changeInvoiceStatus) {
                case 0:
                    hint = progressHintArray[0];
                    stateArray[1] = 1;
                    stateArray[2] = 2;
                    selectArray[1] = true;
                    break;
                case 1:
                    hint = progressHintArray[1];
                    stateArray[2] = 2;
                    selectArray[1] = true;
                    break;
                case 2:
                    hint = progressHintArray[2];
                    progressList.clear();
                    break;
                case 5:
                    selectArray[2] = true;
                    data.setExchangeTime("");
                    break;
                default:
                    progressList.clear();
                    break;
            }
        }
        mView.showProgressHint(hint);
        mView.showTime(data.getExchangeTime());
        // A cleared list skips this loop, and the view then receives an empty list.
        for (int i = 0; i < progressList.size(); i++) {
            progressList.get(i).setState(stateArray[i]);
            progressList.get(i).setSelect(selectArray[i]);
        }
        mView.setStateProgress(progressList);
    }

    /**
     * Maps change status 5 to the first title, 2 to the second and every other status to the third
     * entry of the title array.
     */
    private String getChangeProgressTitle(int changeInvoiceStatus) {
        String title;
        String[] titleArray = StringUtils.getStringArray(R.array.change_ticket_title);
        if (changeInvoiceStatus == 5) {
            title = titleArray[0];
        } else if (changeInvoiceStatus == 2) {
            title = titleArray[1];
        } else {
            title = titleArray[2];
        }
        return title;
    }

    /**
     * Progress for an invoice that has not been changed. The title follows the creation status (1,
     * 2, or other), the hint follows whether the type is 4, and the three steps follow the
     * response's separate invoice status.
     */
    private void showTopProgress(InvoiceDetailsResponse data, int showInvoiceType, int invoiceStatus) {
        String[] progressTitleArray = StringUtils.getStringArray(R.array.open_invoice_title);
        String title;
        if (invoiceStatus == 1) {
            title = progressTitleArray[0];
        } else if (invoiceStatus == 2) {
            title = progressTitleArray[1];
        } else {
            title = progressTitleArray[2];
        }
        mView.showProgressTitle(title);
        String[] progressHintArray = StringUtils.getStringArray(R.array.open_invoice_hint);
        String hint;
        if (showInvoiceType == 4) {
            hint = progressHintArray[0];
        } else {
            hint = progressHintArray[1];
        }
        mView.showProgressHint(hint);
        String[] stateArray = StringUtils.getStringArray(R.array.open_invoice_state);
        List<InvoiceProgressBean> progressList = new ArrayList<>();
        progressList.add(new InvoiceProgressBean(stateArray[0]));
        progressList.add(new InvoiceProgressBean(stateArray[1]));
        progressList.add(new InvoiceProgressBean(stateArray[2]));
        int[] stateProgress = new int[]{0, 0, 0};
        boolean[] stateSelect = new boolean[]{false, false, false};
        int progressStatus = data.getInvoiceStatus();
        // Invoice status 2 gives states [0, 0, 2] with step 1 selected; status 3 leaves all states
        // at 0 and selects step 2; any other status clears the list.
        switch (progressStatus) {
            case 1:
                stateProgress[1] = 2;
                stateProgress[2] = 2;
                stateSelect[0] = true;
                break;
            case 2:
                stateProgress[2] = 2;
                stateSelect[1] = true;
                break;
            case 3:
                stateSelect[2] = true;
                break;
            default:
                progressList.clear();
                break;
        }
        for (int i = 0; i < progressList.size(); i++) {
            progressList.get(i).setState(stateProgress[i]);
            progressList.get(i).setSelect(stateSelect[i]);
        }
        mView.setStateProgress(progressList);
    }

    /**
     * The number line is always shown here: the have-invoice text for type 4, otherwise the count
     * string. Creation status 1 shows the not-invoiced hint in place of content; other statuses
     * show VAT details for type 4, or else the product list.
     */
    private void showBottomProgress(InvoiceDetailsResponse data, int showInvoiceType, int invoiceStatus) {
        String invoiceNumberStr;
        if (showInvoiceType == 4) {
            invoiceNumberStr = StringUtils.getString(R.string.have_invoice);
        } else {
            invoiceNumberStr = StringUtils.getString(R.string.invoice_number, data.getInvoicedNum(), data.getInvoiceNum());
        }
        mView.showInvoiceNumber(true, invoiceNumberStr);
        if (invoiceStatus == 1) {
            mView.showHintInvoice(R.string.no_invoiced_hint);
        } else {
            if (showInvoiceType == 4) {
                mView.showVATInvoiceInfo(data.getVatInfo());
            } else {
                mView.showInvoiceInfo(data.getInvoicedProductInfo());
            }
        }
    }
}
