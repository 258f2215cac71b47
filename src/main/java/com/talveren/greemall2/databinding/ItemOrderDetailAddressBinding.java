/*
 * Holds direct references to the nine views of the item_order_detail_address layout, along with
 * the bindable OrderDetailResponse that fills them. Callers get an instance through the static
 * inflateView or bindView overloads. Each overload ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.item_order_detail_address, and uses the default binding component when none is
 * given. The subclass decides how setOrderDetail turns the response into text on the views.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.response.OrderDetailResponse;

public abstract class ItemOrderDetailAddressBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView takeTheirAddressText;

  @NonNull
  public final TextView selfTakeShopPhoneText;

  @NonNull
  public final TextView selfTakeShopNameText;

  @NonNull
  public final TextView takeTheirShopTitleText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  /**
   * Stored by the subclass's setOrderDetail and returned by getOrderDetail. Null is allowed; the
   * next binding pass then sends null text to every bound TextView.
   */
  @Bindable
  protected OrderDetailResponse mOrderDetail;

  /**
   * The views arrive already found in the inflated hierarchy. The subclass passes 0 for
   * _localFieldCount, which matches an onFieldChange that never reacts.
   */
  protected ItemOrderDetailAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootLayout, ImageView iconImage, TextView takeTheirAddressText,
      TextView selfTakeShopPhoneText, TextView selfTakeShopNameText, TextView takeTheirShopTitleText,
      TextView addressText, TextView nameText, TextView phoneText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.takeTheirAddressText = takeTheirAddressText;
    this.selfTakeShopPhoneText = selfTakeShopPhoneText;
    this.selfTakeShopNameText = selfTakeShopNameText;
    this.takeTheirShopTitleText = takeTheirShopTitleText;
    this.addressText = addressText;
    this.nameText = nameText;
    this.phoneText = phoneText;
  }

  public abstract void setOrderDetail(@Nullable OrderDetailResponse orderDetail);

  @Nullable
  public OrderDetailResponse getOrderDetail() {
    return mOrderDetail;
  }

  @NonNull
  public static ItemOrderDetailAddressBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOrderDetailAddressBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderDetailAddressBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_order_detail_address and returns the binding attached
    // to its root view.
    return ViewDataBinding.<ItemOrderDetailAddressBinding>inflateInternal(inflater, R.layout.item_order_detail_address, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemOrderDetailAddressBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with a null parent and no attaching.
    return ViewDataBinding.<ItemOrderDetailAddressBinding>inflateInternal(inflater, R.layout.item_order_detail_address, null, false, component);
  }

  /**
   * The view is expected to be the root of a hierarchy inflated from item_order_detail_address.
   */
  public static ItemOrderDetailAddressBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderDetailAddressBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return (ItemOrderDetailAddressBinding)bind(component, view, R.layout.item_order_detail_address);
  }
}
