/*
 * Typed entry point for invoice_center_normal_detail, giving direct handles to its twelve input
 * and container views. The layout binds no data, so code using it reads the EditText fields and
 * the radio group itself. The constructor stores each view in the order the concrete subclass
 * reads slots 1 to 12. The inflate and bind overloads each end in a ViewDataBinding base call with
 * this layout id.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The normal-invoice form of the invoice center: the personal/company radio group, the personal title (etInvoiceCenterPersonalTitle) and the company fields (etInvoiceCenterCompanyName to etInvoiceCenterBankAccount).
 */
public abstract class InvoiceCenterNormalDetailBinding extends ViewDataBinding {
  /**
   * Slot 1 in the concrete subclass, with id et_invoice_center_personal_title.
   */
  @NonNull
  public final android.widget.EditText etInvoiceCenterPersonalTitle;

  /**
   * Slots 2 to 7 hold the six company EditTexts, in field order from this one to
   * etInvoiceCenterBankAccount.
   */
  @NonNull
  public final android.widget.EditText etInvoiceCenterCompanyName;

  @NonNull
  public final android.widget.EditText etInvoiceCenterTaxNumber;

  @NonNull
  public final android.widget.EditText etInvoiceCenterAddress;

  @NonNull
  public final android.widget.EditText etInvoiceCenterPhone;

  @NonNull
  public final android.widget.EditText etInvoiceCenterBank;

  @NonNull
  public final android.widget.EditText etInvoiceCenterBankAccount;

  /**
   * Slot 8. No expression drives any view, so this binding never sets its visibility.
   */
  @NonNull
  public final android.widget.LinearLayout llInvoiceCenterCompany;

  /**
   * Slot 9, the personal container.
   */
  @NonNull
  public final android.widget.LinearLayout llInvoiceCenterPersonal;

  /**
   * Slots 10 and 11 hold the two radio buttons. Which one is checked is read from the views, not
   * stored here.
   */
  @NonNull
  public final android.widget.RadioButton rbCompany;

  @NonNull
  public final android.widget.RadioButton rbPersonal;

  /**
   * Slot 12, the last id in the concrete subclass's map.
   */
  @NonNull
  public final android.widget.RadioGroup rgInvoiceCenterType;

  protected InvoiceCenterNormalDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.EditText etInvoiceCenterPersonalTitle, android.widget.EditText etInvoiceCenterCompanyName, android.widget.EditText etInvoiceCenterTaxNumber, android.widget.EditText etInvoiceCenterAddress, android.widget.EditText etInvoiceCenterPhone, android.widget.EditText etInvoiceCenterBank, android.widget.EditText etInvoiceCenterBankAccount, android.widget.LinearLayout llInvoiceCenterCompany, android.widget.LinearLayout llInvoiceCenterPersonal, android.widget.RadioButton rbCompany, android.widget.RadioButton rbPersonal, android.widget.RadioGroup rgInvoiceCenterType) {
    // The base class stores the root and the component. The concrete subclass passes 0 as the
    // field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.etInvoiceCenterPersonalTitle = etInvoiceCenterPersonalTitle;
    this.etInvoiceCenterCompanyName = etInvoiceCenterCompanyName;
    this.etInvoiceCenterTaxNumber = etInvoiceCenterTaxNumber;
    this.etInvoiceCenterAddress = etInvoiceCenterAddress;
    this.etInvoiceCenterPhone = etInvoiceCenterPhone;
    this.etInvoiceCenterBank = etInvoiceCenterBank;
    this.etInvoiceCenterBankAccount = etInvoiceCenterBankAccount;
    this.llInvoiceCenterCompany = llInvoiceCenterCompany;
    this.llInvoiceCenterPersonal = llInvoiceCenterPersonal;
    this.rbCompany = rbCompany;
    this.rbPersonal = rbPersonal;
    this.rgInvoiceCenterType = rgInvoiceCenterType;
  }

  @NonNull
  public static InvoiceCenterNormalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload below, which inflates with no parent
    // and does not attach.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvoiceCenterNormalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object factoryComponent) {
    return ViewDataBinding.<InvoiceCenterNormalDetailBinding>inflateInternal(inflater, com.talveren.greemall2.R.layout.invoice_center_normal_detail, null, false, factoryComponent);
  }

  @NonNull
  public static InvoiceCenterNormalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The same delegation with the default component, keeping the caller's parent and attach
    // choice.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvoiceCenterNormalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InvoiceCenterNormalDetailBinding>inflateInternal(inflater, com.talveren.greemall2.R.layout.invoice_center_normal_detail, root, attachToRoot, component);
  }

  public static InvoiceCenterNormalDetailBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InvoiceCenterNormalDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up or creates the binding for a view already inflated from this layout.
    return (InvoiceCenterNormalDetailBinding)bind(bindingComponent, view, com.talveren.greemall2.R.layout.invoice_center_normal_detail);
  }
}
