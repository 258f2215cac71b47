/*
 * Declares the typed handle for the item_coupon layout. It keeps final references to thirteen
 * views of one coupon row, plus three bindable values: the coupon adapter, a View, and the row's
 * coupon data. Its subclass turns those values into view state. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.item_coupon, and the bind overloads end in
 * ViewDataBinding.bind; each casts the result to this type. Overloads given no component fill in
 * DataBindingUtil.getDefaultComponent(). Setters are abstract, so the subclass decides how a new
 * value schedules a rebind, while the getters here only return the protected fields.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyviro.baselibrary.view.text.TextFlagView;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.response.CouponListResponse;
import com.talveren.greemall2.mine.adapter.CouponAdapter;

public abstract class ItemCouponBinding extends ViewDataBinding {

    /**
     * The subclass reads this only when the type flag is tapped, not while binding views, so
     * replacing it redraws nothing.
     */
    @Bindable
    protected CouponAdapter adapter;

    @Bindable
    protected View view;

    /**
     * Source of every text, color, size and visibility the subclass applies to the views below;
     * null is accepted and yields a default row.
     */
    @Bindable
    protected CouponListResponse.CouponUserDataVOListBean userCoupon;

    /**
     * Receives views the subclass has already located in the inflated layout and keeps them in the
     * public final fields, so callers reach each one directly without searching the tree;
     * _localFieldCount goes straight to ViewDataBinding.
     */
    protected ItemCouponBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox selectCheckBox, View descriptionDivider,
                                LinearLayout layoutAmount, RelativeLayout layoutLeft, ConstraintLayout layoutRight, TextView amountText,
                                TextView countText, TextView deductionText, TextView nameText, TextView usingRangeText, TextView endTimeText,
                                TextFlagView typeFlag, TextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectCheckBox = selectCheckBox;
        this.descriptionDivider = descriptionDivider;
        this.layoutAmount = layoutAmount;
        this.layoutLeft = layoutLeft;
        this.layoutRight = layoutRight;
        this.amountText = amountText;
        this.countText = countText;
        this.deductionText = deductionText;
        this.nameText = nameText;
        this.usingRangeText = usingRangeText;
        this.endTimeText = endTimeText;
        this.typeFlag = typeFlag;
        this.descriptionText = descriptionText;
    }

    @NonNull
    public final CheckBox selectCheckBox;
    @NonNull
    public final View descriptionDivider;
    @NonNull
    public final LinearLayout layoutAmount;
    @NonNull
    public final RelativeLayout layoutLeft;
    @NonNull
    public final ConstraintLayout layoutRight;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView deductionText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView usingRangeText;
    @NonNull
    public final TextView endTimeText;
    @NonNull
    public final TextFlagView typeFlag;
    @NonNull
    public final TextView descriptionText;

    public abstract void setAdapter(@Nullable CouponAdapter adapter);

    @Nullable
    public CouponAdapter getAdapter() {
        return adapter;
    }

    /**
     * Pairs with getView: both use the view field even though their names differ.
     */
    public abstract void setV(@Nullable View v);

    @Nullable
    public View getView() {
        return view;
    }

    public abstract void setUserCoupon(@Nullable CouponListResponse.CouponUserDataVOListBean userCoupon);

    @Nullable
    public CouponListResponse.CouponUserDataVOListBean getUserCoupon() {
        return userCoupon;
    }

    
/**
 * Inflates with no parent: the delegate passes a null root and attachToRoot false, so the new root
 * has no parent and gets no layout params from one.
 */
@NonNull

    public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    
/**
 * With attachToRoot true the inflated tree is added to root; with false, root only supplies layout
 * params and the caller attaches the view later.
 */
@NonNull

    public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    
@NonNull

    
@Deprecated
    public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemCouponBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_coupon, root, attachToRoot, component);
    }

    
@NonNull

    
@Deprecated
    public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemCouponBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_coupon, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_coupon instead of inflating a new tree.
     */
    public static ItemCouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    
@Deprecated

    public static ItemCouponBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCouponBinding) ViewDataBinding.bind(component, view, R.layout.item_coupon);
    }
}
