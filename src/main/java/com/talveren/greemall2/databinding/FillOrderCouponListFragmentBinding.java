/*
 * Holds the two views of fill_order_coupon_list_fragment, a MagicIndicator and a ViewPager2, as
 * final fields, and offers static factories that create or attach the binding. The inflate
 * overloads end in ViewDataBinding.inflateInternal with that layout id, and the bind overloads
 * wrap a view that already exists. The overloads without a component argument forward with
 * DataBindingUtil's default component. The binding only keeps the two references; it does not
 * connect the indicator to the pager.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FillOrderCouponListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  protected FillOrderCouponListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator magicIndicator, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FillOrderCouponListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FillOrderCouponListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object factoryComponent) {
    // With no parent and attachToRoot false, the returned root is unattached and the caller places
    // it.
    return ViewDataBinding.<FillOrderCouponListFragmentBinding>inflateInternal(inflater, com.talveren.greemall2.R.layout.fill_order_coupon_list_fragment, null, false, factoryComponent);
  }

  @NonNull
  public static FillOrderCouponListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FillOrderCouponListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is added to root only when attachToRoot is true.
    return ViewDataBinding.<FillOrderCouponListFragmentBinding>inflateInternal(inflater, com.talveren.greemall2.R.layout.fill_order_coupon_list_fragment, root, attachToRoot, component);
  }

  public static FillOrderCouponListFragmentBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FillOrderCouponListFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from fill_order_coupon_list_fragment, the layout id
    // used for the lookup.
    return (FillOrderCouponListFragmentBinding)bind(bindingComponent, view, com.talveren.greemall2.R.layout.fill_order_coupon_list_fragment);
  }
}
