/*
 * Declares the typed view holder for the item_address_order_set layout. It keeps final references
 * to the row's image, container, three text views and two flag views, plus three bindable
 * variables that a subclass renders. Callers get an instance from the static inflate or bind
 * factories, which pass the layout resource to ViewDataBinding and cast the result. The subclass
 * supplies the three setters, so this class only exposes the stored variables through getters.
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
import com.talveren.greemall2.mine.adapter.OrderSetAddressAdapter;

public abstract class ItemAddressOrderSetBinding extends ViewDataBinding {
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
   * The address model the row shows. It is protected so the subclass setter can assign it
   * directly. It is null on a fresh binding because the constructor never sets it.
   */
  @Bindable
  protected AddressInfoBean addressInfo;

  /**
   * A View-typed layout variable written through setV. It is not the binding's root view, which
   * ViewDataBinding.getRoot returns.
   */
  @Bindable
  protected View view;

  @Bindable
  protected OrderSetAddressAdapter adapter;

  protected ItemAddressOrderSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkItem, ConstraintLayout rootLayout, TextView addressText,
      TextView contactPersonText, TextView contactPhoneText, TextFlagView defaultTag,
      TextFlagView tagName) {
    // The super call records the component, root and local field count before the view references
    // are stored. Each reference is final and assigned exactly once here.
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
   * The setter is named setV although its getter is getView. The variable it writes is the one
   * held in the view field.
   */
  public abstract void setV(@Nullable View view);

  @Nullable
  public View getView() {
    return view;
  }

  public abstract void setAdapter(@Nullable OrderSetAddressAdapter adapter);

  @Nullable
  public OrderSetAddressAdapter getAdapter() {
    return adapter;
  }

  @NonNull
  public static ItemAddressOrderSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component and no parent, so the row is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAddressOrderSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated row is added to root. When it is false, root is only
    // consulted during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressOrderSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in inflateInternal with this layout id, which yields the
    // subclass instance for the layout.
    return ViewDataBinding.<ItemAddressOrderSetBinding>inflateInternal(inflater, R.layout.item_address_order_set, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAddressOrderSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the two-argument form always returns an unattached row.
    return ViewDataBinding.<ItemAddressOrderSetBinding>inflateInternal(inflater, R.layout.item_address_order_set, null, false, component);
  }

  public static ItemAddressOrderSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddressOrderSetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_address_order_set.
    return (ItemAddressOrderSetBinding)bind(component, view, R.layout.item_address_order_set);
  }
}
