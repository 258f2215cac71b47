/*
 * Declares the binding type for the activity_order_search_results_list layout, exposing its back
 * image, rounded search box, search text and content frame as fields. All static inflate and bind
 * overloads resolve to ViewDataBinding.inflateInternal or bind with that layout id. The shorter
 * overloads supply DataBindingUtil's default component.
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

public abstract class ActivityOrderSearchResultsListBinding extends ViewDataBinding {
    /**
     * The fields are final and set once by the constructor, from the views the subclass mapped out
     * of the layout.
     */
    @NonNull
    public final android.widget.FrameLayout contentFrame;
    @NonNull
    public final android.widget.ImageView backImage;
    @NonNull
    public final com.cyviro.baselibrary.view.FrameRoundLayout searchLayout;
    @NonNull
    public final android.widget.TextView searchText;

    /**
     * Parameter order matters. The subclass passes slots 4, 1, 2 and 3 of its mapped array in this
     * order, so contentFrame is the view with id fl_content.
     */
    protected ActivityOrderSearchResultsListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, android.widget.FrameLayout contentFrame, android.widget.ImageView backImage,
        com.cyviro.baselibrary.view.FrameRoundLayout searchLayout, android.widget.TextView searchText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFrame = contentFrame;
        this.backImage = backImage;
        this.searchLayout = searchLayout;
        this.searchText = searchText;
    }
    /**
     * Uses no parent and no attachment, so the caller must add the returned root to a view
     * hierarchy itself.
     */
    @NonNull
    public static ActivityOrderSearchResultsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityOrderSearchResultsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityOrderSearchResultsListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_search_results_list, null, false, bindingComponent);
    }
    /**
     * With a parent, layout params come from that parent; attachToParent decides whether the root
     * is also added to it.
     */
    @NonNull
    public static ActivityOrderSearchResultsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityOrderSearchResultsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (ActivityOrderSearchResultsListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_search_results_list, parent, attachToParent, bindingComponent);
    }
    /**
     * Binds an existing view inflated from this layout rather than creating new views.
     */
    public static ActivityOrderSearchResultsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOrderSearchResultsListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityOrderSearchResultsListBinding)bind(bindingComponent, view, R.layout.activity_order_search_results_list);
    }
}
