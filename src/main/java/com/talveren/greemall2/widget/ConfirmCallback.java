package com.talveren.greemall2.widget;

/**
 * What to do when the user confirms a dialog.
 */
public interface ConfirmCallback {

    void onConfirm();
}
