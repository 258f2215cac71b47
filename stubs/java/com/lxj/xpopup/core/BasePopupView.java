// Stand-in for XPopup (com.github.li-xiaojun:XPopup), which no registry here serves: the base of every popup.
// Here a popup is shown as an android.app.Dialog holding this view.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    private Dialog dialog;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
    }

    /** Builds the popup's content, once, before it first shows. */
    protected void onCreate() {
    }

    /** Where the popup sits on the screen. */
    protected int getPopupGravity() {
        return Gravity.CENTER;
    }

    /** Shows the popup in a dialog window, with the options of its builder. */
    public BasePopupView show() {
        if (!created) {
            created = true;
            onCreate();
        }
        if (dialog == null) {
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (getParent() instanceof ViewGroup) {
                ((ViewGroup) getParent()).removeView(this);
            }
            dialog.setContentView(this);
            dialog.setOnDismissListener(d -> onDismiss());
        }
        dialog.setCancelable(!Boolean.FALSE.equals(popupInfo.isDismissOnBackPressed));
        dialog.setCanceledOnTouchOutside(!Boolean.FALSE.equals(popupInfo.isDismissOnTouchOutside));
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(getPopupGravity());
            int width = popupInfo.popupWidth > 0 ? popupInfo.popupWidth
                    : getPopupGravity() == Gravity.BOTTOM ? WindowManager.LayoutParams.MATCH_PARENT
                    : WindowManager.LayoutParams.WRAP_CONTENT;
            window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
        return this;
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /** Called after the popup has gone. */
    protected void onDismiss() {
    }
}
