/*
 * Declares the typed handles and bindable variables for the invoice form layout, along with static
 * factories that build a binding from fragment_invoice. The form's label text views, edit texts,
 * checkbox, submit button, arrow image, two container layouts and included title bar are handed in
 * already cast by a concrete subclass and stored once in the constructor. Five variables,
 * invoiceResponse, checked, titleBean, view and fragment, are held in protected fields read by
 * plain getters. Their setters are abstract so the concrete binding can record each change and
 * schedule a rebind.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.entity.TitleBean;
import com.talveren.greemall2.bean.response.InvoiceResponse;
import com.talveren.greemall2.mine.view.InvoiceFragment;

public abstract class FragmentInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  /**
   * This widget's checked state is separate from the checked variable below, and nothing in this
   * class links the two.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText invoiceTitleEdit;

  @NonNull
  public final EditText taxNumberEdit;

  @NonNull
  public final EditText bankNameEdit;

  @NonNull
  public final EditText bankAccountEdit;

  @NonNull
  public final EditText addressEdit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final EditText emailEdit;

  @NonNull
  public final EditText receiverEdit;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final EditText amountEdit;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ConstraintLayout invoiceTypeLayout;

  @NonNull
  public final ConstraintLayout invoiceContentLayout;

  /**
   * This is the binding of the included title layout, not a view, and its views are reached
   * through this object.
   */
  @NonNull
  public final IbaseTitleBinding titleBinding;

  @NonNull
  public final TextView labelType;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final TextView labelTaxNumber;

  @NonNull
  public final TextView labelBank;

  @NonNull
  public final TextView labelBankAccount;

  @NonNull
  public final TextView labelAddress;

  @NonNull
  public final TextView labelPhone;

  @NonNull
  public final TextView labelEmail;

  @NonNull
  public final TextView labelReceiver;

  @NonNull
  public final TextView labelContent;

  @NonNull
  public final TextView labelAmount;

  @NonNull
  public final TextView labelNote;

  @NonNull
  public final TextView labelTotal;

  @Bindable
  protected InvoiceResponse invoiceResponse;

  /**
   * A boxed Boolean, so null is a distinct value from false and must be handled before unboxing.
   */
  @Bindable
  protected Boolean checked;

  @Bindable
  protected TitleBean titleBean;

  @Bindable
  protected View view;

  @Bindable
  protected InvoiceFragment fragment;

  /**
   * The argument order must match the subclass call exactly. Many arguments share a type, such as
   * the ten EditTexts and thirteen TextViews, so a swap would still compile but wire the wrong
   * view to a field.
   */
  protected FragmentInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, CheckBox checkBox, EditText invoiceTitleEdit, EditText taxNumberEdit,
      EditText bankNameEdit, EditText bankAccountEdit, EditText addressEdit, EditText phoneEdit,
      EditText emailEdit, EditText receiverEdit, EditText contentEdit, EditText amountEdit,
      ImageView arrowImage, ConstraintLayout invoiceTypeLayout,
      ConstraintLayout invoiceContentLayout, IbaseTitleBinding titleBinding, TextView labelType,
      TextView labelTitle, TextView labelTaxNumber, TextView labelBank, TextView labelBankAccount,
      TextView labelAddress, TextView labelPhone, TextView labelEmail, TextView labelReceiver,
      TextView labelContent, TextView labelAmount, TextView labelNote, TextView labelTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.checkBox = checkBox;
    this.invoiceTitleEdit = invoiceTitleEdit;
    this.taxNumberEdit = taxNumberEdit;
    this.bankNameEdit = bankNameEdit;
    this.bankAccountEdit = bankAccountEdit;
    this.addressEdit = addressEdit;
    this.phoneEdit = phoneEdit;
    this.emailEdit = emailEdit;
    this.receiverEdit = receiverEdit;
    this.contentEdit = contentEdit;
    this.amountEdit = amountEdit;
    this.arrowImage = arrowImage;
    this.invoiceTypeLayout = invoiceTypeLayout;
    this.invoiceContentLayout = invoiceContentLayout;
    this.titleBinding = titleBinding;
    this.labelType = labelType;
    this.labelTitle = labelTitle;
    this.labelTaxNumber = labelTaxNumber;
    this.labelBank = labelBank;
    this.labelBankAccount = labelBankAccount;
    this.labelAddress = labelAddress;
    this.labelPhone = labelPhone;
    this.labelEmail = labelEmail;
    this.labelReceiver = labelReceiver;
    this.labelContent = labelContent;
    this.labelAmount = labelAmount;
    this.labelNote = labelNote;
    this.labelTotal = labelTotal;
  }

  /**
   * Abstract so the concrete binding can mark its dirty bit and request a rebind, while the getter
   * only reads the field.
   */
  public abstract void setInvoiceResponse(@Nullable InvoiceResponse invoiceResponse);

  @Nullable
  public InvoiceResponse getInvoiceResponse() {
    return invoiceResponse;
  }

  public abstract void setChecked(@Nullable Boolean checked);

  @Nullable
  public Boolean getChecked() {
    return checked;
  }

  public abstract void setTitleBean(@Nullable TitleBean titleBean);

  @Nullable
  public TitleBean getTitleBean() {
    return titleBean;
  }

  /**
   * setV pairs with getView, and the value is a bound variable, not the layout root returned by
   * getRoot.
   */
  public abstract void setV(@Nullable View view);

  @Nullable
  public View getView() {
    return view;
  }

  public abstract void setFragment(@Nullable InvoiceFragment fragment);

  @Nullable
  public InvoiceFragment getFragment() {
    return fragment;
  }

  @NonNull
  public static FragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // inflateInternal builds the view tree from fragment_invoice and returns the matching binding
    // subclass, typed here as this class.
    return ViewDataBinding.<FragmentInvoiceBinding>inflateInternal(inflater, R.layout.fragment_invoice, null, false, _bindingComponent);
  }

  @NonNull
  public static FragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout params, which is the
    // usual choice inside a fragment's onCreateView.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<FragmentInvoiceBinding>inflateInternal(inflater, R.layout.fragment_invoice, root, attachToRoot, _bindingComponent);
  }

  public static FragmentInvoiceBinding bind(@NonNull View view) {
    // Use this for a view already inflated from fragment_invoice, because the overload's cast
    // assumes that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvoiceBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The cast of the base class result depends on the view coming from fragment_invoice.
    return (FragmentInvoiceBinding)bind(_bindingComponent, view, R.layout.fragment_invoice);
  }
}
