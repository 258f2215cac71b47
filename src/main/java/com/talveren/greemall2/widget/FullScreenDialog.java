/*
 * Base bottom dialog fragment whose subclasses supply the content view through createContentView,
 * called from onCreateView. onCreate applies a no-title style before the dialog is built. Each
 * onStart stretches the window to full width with wrapped height, a transparent background and
 * bottom gravity. Dismissal is forwarded to at most one optional listener after the fragment's own
 * handling.
 */
package com.talveren.greemall2.widget;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyviro.baselibrary.view.dialog.AllowingStateLossDialogFragment;
import com.talveren.greemall2.R;

/**
 * 全屏 dialog，窗口布局在 onStart() 中设置
 */
public abstract class FullScreenDialog extends AllowingStateLossDialogFragment {

    private DialogInterface.OnDismissListener dismissListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is created, and onCreate comes before the dialog is
        // built, so the no-title style and theme take effect.
        setStyle(STYLE_NO_TITLE, R.style.DefaultDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return createContentView(inflater, container);
    }

    protected abstract View createContentView(LayoutInflater inflater, ViewGroup container);

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The listener is optional; with none set, dismissal only runs the base fragment's
        // handling.
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window exists only once the dialog has been created, and onStart runs on every
        // start, so the size, background and gravity are reapplied each time the dialog becomes
        // visible again.
        Window window = getDialog().getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置显示位置
        window.setGravity(Gravity.BOTTOM);
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    public void setOnDisMissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }
}
