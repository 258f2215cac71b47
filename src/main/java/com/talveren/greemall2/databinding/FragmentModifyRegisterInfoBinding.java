/*
 * Holds the typed view references and the two layout variables for fragment_modify_register_info,
 * plus static factories that inflate the layout or bind an existing tree. The views are fixed in
 * the constructor. The fragment and titleBean variables are kept in protected @Bindable fields
 * that this class never writes; the getters only read them back. titleInclude is itself a binding
 * object for an included layout rather than a View, so its views are reached through it.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.entity.TitleBean;
import com.talveren.greemall2.mine.view.ModifyRegisterInfoFragment;

/**
 * Abstract binding for R.layout.fragment_modify_register_info: the company's invoice details with the
 * invoice, title and tax type options and the title bar include. FragmentModifyRegisterInfoBindingImpl
 * implements the setters.
 */
public abstract class FragmentModifyRegisterInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView account;

  @NonNull
  public final TextView accountBank;

  @NonNull
  public final TextView addressPhone;

  @NonNull
  public final TextView addressPhoneInfo;

  @NonNull
  public final TextView brandTitle;

  @NonNull
  public final TextView taxTypeOneText;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView companyNameInfo;

  @NonNull
  public final TextView completeText;

  @NonNull
  public final TextView copyText;

  @NonNull
  public final TextView invoiceTypeZeroText;

  @NonNull
  public final TextView titleTypeOneText;

  @NonNull
  public final TextView titleTypeZeroText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView idNumber;

  @NonNull
  public final TextView idNumberInfo;

  /**
   * inputName is the only field here typed as EditText; every other text field is a TextView.
   */
  @NonNull
  public final EditText inputName;

  @NonNull
  public final TextView inputNameTitle;

  @NonNull
  public final ConstraintLayout invoiceInfo;

  @NonNull
  public final TextView isCompleteTitle;

  @NonNull
  public final TextView isInvoicingTitle;

  @NonNull
  public final TextView invoiceTypeOneText;

  @NonNull
  public final TextView taxTypeZeroText;

  @NonNull
  public final TextView receivingAddress;

  @NonNull
  public final Button clearButton;

  @NonNull
  public final IbaseTitleBinding titleInclude;

  @NonNull
  public final TextView typeTitle;

  /**
   * The variable fields in this class carry no m prefix, so code in the subclass refers to them as
   * fragment and titleBean.
   */
  @Bindable
  protected ModifyRegisterInfoFragment fragment;

  @Bindable
  protected TitleBean titleBean;

  /**
   * Views arrive in the same order as the field declarations above, and the subclass must follow
   * that order. Many neighbouring parameters are TextViews, so a swapped pair compiles but shows
   * text in the wrong view.
   */
  protected FragmentModifyRegisterInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView account,
      TextView accountBank,
      TextView addressPhone,
      TextView addressPhoneInfo,
      TextView brandTitle,
      TextView taxTypeOneText,
      TextView companyName,
      TextView companyNameInfo,
      TextView completeText,
      TextView copyText,
      TextView invoiceTypeZeroText,
      TextView titleTypeOneText,
      TextView titleTypeZeroText,
      TextView hintText,
      TextView idNumber,
      TextView idNumberInfo,
      EditText inputName,
      TextView inputNameTitle,
      ConstraintLayout invoiceInfo,
      TextView isCompleteTitle,
      TextView isInvoicingTitle,
      TextView invoiceTypeOneText,
      TextView taxTypeZeroText,
      TextView receivingAddress,
      Button clearButton,
      IbaseTitleBinding titleInclude,
      TextView typeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.account = account;
    this.accountBank = accountBank;
    this.addressPhone = addressPhone;
    this.addressPhoneInfo = addressPhoneInfo;
    this.brandTitle = brandTitle;
    this.taxTypeOneText = taxTypeOneText;
    this.companyName = companyName;
    this.companyNameInfo = companyNameInfo;
    this.completeText = completeText;
    this.copyText = copyText;
    this.invoiceTypeZeroText = invoiceTypeZeroText;
    this.titleTypeOneText = titleTypeOneText;
    this.titleTypeZeroText = titleTypeZeroText;
    this.hintText = hintText;
    this.idNumber = idNumber;
    this.idNumberInfo = idNumberInfo;
    this.inputName = inputName;
    this.inputNameTitle = inputNameTitle;
    this.invoiceInfo = invoiceInfo;
    this.isCompleteTitle = isCompleteTitle;
    this.isInvoicingTitle = isInvoicingTitle;
    this.invoiceTypeOneText = invoiceTypeOneText;
    this.taxTypeZeroText = taxTypeZeroText;
    this.receivingAddress = receivingAddress;
    this.clearButton = clearButton;
    this.titleInclude = titleInclude;
    this.typeTitle = typeTitle;
  }

  /**
   * The getter below returns the fragment field directly, so it reflects a call to this setter
   * only once the subclass has written that field.
   */
  public abstract void setFragment(@Nullable ModifyRegisterInfoFragment fragment);

  @Nullable
  public ModifyRegisterInfoFragment getFragment() {
    return fragment;
  }

  /**
   * getTitleBean returns the held object itself, so a change made through the getter alters what
   * the binding holds, and nothing here requests a rebind.
   */
  public abstract void setTitleBean(@Nullable TitleBean titleBean);

  @Nullable
  public TitleBean getTitleBean() {
    return titleBean;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot only has an effect when root is non-null.
   */
  @NonNull
  public static FragmentModifyRegisterInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModifyRegisterInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component argument lets a caller supply a DataBindingComponent other than the default
    // for this one inflation.
    return ViewDataBinding.<FragmentModifyRegisterInfoBinding>inflateInternal(inflater, R.layout.fragment_modify_register_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentModifyRegisterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModifyRegisterInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is detached, and the caller must add it to a
    // container.
    return ViewDataBinding.<FragmentModifyRegisterInfoBinding>inflateInternal(inflater, R.layout.fragment_modify_register_info, null, false, component);
  }

  /**
   * Expects the root of a tree already inflated from fragment_modify_register_info.
   */
  public static FragmentModifyRegisterInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentModifyRegisterInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentModifyRegisterInfoBinding)bind(component, view, R.layout.fragment_modify_register_info);
  }
}
