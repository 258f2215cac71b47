package com.talveren.greemall2.widget;

/**
 * Callback through which a dialog reports either cancellation or confirmation.
 */
public interface OnDoubleClickListener {
    void onCancel();
    void onConfirm();
}
