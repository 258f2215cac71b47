/*
 * Declares the binding surface for the item_filter_price layout: final references to the two price
 * EditTexts, the five TextFlagView options, the heading TextView, the divider and the root
 * ConstraintLayout. It also holds two bindable variables, typeIndex and categoryFilter, whose
 * setters a subclass supplies. Every inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or bind with R.layout.item_filter_price, using DataBindingUtil's
 * default component when none is given.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyviro.baselibrary.view.text.TextFlagView;
import com.talveren.greemall2.R;
import com.talveren.greemall2.category.view.CategoryFilterFragmentRight;

public abstract class ItemFilterPriceBinding extends ViewDataBinding {
    @NonNull
    public final View dividingLine;

    @NonNull
    public final EditText priceMax;

    @NonNull
    public final EditText priceMin;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextFlagView optionOne;

    @NonNull
    public final TextFlagView optionTwo;

    @NonNull
    public final TextFlagView optionThree;

    @NonNull
    public final TextFlagView optionFour;

    @NonNull
    public final TextFlagView optionFive;

    @NonNull
    public final TextView typePriceView;

    /**
     * The getters return whatever the subclass setter last stored in these fields, or null until a
     * setter runs.
     */
    @Bindable
    protected Integer typeIndex;

    @Bindable
    protected CategoryFilterFragmentRight categoryFilter;

    /**
     * Receives views that a subclass has already located and cast; the int is the number of
     * observable local fields the base class tracks.
     */
    protected ItemFilterPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View dividingLine, EditText priceMax, EditText priceMin, ConstraintLayout rootLayout,
        TextFlagView optionOne, TextFlagView optionTwo, TextFlagView optionThree,
        TextFlagView optionFour, TextFlagView optionFive, TextView typePriceView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividingLine = dividingLine;
        this.priceMax = priceMax;
        this.priceMin = priceMin;
        this.rootLayout = rootLayout;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
        this.optionFour = optionFour;
        this.optionFive = optionFive;
        this.typePriceView = typePriceView;
    }

    public abstract void setTypeIndex(@Nullable Integer typeIndex);

    @Nullable
    public Integer getTypeIndex() {
        return typeIndex;
    }

    public abstract void setCategoryFilter(@Nullable CategoryFilterFragmentRight categoryFilter);

    @Nullable
    public CategoryFilterFragmentRight getCategoryFilter() {
        return categoryFilter;
    }

    @NonNull
    public static ItemFilterPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFilterPriceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overloads take the component as an Object; inflateInternal inflates the layout
     * under root, attaches it only when attachToRoot is true, and returns the binding created for
     * it.
     */
    @NonNull
    @Deprecated
    public static ItemFilterPriceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFilterPriceBinding>inflateInternal(inflater, R.layout.item_filter_price, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemFilterPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object
            component) {
        // Passes root null and attachToRoot false, so the inflated view comes back without a
        // parent.
        return ViewDataBinding.<ItemFilterPriceBinding>inflateInternal(inflater, R.layout.item_filter_price, null, false, component);
    }

    /**
     * Binds an existing view that was inflated from item_filter_price, rather than inflating a new
     * one.
     */
    public static ItemFilterPriceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFilterPriceBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemFilterPriceBinding)bind(component, view, R.layout.item_filter_price);
    }
}
