/*
 * Declares the typed view holder for the item_address layout. It exposes the eight row views as
 * final fields and keeps three bindable variables: the row view, an AddressAdapter and an
 * AddressInfoBean. Their setters are abstract and implemented by the concrete subclass, which
 * turns changed values into view updates. Callers get an instance from the static inflate or bind
 * methods, which all resolve through ViewDataBinding with R.layout.item_address, and then set the
 * variables.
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

import com.cyviro.baselibrary.view.text.TextFlagView;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.response.object.AddressInfoBean;
import com.talveren.greemall2.mine.adapter.AddressAdapter;

/**
 * Each view field is assigned once in the constructor from a view the subclass has already
 * located, so it stays non-null for the life of the binding.
 */
public abstract class ItemAddressBinding extends ViewDataBinding {
  @NonNull
  public final View dividingLine;

  @NonNull
  public final View dividingLineVertical;

  @NonNull
  public final TextView fullAddressText;

  @NonNull
  public final TextView contactPersonText;

  @NonNull
  public final TextView contactPhoneText;

  @NonNull
  public final TextView editView;

  @NonNull
  public final TextFlagView defaultFlagView;

  @NonNull
  public final TextFlagView tagFlagView;

  /**
   * Written through setV and read back through getView.
   */
  @Bindable
  protected View view;

  @Bindable
  protected AddressAdapter adapter;

  @Bindable
  protected AddressInfoBean addressInfo;

  /**
   * The subclass casts the view arguments from its view lookup before passing them in;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected ItemAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividingLine, View dividingLineVertical, TextView fullAddressText,
      TextView contactPersonText, TextView contactPhoneText, TextView editView,
      TextFlagView defaultFlagView, TextFlagView tagFlagView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividingLine = dividingLine;
    this.dividingLineVertical = dividingLineVertical;
    this.fullAddressText = fullAddressText;
    this.contactPersonText = contactPersonText;
    this.contactPhoneText = contactPhoneText;
    this.editView = editView;
    this.defaultFlagView = defaultFlagView;
    this.tagFlagView = tagFlagView;
  }

  public abstract void setV(@Nullable View view);

  public abstract void setAdapter(@Nullable AddressAdapter adapter);

  public abstract void setAddressInfo(@Nullable AddressInfoBean addressInfo);

  @Nullable
  public View getView() {
    return view;
  }

  @Nullable
  public AddressAdapter getAdapter() {
    return adapter;
  }

  @Nullable
  public AddressInfoBean getAddressInfo() {
    return addressInfo;
  }

  /**
   * Supplies the default DataBindingComponent; with attachToRoot false, root only provides layout
   * parameters and the caller adds the returned root view itself.
   */
  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated item_address view rather than inflating a new one.
   */
  public static ItemAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddressBinding>inflateInternal(inflater, R.layout.item_address, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAddressBinding>inflateInternal(inflater, R.layout.item_address, null, false, component);
  }

  @Deprecated
  public static ItemAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_address.
    return (ItemAddressBinding)bind(component, view, R.layout.item_address);
  }
}
