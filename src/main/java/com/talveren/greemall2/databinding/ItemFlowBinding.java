/*
 * Declares the binding surface for the item_flow layout: final references to an ImageView and a
 * TextView, plus two bindable String variables, name and icon. A subclass supplies the setters,
 * and the getters return what was last stored. All inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or bind for R.layout.item_flow, substituting DataBindingUtil's
 * default component when none is passed.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;

public abstract class ItemFlowBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView nameView;

    @Bindable
    protected String name;

    @Bindable
    protected String icon;

    /**
     * Takes views that the subclass has already found and cast; the int is how many observable
     * local fields the base class tracks.
     */
    protected ItemFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView iconView, TextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.nameView = nameView;
    }

    public abstract void setName(@Nullable String name);

    @Nullable
    public String getName() {
        return name;
    }

    public abstract void setIcon(@Nullable String icon);

    @Nullable
    public String getIcon() {
        return icon;
    }

    @NonNull
    public static ItemFlowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup
            root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates item_flow under root, attaching it only if attachToRoot is true, and returns the
     * binding created for it.
     */
    @NonNull
    @Deprecated
    public static ItemFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup
            root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFlowBinding>inflateInternal(inflater, R.layout.item_flow, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object
            component) {
        // Passes root null and attachToRoot false, so the inflated view has no parent.
        return ViewDataBinding.<ItemFlowBinding>inflateInternal(inflater, R.layout.item_flow, null, false, component);
    }

    /**
     * Binds a view that was already inflated from item_flow instead of inflating a new one.
     */
    public static ItemFlowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFlowBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemFlowBinding)bind(component, view, R.layout.item_flow);
    }
}
