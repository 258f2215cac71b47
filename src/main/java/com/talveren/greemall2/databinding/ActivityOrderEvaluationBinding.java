/*
 * Declares the binding type for the activity_order_evaluation layout, exposing its single
 * RecyclerView, along with static factories that create it. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id; the shorter overloads only add
 * DataBindingUtil's default component.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;

public abstract class ActivityOrderEvaluationBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Receives the view already located for the layout; _localFieldCount is the number of observed
     * fields the subclass tracks.
     */
    protected ActivityOrderEvaluationBinding(Object _bindingComponent, View _root,
        int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    /**
     * Inflates with no parent and no attachment, so the returned root must be added to a hierarchy
     * by the caller.
     */
    @NonNull
    public static ActivityOrderEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityOrderEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityOrderEvaluationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_evaluation, null, false, bindingComponent);
    }
    /**
     * Given a parent, the root's layout params are resolved against it even when attachToParent is
     * false.
     */
    @NonNull
    public static ActivityOrderEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityOrderEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (ActivityOrderEvaluationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_evaluation, parent, attachToParent, bindingComponent);
    }
    /**
     * Wraps a view already inflated from activity_order_evaluation instead of inflating a new one.
     */
    public static ActivityOrderEvaluationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOrderEvaluationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityOrderEvaluationBinding)bind(bindingComponent, view, R.layout.activity_order_evaluation);
    }
}
