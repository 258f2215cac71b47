/*
 * Exposes the close icon, the address list and the btn4Level button of pro_address_list as final
 * fields, and offers static inflate and bind methods for the layout. The inflate forms reach
 * inflateInternal with R.layout.pro_address_list, using the default DataBindingComponent when none
 * is given. bind wraps a view inflated earlier.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;

/**
 * Binding for R.layout.pro_address_list: the saved-address page of the delivery dialog.
 */
public abstract class ProAddressListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvAddressList;

  @NonNull
  public final Button btn4Level;

  /**
   * The three views arrive in the same order as slots 1 to 3 of the concrete subclass; the root
   * view is not among them.
   */
  protected ProAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RecyclerView rvAddressList, Button btn4Level) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvAddressList = rvAddressList;
    this.btn4Level = btn4Level;
  }

  @NonNull
  public static ProAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root, while false still uses root to resolve its
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProAddressListBinding>inflateInternal(inflater, R.layout.pro_address_list, root, attachToRoot, component);
  }

  @NonNull
  public static ProAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProAddressListBinding>inflateInternal(inflater, R.layout.pro_address_list, null, false, component);
  }

  public static ProAddressListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProAddressListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from pro_address_list.
    return (ProAddressListBinding)bind(component, view, R.layout.pro_address_list);
  }
}
