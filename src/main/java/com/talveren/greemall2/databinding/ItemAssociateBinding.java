/*
 * Declares the associate item's text view and three bindable variables: a response, a view and an
 * adapter. Each variable has a getter and an abstract setter. Static helpers inflate
 * item_associate or bind a view already inflated from it. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which call into
 * ViewDataBinding.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.bean.response.AssociateResponse;
import com.talveren.greemall2.mine.adapter.AssociateAdapter;

public abstract class ItemAssociateBinding extends ViewDataBinding {

    @NonNull
    public final TextView textView;

    /**
     * Bindable fields that the concrete setters fill; each getter returns its field as it is, and
     * the field is null until set.
     */
    @Bindable
    protected AssociateResponse mResponse;
    @Bindable
    protected View mView;
    @Bindable
    protected AssociateAdapter mAdapter;

    protected ItemAssociateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView textView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
    public abstract void setResponse(@Nullable AssociateResponse response);
    @Nullable
    public AssociateResponse getResponse() {
        return mResponse;
    }
    /**
     * Sets the value that getView returns.
     */
    public abstract void setV(@Nullable View view);
    @Nullable
    public View getView() {
        return mView;
    }
    public abstract void setAdapter(@Nullable AssociateAdapter adapter);
    @Nullable
    public AssociateAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static ItemAssociateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAssociateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAssociateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root; when root is given, it
        // also supplies the layout params.
        return androidx.databinding.ViewDataBinding.<ItemAssociateBinding>inflateInternal(inflater, com.talveren.greemall2.R.layout.item_associate, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemAssociateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ItemAssociateBinding>inflateInternal(inflater, com.talveren.greemall2.R.layout.item_associate, null, false, _bindingComponent);
    }

    public static ItemAssociateBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAssociateBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast expects a view inflated from item_associate, the layout id passed here.
        return (ItemAssociateBinding)bind(_bindingComponent, view, com.talveren.greemall2.R.layout.item_associate);
    }
}
