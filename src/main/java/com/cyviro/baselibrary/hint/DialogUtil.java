/*
 * Keeps one shared android Dialog for the whole process, built from a caller's view and reused
 * while the same Context is passed in. The usual order is setTheme, then setContentView, then
 * optional setCancelable and setGravity, then show; the chained methods return the same shared
 * instance. dialog, dialogContext and themeResId live on the singleton, so a theme set once also
 * applies to later dialogs. dismiss drops the dialog and its context, while hide closes it but
 * keeps both for a later show.
 */
package com.cyviro.baselibrary.hint;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class DialogUtil implements View.OnClickListener {

    private static DialogUtil instance = null;
    private Dialog dialog;
    private Context dialogContext;
    private int themeResId;

    private ButtonListener buttonListener;
    private OneButtonListener oneButtonListener;
    private DismissListener dismissListener;


    private DialogUtil() {
    }

    public interface ButtonListener {
        void onPositiveClick();

        void onNegativeClick();
    }

    /**
     * 单个确认按钮的点击回调
     */
    public interface OneButtonListener {
        void onConfirm();
    }

    /**
     * 外部监听dialog关闭的回调
     */
    private interface DismissListener {
        void dismiss();
    }

    public static DialogUtil getInstance() {
        // Lazily creates the single instance with double-checked locking; the lock taken is the
        // PopWindowUtil class object.
        if (instance == null) {
            synchronized (PopWindowUtil.class) {
                if (instance == null) {
                    instance = new DialogUtil();
                }
            }
        }
        return instance;
    }

    /**
     * dialog取消
     */
    public void dismiss() {
        // Clearing dialogContext as well makes the next setContentView build a new Dialog even for
        // the same Context.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
            dialogContext = null;
        }
    }

    public void show() {
        // Does nothing until setContentView has built a dialog, or after dismiss has cleared it.
        if (dialog != null) {
            dialog.show();
        }
    }

    public void hide() {
        if (dialog != null) {
            // Keeps the dialog object, unlike dismiss.
            dialog.dismiss();
        }
    }


    /**
     * 传入布局自定义dialog  必须传入
     *
     * @param contentView 布局view
     *                    themeResId 自定义样式
     */
    public DialogUtil setContentView(Context ctx, View contentView) {

        // A Dialog is built only when none exists for this context, so setTheme must come before
        // the first setContentView; a themeResId of 0 means the platform default theme.
        if (this.dialog != null && dialogContext != ctx) {
            // Contexts are compared by reference; a dialog made for another Context is closed and
            // dropped so the new one is built with ctx.
            dialog.dismiss();
            dialog = null;
        }
        if (this.dialog == null) {
            if (themeResId != 0)
                dialog = new Dialog(ctx, themeResId);
            else {
                dialog = new Dialog(ctx);
            }
            dialogContext = ctx;
        }
        // When the dialog is reused, only its content changes; its theme stays as it was built.
        this.dialog.setContentView(contentView);
        // Returning the shared instance allows chains like
        // getInstance().setTheme(t).setContentView(ctx, v).show().
        return instance;
    }

    public DialogUtil setTitleMessage(Context context, String title, String message, boolean isOneButton) {
        return instance;
    }


    /**
     * 是否取消弹窗
     *
     * @param isCancelable true或false 默认为true
     */
    public DialogUtil setCancelable(boolean isCancelable) {
        // Before setContentView there is no dialog, so the setting is dropped without effect.
        if (this.dialog != null) {
            this.dialog.setCancelable(isCancelable);
        }
        return instance;
    }


    /**
     * 设置显示位置
     *
     * @param gravity 窗口的Gravity
     */
    public DialogUtil setGravity(int gravity) {
        // Reads dialog without a null check, so setContentView must come first.
        Window window = dialog.getWindow();
        window.setGravity(gravity);

        WindowManager.LayoutParams lp = window.getAttributes();
        // Wrap-content size plus a transparent window background leave only the content view
        // visible, placed by the given gravity.
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setBackgroundDrawableResource(android.R.color.transparent);

        return instance;
    }


    public DialogUtil setTheme(int themeResId) {
        // Read only when setContentView creates a Dialog, and never reset afterwards.
        this.themeResId = themeResId;
        return instance;
    }


    @Override
    public void onClick(View v) {
        v.getId();
    }

    /**
     * 外部监听
     */
    public void setOnButtonListener(ButtonListener listener) {
        this.buttonListener = listener;
    }

    /**
     * 外部监听dialog取消
     */
    public void setOnDismissListener(DismissListener listener) {
        this.dismissListener = listener;
    }

    public void setmOnOneButtonListener(OneButtonListener oneButtonListener) {
        this.oneButtonListener = oneButtonListener;
    }

}
