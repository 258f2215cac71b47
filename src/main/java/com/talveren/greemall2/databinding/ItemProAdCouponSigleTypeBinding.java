/*
 * Declares the typed view holder for the item_pro_ad_coupon_sigle_type layout. It holds eleven
 * final view references, including the root and two inner ConstraintLayouts, startLayout and
 * endLayout, plus bindable View and ProCouponInfoBean variables. Every view is set once in the
 * constructor, so the set of views is fixed for the life of the binding. The static inflate and
 * bind helpers pass this layout's id to ViewDataBinding and cast the result; data then goes in
 * through the abstract setters.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.response.object.ProCouponInfoBean;

public abstract class ItemProAdCouponSigleTypeBinding extends ViewDataBinding {
  @NonNull
  public final Button couponButton;

  @NonNull
  public final ConstraintLayout endLayout;

  @NonNull
  public final ConstraintLayout startLayout;

  @NonNull
  public final ImageView receivedIcon;

  /**
   * Unlike in the item_personal binding, the root ConstraintLayout is a public field here, so
   * callers can reach it directly.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView deductionText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView numText;

  @NonNull
  public final TextView rangeText;

  @NonNull
  public final TextView timeText;

  /**
   * Written by setV and returned by getView; the two names differ.
   */
  @Bindable
  protected View view;

  /**
   * Holds the coupon data object, read through getProCouponInfo.
   */
  @Bindable
  protected ProCouponInfoBean proCouponInfo;

  /**
   * Each view is stored as passed. The subclass supplies them from fixed slots of its bindings
   * array, so any change to this parameter order must be matched there.
   */
  protected ItemProAdCouponSigleTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button couponButton, ConstraintLayout endLayout,
      ConstraintLayout startLayout, ImageView receivedIcon, ConstraintLayout rootLayout,
      TextView deductionText, TextView descriptionText, TextView nameText, TextView numText,
      TextView rangeText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponButton = couponButton;
    this.endLayout = endLayout;
    this.startLayout = startLayout;
    this.receivedIcon = receivedIcon;
    this.rootLayout = rootLayout;
    this.deductionText = deductionText;
    this.descriptionText = descriptionText;
    this.nameText = nameText;
    this.numText = numText;
    this.rangeText = rangeText;
    this.timeText = timeText;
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
  public static ItemProAdCouponSigleTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProAdCouponSigleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemProAdCouponSigleTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_pro_ad_coupon_sigle_type, null, false, bindingComponent);
  }

  /**
   * root may be null. attachToRoot decides whether the new view is added to root.
   */
  @NonNull
  public static ItemProAdCouponSigleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProAdCouponSigleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemProAdCouponSigleTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_pro_ad_coupon_sigle_type, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds to a view already inflated from this layout rather than inflating a new one.
   */
  public static ItemProAdCouponSigleTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller pass its own binding component in place of the default one.
   */
  @Deprecated
  public static ItemProAdCouponSigleTypeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemProAdCouponSigleTypeBinding)bind(bindingComponent, view, R.layout.item_pro_ad_coupon_sigle_type);
  }
}
