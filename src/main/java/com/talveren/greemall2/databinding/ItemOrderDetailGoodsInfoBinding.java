/*
 * Declares the base binding for the order goods-info card. It exposes its views and two nested
 * bindings, one for the discounts section and one for the earnest presale process section, as
 * public final references. It also holds two bindable variables: the order detail response and the
 * order details activity. Static inflate and bind helpers create an instance from the
 * item_order_detail_goods_info layout or from a view already inflated from it.
 * ItemOrderDetailGoodsInfoBindingImpl implements the abstract setters and does the actual view
 * updates.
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
import com.cyviro.baselibrary.view.text.TextDrawable;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.response.OrderDetailResponse;
import com.talveren.greemall2.order.detail.OrderDetailsActivity;

public abstract class ItemOrderDetailGoodsInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintRoundLayout rootLayout;

  /**
   * The nested sections are binding objects, not views, so order data and lifecycle have to be
   * forwarded to them rather than set on a view.
   */
  @NonNull
  public final ItemOrderDetailDiscountsBinding discountsBinding;

  @NonNull
  public final ItemOrderDetailEarnestPresaleProcessBinding earnestPresaleProcessBinding;

  @NonNull
  public final AdapterLayout goodsLayout;

  @NonNull
  public final TextView totalAmountText;

  @NonNull
  public final TextView goodsTotalTitle;

  @NonNull
  public final TextDrawable detailButton;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView shopNameText;

  /**
   * Only the abstract setters write these fields. The getters return the last value stored, which
   * is null until a setter runs.
   */
  @Bindable
  protected OrderDetailResponse mOrderDetail;

  @Bindable
  protected OrderDetailsActivity mActivity;

  /**
   * _localFieldCount is how many observed local fields the base class tracks;
   * ItemOrderDetailGoodsInfoBindingImpl passes 2, one for each nested binding.
   */
  protected ItemOrderDetailGoodsInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintRoundLayout rootLayout,
      ItemOrderDetailDiscountsBinding discountsBinding,
      ItemOrderDetailEarnestPresaleProcessBinding earnestPresaleProcessBinding,
      AdapterLayout goodsLayout, TextView totalAmountText, TextView goodsTotalTitle,
      TextDrawable detailButton, TextView statusText, TextView shopNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.discountsBinding = discountsBinding;
    this.earnestPresaleProcessBinding = earnestPresaleProcessBinding;
    this.goodsLayout = goodsLayout;
    this.totalAmountText = totalAmountText;
    this.goodsTotalTitle = goodsTotalTitle;
    this.detailButton = detailButton;
    this.statusText = statusText;
    this.shopNameText = shopNameText;
  }

  /**
   * Implementations must both store the value and mark the binding dirty, or the views will not
   * refresh.
   */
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

  /**
   * Passes the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static ItemOrderDetailGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOrderDetailGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Each inflate overload ends in this method or the next one, and both always inflate
   * item_order_detail_goods_info.
   */
  @Deprecated
  @NonNull
  public static ItemOrderDetailGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderDetailGoodsInfoBinding>inflateInternal(inflater, R.layout.item_order_detail_goods_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemOrderDetailGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderDetailGoodsInfoBinding>inflateInternal(inflater, R.layout.item_order_detail_goods_info, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating one. The view must be the root of
   * item_order_detail_goods_info, because the lookup is done by that layout id.
   */
  public static ItemOrderDetailGoodsInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderDetailGoodsInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemOrderDetailGoodsInfoBinding)bind(component, view, R.layout.item_order_detail_goods_info);
  }
}
