/*
 * Provides final typed references to the views of fragment_trade_in_info and four layout
 * variables, plus static factories that inflate the layout or attach to an existing tree. Values
 * come in through abstract setters that the subclass implements; the getters only read the
 * protected @Bindable fields. titleBinding is a nested binding for an included layout, so its
 * views are reached through it rather than directly.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.entity.TitleBean;
import com.talveren.greemall2.bean.response.OldForNewDetailResponse;
import com.talveren.greemall2.bean.response.OldToNewDetailBean;
import com.talveren.greemall2.mine.view.TradeInInfoFragment;

/**
 * Abstract binding for R.layout.fragment_trade_in_info: one trade-in record with its detail response,
 * the invoice details and the title bar include. FragmentTradeInInfoBindingImpl implements the setters.
 */
public abstract class FragmentTradeInInfoBinding extends ViewDataBinding {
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
  public final TextView companyName;

  @NonNull
  public final TextView companyNameInfo;

  /**
   * copyButton is declared as a TextView; saveButton is the only field typed as Button.
   */
  @NonNull
  public final TextView copyButton;

  @NonNull
  public final TextView idNumber;

  @NonNull
  public final TextView idNumberInfo;

  @NonNull
  public final ConstraintLayout invoiceInfo;

  @NonNull
  public final TextView isCompleteTitle;

  @NonNull
  public final TextView isInvoicingTitle;

  @NonNull
  public final TextView numberTitle;

  @NonNull
  public final TextView piNumTitle;

  @NonNull
  public final TextView priceTitle;

  @NonNull
  public final TextView receiptNumber;

  @NonNull
  public final TextView receivingAddress;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextView statusTitle;

  @NonNull
  public final TextView subsidyAmountTitle;

  @NonNull
  public final IbaseTitleBinding titleBinding;

  @NonNull
  public final ConstraintLayout tradeInInfo;

  @NonNull
  public final TextView typeTitle;

  @NonNull
  public final TextView userNameTitle;

  @Bindable
  protected TradeInInfoFragment mFragment;

  /**
   * The record type is nested inside OldToNewDetailBean, while the response is a separate
   * OldForNewDetailResponse. The two variables are set independently, so nothing here keeps them
   * describing the same item.
   */
  @Bindable
  protected OldToNewDetailBean.PageInfoDTO.RecordsDTO mRecord;

  @Bindable
  protected OldForNewDetailResponse mResponse;

  /**
   * mTitle is a TitleBean here, so getTitle returns that object rather than a String.
   */
  @Bindable
  protected TitleBean mTitle;

  /**
   * Each view argument lands in the field of the same name, in declaration order. The subclass
   * must pass them in exactly this order, because adjacent TextView parameters would swap without
   * any compile error.
   */
  protected FragmentTradeInInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView account,
      TextView accountBank,
      TextView addressPhone,
      TextView addressPhoneInfo,
      TextView brandTitle,
      TextView companyName,
      TextView companyNameInfo,
      TextView copyButton,
      TextView idNumber,
      TextView idNumberInfo,
      ConstraintLayout invoiceInfo,
      TextView isCompleteTitle,
      TextView isInvoicingTitle,
      TextView numberTitle,
      TextView piNumTitle,
      TextView priceTitle,
      TextView receiptNumber,
      TextView receivingAddress,
      Button saveButton,
      TextView statusTitle,
      TextView subsidyAmountTitle,
      IbaseTitleBinding titleBinding,
      ConstraintLayout tradeInInfo,
      TextView typeTitle,
      TextView userNameTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.account = account;
    this.accountBank = accountBank;
    this.addressPhone = addressPhone;
    this.addressPhoneInfo = addressPhoneInfo;
    this.brandTitle = brandTitle;
    this.companyName = companyName;
    this.companyNameInfo = companyNameInfo;
    this.copyButton = copyButton;
    this.idNumber = idNumber;
    this.idNumberInfo = idNumberInfo;
    this.invoiceInfo = invoiceInfo;
    this.isCompleteTitle = isCompleteTitle;
    this.isInvoicingTitle = isInvoicingTitle;
    this.numberTitle = numberTitle;
    this.piNumTitle = piNumTitle;
    this.priceTitle = priceTitle;
    this.receiptNumber = receiptNumber;
    this.receivingAddress = receivingAddress;
    this.saveButton = saveButton;
    this.statusTitle = statusTitle;
    this.subsidyAmountTitle = subsidyAmountTitle;
    this.titleBinding = titleBinding;
    this.tradeInInfo = tradeInInfo;
    this.typeTitle = typeTitle;
    this.userNameTitle = userNameTitle;
  }

  public abstract void setFragment(@Nullable TradeInInfoFragment fragment);

  @Nullable
  public TradeInInfoFragment getFragment() {
    return mFragment;
  }

  /**
   * The getter returns the stored RecordsDTO reference itself, so edits made through it change the
   * object the binding holds, and this class requests no rebind for them.
   */
  public abstract void setRecord(@Nullable OldToNewDetailBean.PageInfoDTO.RecordsDTO record);

  @Nullable
  public OldToNewDetailBean.PageInfoDTO.RecordsDTO getRecord() {
    return mRecord;
  }

  /**
   * Like the other variables, response is null until something stores a value, so code using
   * getResponse must handle null.
   */
  public abstract void setResponse(@Nullable OldForNewDetailResponse response);

  @Nullable
  public OldForNewDetailResponse getResponse() {
    return mResponse;
  }

  public abstract void setTitle(@Nullable TitleBean title);

  @Nullable
  public TitleBean getTitle() {
    return mTitle;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot only has an effect when root is non-null.
   */
  @NonNull
  public static FragmentTradeInInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTradeInInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTradeInInfoBinding>inflateInternal(inflater, R.layout.fragment_trade_in_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTradeInInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTradeInInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view comes back detached, and the caller adds it to a
    // container.
    return ViewDataBinding.<FragmentTradeInInfoBinding>inflateInternal(inflater, R.layout.fragment_trade_in_info, null, false, component);
  }

  /**
   * For a view tree that was inflated from fragment_trade_in_info; uses the default component.
   */
  public static FragmentTradeInInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTradeInInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which generated binding the library returns, and the cast narrows it
    // to this type.
    return (FragmentTradeInInfoBinding)bind(component, view, R.layout.fragment_trade_in_info);
  }
}
