/*
 * Reusable confirm and cancel dialog configured through chained setters that only store values.
 * Views are bound by ButterKnife in onCreate, which runs on the first show; show then calls
 * updateViews to copy the stored title, content, button texts and visibility into them, so setters
 * take effect at the next show. onStart stretches the window to full width, and neither button
 * dismisses when a listener is set, leaving that to the listener.
 */
package com.talveren.greemall2.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveren.greemall2.R;

/**
 * 文件总结：
 * <p>
 * 此类用于显示常用的基本弹出框
 */
public class CommonDialog extends Dialog implements View.OnClickListener {

    /**
     * Applied only to the content text, and only when it differs from Gravity.CENTER.
     */
    private final int gravity;
    private OnClickBottomListener clickListener;
    /**
     * cancelOnOutside is read once in onCreate, so it must be set before the first show.
     */
    private boolean hideConfirm, cancelOnOutside;
    private String cancelText, confirmText, content, title;

    public CommonDialog(Context context) {
        this(context, Gravity.CENTER);
    }

    public CommonDialog(Context context, int gravity) {
        super(context, R.style.DefaultDialogStyle);
        this.gravity = gravity;
    }

    /**
     * Takes effect at once through Dialog.setCancelable; false also stops the back key from
     * cancelling.
     */
    public CommonDialog allowCancel(boolean allowOutsideCancel) {
        this.setCancelable(allowOutsideCancel);
        return this;
    }

    public CommonDialog setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public CommonDialog allowOutsideCancel(boolean allowOutsideCancel) {
        this.cancelOnOutside = allowOutsideCancel;
        return this;
    }

    public CommonDialog setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public CommonDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public CommonDialog setTitleText(String title) {
        this.title = title;
        return this;
    }

    public CommonDialog setHideConfirm(boolean hideConfirm) {
        this.hideConfirm = hideConfirm;
        return this;
    }

    /**
     * ButterKnife fills these in onCreate; they are null before the first show.
     */
    @BindView(R.id.dividing_line)
    public View dividing_line;
    @BindView(R.id.tv_cancel)
    public TextView tv_cancel;
    @BindView(R.id.tv_confirm)
    public TextView tv_confirm;
    @BindView(R.id.tv_content)
    public TextView tv_content;
    @BindView(R.id.tv_title)
    public TextView tv_title;

    private void bindListeners() {
        tv_cancel.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
    }

    private void updateViews() {
        if (!TextUtils.isEmpty(title)) {
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setText(title);
        } else {
            tv_title.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(content)) {
            // For example, Gravity.START left-aligns the content while CENTER leaves the layout's
            // own gravity; empty content keeps the layout's default text.
            if (gravity != Gravity.CENTER) tv_content.setGravity(gravity);
            tv_content.setText(content);
        }
        // No branch makes these visible again, so setting hideConfirm back to false after a show
        // leaves them hidden.
        if (hideConfirm) {
            dividing_line.setVisibility(View.GONE);
            tv_confirm.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            tv_cancel.setText(cancelText);
        }
        if (!TextUtils.isEmpty(confirmText)) {
            tv_confirm.setText(confirmText);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                // Confirm never dismisses here; the listener has to.
                if (clickListener != null) {
                    clickListener.onConfirm();
                }
                break;
            case R.id.tv_cancel:
                // With a listener, cancel also leaves dismissal to it; without one it just
                // dismisses.
                if (clickListener != null) {
                    clickListener.onCancel();
                } else {
                    dismiss();
                }
                break;
        }
    }

    public interface OnClickBottomListener {
        void onCancel();

        void onConfirm();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_common_dialog);
        setCanceledOnTouchOutside(cancelOnOutside);
        // Binding comes after setContentView so the ids resolve, and listeners are attached only
        // once the fields are set.
        ButterKnife.bind(this);
        bindListeners();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, forcing full width and wrap-content height.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.clickListener = onClickBottomListener;
    }

    @Override
    public void show() {
        super.show();
        updateViews();
    }
}
