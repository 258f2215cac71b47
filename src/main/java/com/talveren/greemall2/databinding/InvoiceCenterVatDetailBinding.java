/*
 * Typed entry point for invoice_center_vat_detail, exposing six EditText views named etData2
 * through etData7. Nothing is bound from data, so callers fill and read these views directly. The
 * constructor stores them in the order the concrete subclass reads slots 1 to 6. The inflate and
 * bind overloads all end in a ViewDataBinding base call with this layout id.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The VAT-invoice form of the invoice center: title, taxpayer number, registered address and phone, bank and account (etData2 to etData7).
 */
public abstract class InvoiceCenterVatDetailBinding extends ViewDataBinding {
  /**
   * Slot 1, with id et_data2. Each following field takes the next slot, so etData7 is slot 6.
   */
  @NonNull
  public final android.widget.EditText etData2;

  @NonNull
  public final android.widget.EditText etData3;

  @NonNull
  public final android.widget.EditText etData4;

  @NonNull
  public final android.widget.EditText etData5;

  @NonNull
  public final android.widget.EditText etData6;

  @NonNull
  public final android.widget.EditText etData7;

  protected InvoiceCenterVatDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.EditText etData2, android.widget.EditText etData3, android.widget.EditText etData4, android.widget.EditText etData5, android.widget.EditText etData6, android.widget.EditText etData7) {
    // The concrete subclass passes 0 observed fields, so only the root and the component matter
    // here.
    super(_bindingComponent, _root, _localFieldCount);
    this.etData2 = etData2;
    this.etData3 = etData3;
    this.etData4 = etData4;
    this.etData5 = etData5;
    this.etData6 = etData6;
    this.etData7 = etData7;
  }

  @NonNull
  public static InvoiceCenterVatDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the caller attaches the returned root.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvoiceCenterVatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object factoryComponent) {
    return ViewDataBinding.<InvoiceCenterVatDetailBinding>inflateInternal(inflater, com.talveren.greemall2.R.layout.invoice_center_vat_detail, null, false, factoryComponent);
  }

  @NonNull
  public static InvoiceCenterVatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default-component form of the overload below, keeping the caller's parent and attach
    // flag.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvoiceCenterVatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InvoiceCenterVatDetailBinding>inflateInternal(inflater, com.talveren.greemall2.R.layout.invoice_center_vat_detail, root, attachToRoot, component);
  }

  public static InvoiceCenterVatDetailBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InvoiceCenterVatDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (InvoiceCenterVatDetailBinding)bind(bindingComponent, view, com.talveren.greemall2.R.layout.invoice_center_vat_detail);
  }
}
