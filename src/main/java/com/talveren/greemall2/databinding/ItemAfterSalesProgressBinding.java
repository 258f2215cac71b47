/*
 * Declares the views and the detail variable of the after-sales progress layout, together with
 * static entry points that inflate that layout or bind a view already inflated from it. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads. Those overloads hand the item_after_sales_progress layout id to ViewDataBinding.
 * ItemAfterSalesProgressBindingImpl implements setDetailResponse by storing the response in
 * mDetail and requesting a rebind.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyviro.baselibrary.view.LevelAverageView;
import com.talveren.greemall2.bean.response.AfterSalesDetailResponse;

public abstract class ItemAfterSalesProgressBinding extends ViewDataBinding {

    /**
     * The response read by the binding pass; getDetailResponse returns it, and it stays null until
     * it is set.
     */
    @Bindable
    protected AfterSalesDetailResponse mDetail;

    @NonNull
    public final AppCompatImageView arrowIcon;

    @NonNull
    public final ConstraintLayout clRemark;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final LevelAverageView lvvAfterSalesState;

    @NonNull
    public final TextView tvApplyTime;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final TextView tvText;

    @NonNull
    public final TextView tvText2;

    @NonNull
    public final TextView tvText5;

    @NonNull
    public final Group topGroup1;

    @NonNull
    public final Group topGroup2;

    /**
     * The parameters come in a different order from the field declarations and each is assigned to
     * the field of the same name, so callers must pass the views in this parameter order.
     */
    protected ItemAfterSalesProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clRemark
        , androidx.appcompat.widget.AppCompatImageView arrowIcon
        , androidx.appcompat.widget.AppCompatImageView ivIcon
        , android.view.View line1
        , android.view.View line2
        , com.cyviro.baselibrary.view.LevelAverageView lvvAfterSalesState
        , androidx.constraintlayout.widget.Group topGroup1
        , androidx.constraintlayout.widget.Group topGroup2
        , android.widget.TextView tvApplyTime
        , android.widget.TextView tvRemark
        , android.widget.TextView tvText
        , android.widget.TextView tvText2
        , android.widget.TextView tvText5
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRemark = clRemark;
        this.arrowIcon = arrowIcon;
        this.ivIcon = ivIcon;
        this.line1 = line1;
        this.line2 = line2;
        this.lvvAfterSalesState = lvvAfterSalesState;
        this.topGroup1 = topGroup1;
        this.topGroup2 = topGroup2;
        this.tvApplyTime = tvApplyTime;
        this.tvRemark = tvRemark;
        this.tvText = tvText;
        this.tvText2 = tvText2;
        this.tvText5 = tvText5;
    }

    /**
     * In ItemAfterSalesProgressBindingImpl, passing null makes the next pass clear the state texts
     * and hide the tip.
     */
    public abstract void setDetailResponse(@Nullable AfterSalesDetailResponse detailResponse);
    @Nullable
    public AfterSalesDetailResponse getDetailResponse() {
        return mDetail;
    }

    @NonNull
    public static ItemAfterSalesProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes on the default DataBindingComponent, which can be null when none has been set.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAfterSalesProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAfterSalesProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // inflateInternal inflates the layout and returns its binding; when attachToRoot is false,
        // root only supplies the layout params.
        return androidx.databinding.ViewDataBinding.<ItemAfterSalesProgressBinding>inflateInternal(inflater, com.talveren.greemall2.R.layout.item_after_sales_progress, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemAfterSalesProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // No parent is given, so the inflated view stays detached and has no parent layout params.
        return androidx.databinding.ViewDataBinding.<ItemAfterSalesProgressBinding>inflateInternal(inflater, com.talveren.greemall2.R.layout.item_after_sales_progress, null, false, _bindingComponent);
    }

    public static ItemAfterSalesProgressBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAfterSalesProgressBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast expects a view inflated from item_after_sales_progress, the layout id passed
        // here.
        return (ItemAfterSalesProgressBinding)bind(_bindingComponent, view, com.talveren.greemall2.R.layout.item_after_sales_progress);
    }
}
