/*
 * Declares the views and the bindable InvoiceDetailsResponse of the item_invoice_progress layout,
 * and leaves setInvoiceDetails to a subclass. Every inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_invoice_progress. The shorter
 * overloads supply DataBindingUtil.getDefaultComponent() as the component.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyviro.baselibrary.view.ConstraintRoundLayout;
import com.cyviro.baselibrary.view.LevelAverageView;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.response.InvoiceDetailsResponse;

public abstract class ItemInvoiceProgressBinding extends ViewDataBinding {
  @NonNull
  public final LevelAverageView averageView;

  @NonNull
  public final ConstraintRoundLayout roundLayout;

  /**
   * Written by the subclass's setInvoiceDetails and read back by getInvoiceDetails.
   */
  @Bindable
  protected InvoiceDetailsResponse mInvoiceDetails;

  @NonNull
  public final TextView stateHintText;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView timeText;

  /**
   * stateText comes before stateHintText here, unlike the field order, so a subclass must pass the
   * views in this parameter order.
   */
  protected ItemInvoiceProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LevelAverageView averageView, ConstraintRoundLayout roundLayout, TextView stateText,
      TextView stateHintText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.averageView = averageView;
    this.roundLayout = roundLayout;
    this.stateText = stateText;
    this.stateHintText = stateHintText;
    this.timeText = timeText;
  }

  public abstract void setInvoiceDetails(@Nullable InvoiceDetailsResponse invoiceDetails);

  @Nullable
  public InvoiceDetailsResponse getInvoiceDetails() {
    return mInvoiceDetails;
  }

  @NonNull
  public static ItemInvoiceProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the four-argument overload it calls does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInvoiceProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInvoiceProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; root may be null.
    return ViewDataBinding.<ItemInvoiceProgressBinding>inflateInternal(inflater, R.layout.item_invoice_progress, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemInvoiceProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ItemInvoiceProgressBinding>inflateInternal(inflater, R.layout.item_invoice_progress, null, false, component);
  }

  public static ItemInvoiceProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInvoiceProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call looks up the binding for R.layout.item_invoice_progress, and the result
    // is cast to this type.
    return (ItemInvoiceProgressBinding)bind(component, view, R.layout.item_invoice_progress);
  }
}
