/*
 * Declares the binding for the coupon row layout, exposing its single RecyclerView to the code
 * that fills it. The layout has no bindable variables, so this type only offers inflate and bind
 * overloads. All of them route through ViewDataBinding with R.layout.layout_pro_ad_coupon_more.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;

/**
 * Binding for R.layout.layout_pro_ad_coupon_more: the coupon row of a detail ad (ProAdLayout).
 */
public abstract class LayoutProAdCouponMoreBinding extends ViewDataBinding {
  /**
   * Final and set once, so callers attach their adapter and layout manager to this same instance.
   */
  @NonNull
  public final RecyclerView couponRecycler;

  /**
   * _localFieldCount is the number of observable fields watched; zero in the shown subclass.
   */
  protected LayoutProAdCouponMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView couponRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponRecycler = couponRecycler;
  }

  /**
   * attachToRoot true adds the row to root at once; false only uses root for layout parameters.
   */
  @NonNull
  public static LayoutProAdCouponMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The four-argument inflate forms end here with the layout id.
   */
  @NonNull
  @Deprecated
  public static LayoutProAdCouponMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutProAdCouponMoreBinding>inflateInternal(inflater, R.layout.layout_pro_ad_coupon_more, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProAdCouponMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the row gets no container layout parameters.
   */
  @NonNull
  @Deprecated
  public static LayoutProAdCouponMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutProAdCouponMoreBinding>inflateInternal(inflater, R.layout.layout_pro_ad_coupon_more, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static LayoutProAdCouponMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProAdCouponMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The explicit layout id makes ViewDataBinding return this layout's binding before the cast.
    return (LayoutProAdCouponMoreBinding)bind(component, view, R.layout.layout_pro_ad_coupon_more);
  }
}
