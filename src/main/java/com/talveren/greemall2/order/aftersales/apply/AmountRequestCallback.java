/*
 * Handles the reply to the after-sale amount request sent by the type-select activity. If the call
 * succeeds and there is no prompt text, it opens the detail screen for the chosen service type. If
 * there is prompt text, it shows a two-button dialog stored in the activity's dialog field, and
 * PromptDialogListener handles its buttons. On failure it shows either a prompt dialog or a toast,
 * depending on the error code.
 */
package com.talveren.greemall2.order.aftersales.apply;

import android.content.DialogInterface;

import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.blankj.utilcode.util.StringUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.response.ApplyAfterSaleDetailResponse;
import com.talveren.greemall2.widget.CommonDialog;

class AmountRequestCallback implements OnHttpCallBack<ApplyAfterSaleDetailResponse> {

    final ApplyAfterSaleTypeSelectActivity activity;
    final int serviceType;

    AmountRequestCallback(ApplyAfterSaleTypeSelectActivity activity, int serviceType) {
        this.activity = activity;
        this.serviceType = serviceType;
    }

    /**
     * Dismiss listener that clears the shared field, so the next prompt builds a fresh dialog with
     * its own text.
     */
    private void clearDialogRef(DialogInterface dialog) {
        activity.dialog = null;
    }

    @Override
    public void onSuccessful(ApplyAfterSaleDetailResponse result) {
        activity.hideLoadingDialog();
        if (result == null || StringUtils.isEmpty(result.getPrompt()))
            activity.openDetail(serviceType);
        else {
            String promptContent = result.getPrompt();
            // The dialog is built only when none is held. A reply that arrives while an earlier
            // dialog is still referenced reuses that dialog's text and listener.
            if (activity.dialog == null) {
                activity.dialog = new CommonDialog(activity, 3);
                activity.dialog
                        .setContent(promptContent)
                        .setCancelText(activity.getString(R.string.dialog_btn_think_again_action))
                        .setConfirmText(activity.getString(R.string.dialog_btn_continue_submitting_action))
                        .setOnClickBottomListener(new PromptDialogListener(this));
                activity.dialog.setOnDismissListener(this::clearDialogRef);
            }
            if (!activity.dialog.isShowing())
                activity.dialog.show();
        }
    }

    @Override
    public void onFailed(final ApiException exception) {
        activity.hideLoadingDialog();
        // This one code gets a dialog with a single dismiss button; every other code gets a toast
        // with the same message.
        if (exception.getCode() == 32026)
            activity.showPromptDialog(exception.getDisplayMessage());
        else
            activity.showToast(exception.getDisplayMessage());
    }
}
