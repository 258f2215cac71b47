/*
 * Gives typed access to the order-detail earnest presale layout. It holds thirty-six views and two
 * bindable variables: an OrderDetailResponse and the OrderDetailsActivity itself. The views are
 * two ConstraintLayouts, three ImageViews and thirty-one TextViews, all handed in by the concrete
 * subclass's constructor call. The subclass implements the two setters, and this class returns the
 * stored values through the getters. The static inflate overloads end in inflateInternal with
 * R.layout.item_order_detail_earnest_presale_process, and the bind overloads end in the base bind
 * for an existing root. The overloads without a component fall back to DataBindingUtil's default.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;

/**
 * Binding for R.layout.item_order_detail_earnest_presale_process; its views and variables are those ItemOrderDetailEarnestPresaleProcessBindingImpl binds.
 */
public abstract class ItemOrderDetailEarnestPresaleProcessBinding extends ViewDataBinding {
  /**
   * By name, the cost rows come as divider and text pairs: card, freight, full employee,
   * integration, platform, promotion, recognition, reward gold and store coupon. When a row is
   * added or removed, keep both fields and both constructor parameters in step.
   */
  @NonNull
  public final android.widget.TextView cardDivider;

  @NonNull
  public final android.widget.TextView cardText;

  /**
   * A ConstraintLayout, although it sits among text views in the field and parameter lists.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout showMoreLayout;

  /**
   * The second ConstraintLayout, passed fourth, right after showMoreLayout.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout costContainer;

  /**
   * The Describle spelling also appears in remainDescribleText. Binding field names follow the
   * view ids, so renaming one means renaming the id in the layout too.
   */
  @NonNull
  public final android.widget.TextView earnestDescribleText;

  @NonNull
  public final android.widget.TextView earnestLabel;

  @NonNull
  public final android.widget.TextView earnestStateText;

  /**
   * The freight row has three views, an amount text as well as its divider and text, unlike the
   * other cost rows.
   */
  @NonNull
  public final android.widget.TextView freightAmountText;

  @NonNull
  public final android.widget.TextView freightDivider;

  @NonNull
  public final android.widget.TextView freightText;

  @NonNull
  public final android.widget.TextView fullEmployeeDivider;

  @NonNull
  public final android.widget.TextView fullEmployeeText;

  @NonNull
  public final android.widget.TextView integrationDivider;

  @NonNull
  public final android.widget.TextView integrationText;

  /**
   * A TextView despite the View suffix in its name.
   */
  @NonNull
  public final android.widget.TextView pairFlagView;

  @NonNull
  public final android.widget.TextView platformDivider;

  @NonNull
  public final android.widget.TextView platformText;

  /**
   * One of three ImageView fields, with remainIcon and rewardIcon. Every other field is a TextView
   * or a ConstraintLayout.
   */
  @NonNull
  public final android.widget.ImageView deliveryIcon;

  @NonNull
  public final android.widget.TextView promotionDivider;

  @NonNull
  public final android.widget.TextView promotionText;

  @NonNull
  public final android.widget.TextView recognitionDivider;

  @NonNull
  public final android.widget.TextView recognitionText;

  @NonNull
  public final android.widget.ImageView remainIcon;

  @NonNull
  public final android.widget.TextView remainDescribleText;

  @NonNull
  public final android.widget.ImageView rewardIcon;

  /**
   * Falls between rewardIcon and remainStateText, so the remain group is not contiguous in the
   * parameter order.
   */
  @NonNull
  public final android.widget.TextView remainDiscountText;

  @NonNull
  public final android.widget.TextView remainStateText;

  @NonNull
  public final android.widget.TextView rewardGoldDivider;

  @NonNull
  public final android.widget.TextView rewardGoldText;

  @NonNull
  public final android.widget.TextView startTimeText;

  @NonNull
  public final android.widget.TextView stateRemainText;

  @NonNull
  public final android.widget.TextView storeCouponDivider;

  @NonNull
  public final android.widget.TextView storeCouponText;

  @NonNull
  public final android.widget.TextView waitingEarnestText;

  @NonNull
  public final android.widget.TextView waitingRemainText;

  @NonNull
  public final android.widget.TextView transportationCostLabel;

  @Bindable
  protected com.talveren.greemall2.bean.response.OrderDetailResponse mOrderDetailResponse;

  /**
   * The second variable hands the activity itself to the layout. While the field is set, the
   * binding keeps a reference to that activity.
   */
  @Bindable
  protected com.talveren.greemall2.order.detail.OrderDetailsActivity mOrderDetailsActivity;

  protected ItemOrderDetailEarnestPresaleProcessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView cardDivider,
      android.widget.TextView cardText,
      androidx.constraintlayout.widget.ConstraintLayout showMoreLayout,
      androidx.constraintlayout.widget.ConstraintLayout costContainer,
      android.widget.TextView earnestDescribleText,
      android.widget.TextView earnestLabel,
      android.widget.TextView earnestStateText,
      android.widget.TextView freightAmountText,
      android.widget.TextView freightDivider,
      android.widget.TextView freightText,
      android.widget.TextView fullEmployeeDivider,
      android.widget.TextView fullEmployeeText,
      android.widget.TextView integrationDivider,
      android.widget.TextView integrationText,
      android.widget.TextView pairFlagView,
      android.widget.TextView platformDivider,
      android.widget.TextView platformText,
      android.widget.ImageView deliveryIcon,
      android.widget.TextView promotionDivider,
      android.widget.TextView promotionText,
      android.widget.TextView recognitionDivider,
      android.widget.TextView recognitionText,
      android.widget.ImageView remainIcon,
      android.widget.TextView remainDescribleText,
      android.widget.ImageView rewardIcon,
      android.widget.TextView remainDiscountText,
      android.widget.TextView remainStateText,
      android.widget.TextView rewardGoldDivider,
      android.widget.TextView rewardGoldText,
      android.widget.TextView startTimeText,
      android.widget.TextView stateRemainText,
      android.widget.TextView storeCouponDivider,
      android.widget.TextView storeCouponText,
      android.widget.TextView waitingEarnestText,
      android.widget.TextView waitingRemainText,
      android.widget.TextView transportationCostLabel) {
    // Stores the thirty-six views in parameter order. Thirty-one of them are TextView, so a
    // swapped argument in the subclass call still compiles and puts a view in the wrong field.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDivider = cardDivider;
    this.cardText = cardText;
    this.showMoreLayout = showMoreLayout;
    this.costContainer = costContainer;
    this.earnestDescribleText = earnestDescribleText;
    this.earnestLabel = earnestLabel;
    this.earnestStateText = earnestStateText;
    this.freightAmountText = freightAmountText;
    this.freightDivider = freightDivider;
    this.freightText = freightText;
    this.fullEmployeeDivider = fullEmployeeDivider;
    this.fullEmployeeText = fullEmployeeText;
    this.integrationDivider = integrationDivider;
    this.integrationText = integrationText;
    this.pairFlagView = pairFlagView;
    this.platformDivider = platformDivider;
    this.platformText = platformText;
    this.deliveryIcon = deliveryIcon;
    this.promotionDivider = promotionDivider;
    this.promotionText = promotionText;
    this.recognitionDivider = recognitionDivider;
    this.recognitionText = recognitionText;
    this.remainIcon = remainIcon;
    this.remainDescribleText = remainDescribleText;
    this.rewardIcon = rewardIcon;
    this.remainDiscountText = remainDiscountText;
    this.remainStateText = remainStateText;
    this.rewardGoldDivider = rewardGoldDivider;
    this.rewardGoldText = rewardGoldText;
    this.startTimeText = startTimeText;
    this.stateRemainText = stateRemainText;
    this.storeCouponDivider = storeCouponDivider;
    this.storeCouponText = storeCouponText;
    this.waitingEarnestText = waitingEarnestText;
    this.waitingRemainText = waitingRemainText;
    this.transportationCostLabel = transportationCostLabel;
  }

  /**
   * Abstract, so the subclass decides how a new response reaches the views. It is annotated to
   * accept null.
   */
  public abstract void setOrderDetailResponse(@Nullable com.talveren.greemall2.bean.response.OrderDetailResponse orderDetailResponse);

  @Nullable
  public com.talveren.greemall2.bean.response.OrderDetailResponse getOrderDetailResponse() {
    // Returns whatever the subclass last stored, and null until a value is set.
    return mOrderDetailResponse;
  }

  /**
   * Abstract like the other setter. The two variables are set independently, so either may be null
   * while the other is set.
   */
  public abstract void setOrderDetailsActivity(@Nullable com.talveren.greemall2.order.detail.OrderDetailsActivity orderDetailsActivity);

  @Nullable
  public com.talveren.greemall2.order.detail.OrderDetailsActivity getOrderDetailsActivity() {
    // Returns the stored activity, or null if none has been set.
    return mOrderDetailsActivity;
  }

  @NonNull
  public static ItemOrderDetailEarnestPresaleProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderDetailEarnestPresaleProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses between adding the view to root and using root only for layout params.
    return ViewDataBinding.<ItemOrderDetailEarnestPresaleProcessBinding>inflateInternal(inflater, R.layout.item_order_detail_earnest_presale_process, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderDetailEarnestPresaleProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderDetailEarnestPresaleProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root's layout_ attributes give no LayoutParams until the caller
    // attaches the view.
    return ViewDataBinding.<ItemOrderDetailEarnestPresaleProcessBinding>inflateInternal(inflater, R.layout.item_order_detail_earnest_presale_process, null, false, component);
  }

  public static ItemOrderDetailEarnestPresaleProcessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderDetailEarnestPresaleProcessBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_order_detail_earnest_presale_process, because the
    // cast assumes the layout id maps to this type.
    return (ItemOrderDetailEarnestPresaleProcessBinding)bind(component, view, R.layout.item_order_detail_earnest_presale_process);
  }
}
