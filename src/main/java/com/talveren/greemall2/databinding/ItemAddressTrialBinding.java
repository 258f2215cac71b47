/*
 * Declares the typed view holder for the item_address_trial layout. It holds final references to
 * the row's image, container, three text views and two flag views, plus bindable variables for an
 * address bean, a View and a TrialAddressAdapter. The static inflate and bind factories pass that
 * layout id to ViewDataBinding and cast the result to this type. The concrete subclass supplies
 * the three setters, and this class returns the stored values through getters.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyviro.baselibrary.view.text.TextFlagView;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.response.object.AddressInfoBean;
import com.talveren.greemall2.mine.adapter.TrialAddressAdapter;

public abstract class ItemAddressTrialBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkItem;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView contactPersonText;

  @NonNull
  public final TextView contactPhoneText;

  @NonNull
  public final TextFlagView defaultTag;

  @NonNull
  public final TextFlagView tagName;

  /**
   * The address model the trial row shows. It is null until the subclass setter assigns it, since
   * the constructor does not.
   */
  @Bindable
  protected AddressInfoBean addressInfo;

  /**
   * A View-typed layout variable set through setV. It is distinct from the root view that
   * ViewDataBinding.getRoot returns.
   */
  @Bindable
  protected View view;

  @Bindable
  protected TrialAddressAdapter adapter;

  protected ItemAddressTrialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkItem, ConstraintLayout rootLayout, TextView addressText,
      TextView contactPersonText, TextView contactPhoneText, TextFlagView defaultTag,
      TextFlagView tagName) {
    // The base state is set up first. Each view field is final and written exactly once
    // afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkItem = checkItem;
    this.rootLayout = rootLayout;
    this.addressText = addressText;
    this.contactPersonText = contactPersonText;
    this.contactPhoneText = contactPhoneText;
    this.defaultTag = defaultTag;
    this.tagName = tagName;
  }

  public abstract void setAddressInfo(@Nullable AddressInfoBean addressInfo);

  @Nullable
  public AddressInfoBean getAddressInfo() {
    return addressInfo;
  }

  /**
   * The setter is called setV while its getter is getView. Both refer to the view field.
   */
  public abstract void setV(@Nullable View view);

  @Nullable
  public View getView() {
    return view;
  }

  public abstract void setAdapter(@Nullable TrialAddressAdapter adapter);

  @Nullable
  public TrialAddressAdapter getAdapter() {
    return adapter;
  }

  @NonNull
  public static ItemAddressTrialBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the inflated row is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAddressTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only guides inflation and the row is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end in inflateInternal with item_address_trial, which returns the matching
    // subclass instance.
    return ViewDataBinding.<ItemAddressTrialBinding>inflateInternal(inflater, R.layout.item_address_trial, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAddressTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is never attached.
    return ViewDataBinding.<ItemAddressTrialBinding>inflateInternal(inflater, R.layout.item_address_trial, null, false, component);
  }

  public static ItemAddressTrialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddressTrialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_address_trial.
    return (ItemAddressTrialBinding)bind(component, view, R.layout.item_address_trial);
  }
}
