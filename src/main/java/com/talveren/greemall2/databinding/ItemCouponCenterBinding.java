/*
 * Declares the typed handle for the item_coupon_center layout. It holds eleven final view
 * references and three bindable values: the coupon-center adapter, a View and one coupon-center
 * record, whose setters a subclass implements. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.item_coupon_center and the bind overloads in
 * ViewDataBinding.bind, each casting the result to this type. Overloads without a component fill
 * in DataBindingUtil.getDefaultComponent(). The getters return the stored fields unchanged.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.talveren.greemall2.bean.response.CenterCouponListResponse;
import com.talveren.greemall2.mine.adapter.CouponCenterAdapter;

public abstract class ItemCouponCenterBinding extends ViewDataBinding {

    @Bindable
    protected CouponCenterAdapter adapter;

    @Bindable
    protected View view;

    /**
     * The record whose values a subclass shows in the views below; null is accepted.
     */
    @Bindable
    protected CenterCouponListResponse.RecordsBean.CouponCenterDataVOListBean couponCenter;

    /**
     * Receives views already located in the inflated layout and keeps them in the public final
     * fields; _localFieldCount goes straight to ViewDataBinding.
     */
    protected ItemCouponCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, View dividerView, LinearLayout layoutAmount,
                                      RelativeLayout layoutLeft, ConstraintLayout layoutRight, TextView titleText, TextView amountText, TextView descriptionText,
                                      TextView limitText, TextView endTimeText, TextFlagView typeFlag, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = dividerView;
        this.layoutAmount = layoutAmount;
        this.layoutLeft = layoutLeft;
        this.layoutRight = layoutRight;
        this.titleText = titleText;
        this.amountText = amountText;
        this.descriptionText = descriptionText;
        this.limitText = limitText;
        this.endTimeText = endTimeText;
        this.typeFlag = typeFlag;
        this.statusText = statusText;
    }

    @NonNull
    public final View dividerView;
    @NonNull
    public final LinearLayout layoutAmount;
    @NonNull
    public final RelativeLayout layoutLeft;
    @NonNull
    public final ConstraintLayout layoutRight;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView limitText;
    @NonNull
    public final TextView endTimeText;
    @NonNull
    public final TextFlagView typeFlag;
    @NonNull
    public final TextView statusText;

    public abstract void setAdapter(@Nullable CouponCenterAdapter adapter);

    @Nullable
    public CouponCenterAdapter getAdapter() {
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

    public abstract void setCouponCenter(@Nullable CenterCouponListResponse.RecordsBean.CouponCenterDataVOListBean couponCenter);

    @Nullable
    public CenterCouponListResponse.RecordsBean.CouponCenterDataVOListBean getCouponCenter() {
        return couponCenter;
    }

    
/**
 * Inflates with no parent: the delegate passes a null root and attachToRoot false, so the new root
 * has no parent and no layout params from one.
 */
@NonNull

    public static ItemCouponCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    
/**
 * With attachToRoot true the inflated tree is added to root; with false, root only supplies layout
 * params and the caller attaches the view later.
 */
@NonNull

    public static ItemCouponCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    
@NonNull

    
@Deprecated
    public static ItemCouponCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemCouponCenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_coupon_center, root, attachToRoot, component);
    }

    
@NonNull

    
@Deprecated
    public static ItemCouponCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemCouponCenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_coupon_center, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_coupon_center instead of inflating a new tree.
     */
    public static ItemCouponCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    
@Deprecated

    public static ItemCouponCenterBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCouponCenterBinding) ViewDataBinding.bind(component, view, R.layout.item_coupon_center);
    }
}
