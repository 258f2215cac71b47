/*
 * A bottom sheet dialog that opens fully expanded instead of at its peek height. Setting content
 * with a single View captures the sheet's behavior. onStart, which runs each time the dialog is
 * shown, then sets that behavior to expanded.
 */
package com.cyviro.baselibrary.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * 保证bottomsheetdialog 可以静态expand
 */
public class ExpandedBottomDialog extends BottomSheetDialog {

    /**
     * Stays null unless setContentView(View) was called, so onStart then changes nothing.
     */
    private BottomSheetBehavior<FrameLayout> behavior;

    public ExpandedBottomDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (behavior != null) {
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        // After super wraps the view, its parent is taken to be the sheet's FrameLayout. It is
        // made transparent so the content's own background shows.
        FrameLayout frameLayout = (FrameLayout) view.getParent();
        frameLayout.setBackgroundColor(Color.TRANSPARENT);
        behavior = BottomSheetBehavior.from(frameLayout);
    }

    public ExpandedBottomDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected ExpandedBottomDialog(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
}
