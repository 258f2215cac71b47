/*
 * Callback with one action: a progress operation was cancelled.
 */
package com.cyviro.baselibrary.view.dialog;

public interface ProgressCancelListener {
    void onCancelProgress();
}
