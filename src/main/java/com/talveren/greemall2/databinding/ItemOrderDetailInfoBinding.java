/*
 * Holds typed references to the views of the order detail info layout, plus its two bindable
 * variables: the order detail response and the order details activity. Every inflate and bind
 * overload ends in a ViewDataBinding call keyed by R.layout.item_order_detail_info. The shorter
 * forms fill in DataBindingUtil's default component. The concrete subclass implements both
 * abstract setters, so the getters here only return what those setters last stored.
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
 * Binding for R.layout.item_order_detail_info; its views and variables are those ItemOrderDetailInfoBindingImpl binds.
 */
public abstract class ItemOrderDetailInfoBinding extends ViewDataBinding {
  /**
   * All twenty-one view fields are final and assigned once in the constructor, so a binding
   * instance can never be pointed at different views after it is built.
   */
  @NonNull
  public final com.cyviro.baselibrary.view.ConstraintRoundLayout rootLayout;

  @NonNull
  public final android.widget.ImageView copyIcon;

  @NonNull
  public final android.widget.TextView invoiceDescText;

  @NonNull
  public final android.widget.TextView tvDeliveryTimeTitle;

  @NonNull
  public final android.widget.TextView invoiceInfo;

  @NonNull
  public final android.widget.TextView tvInvoiceInfoTitle;

  @NonNull
  public final android.widget.TextView orderCompanyInfoText;

  @NonNull
  public final android.widget.TextView orderCompanyInfoTitle;

  @NonNull
  public final android.widget.TextView tvOrderInfo;

  @NonNull
  public final android.widget.TextView orderNo;

  @NonNull
  public final android.widget.TextView tvOrderNoTitle;

  @NonNull
  public final android.widget.TextView orderRemark;

  @NonNull
  public final android.widget.TextView tvOrderRemarkTitle;

  @NonNull
  public final android.widget.TextView orderTime;

  @NonNull
  public final android.widget.TextView tvOrderTimeTitle;

  @NonNull
  public final android.widget.TextView payTime;

  @NonNull
  public final android.widget.TextView tvPayTimeTitle;

  @NonNull
  public final android.widget.TextView payTypeText;

  @NonNull
  public final android.widget.TextView tvPayTypeTitle;

  @NonNull
  public final android.widget.TextView planTimeText;

  @NonNull
  public final android.widget.TextView planTimeTitle;

  @Bindable
  protected com.talveren.greemall2.bean.response.OrderDetailResponse mOrderDetail;

  /**
   * The binding holds a strong reference to the activity, which stays reachable for as long as
   * this binding is.
   */
  @Bindable
  protected com.talveren.greemall2.order.detail.OrderDetailsActivity mActivity;

  /**
   * Takes views already located by the subclass, in exactly this parameter order. Many arguments
   * share the TextView type, so swapping two of them would still compile but attach each field to
   * the wrong view.
   */
  protected ItemOrderDetailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.cyviro.baselibrary.view.ConstraintRoundLayout rootLayout,
      android.widget.ImageView copyIcon,
      android.widget.TextView invoiceDescText,
      android.widget.TextView tvDeliveryTimeTitle,
      android.widget.TextView invoiceInfo,
      android.widget.TextView tvInvoiceInfoTitle,
      android.widget.TextView orderCompanyInfoText,
      android.widget.TextView orderCompanyInfoTitle,
      android.widget.TextView tvOrderInfo,
      android.widget.TextView orderNo,
      android.widget.TextView tvOrderNoTitle,
      android.widget.TextView orderRemark,
      android.widget.TextView tvOrderRemarkTitle,
      android.widget.TextView orderTime,
      android.widget.TextView tvOrderTimeTitle,
      android.widget.TextView payTime,
      android.widget.TextView tvPayTimeTitle,
      android.widget.TextView payTypeText,
      android.widget.TextView tvPayTypeTitle,
      android.widget.TextView planTimeText,
      android.widget.TextView planTimeTitle) {
    // Java requires super to run first. _localFieldCount tells ViewDataBinding how many observable
    // fields the subclass will listen to.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.copyIcon = copyIcon;
    this.invoiceDescText = invoiceDescText;
    this.tvDeliveryTimeTitle = tvDeliveryTimeTitle;
    this.invoiceInfo = invoiceInfo;
    this.tvInvoiceInfoTitle = tvInvoiceInfoTitle;
    this.orderCompanyInfoText = orderCompanyInfoText;
    this.orderCompanyInfoTitle = orderCompanyInfoTitle;
    this.tvOrderInfo = tvOrderInfo;
    this.orderNo = orderNo;
    this.tvOrderNoTitle = tvOrderNoTitle;
    this.orderRemark = orderRemark;
    this.tvOrderRemarkTitle = tvOrderRemarkTitle;
    this.orderTime = orderTime;
    this.tvOrderTimeTitle = tvOrderTimeTitle;
    this.payTime = payTime;
    this.tvPayTimeTitle = tvPayTimeTitle;
    this.payTypeText = payTypeText;
    this.tvPayTypeTitle = tvPayTypeTitle;
    this.planTimeText = planTimeText;
    this.planTimeTitle = planTimeTitle;
  }

  public abstract void setOrderDetail(@Nullable com.talveren.greemall2.bean.response.OrderDetailResponse orderDetail);

  /**
   * Returns the value last stored in mOrderDetail, or null if no order detail has been set yet.
   */
  @Nullable
  public com.talveren.greemall2.bean.response.OrderDetailResponse getOrderDetail() {
    return mOrderDetail;
  }

  public abstract void setActivity(@Nullable com.talveren.greemall2.order.detail.OrderDetailsActivity activity);

  @Nullable
  public com.talveren.greemall2.order.detail.OrderDetailsActivity getActivity() {
    // Returns the stored activity, or null before setActivity has been called.
    return mActivity;
  }

  /**
   * LayoutInflater semantics apply: the view is added to root only when attachToRoot is true. A
   * non-null root with false still supplies layout parameters to the inflated root.
   */
  @NonNull
  public static ItemOrderDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component. The four-argument inflate forms end here, passing the
   * layout id to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ItemOrderDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderDetailInfoBinding>inflateInternal(inflater, R.layout.item_order_detail_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no container layout parameters until it is
   * added somewhere.
   */
  @NonNull
  @Deprecated
  public static ItemOrderDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderDetailInfoBinding>inflateInternal(inflater, R.layout.item_order_detail_info, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component as the
   * inflate forms do.
   */
  public static ItemOrderDetailInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderDetailInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed explicitly so ViewDataBinding returns the binding for
    // item_order_detail_info, which is then cast to this type.
    return (ItemOrderDetailInfoBinding)bind(component, view, R.layout.item_order_detail_info);
  }
}
