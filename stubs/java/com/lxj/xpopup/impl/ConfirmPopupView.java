// Stand-in for XPopup (com.github.li-xiaojun:XPopup), which no registry here serves: the confirm dialog of
// asConfirm(title, content, cancelText, confirmText, onConfirm, onCancel, isHideCancel[, bindLayoutId]).
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * A title, a content text and a cancel and a confirm button. With a bindLayoutId, that layout is used; as in
 * XPopup it must hold TextViews with the ids tv_title, tv_content, tv_cancel and tv_confirm. Either button
 * calls its listener, then closes the popup.
 */
public class ConfirmPopupView extends CenterPopupView {
    private final int bindLayoutId;
    private CharSequence title;
    private CharSequence content;
    private CharSequence cancelText;
    private CharSequence confirmText;
    private OnConfirmListener confirmListener;
    private OnCancelListener cancelListener;
    private boolean isHideCancel;

    protected TextView tv_title;
    protected TextView tv_content;
    protected TextView tv_cancel;
    protected TextView tv_confirm;

    public ConfirmPopupView(Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
    }

    public ConfirmPopupView setTitleContent(CharSequence title, CharSequence content) {
        this.title = title;
        this.content = content;
        return this;
    }

    public ConfirmPopupView setCancelText(CharSequence cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public ConfirmPopupView setConfirmText(CharSequence confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public ConfirmPopupView setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        return this;
    }

    public ConfirmPopupView setHideCancel(boolean isHideCancel) {
        this.isHideCancel = isHideCancel;
        return this;
    }

    public TextView getTitleTextView() {
        return tv_title;
    }

    public TextView getContentTextView() {
        return tv_content;
    }

    public TextView getCancelTextView() {
        return tv_cancel;
    }

    public TextView getConfirmTextView() {
        return tv_confirm;
    }

    @Override
    protected void onCreate() {
        // With no layout id this builds the default look in code (buildDefault), where XPopup
        // inflates a confirm layout resource of its own.
        if (bindLayoutId != 0) {
            View root = LayoutInflater.from(getContext()).inflate(bindLayoutId, this, true);
            tv_title = root.findViewById(id("tv_title"));
            tv_content = root.findViewById(id("tv_content"));
            tv_cancel = root.findViewById(id("tv_cancel"));
            tv_confirm = root.findViewById(id("tv_confirm"));
        } else {
            buildDefault();
        }
        if (tv_title != null) {
            tv_title.setText(title);
            tv_title.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        }
        if (tv_content != null) {
            tv_content.setText(content);
            tv_content.setVisibility(TextUtils.isEmpty(content) ? GONE : VISIBLE);
        }
        if (tv_cancel != null) {
            if (!TextUtils.isEmpty(cancelText)) {
                tv_cancel.setText(cancelText);
            }
            tv_cancel.setVisibility(isHideCancel ? GONE : VISIBLE);
            tv_cancel.setOnClickListener(v -> {
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
                dismiss();
            });
        }
        if (tv_confirm != null) {
            if (!TextUtils.isEmpty(confirmText)) {
                tv_confirm.setText(confirmText);
            }
            tv_confirm.setOnClickListener(v -> {
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
                dismiss();
            });
        }
    }

    private int id(String name) {
        // Ids are looked up by name in the app's own package, where XPopup's own resources define
        // these ids. A name the app doesn't define gives 0, so findViewById finds nothing and the
        // null checks below skip that view.
        return getResources().getIdentifier(name, "id", getContext().getPackageName());
    }

    /** The default look: white card, texts stacked, the two buttons side by side. */
    private void buildDefault() {
        LinearLayout card = new LinearLayout(getContext());
        card.setOrientation(LinearLayout.VERTICAL);
        card.setBackgroundColor(Color.WHITE);
        int pad = dp(20);
        card.setPadding(pad, pad, pad, dp(8));
        tv_title = text(18, Color.BLACK);
        tv_content = text(15, Color.DKGRAY);
        tv_content.setPadding(0, dp(12), 0, dp(12));
        LinearLayout buttons = new LinearLayout(getContext());
        buttons.setGravity(Gravity.END);
        tv_cancel = text(15, Color.GRAY);
        tv_cancel.setText(android.R.string.cancel);
        tv_confirm = text(15, Color.rgb(0xEF, 0x2F, 0x2F));
        tv_confirm.setText(android.R.string.ok);
        tv_cancel.setPadding(pad, dp(10), pad, dp(10));
        tv_confirm.setPadding(pad, dp(10), pad, dp(10));
        buttons.addView(tv_cancel);
        buttons.addView(tv_confirm);
        card.addView(tv_title);
        card.addView(tv_content);
        card.addView(buttons);
        addView(card, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private TextView text(int sp, int color) {
        TextView view = new TextView(getContext());
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        return view;
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
