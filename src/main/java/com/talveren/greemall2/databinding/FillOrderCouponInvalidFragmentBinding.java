/*
 * Holds the views of fill_order_coupon_invalid_fragment: two groups, two RecyclerViews, two text
 * views and a ViewStubProxy for an empty-state stub. It also offers static inflate and bind
 * factories. Each inflate overload ends in ViewDataBinding.inflateInternal with that layout id,
 * while bind wraps an existing view. The shorter overloads forward with DataBindingUtil's default
 * component and, for the single-argument inflate, a null parent without attaching.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FillOrderCouponInvalidFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Group groupInvalid1;

  @NonNull
  public final Group groupInvalid2;

  @NonNull
  public final RecyclerView rvInvalidCoupon1;

  @NonNull
  public final RecyclerView rvInvalidCoupon2;

  /**
   * Wraps a ViewStub, whose layout is inflated only on demand; the stub itself is the
   * ViewStubProxy's view until then, and the proxy is the object that stays valid afterwards.
   */
  @NonNull
  public final ViewStubProxy emptyViewStub;

  @NonNull
  public final TextView tvInvalidCoupon1;

  @NonNull
  public final TextView tvInvalidCoupon2;

  /**
   * The views arrive from the subclass already mapped, with the stub wrapped in a ViewStubProxy,
   * so every field is non-null once construction ends.
   */
  protected FillOrderCouponInvalidFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group groupInvalid1, Group groupInvalid2, RecyclerView rvInvalidCoupon1,
      RecyclerView rvInvalidCoupon2, ViewStubProxy emptyViewStub, TextView tvInvalidCoupon1,
      TextView tvInvalidCoupon2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupInvalid1 = groupInvalid1;
    this.groupInvalid2 = groupInvalid2;
    this.rvInvalidCoupon1 = rvInvalidCoupon1;
    this.rvInvalidCoupon2 = rvInvalidCoupon2;
    this.emptyViewStub = emptyViewStub;
    this.tvInvalidCoupon1 = tvInvalidCoupon1;
    this.tvInvalidCoupon2 = tvInvalidCoupon2;
  }

  @NonNull
  public static FillOrderCouponInvalidFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is the one set through DataBindingUtil, or null when none was set.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FillOrderCouponInvalidFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object factoryComponent) {
    // A null parent with attachToRoot false returns a detached root that the caller must add to a
    // container.
    return ViewDataBinding.<FillOrderCouponInvalidFragmentBinding>inflateInternal(inflater, com.talveren.greemall2.R.layout.fill_order_coupon_invalid_fragment, null, false, factoryComponent);
  }

  @NonNull
  public static FillOrderCouponInvalidFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FillOrderCouponInvalidFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view joins root only when attachToRoot is true.
    return ViewDataBinding.<FillOrderCouponInvalidFragmentBinding>inflateInternal(inflater, com.talveren.greemall2.R.layout.fill_order_coupon_invalid_fragment, root, attachToRoot, component);
  }

  public static FillOrderCouponInvalidFragmentBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FillOrderCouponInvalidFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Lookup is keyed by the fill_order_coupon_invalid_fragment layout id, and the cast relies on
    // the view coming from that layout.
    return (FillOrderCouponInvalidFragmentBinding)bind(bindingComponent, view, com.talveren.greemall2.R.layout.fill_order_coupon_invalid_fragment);
  }
}
