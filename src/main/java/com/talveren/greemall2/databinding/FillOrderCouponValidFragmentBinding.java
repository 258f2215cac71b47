/*
 * Declares typed handles to the id'd views of the fill_order_coupon_valid_fragment layout, plus
 * the static entry points that create a binding for it. Each inflate overload and bind funnels
 * into ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. When no
 * component is passed, they supply DataBindingUtil's default component, and they cast the result
 * to this type. The views reach the final fields only through the protected constructor, which a
 * subclass calls with them in the order its parameters list.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talveren.greemall2.R;

public abstract class FillOrderCouponValidFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ConstraintLayout emptyView;

  /**
   * A Group is a ConstraintLayout helper: setting its visibility applies to every view it
   * references, not to a view of its own.
   */
  @NonNull
  public final Group groupValid1;

  @NonNull
  public final Group groupValid2;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final NestedScrollView addValidCouponScroll;

  @NonNull
  public final RecyclerView couponValidList;

  @NonNull
  public final RecyclerView couponAddList;

  @NonNull
  public final TextView addValidCouponText;

  @NonNull
  public final TextView discountPriceTip;

  @NonNull
  public final TextView emptyTip;

  @NonNull
  public final TextView useRecommendCouponText;

  /**
   * _localFieldCount goes to the superclass unchanged, and each view is stored by parameter
   * position. Swapping two arguments of one type, such as the two RecyclerViews or any of the four
   * TextViews, still compiles but wires the wrong view to the field.
   */
  protected FillOrderCouponValidFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, ConstraintLayout emptyView, Group groupValid1,
      Group groupValid2, ImageView emptyImage, NestedScrollView addValidCouponScroll,
      RecyclerView couponValidList, RecyclerView couponAddList, TextView addValidCouponText,
      TextView discountPriceTip, TextView emptyTip, TextView useRecommendCouponText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.emptyView = emptyView;
    this.groupValid1 = groupValid1;
    this.groupValid2 = groupValid2;
    this.emptyImage = emptyImage;
    this.addValidCouponScroll = addValidCouponScroll;
    this.couponValidList = couponValidList;
    this.couponAddList = couponAddList;
    this.addValidCouponText = addValidCouponText;
    this.discountPriceTip = discountPriceTip;
    this.emptyTip = emptyTip;
    this.useRecommendCouponText = useRecommendCouponText;
  }

  @NonNull
  public static FillOrderCouponValidFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component from DataBindingUtil, which is null unless one was set
    // there.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FillOrderCouponValidFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToParent false, so the root comes back detached and the caller
    // must add it to a hierarchy.
    return (FillOrderCouponValidFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fill_order_coupon_valid_fragment, null, false, component);
  }

  @NonNull
  public static FillOrderCouponValidFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the new root is added to parent. With false, parent only supplies
    // layout parameters for the root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FillOrderCouponValidFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (FillOrderCouponValidFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fill_order_coupon_valid_fragment, parent, attachToParent, component);
  }

  /**
   * Binds a view already inflated from fill_order_coupon_valid_fragment instead of inflating a new
   * one, using the default component.
   */
  public static FillOrderCouponValidFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FillOrderCouponValidFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The component goes first to ViewDataBinding.bind, ahead of the view, which reverses this
    // method's own parameter order.
    return (FillOrderCouponValidFragmentBinding)ViewDataBinding.bind(component, view, R.layout.fill_order_coupon_valid_fragment);
  }
}
