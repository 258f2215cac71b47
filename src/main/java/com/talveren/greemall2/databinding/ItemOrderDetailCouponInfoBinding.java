/*
 * Holds references to the four views of the item_order_detail_coupon_info layout: a rounded root
 * container, an AdapterLayout and two TextViews. It also holds two bindable values, an
 * OrderDetailResponse and an OrderDetailsActivity. Static inflateView and bindView overloads build
 * the binding through ViewDataBinding with R.layout.item_order_detail_coupon_info, using the
 * default component when none is passed. The subclass implements both setters.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyviro.baselibrary.view.ConstraintRoundLayout;
import com.cyviro.baselibrary.view.mall.AdapterLayout;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.response.OrderDetailResponse;
import com.talveren.greemall2.order.detail.OrderDetailsActivity;

public abstract class ItemOrderDetailCouponInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintRoundLayout rootLayout;

  /**
   * No binding expression in the subclass writes to this view, so callers fill it directly.
   */
  @NonNull
  public final AdapterLayout couponOrderLayout;

  @NonNull
  public final TextView couponWithOrderText;

  @NonNull
  public final TextView couponWithOrderNoText;

  /**
   * Its getCouponWithOrder value is what the subclass shows in couponWithOrderText.
   */
  @Bindable
  protected OrderDetailResponse mOrderDetail;

  /**
   * Stored by setActivity and returned by getActivity. The subclass neither rebinds on it nor
   * reads it during binding.
   */
  @Bindable
  protected OrderDetailsActivity mActivity;

  /**
   * The subclass must pass the views in this order: root, AdapterLayout, coupon text, order-number
   * text.
   */
  protected ItemOrderDetailCouponInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintRoundLayout rootLayout, AdapterLayout couponOrderLayout,
      TextView couponWithOrderText, TextView couponWithOrderNoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.couponOrderLayout = couponOrderLayout;
    this.couponWithOrderText = couponWithOrderText;
    this.couponWithOrderNoText = couponWithOrderNoText;
  }

  public abstract void setOrderDetail(@Nullable OrderDetailResponse orderDetail);

  @Nullable
  public OrderDetailResponse getOrderDetail() {
    return mOrderDetail;
  }

  public abstract void setActivity(@Nullable OrderDetailsActivity activity);

  @Nullable
  public OrderDetailsActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ItemOrderDetailCouponInfoBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOrderDetailCouponInfoBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderDetailCouponInfoBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_order_detail_coupon_info and returns the binding
    // attached to its root.
    return ViewDataBinding.<ItemOrderDetailCouponInfoBinding>inflateInternal(inflater, R.layout.item_order_detail_coupon_info, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemOrderDetailCouponInfoBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with a null parent and no attaching.
    return ViewDataBinding.<ItemOrderDetailCouponInfoBinding>inflateInternal(inflater, R.layout.item_order_detail_coupon_info, null, false, component);
  }

  /**
   * The view is expected to be the root of a hierarchy inflated from
   * item_order_detail_coupon_info.
   */
  public static ItemOrderDetailCouponInfoBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderDetailCouponInfoBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return (ItemOrderDetailCouponInfoBinding)bind(component, view, R.layout.item_order_detail_coupon_info);
  }
}
