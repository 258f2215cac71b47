/*
 * Declares the typed binding for the item_store layout. It holds four text views (name, address,
 * mobile, distance) and a background view, plus the bindable shop and background-view variables.
 * The static inflate and bind factories pass the default component, or a given one, to the data
 * binding runtime with the item_store layout id. The runtime returns the concrete subclass, which
 * implements the two abstract setters.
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

import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.response.ShopBean;

public abstract class ItemStoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final View vwBg;

  /**
   * Written by the subclass's setShop, which also schedules the text and visibility updates.
   */
  @Bindable
  protected ShopBean shop;

  /**
   * Stored by setV and read by getBackgroundView. No view binding in the subclass uses it.
   */
  @Bindable
  protected View backgroundView;

  protected ItemStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, TextView mobile, TextView distance, TextView shopName, View vwBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.mobile = mobile;
    this.distance = distance;
    this.shopName = shopName;
    this.vwBg = vwBg;
  }

  /**
   * The subclass sets a dirty bit and requests a rebind, so every shop view is refreshed on the
   * next pass.
   */
  public abstract void setShop(@Nullable ShopBean shop);

  @Nullable
  public ShopBean getShop() {
    return shop;
  }

  /**
   * The setter is named setV, while the getter is getBackgroundView. Both act on the
   * backgroundView field.
   */
  public abstract void setV(@Nullable View backgroundView);

  @Nullable
  public View getBackgroundView() {
    return backgroundView;
  }

  /**
   * With attachToRoot false, the row is not added to root, and root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStoreBinding>inflateInternal(inflater, R.layout.item_store, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemStoreBinding>inflateInternal(inflater, R.layout.item_store, null, false, component);
  }

  /**
   * The view must have been inflated from item_store, because the overload below casts the result
   * to this type.
   */
  public static ItemStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStoreBinding)bind(component, view, R.layout.item_store);
  }
}
