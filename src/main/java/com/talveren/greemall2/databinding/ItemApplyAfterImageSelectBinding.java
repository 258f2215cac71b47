/*
 * Holds direct references to the views of the image selection item of the apply-after screen. It
 * has no bindable variables. Static helpers inflate that layout or attach to a view already
 * inflated from it. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated overloads, which hand the layout id to ViewDataBinding. Callers reach the views
 * through the public final fields.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemApplyAfterImageSelectBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final TextView ivDesc;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivIconSelected;

    @NonNull
    public final ConstraintLayout selectPhotoCl;

    @NonNull
    public final ConstraintLayout selectPhotoCl2;

    /**
     * The parameter order differs from the field order; ItemApplyAfterImageSelectBindingImpl
     * passes slot 0, the root layout, as selectPhotoCl2.
     */
    protected ItemApplyAfterImageSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout selectPhotoCl2
        , android.widget.ImageView ivClear
        , android.widget.TextView ivDesc
        , android.widget.ImageView ivIcon
        , android.widget.ImageView ivIconSelected
        , androidx.constraintlayout.widget.ConstraintLayout selectPhotoCl
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectPhotoCl2 = selectPhotoCl2;
        this.ivClear = ivClear;
        this.ivDesc = ivDesc;
        this.ivIcon = ivIcon;
        this.ivIconSelected = ivIconSelected;
        this.selectPhotoCl = selectPhotoCl;
    }

    @NonNull
    public static ItemApplyAfterImageSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemApplyAfterImageSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemApplyAfterImageSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root; when root is given, it
        // also supplies the layout params.
        return androidx.databinding.ViewDataBinding.<ItemApplyAfterImageSelectBinding>inflateInternal(inflater, com.talveren.greemall2.R.layout.item_apply_after_image_select, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemApplyAfterImageSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // With no parent, the inflated view is returned detached.
        return androidx.databinding.ViewDataBinding.<ItemApplyAfterImageSelectBinding>inflateInternal(inflater, com.talveren.greemall2.R.layout.item_apply_after_image_select, null, false, _bindingComponent);
    }

    public static ItemApplyAfterImageSelectBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemApplyAfterImageSelectBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast expects a view inflated from item_apply_after_image_select, the layout id
        // passed here.
        return (ItemApplyAfterImageSelectBinding)bind(_bindingComponent, view, com.talveren.greemall2.R.layout.item_apply_after_image_select);
    }
}
