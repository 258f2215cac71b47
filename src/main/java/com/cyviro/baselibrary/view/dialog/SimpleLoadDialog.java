/*
 * Wraps a Dialog that shows the progress layout and is built on first use. show builds the dialog
 * if needed and shows it once. dismiss hides it and drops it, so the next show builds a fresh one.
 * Cancelling reaches ProgressCancelListener only when cancelable was set.
 */
package com.cyviro.baselibrary.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.cyviro.baselibrary.R;

/**
 * The loading dialog of a request: shows the progress layout; cancelling it (when cancelable)
 * tells the listener, which stops the request.
 */
public class SimpleLoadDialog {
    private final Context context;
    private final ProgressCancelListener progressCancelListener;
    private final boolean cancelable;
    private Dialog dialog;

    public SimpleLoadDialog(Context context, ProgressCancelListener progressCancelListener, boolean cancelable) {
        this.context = context;
        this.progressCancelListener = progressCancelListener;
        this.cancelable = cancelable;
    }

    public void show() {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        if (dialog == null) {
            dialog = new Dialog(context, R.style.DefaultDialogStyle);
            dialog.setContentView(R.layout.progressbar);
            dialog.setCancelable(cancelable);
            // Touching outside never cancels; with cancelable true, only the back key does.
            dialog.setCanceledOnTouchOutside(false);
            if (cancelable) {
                dialog.setOnCancelListener(d -> {
                    if (progressCancelListener != null) {
                        progressCancelListener.onCancelProgress();
                    }
                });
            }
        }
        // A second show while the dialog is visible does nothing.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Cleared even when it was not showing; dismissing by code does not call the cancel
        // listener.
        dialog = null;
    }
}
