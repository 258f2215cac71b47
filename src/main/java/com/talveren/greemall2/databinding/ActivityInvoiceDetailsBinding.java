/*
 * Holds typed references to the invoice details layout's id'd views and its three nested item
 * bindings, plus two bindable variables: the invoice details response and the activity. Setters
 * for those variables are abstract, so a subclass decides how a change reaches the views. Every
 * static factory ends in the library's inflateInternal or bind with
 * R.layout.activity_invoice_details, and falls back to the default binding component when none is
 * passed.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyviro.baselibrary.view.ConstraintRoundLayout;
import com.cyviro.baselibrary.view.mall.AdapterLayout;
import com.cyviro.baselibrary.view.text.TextDrawable;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.response.InvoiceDetailsResponse;
import com.talveren.greemall2.order.invoice.InvoiceDetailsActivity;

public abstract class ActivityInvoiceDetailsBinding extends ViewDataBinding {
  /**
   * The subclass attaches a click listener that calls submitApply on the current activity.
   */
  @NonNull
  public final Button firstButton;

  /**
   * The subclass attaches a click listener that calls loadExpressInfo on the current activity.
   */
  @NonNull
  public final Button secondButton;

  /**
   * The subclass attaches a click listener that calls loadInvoiceDetail on the current activity.
   */
  @NonNull
  public final Button thirdButton;

  /**
   * The subclass attaches a click listener that calls submitInvoiceApply on the current activity.
   */
  @NonNull
  public final Button fourthButton;

  @NonNull
  public final ConstraintRoundLayout crlHint;

  @NonNull
  public final ConstraintRoundLayout crlVatInvoice;

  /**
   * Clicking this frame calls showProgressDialog on the current activity, through the subclass's
   * listener.
   */
  @NonNull
  public final FrameLayout llFrame;

  /**
   * The subclass forwards the activity variable into this nested binding.
   */
  @NonNull
  public final ItemExchangeAddressBinding itemExchangeAddress;

  /**
   * The subclass forwards the invoice details variable into this nested binding and into
   * itemInvoiceProgress.
   */
  @NonNull
  public final ItemInvoiceInfoBinding itemInvoiceInfo;

  @NonNull
  public final ItemInvoiceProgressBinding itemInvoiceProgress;

  @NonNull
  public final AdapterLayout llGoodsInvoice;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvInvoiceLogistics;

  @NonNull
  public final TextView tvInvoiceLogisticsTitle;

  @NonNull
  public final TextView tvInvoiceNum;

  @NonNull
  public final TextView tvInvoiceNumber;

  @NonNull
  public final TextView tvInvoiceNumberTitle;

  @NonNull
  public final TextDrawable tvOrderService;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTitle;

  /**
   * Read by the subclass during a binding pass and pushed into the nested bindings; it is null
   * until setInvoiceDetails is called.
   */
  @Bindable
  protected InvoiceDetailsResponse mInvoiceDetails;

  /**
   * Read at click time by the subclass's click callback, so clicks do nothing while this is null.
   */
  @Bindable
  protected InvoiceDetailsActivity mActivity;

  /**
   * Views are assigned one to one in parameter order, and several parameters share a type (four
   * Buttons, two ConstraintRoundLayouts, many TextViews), so swapping arguments still compiles but
   * binds the wrong views. _localFieldCount is the number of observable child slots the subclass
   * tracks.
   */
  protected ActivityInvoiceDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button firstButton, Button secondButton, Button thirdButton, Button fourthButton,
      ConstraintRoundLayout crlHint, ConstraintRoundLayout crlVatInvoice, FrameLayout llFrame,
      ItemExchangeAddressBinding itemExchangeAddress, ItemInvoiceInfoBinding itemInvoiceInfo,
      ItemInvoiceProgressBinding itemInvoiceProgress, AdapterLayout llGoodsInvoice, TextView tvHint,
      TextView tvInvoiceLogistics, TextView tvInvoiceLogisticsTitle, TextView tvInvoiceNum,
      TextView tvInvoiceNumber, TextView tvInvoiceNumberTitle, TextDrawable tvOrderService,
      TextView tvTime, TextView tvTimeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.crlHint = crlHint;
    this.crlVatInvoice = crlVatInvoice;
    this.llFrame = llFrame;
    this.itemExchangeAddress = itemExchangeAddress;
    this.itemInvoiceInfo = itemInvoiceInfo;
    this.itemInvoiceProgress = itemInvoiceProgress;
    this.llGoodsInvoice = llGoodsInvoice;
    this.tvHint = tvHint;
    this.tvInvoiceLogistics = tvInvoiceLogistics;
    this.tvInvoiceLogisticsTitle = tvInvoiceLogisticsTitle;
    this.tvInvoiceNum = tvInvoiceNum;
    this.tvInvoiceNumber = tvInvoiceNumber;
    this.tvInvoiceNumberTitle = tvInvoiceNumberTitle;
    this.tvOrderService = tvOrderService;
    this.tvTime = tvTime;
    this.tvTimeTitle = tvTimeTitle;
  }

  public abstract void setInvoiceDetails(@Nullable InvoiceDetailsResponse invoiceDetails);

  @Nullable
  public InvoiceDetailsResponse getInvoiceDetails() {
    return mInvoiceDetails;
  }

  public abstract void setActivity(@Nullable InvoiceDetailsActivity activity);

  @Nullable
  public InvoiceDetailsActivity getActivity() {
    return mActivity;
  }

  /**
   * Inflates the layout into root and attaches it there only if attachToRoot is true.
   */
  @NonNull
  public static ActivityInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The parent is null and attachToRoot is false, so the inflated view has no parent layout
    // params.
    return ViewDataBinding.<ActivityInvoiceDetailsBinding>inflateInternal(inflater, R.layout.activity_invoice_details, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityInvoiceDetailsBinding>inflateInternal(inflater, R.layout.activity_invoice_details, root, attachToRoot, bindingComponent);
  }

  /**
   * Expects the root view of an inflated activity_invoice_details layout.
   */
  public static ActivityInvoiceDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvoiceDetailsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityInvoiceDetailsBinding)bind(bindingComponent, view, R.layout.activity_invoice_details);
  }
}
