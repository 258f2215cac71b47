/*
 * Exposes the coupon list page's seven views as public final fields and offers the static ways to
 * get this binding. The inflate overloads end in inflateInternal with
 * R.layout.pro_fragment_coupon_list, and the bind overloads end in ViewDataBinding.bind with that
 * id. The concrete binding then fills the protected constructor.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;

/**
 * Binding for R.layout.pro_fragment_coupon_list: the coupon list page of the product coupon dialog, with the full-discount and purchase-limit rows.
 */
public abstract class ProFragmentCouponListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llFullDiscount;

  @NonNull
  public final TextView tvFullDiscount;

  @NonNull
  public final LinearLayout llLimits;

  @NonNull
  public final TextView tvLimits;

  @NonNull
  public final TextView tvLimitTip;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RecyclerView rvCouponList;

  /**
   * The seven views arrive in the concrete binding's slot order, 1 to 7. The three TextViews
   * tvFullDiscount, tvLimits and tvLimitTip share a type, so mixing them up compiles but binds the
   * wrong text.
   */
  protected ProFragmentCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llFullDiscount, TextView tvFullDiscount, LinearLayout llLimits, TextView tvLimits, TextView tvLimitTip, SmartRefreshLayout smartRefreshLayout, RecyclerView rvCouponList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFullDiscount = llFullDiscount;
    this.tvFullDiscount = tvFullDiscount;
    this.llLimits = llLimits;
    this.tvLimits = tvLimits;
    this.tvLimitTip = tvLimitTip;
    this.smartRefreshLayout = smartRefreshLayout;
    this.rvCouponList = rvCouponList;
  }

  @NonNull
  public static ProFragmentCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProFragmentCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the layout params; with attachToRoot true the new view is also added to it.
    return ViewDataBinding.<ProFragmentCouponListBinding>inflateInternal(inflater, R.layout.pro_fragment_coupon_list, root, attachToRoot, component);
  }

  @NonNull
  public static ProFragmentCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProFragmentCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProFragmentCouponListBinding>inflateInternal(inflater, R.layout.pro_fragment_coupon_list, null, false, component);
  }

  public static ProFragmentCouponListBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from pro_fragment_coupon_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProFragmentCouponListBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper picks the class from the view's layout tag, so a view from another layout does
    // not give this type.
    return (ProFragmentCouponListBinding)bind(component, view, R.layout.pro_fragment_coupon_list);
  }
}
