/*
 * Gives the order details screen typed access to its action buttons, scroll view, icon and title
 * view, and to six nested bindings, one per included sub-layout. It also holds two bindable
 * variables: the order detail response and the activity. The subclass passes every view and nested
 * binding into the protected constructor once, so those fields are final for the binding's life.
 * setDetailResponse and setActivity are abstract, and the getters read the protected fields a
 * subclass assigns. Static inflate and bind create or wrap the activity_order_details tree,
 * routing calls without a component through DataBindingUtil's default component.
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
 * Binding for R.layout.activity_order_details; its views and variables are those ActivityOrderDetailsBindingImpl binds.
 */
public abstract class ActivityOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final com.cyviro.baselibrary.view.FancyButton cancelOrderAction;

  @NonNull
  public final com.cyviro.baselibrary.view.FancyButton correctShippingAddress;

  @NonNull
  public final com.cyviro.baselibrary.view.FancyButton deliveryOnRequest;

  @NonNull
  public final com.cyviro.baselibrary.view.FancyButton downloadInvoice;

  @NonNull
  public final com.cyviro.baselibrary.view.FancyButton invoiceAccess;

  @NonNull
  public final com.cyviro.baselibrary.view.FancyButton mine;

  @NonNull
  public final com.cyviro.baselibrary.view.FancyButton orderButton1;

  @NonNull
  public final com.cyviro.baselibrary.view.FancyButton orderButton2;

  @NonNull
  public final com.cyviro.baselibrary.view.FancyButton orderButton3;

  @NonNull
  public final com.cyviro.baselibrary.view.FancyButton orderButton4;

  @NonNull
  public final com.cyviro.baselibrary.view.FancyButton orderButton5;

  /**
   * This is a nested binding, not a view: the included layout's views are reached through this
   * object's own fields rather than through fields here.
   */
  @NonNull
  public final com.talveren.greemall2.databinding.ItemOrderDetailCouponInfoBinding orderDetailCouponInfo;

  @NonNull
  public final com.talveren.greemall2.databinding.ItemOrderDetailGoodsInfoBinding orderDetailGoodsInfo;

  /**
   * orderDetailInfo1 and orderDetailInfo2 are different binding types, one for an address layout
   * and one for an empty-address layout. Both are non-null fields regardless of the order's data.
   */
  @NonNull
  public final com.talveren.greemall2.databinding.ItemOrderDetailAddressBinding orderDetailInfo1;

  @NonNull
  public final com.talveren.greemall2.databinding.ItemOrderDetailAddressEmptyBinding orderDetailInfo2;

  @NonNull
  public final com.talveren.greemall2.databinding.ItemOrderDetailInfoBinding orderDetailInfoC;

  @NonNull
  public final com.talveren.greemall2.databinding.ItemOrderDetailStateBinding orderDetailInfoState;

  @NonNull
  public final android.widget.ImageView questionIcon;

  @NonNull
  public final android.widget.ScrollView svContent;

  @NonNull
  public final com.cyviro.baselibrary.view.text.TextDrawable titleImg1;

  @Bindable
  protected com.talveren.greemall2.bean.response.OrderDetailResponse mDetailResponse;

  /**
   * Follows the same rules as mDetailResponse: bindable, protected and null until assigned.
   */
  @Bindable
  protected com.talveren.greemall2.order.detail.OrderDetailsActivity mActivity;

  /**
   * Parameters come in alphabetical order, with views and nested bindings mixed. The subclass must
   * match this order exactly, because two FancyButton arguments in swapped places would still
   * compile.
   */
  protected ActivityOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.cyviro.baselibrary.view.FancyButton cancelOrderAction,
      com.cyviro.baselibrary.view.FancyButton correctShippingAddress,
      com.cyviro.baselibrary.view.FancyButton deliveryOnRequest,
      com.cyviro.baselibrary.view.FancyButton downloadInvoice,
      com.cyviro.baselibrary.view.FancyButton invoiceAccess,
      com.cyviro.baselibrary.view.FancyButton mine,
      com.cyviro.baselibrary.view.FancyButton orderButton1,
      com.cyviro.baselibrary.view.FancyButton orderButton2,
      com.cyviro.baselibrary.view.FancyButton orderButton3,
      com.cyviro.baselibrary.view.FancyButton orderButton4,
      com.cyviro.baselibrary.view.FancyButton orderButton5,
      com.talveren.greemall2.databinding.ItemOrderDetailCouponInfoBinding orderDetailCouponInfo,
      com.talveren.greemall2.databinding.ItemOrderDetailGoodsInfoBinding orderDetailGoodsInfo,
      com.talveren.greemall2.databinding.ItemOrderDetailAddressBinding orderDetailInfo1,
      com.talveren.greemall2.databinding.ItemOrderDetailAddressEmptyBinding orderDetailInfo2,
      com.talveren.greemall2.databinding.ItemOrderDetailInfoBinding orderDetailInfoC,
      com.talveren.greemall2.databinding.ItemOrderDetailStateBinding orderDetailInfoState,
      android.widget.ImageView questionIcon,
      android.widget.ScrollView svContent,
      com.cyviro.baselibrary.view.text.TextDrawable titleImg1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelOrderAction = cancelOrderAction;
    this.correctShippingAddress = correctShippingAddress;
    this.deliveryOnRequest = deliveryOnRequest;
    this.downloadInvoice = downloadInvoice;
    this.invoiceAccess = invoiceAccess;
    this.mine = mine;
    this.orderButton1 = orderButton1;
    this.orderButton2 = orderButton2;
    this.orderButton3 = orderButton3;
    this.orderButton4 = orderButton4;
    this.orderButton5 = orderButton5;
    this.orderDetailCouponInfo = orderDetailCouponInfo;
    this.orderDetailGoodsInfo = orderDetailGoodsInfo;
    this.orderDetailInfo1 = orderDetailInfo1;
    this.orderDetailInfo2 = orderDetailInfo2;
    this.orderDetailInfoC = orderDetailInfoC;
    this.orderDetailInfoState = orderDetailInfoState;
    this.questionIcon = questionIcon;
    this.svContent = svContent;
    this.titleImg1 = titleImg1;
  }

  /**
   * The subclass decides how a new response reaches the views; passing null is allowed.
   */
  public abstract void setDetailResponse(@Nullable com.talveren.greemall2.bean.response.OrderDetailResponse detailResponse);

  @Nullable
  public com.talveren.greemall2.bean.response.OrderDetailResponse getDetailResponse() {
    // Returns the stored field as is, with no fallback when it is null.
    return mDetailResponse;
  }

  public abstract void setActivity(@Nullable com.talveren.greemall2.order.detail.OrderDetailsActivity activity);

  @Nullable
  public com.talveren.greemall2.order.detail.OrderDetailsActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated root to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the caller adds the root view, and no parent layout parameters apply.
    return ViewDataBinding.<ActivityOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_order_details, null, false, component);
  }

  public static ActivityOrderDetailsBinding bind(@NonNull View view) {
    // Delegates with the default component, which is null when none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_order_details tree for the cast to hold.
    return (ActivityOrderDetailsBinding)bind(component, view, R.layout.activity_order_details);
  }
}
