/*
 * Gives typed access to the invoice info layout. It exposes a rounded ConstraintRoundLayout and
 * fourteen text views, and holds one bindable InvoiceDetailsResponse. The concrete subclass
 * supplies every view through the constructor and implements setInvoiceDetails. This class only
 * stores the views and returns the current value through getInvoiceDetails. Instances come from
 * the static factories: the inflate overloads end in inflateInternal with
 * R.layout.item_invoice_info, and the bind overloads end in the base bind for an existing root.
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
 * Binding for R.layout.item_invoice_info; its views and variables are those ItemInvoiceInfoBindingImpl binds.
 */
public abstract class ItemInvoiceInfoBinding extends ViewDataBinding {
  /**
   * The only field that is not a TextView, and the first view passed to the constructor.
   */
  @NonNull
  public final com.cyviro.baselibrary.view.ConstraintRoundLayout invoiceInfoLayout;

  /**
   * By name, the text views form seven title and value pairs: address, email, name, phone, invoice
   * type, invoice title and invoice content. The title side of the last three uses a tv prefix.
   */
  @NonNull
  public final android.widget.TextView addressText;

  @NonNull
  public final android.widget.TextView addressTitleText;

  @NonNull
  public final android.widget.TextView emailText;

  /**
   * Placed between emailText and emailTitleText, both in the field list and in the constructor, so
   * the parameter order does not follow the pairs.
   */
  @NonNull
  public final android.widget.TextView tvInvoiceContentTitle;

  @NonNull
  public final android.widget.TextView emailTitleText;

  @NonNull
  public final android.widget.TextView invoiceContentText;

  @NonNull
  public final android.widget.TextView invoiceTitleText;

  @NonNull
  public final android.widget.TextView invoiceTypeText;

  @NonNull
  public final android.widget.TextView nameText;

  @NonNull
  public final android.widget.TextView nameTitleText;

  @NonNull
  public final android.widget.TextView phoneText;

  @NonNull
  public final android.widget.TextView tvInvoiceTitleTitle;

  @NonNull
  public final android.widget.TextView phoneTitleText;

  @NonNull
  public final android.widget.TextView tvInvoiceTypeTitle;

  @Bindable
  protected com.talveren.greemall2.bean.response.InvoiceDetailsResponse mInvoiceDetails;

  protected ItemInvoiceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.cyviro.baselibrary.view.ConstraintRoundLayout invoiceInfoLayout,
      android.widget.TextView addressText,
      android.widget.TextView addressTitleText,
      android.widget.TextView emailText,
      android.widget.TextView tvInvoiceContentTitle,
      android.widget.TextView emailTitleText,
      android.widget.TextView invoiceContentText,
      android.widget.TextView invoiceTitleText,
      android.widget.TextView invoiceTypeText,
      android.widget.TextView nameText,
      android.widget.TextView nameTitleText,
      android.widget.TextView phoneText,
      android.widget.TextView tvInvoiceTitleTitle,
      android.widget.TextView phoneTitleText,
      android.widget.TextView tvInvoiceTypeTitle) {
    // Stores each view in parameter order. All but the first are TextView, so if the subclass
    // swaps two arguments the call still compiles and the wrong view is bound.
    super(_bindingComponent, _root, _localFieldCount);
    this.invoiceInfoLayout = invoiceInfoLayout;
    this.addressText = addressText;
    this.addressTitleText = addressTitleText;
    this.emailText = emailText;
    this.tvInvoiceContentTitle = tvInvoiceContentTitle;
    this.emailTitleText = emailTitleText;
    this.invoiceContentText = invoiceContentText;
    this.invoiceTitleText = invoiceTitleText;
    this.invoiceTypeText = invoiceTypeText;
    this.nameText = nameText;
    this.nameTitleText = nameTitleText;
    this.phoneText = phoneText;
    this.tvInvoiceTitleTitle = tvInvoiceTitleTitle;
    this.phoneTitleText = phoneTitleText;
    this.tvInvoiceTypeTitle = tvInvoiceTypeTitle;
  }

  /**
   * Abstract, so the subclass decides how a new value reaches the views. It is annotated to accept
   * null.
   */
  public abstract void setInvoiceDetails(@Nullable com.talveren.greemall2.bean.response.InvoiceDetailsResponse invoiceDetails);

  @Nullable
  public com.talveren.greemall2.bean.response.InvoiceDetailsResponse getInvoiceDetails() {
    // Returns whatever the subclass last stored, and null until a value is stored.
    return mInvoiceDetails;
  }

  @NonNull
  public static ItemInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root, or root only supplies
    // layout params.
    return ViewDataBinding.<ItemInvoiceInfoBinding>inflateInternal(inflater, R.layout.item_invoice_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no LayoutParams from its layout_ attributes until
    // the caller adds it.
    return ViewDataBinding.<ItemInvoiceInfoBinding>inflateInternal(inflater, R.layout.item_invoice_info, null, false, component);
  }

  public static ItemInvoiceInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInvoiceInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_invoice_info, because the cast assumes the layout
    // id maps to this type.
    return (ItemInvoiceInfoBinding)bind(component, view, R.layout.item_invoice_info);
  }
}
