/*
 * Abstract bottom sheet fragment: subclasses supply the layout through getLayoutRes, and onStart
 * makes the sheet nearly screen-tall, transparent and fully expanded. The height is the screen
 * height minus getBottomOffset, so setBottomOffset must be called before onStart to take effect,
 * and the BottomSheetBehavior found there is kept for subclasses.
 */
package com.talveren.greemall2.widget;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.cyviro.baselibrary.view.dialog.ExpandedBottomDialog;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.talveren.greemall2.R;

/**
 * 本文件绘制了底部弹出框
 */
public abstract class BaseFullBottomSheetFragment extends BottomSheetDialogFragment {
    /**
     * Null until onStart finds the sheet container.
     */
    private BottomSheetBehavior<FrameLayout> behavior_;//底部弹出框
    private int bottomOffset_ = 0;//初始底部间距设置为0

    //通过getScreenHeight取屏幕高度，减去offset以计算弹出框高度
    private int getSheetHeight() {
        // For example, a 2400 px screen with a 200 px offset gives a 2200 px sheet;
        // getBottomOffset is public and can be overridden.
        return ScreenUtils.getScreenHeight() - getBottomOffset();
    }

    //用于设置弹出框底部距离
    public void setBottomOffset(int bottomOffset) {
        this.bottomOffset_ = bottomOffset;
    }

    //使用ExpandedBottomDialog作为弹出框
    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Without a context the default dialog from the superclass is used instead of the themed
        // ExpandedBottomDialog.
        if (getContext() == null) return super.onCreateDialog(savedInstanceState);

        ExpandedBottomDialog dialog = new ExpandedBottomDialog(getContext(), R.style.CustomBottomSheetDialogTheme);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutRes(), container, false);
    }

    public abstract int getLayoutRes();//绘制的布局

    //设置弹出框高度、背景与展开状态
    @Override
    public void onStart() {
        super.onStart();
        //通过design_bottom_sheet获取弹出框
        FrameLayout bottomSheet = ((BottomSheetDialog) getDialog()).getDelegate().findViewById(R.id.design_bottom_sheet);
        // The cast above requires the dialog to be a BottomSheetDialog; design_bottom_sheet is the
        // Material library's id for the sheet container, and nothing is changed when it is not
        // found.
        if (bottomSheet != null) {
            //设置弹出框大小
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            // The height comes from getSheetHeight, so it reflects whatever offset is set at this
            // point.
            layoutParams.height = getSheetHeight();

            //根据弹出框创建behavior
            behavior_ = BottomSheetBehavior.from(bottomSheet);

            //设置弹出框背景色
            bottomSheet.setBackgroundColor(Color.TRANSPARENT);

            //设置弹出框弹出之后为完全展开状态
            behavior_.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    //获取behavior
    public BottomSheetBehavior<FrameLayout> getSheetBehavior() {
        // Null before onStart, or when the sheet container was not found.
        return behavior_;
    }

    //获取bottomOffset以计算弹出框大小
    public int getBottomOffset() {
        return bottomOffset_;
    }
}
