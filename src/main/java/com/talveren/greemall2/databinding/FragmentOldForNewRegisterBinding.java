/*
 * Exposes the views of fragment_old_for_new_register as final typed fields, together with two
 * layout variables and static factories that inflate the layout or bind an existing view tree. The
 * subclass supplies the views through the constructor and implements setFragment and setV; this
 * class never writes mFragment or mV, and getFragment and getV only read them back. Inflation and
 * binding both pass through ViewDataBinding with this layout's id, so the object returned is the
 * implementation generated for this layout.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;
import com.talveren.greemall2.old_for_new.view.OldForNewRegisterFragment;

/**
 * Binding for R.layout.fragment_old_for_new_register, the self-shop trade-in registration form. Variables: fragment
 * (receives the option, copy, submit and rule clicks) and v.
 */
public abstract class FragmentOldForNewRegisterBinding extends ViewDataBinding {
  @NonNull
  public final TextView account;

  @NonNull
  public final TextView accountBank;

  @NonNull
  public final TextView accountBankInfo;

  @NonNull
  public final TextView accountInfo;

  @NonNull
  public final TextView addressPhone;

  @NonNull
  public final TextView addressPhoneInfo;

  @NonNull
  public final TextView brandTitle;

  @NonNull
  public final TextView invoiceSecondOption;

  /**
   * cbAgreement is a LinearLayout, not a CheckBox; the checkable box is checkConsent, so the
   * checked state is read from that field.
   */
  @NonNull
  public final LinearLayout cbAgreement;

  @NonNull
  public final CheckBox checkConsent;

  @NonNull
  public final ConstraintLayout clBillTitle;

  @NonNull
  public final ConstraintLayout clRegisterInfo;

  @NonNull
  public final ConstraintLayout clTagBrand;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView companyNameInfo;

  @NonNull
  public final TextView completeText;

  @NonNull
  public final TextView copyCompanyInfoText;

  /**
   * The option TextViews come in pairs (brandFirstOption and brandSecondOption, typeFirstOption
   * and typeSecondOption, invoiceFirstOption and invoiceSecondOption) declared out of pair order.
   * Nothing in this class links the two views of a pair.
   */
  @NonNull
  public final TextView brandFirstOption;

  @NonNull
  public final TextView typeSecondOption;

  @NonNull
  public final TextView typeFirstOption;

  @NonNull
  public final TextView idNumber;

  @NonNull
  public final TextView idNumberInfo;

  /**
   * The only field here typed as EditText; every other text field is a TextView.
   */
  @NonNull
  public final EditText inputName;

  @NonNull
  public final TextView inputNameTitle;

  @NonNull
  public final TextView isCompleteTitle;

  @NonNull
  public final TextView isInvoicingTitle;

  @NonNull
  public final ImageView ivOldForNewRegisterTitle;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView brandSecondOption;

  @NonNull
  public final TextView invoiceFirstOption;

  @NonNull
  public final ImageView ruleIcon;

  @NonNull
  public final TextView receivingAddress;

  @NonNull
  public final TextView receivingAddressInfo;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView tvOldForNewRegisterTitle;

  @NonNull
  public final TextView typeTitle;

  /**
   * Both variables are returned by their getters exactly as stored and stay null until something
   * writes them.
   */
  @Bindable
  protected OldForNewRegisterFragment mFragment;

  /**
   * mV holds a View as a layout variable and is separate from every final view field above.
   */
  @Bindable
  protected View mV;

  /**
   * View references arrive in this parameter order from the subclass.
   */
  protected FragmentOldForNewRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView account,
      TextView accountBank,
      TextView accountBankInfo,
      TextView accountInfo,
      TextView addressPhone,
      TextView addressPhoneInfo,
      TextView brandTitle,
      TextView invoiceSecondOption,
      LinearLayout cbAgreement,
      CheckBox checkConsent,
      ConstraintLayout clBillTitle,
      ConstraintLayout clRegisterInfo,
      ConstraintLayout clTagBrand,
      TextView companyName,
      TextView companyNameInfo,
      TextView completeText,
      TextView copyCompanyInfoText,
      TextView brandFirstOption,
      TextView typeSecondOption,
      TextView typeFirstOption,
      TextView idNumber,
      TextView idNumberInfo,
      EditText inputName,
      TextView inputNameTitle,
      TextView isCompleteTitle,
      TextView isInvoicingTitle,
      ImageView ivOldForNewRegisterTitle,
      NestedScrollView scrollView,
      TextView brandSecondOption,
      TextView invoiceFirstOption,
      ImageView ruleIcon,
      TextView receivingAddress,
      TextView receivingAddressInfo,
      TextView submitText,
      TextView tvOldForNewRegisterTitle,
      TextView typeTitle) {
    // Each view argument is stored in the field of the same name. Several adjacent parameters
    // share the TextView type, so the caller's argument order is the only thing keeping each view
    // in its own field.
    super(_bindingComponent, _root, _localFieldCount);
    this.account = account;
    this.accountBank = accountBank;
    this.accountBankInfo = accountBankInfo;
    this.accountInfo = accountInfo;
    this.addressPhone = addressPhone;
    this.addressPhoneInfo = addressPhoneInfo;
    this.brandTitle = brandTitle;
    this.invoiceSecondOption = invoiceSecondOption;
    this.cbAgreement = cbAgreement;
    this.checkConsent = checkConsent;
    this.clBillTitle = clBillTitle;
    this.clRegisterInfo = clRegisterInfo;
    this.clTagBrand = clTagBrand;
    this.companyName = companyName;
    this.companyNameInfo = companyNameInfo;
    this.completeText = completeText;
    this.copyCompanyInfoText = copyCompanyInfoText;
    this.brandFirstOption = brandFirstOption;
    this.typeSecondOption = typeSecondOption;
    this.typeFirstOption = typeFirstOption;
    this.idNumber = idNumber;
    this.idNumberInfo = idNumberInfo;
    this.inputName = inputName;
    this.inputNameTitle = inputNameTitle;
    this.isCompleteTitle = isCompleteTitle;
    this.isInvoicingTitle = isInvoicingTitle;
    this.ivOldForNewRegisterTitle = ivOldForNewRegisterTitle;
    this.scrollView = scrollView;
    this.brandSecondOption = brandSecondOption;
    this.invoiceFirstOption = invoiceFirstOption;
    this.ruleIcon = ruleIcon;
    this.receivingAddress = receivingAddress;
    this.receivingAddressInfo = receivingAddressInfo;
    this.submitText = submitText;
    this.tvOldForNewRegisterTitle = tvOldForNewRegisterTitle;
    this.typeTitle = typeTitle;
  }

  /**
   * setFragment and setV are abstract, and getFragment reads only the mFragment field, so it shows
   * a new value only after the subclass has stored it.
   */
  public abstract void setFragment(@Nullable OldForNewRegisterFragment fragment);

  @Nullable
  public OldForNewRegisterFragment getFragment() {
    return mFragment;
  }

  public abstract void setV(@Nullable View v);

  @Nullable
  public View getV() {
    return mV;
  }

  /**
   * Applies the default DataBindingComponent; the inflated tree joins root only when attachToRoot
   * is true and root is non-null.
   */
  @NonNull
  public static FragmentOldForNewRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOldForNewRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal hands this layout id to DataBindingUtil, which builds and returns the
    // implementation for fragment_old_for_new_register.
    return ViewDataBinding.<FragmentOldForNewRegisterBinding>inflateInternal(inflater, R.layout.fragment_old_for_new_register, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOldForNewRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOldForNewRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root comes back detached and its XML layout params are not resolved
    // against a container.
    return ViewDataBinding.<FragmentOldForNewRegisterBinding>inflateInternal(inflater, R.layout.fragment_old_for_new_register, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout, using the default component.
   */
  public static FragmentOldForNewRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOldForNewRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is to this abstract type; the concrete object is whichever class the library maps
    // to this layout id.
    return (FragmentOldForNewRegisterBinding)bind(component, view, R.layout.fragment_old_for_new_register);
  }
}
