/*
 * Holds references to the five views of the item_order_detail_address_empty layout and to the
 * OrderDetailsActivity bound to it. Static inflateView and bindView overloads create or attach the
 * binding through ViewDataBinding with R.layout.item_order_detail_address_empty. They use the
 * default component when none is passed. The subclass implements setActivity and forwards taps to
 * the stored activity.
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
import com.talveren.greemall2.order.detail.OrderDetailsActivity;

public abstract class ItemOrderDetailAddressEmptyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView setAddressImage;

  @NonNull
  public final TextView noAddressHintText;

  @NonNull
  public final TextView surplusAddressTimeText;

  /**
   * Set through setActivity and read when the root is clicked. Null is allowed, and the click then
   * does nothing.
   */
  @Bindable
  protected OrderDetailsActivity mActivity;

  /**
   * The subclass must pass the views in this order: icon, set-address image, hint text, time text.
   * Swapping the two ImageViews or the two TextViews would mislabel them without a compile error.
   */
  protected ItemOrderDetailAddressEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout rootLayout, ImageView iconImage, ImageView setAddressImage,
      TextView noAddressHintText, TextView surplusAddressTimeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.setAddressImage = setAddressImage;
    this.noAddressHintText = noAddressHintText;
    this.surplusAddressTimeText = surplusAddressTimeText;
  }

  public abstract void setActivity(@Nullable OrderDetailsActivity activity);

  @Nullable
  public OrderDetailsActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ItemOrderDetailAddressEmptyBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOrderDetailAddressEmptyBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderDetailAddressEmptyBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_order_detail_address_empty and returns the binding
    // attached to its root.
    return ViewDataBinding.<ItemOrderDetailAddressEmptyBinding>inflateInternal(inflater, R.layout.item_order_detail_address_empty, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemOrderDetailAddressEmptyBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with a null parent and no attaching.
    return ViewDataBinding.<ItemOrderDetailAddressEmptyBinding>inflateInternal(inflater, R.layout.item_order_detail_address_empty, null, false, component);
  }

  /**
   * The view is expected to be the root of a hierarchy inflated from
   * item_order_detail_address_empty.
   */
  public static ItemOrderDetailAddressEmptyBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderDetailAddressEmptyBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return (ItemOrderDetailAddressEmptyBinding)bind(component, view, R.layout.item_order_detail_address_empty);
  }
}
