/*
 * Declares the typed view holder for the item_pro_coupon_double layout. It holds eight final view
 * references: the root, two inner ConstraintLayouts (startLayout and endLayout), an image and four
 * text views. It also has bindable View and ProCouponInfoBean variables, the same pair as the ad
 * coupon binding. The static inflate and bind helpers pass this layout's id to ViewDataBinding and
 * cast the result, and data then goes in through the abstract setters.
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
import com.talveren.greemall2.bean.response.object.ProCouponInfoBean;

public abstract class ItemProCouponDoubleBinding extends ViewDataBinding {
  @NonNull
  public final TextView leadingText;

  @NonNull
  public final ConstraintLayout startLayout;

  @NonNull
  public final ConstraintLayout endLayout;

  @NonNull
  public final ImageView couponImage;

  /**
   * The root ConstraintLayout is a public field here, so callers can reach it without going
   * through the base getRoot.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView subText;

  /**
   * Written by setV and returned by getView; the two names differ.
   */
  @Bindable
  protected View view;

  @Bindable
  protected ProCouponInfoBean proCouponInfo;

  /**
   * Each view is stored as passed. A subclass must supply them in exactly this parameter order.
   */
  protected ItemProCouponDoubleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView leadingText, ConstraintLayout startLayout, ConstraintLayout endLayout,
      ImageView couponImage, ConstraintLayout rootLayout, TextView valueText, TextView nameText,
      TextView subText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leadingText = leadingText;
    this.startLayout = startLayout;
    this.endLayout = endLayout;
    this.couponImage = couponImage;
    this.rootLayout = rootLayout;
    this.valueText = valueText;
    this.nameText = nameText;
    this.subText = subText;
  }

  public abstract void setV(@Nullable View view);

  @Nullable
  public View getView() {
    return view;
  }

  public abstract void setProCouponInfo(@Nullable ProCouponInfoBean proCouponInfo);

  @Nullable
  public ProCouponInfoBean getProCouponInfo() {
    return proCouponInfo;
  }

  /**
   * Inflates with no parent and no attachment, using the default binding component.
   */
  @NonNull
  public static ItemProCouponDoubleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProCouponDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemProCouponDoubleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_pro_coupon_double, null, false, bindingComponent);
  }

  /**
   * root may be null. attachToRoot decides whether the inflated view is added to root.
   */
  @NonNull
  public static ItemProCouponDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProCouponDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemProCouponDoubleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_pro_coupon_double, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds to a view already inflated from item_pro_coupon_double rather than inflating a new one.
   */
  public static ItemProCouponDoubleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller pass its own binding component in place of the default one.
   */
  @Deprecated
  public static ItemProCouponDoubleBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemProCouponDoubleBinding)bind(bindingComponent, view, R.layout.item_pro_coupon_double);
  }
}
