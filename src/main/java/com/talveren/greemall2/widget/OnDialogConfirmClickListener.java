package com.talveren.greemall2.widget;

/**
 * Callback a dialog can invoke when its confirm action is taken.
 */
public interface OnDialogConfirmClickListener {
    void onConfirm();
}
