/*
 * Gives typed access to the order-detail discounts layout. It exposes a root ConstraintLayout,
 * twenty text views and one bindable OrderDetailResponse. The concrete subclass passes every view
 * to the constructor and implements setOrderDetail, while this class only keeps the references and
 * returns the stored value from getOrderDetail. The static inflate overloads end in
 * inflateInternal with R.layout.item_order_detail_discounts, and the bind overloads end in the
 * base bind for an existing root. The overloads without a component use DataBindingUtil's default
 * one.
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
 * Binding for R.layout.item_order_detail_discounts; its views and variables are those ItemOrderDetailDiscountsBindingImpl binds.
 */
public abstract class ItemOrderDetailDiscountsBinding extends ViewDataBinding {
  /**
   * The only field that is not a TextView, and the first view passed to the constructor.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

  /**
   * By name, the twenty text views form ten title and value pairs: card, discount total, freight,
   * full employee coupon, integration, platform coupon, promotion, recognition code, reward gold
   * and store coupon. Some value views end in Amount and some do not, for example tvPlatformCoupon
   * and tvStoreCoupon.
   */
  @NonNull
  public final android.widget.TextView tvCardAmount;

  @NonNull
  public final android.widget.TextView tvCardTitle;

  /**
   * The value for the discount total pair is named Price, unlike the Amount suffix most other
   * pairs use.
   */
  @NonNull
  public final android.widget.TextView tvDiscountTotalPrice;

  @NonNull
  public final android.widget.TextView tvDiscountTotalTitle;

  @NonNull
  public final android.widget.TextView tvFreightAmount;

  /**
   * The full employee coupon pair sits between tvFreightAmount and tvFreightTitle, so the order of
   * fields and parameters does not keep pairs together.
   */
  @NonNull
  public final android.widget.TextView tvFullEmployeeCoupon;

  @NonNull
  public final android.widget.TextView tvFullEmployeeCouponTitle;

  @NonNull
  public final android.widget.TextView tvFreightTitle;

  @NonNull
  public final android.widget.TextView tvIntegrationAmount;

  @NonNull
  public final android.widget.TextView tvIntegrationTitle;

  @NonNull
  public final android.widget.TextView tvPlatformCoupon;

  @NonNull
  public final android.widget.TextView tvPlatformCouponTitle;

  @NonNull
  public final android.widget.TextView tvPromotionAmount;

  @NonNull
  public final android.widget.TextView tvPromotionTitle;

  @NonNull
  public final android.widget.TextView tvRecognitionCodeAmount;

  @NonNull
  public final android.widget.TextView tvRecognitionCodeTitle;

  @NonNull
  public final android.widget.TextView tvRewardGoldAmount;

  @NonNull
  public final android.widget.TextView tvRewardGoldTitle;

  @NonNull
  public final android.widget.TextView tvStoreCoupon;

  @NonNull
  public final android.widget.TextView tvStoreCouponTitle;

  @Bindable
  protected com.talveren.greemall2.bean.response.OrderDetailResponse mOrderDetail;

  protected ItemOrderDetailDiscountsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clRoot,
      android.widget.TextView tvCardAmount,
      android.widget.TextView tvCardTitle,
      android.widget.TextView tvDiscountTotalPrice,
      android.widget.TextView tvDiscountTotalTitle,
      android.widget.TextView tvFreightAmount,
      android.widget.TextView tvFullEmployeeCoupon,
      android.widget.TextView tvFullEmployeeCouponTitle,
      android.widget.TextView tvFreightTitle,
      android.widget.TextView tvIntegrationAmount,
      android.widget.TextView tvIntegrationTitle,
      android.widget.TextView tvPlatformCoupon,
      android.widget.TextView tvPlatformCouponTitle,
      android.widget.TextView tvPromotionAmount,
      android.widget.TextView tvPromotionTitle,
      android.widget.TextView tvRecognitionCodeAmount,
      android.widget.TextView tvRecognitionCodeTitle,
      android.widget.TextView tvRewardGoldAmount,
      android.widget.TextView tvRewardGoldTitle,
      android.widget.TextView tvStoreCoupon,
      android.widget.TextView tvStoreCouponTitle) {
    // Stores the twenty-one views in the order of the parameter list. Twenty of them share the
    // type TextView, so an argument swapped in the subclass call still compiles and binds the
    // wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.tvCardAmount = tvCardAmount;
    this.tvCardTitle = tvCardTitle;
    this.tvDiscountTotalPrice = tvDiscountTotalPrice;
    this.tvDiscountTotalTitle = tvDiscountTotalTitle;
    this.tvFreightAmount = tvFreightAmount;
    this.tvFullEmployeeCoupon = tvFullEmployeeCoupon;
    this.tvFullEmployeeCouponTitle = tvFullEmployeeCouponTitle;
    this.tvFreightTitle = tvFreightTitle;
    this.tvIntegrationAmount = tvIntegrationAmount;
    this.tvIntegrationTitle = tvIntegrationTitle;
    this.tvPlatformCoupon = tvPlatformCoupon;
    this.tvPlatformCouponTitle = tvPlatformCouponTitle;
    this.tvPromotionAmount = tvPromotionAmount;
    this.tvPromotionTitle = tvPromotionTitle;
    this.tvRecognitionCodeAmount = tvRecognitionCodeAmount;
    this.tvRecognitionCodeTitle = tvRecognitionCodeTitle;
    this.tvRewardGoldAmount = tvRewardGoldAmount;
    this.tvRewardGoldTitle = tvRewardGoldTitle;
    this.tvStoreCoupon = tvStoreCoupon;
    this.tvStoreCouponTitle = tvStoreCouponTitle;
  }

  /**
   * Abstract, so the subclass decides how a new order detail reaches the views. It is annotated to
   * accept null.
   */
  public abstract void setOrderDetail(@Nullable com.talveren.greemall2.bean.response.OrderDetailResponse orderDetail);

  @Nullable
  public com.talveren.greemall2.bean.response.OrderDetailResponse getOrderDetail() {
    // Returns whatever the subclass last stored, and null until a value is set.
    return mOrderDetail;
  }

  @NonNull
  public static ItemOrderDetailDiscountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderDetailDiscountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the view
    // later.
    return ViewDataBinding.<ItemOrderDetailDiscountsBinding>inflateInternal(inflater, R.layout.item_order_detail_discounts, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderDetailDiscountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderDetailDiscountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout_ attributes give no LayoutParams until the view is
    // attached to a container.
    return ViewDataBinding.<ItemOrderDetailDiscountsBinding>inflateInternal(inflater, R.layout.item_order_detail_discounts, null, false, component);
  }

  public static ItemOrderDetailDiscountsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderDetailDiscountsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be an inflated item_order_detail_discounts root, because the cast depends on the
    // layout id mapping to this type.
    return (ItemOrderDetailDiscountsBinding)bind(component, view, R.layout.item_order_detail_discounts);
  }
}
