/*
 * Holds typed references to the after-sale type select layout: three option rows, each with an
 * icon, a title and a hint, two dividers, and a bindable activity. Callers either inflate the
 * layout through the static factories or wrap an already inflated view. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, using DataBindingUtil's default
 * component unless one is given. The implementing class must supply setActivity, which provides
 * the activity that the row click handlers call.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;
import com.talveren.greemall2.order.aftersales.apply.ApplyAfterSaleTypeSelectActivity;

public abstract class ActivityApplyAfterSaleTypeSelectBinding extends ViewDataBinding {
  /**
   * Each option row is a ConstraintLayout; ActivityApplyAfterSaleTypeSelectBindingImpl attaches
   * its click listeners to these three rows, while the icons, titles and hints are only held for
   * direct access.
   */
  @NonNull
  public final ConstraintLayout layoutExchange;

  @NonNull
  public final ConstraintLayout layoutRefund;

  @NonNull
  public final ConstraintLayout layoutReturnGoods;

  @NonNull
  public final ImageView ivExchange;

  @NonNull
  public final ImageView ivRefund;

  @NonNull
  public final ImageView ivReturnGoods;

  @NonNull
  public final TextView tvExchangeHint;

  @NonNull
  public final TextView tvExchangeTitle;

  @NonNull
  public final TextView tvRefundHint;

  @NonNull
  public final TextView tvRefundTitle;

  @NonNull
  public final TextView tvReturnGoodsHint;

  @NonNull
  public final TextView tvReturnGoodsTitle;

  @NonNull
  public final View viewDivider;

  /**
   * The implementing class fills this from the view with id view_divider1, so the field name and
   * the layout id differ.
   */
  @NonNull
  public final View viewDividerSecond;

  /**
   * Only setActivity in the implementing class assigns it, and the click handlers read it at click
   * time; it stays null until set, and getActivity returns it unchanged.
   */
  @Bindable
  protected ApplyAfterSaleTypeSelectActivity activity;

  /**
   * Stores each view exactly as passed, and _localFieldCount goes to ViewDataBinding; the
   * implementing class passes 0.
   */
  protected ActivityApplyAfterSaleTypeSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout layoutExchange, ConstraintLayout layoutRefund,
      ConstraintLayout layoutReturnGoods, ImageView ivExchange, ImageView ivRefund,
      ImageView ivReturnGoods, TextView tvExchangeHint, TextView tvExchangeTitle,
      TextView tvRefundHint, TextView tvRefundTitle, TextView tvReturnGoodsHint,
      TextView tvReturnGoodsTitle, View viewDivider, View viewDividerSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutExchange = layoutExchange;
    this.layoutRefund = layoutRefund;
    this.layoutReturnGoods = layoutReturnGoods;
    this.ivExchange = ivExchange;
    this.ivRefund = ivRefund;
    this.ivReturnGoods = ivReturnGoods;
    this.tvExchangeHint = tvExchangeHint;
    this.tvExchangeTitle = tvExchangeTitle;
    this.tvRefundHint = tvRefundHint;
    this.tvRefundTitle = tvRefundTitle;
    this.tvReturnGoodsHint = tvReturnGoodsHint;
    this.tvReturnGoodsTitle = tvReturnGoodsTitle;
    this.viewDivider = viewDivider;
    this.viewDividerSecond = viewDividerSecond;
  }

  /**
   * The implementation stores the value and schedules a rebind; passing null makes row clicks do
   * nothing.
   */
  public abstract void setActivity(@Nullable ApplyAfterSaleTypeSelectActivity activity);

  @Nullable
  public ApplyAfterSaleTypeSelectActivity getActivity() {
    return activity;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the result is not attached to any view
   * group.
   */
  @NonNull
  public static ActivityApplyAfterSaleTypeSelectBinding inflateLayout(
      @NonNull LayoutInflater inflater) {
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true and a non-null root, LayoutInflater adds the new hierarchy to root;
   * with false, root only supplies layout params.
   */
  @NonNull
  public static ActivityApplyAfterSaleTypeSelectBinding inflateLayoutAttached(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayoutAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplyAfterSaleTypeSelectBinding inflateLayoutAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityApplyAfterSaleTypeSelectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_apply_after_sale_type_select, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityApplyAfterSaleTypeSelectBinding inflateLayoutWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityApplyAfterSaleTypeSelectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_apply_after_sale_type_select, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_apply_after_sale_type_select instead of inflating
   * a new one.
   */
  public static ActivityApplyAfterSaleTypeSelectBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyAfterSaleTypeSelectBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ActivityApplyAfterSaleTypeSelectBinding)bind(component, view, R.layout.activity_apply_after_sale_type_select);
  }
}
