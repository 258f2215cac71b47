/*
 * Button handler for the amount prompt dialog. It reaches the activity and service type through
 * the AmountRequestCallback that created it. Cancel dismisses the dialog and closes the screen;
 * confirm dismisses it and opens the detail screen for that service type.
 */
package com.talveren.greemall2.order.aftersales.apply;

import com.talveren.greemall2.widget.CommonDialog;

class PromptDialogListener implements CommonDialog.OnClickBottomListener {

    final AmountRequestCallback callback;

    PromptDialogListener(AmountRequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCancel() {
        callback.activity.dialog.dismiss();
        callback.activity.finish();
    }

    @Override
    public void onConfirm() {
        callback.activity.dialog.dismiss();
        callback.activity.openDetail(callback.serviceType);
    }
}
