/*
 * Declares the base binding for the order state header. It exposes the header's views, among them
 * a countdown container and a group-buying timer, as public final references. It also holds three
 * bindable variables: the order detail, a View and the order details activity. The setters are
 * abstract and left to the implementing class, which decides how each value marks the binding for
 * rebinding. The getters only return the stored value. Static inflate and bind helpers create an
 * instance from the item_order_detail_state layout or from a view already inflated from it.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyviro.baselibrary.view.text.TextDrawable;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.response.OrderDetailResponse;
import com.talveren.greemall2.order.detail.OrderDetailsActivity;
import com.talveren.greemall2.widget.GroupBuyingTimeCountView;

public abstract class ItemOrderDetailStateBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final FrameLayout countdownContainer;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextDrawable statusButton;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final GroupBuyingTimeCountView groupBuyingTimer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView detailText;

  /**
   * These fields are written only through the abstract setters. The getters return whatever was
   * last stored, which is null until then.
   */
  @Bindable
  protected OrderDetailResponse mOrderDetail;

  @Bindable
  protected View mView;

  @Bindable
  protected OrderDetailsActivity mActivity;

  /**
   * The views arrive already located in the inflated tree. _localFieldCount tells the base class
   * how many observable fields the binding watches.
   */
  protected ItemOrderDetailStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button confirmButton, FrameLayout countdownContainer,
      ImageView leftIcon, ImageView rightIcon, LinearLayout leftLayout, LinearLayout rightLayout,
      TextDrawable statusButton, TextView statusText, GroupBuyingTimeCountView groupBuyingTimer,
      TextView titleText, TextView subtitleText, TextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.countdownContainer = countdownContainer;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.statusButton = statusButton;
    this.statusText = statusText;
    this.groupBuyingTimer = groupBuyingTimer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
  }

  public abstract void setOrderDetail(@Nullable OrderDetailResponse orderDetail);

  @Nullable
  public OrderDetailResponse getOrderDetail() {
    return mOrderDetail;
  }

  /**
   * This setter is named setV while its getter is getView, so code that sets this variable must
   * call setV.
   */
  public abstract void setV(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setActivity(@Nullable OrderDetailsActivity activity);

  @Nullable
  public OrderDetailsActivity getActivity() {
    return mActivity;
  }

  /**
   * The short inflate overloads pass the default binding component. With attachToRoot false, root
   * only supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static ItemOrderDetailStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOrderDetailStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both component-taking overloads inflate item_order_detail_state through inflateInternal. The
   * two-argument form passes no parent and never attaches.
   */
  @Deprecated
  @NonNull
  public static ItemOrderDetailStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderDetailStateBinding>inflateInternal(inflater, R.layout.item_order_detail_state, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemOrderDetailStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderDetailStateBinding>inflateInternal(inflater, R.layout.item_order_detail_state, null, false, component);
  }

  /**
   * bind expects a view already inflated from item_order_detail_state, because the lookup and the
   * cast both rely on that layout id.
   */
  public static ItemOrderDetailStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderDetailStateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOrderDetailStateBinding)bind(component, view, R.layout.item_order_detail_state);
  }
}
