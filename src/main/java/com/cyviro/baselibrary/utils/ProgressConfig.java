/*
 * Shows one shared, non-cancelable loading dialog and hides it again. showProgress builds the
 * Dialog on the current top activity and does nothing while it is already visible. dismissProgress
 * drops the reference, so the next show creates a fresh Dialog. Pressing back also dismisses it.
 */
package com.cyviro.baselibrary.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.cyviro.baselibrary.R;

import com.blankj.utilcode.util.ActivityUtils;

public class ProgressConfig {

    private static class ConfigHodler {
        static final ProgressConfig INSTANCE = new ProgressConfig();
    }

    public static ProgressConfig getInstance() {
        return ConfigHodler.INSTANCE;
    }

    private Dialog mDialog;

    public void dismissProgress() {
        if (mDialog != null) {
            // Dismissing only while showing and while the host activity is alive avoids touching a
            // destroyed window; the reference is cleared either way.
            if (mDialog.isShowing() && ActivityUtils.isActivityAlive(mDialog.getContext())) {
                mDialog.dismiss();
            }
            mDialog = null;
        }
    }

    public void showProgress(Context context) {
        showProgress(context, context.getString(R.string.loading));
    }

    private ProgressConfig() {

    }

    public void showProgress(Context context, String text) {
        if (mDialog == null) {
            // The dialog is bound to the top activity; the passed context is used only for
            // inflating the layout and the default text.
            mDialog = new Dialog(ActivityUtils.getTopActivity(), R.style.DefaultDialogStyle);
        } else if (mDialog.isShowing()) {
            // A repeat call while visible keeps the current text instead of replacing it.
            return;
        }
        View view = View.inflate(context, R.layout.progressbar, null);
        TextView textView = view.findViewById(R.id.pb_text);
        textView.setText(text);
        mDialog.setContentView(view);
        // Because it is not cancelable, back presses reach only onKeyListener, which is the sole
        // way a back press can close it.
        mDialog.setCancelable(false);
        mDialog.setOnKeyListener(onKeyListener);
        mDialog.show();
    }

    private final DialogInterface.OnKeyListener onKeyListener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // Reacting only to ACTION_DOWN dismisses once per press; returning false leaves the
            // event to default handling.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                dismissProgress();
            }
            return false;
        }
    };
}
