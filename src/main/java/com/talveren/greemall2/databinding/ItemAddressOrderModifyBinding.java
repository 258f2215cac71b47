/*
 * Declares the typed view holder for the item_address_order_modify layout. It exposes a check
 * image, a vertical divider, the root ConstraintLayout and four text views. It also keeps bindable
 * slots for the row view, an OrderModifyAddressAdapter and an AddressInfoBean. The subclass
 * implements the three setters and maps their values onto the views. Callers get instances from
 * the static inflate and bind methods, which pass R.layout.item_address_order_modify to
 * ViewDataBinding.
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

import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.response.object.AddressInfoBean;
import com.talveren.greemall2.mine.adapter.OrderModifyAddressAdapter;

public abstract class ItemAddressOrderModifyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkItem;

  @NonNull
  public final View dividingLineVertical;

  /**
   * The row container is exposed as a field, so callers can reach it directly alongside getRoot.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView fullAddressText;

  @NonNull
  public final TextView contactPersonText;

  @NonNull
  public final TextView contactPhoneText;

  @NonNull
  public final TextView editView;

  @Bindable
  protected View view;

  @Bindable
  protected OrderModifyAddressAdapter adapter;

  @Bindable
  protected AddressInfoBean addressInfo;

  /**
   * The subclass passes the root layout both as _root and as rootLayout, so both refer to the same
   * view.
   */
  protected ItemAddressOrderModifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView checkItem, View dividingLineVertical,
      ConstraintLayout rootLayout, TextView fullAddressText, TextView contactPersonText,
      TextView contactPhoneText, TextView editView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkItem = checkItem;
    this.dividingLineVertical = dividingLineVertical;
    this.rootLayout = rootLayout;
    this.fullAddressText = fullAddressText;
    this.contactPersonText = contactPersonText;
    this.contactPhoneText = contactPhoneText;
    this.editView = editView;
  }

  /**
   * Each concrete setter decides whether storing its value also schedules a rebind.
   */
  public abstract void setV(@Nullable View view);

  public abstract void setAdapter(@Nullable OrderModifyAddressAdapter adapter);

  public abstract void setAddressInfo(@Nullable AddressInfoBean addressInfo);

  @Nullable
  public View getView() {
    return view;
  }

  @Nullable
  public OrderModifyAddressAdapter getAdapter() {
    return adapter;
  }

  @Nullable
  public AddressInfoBean getAddressInfo() {
    return addressInfo;
  }

  /**
   * Supplies the default binding component; root provides layout parameters, and attachToRoot
   * decides whether the row is added to it at once.
   */
  @NonNull
  public static ItemAddressOrderModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAddressOrderModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing item_address_order_modify view.
   */
  public static ItemAddressOrderModifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddressOrderModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddressOrderModifyBinding>inflateInternal(inflater, R.layout.item_address_order_modify, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAddressOrderModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, leaving placement to the caller.
    return ViewDataBinding.<ItemAddressOrderModifyBinding>inflateInternal(inflater, R.layout.item_address_order_modify, null, false, component);
  }

  @Deprecated
  public static ItemAddressOrderModifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_address_order_modify.
    return (ItemAddressOrderModifyBinding)bind(component, view, R.layout.item_address_order_modify);
  }
}
