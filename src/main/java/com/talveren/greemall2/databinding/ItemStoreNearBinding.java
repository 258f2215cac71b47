/*
 * Declares the typed binding for the item_store_near layout. It holds a shop name text view and a
 * background view, plus the bindable shop and background-view variables. Static factories inflate
 * the layout or wrap an existing view by passing the item_store_near layout id and a binding
 * component to the data binding runtime. The runtime returns the concrete subclass, which
 * implements the setters.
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

public abstract class ItemStoreNearBinding extends ViewDataBinding {
  @NonNull
  public final TextView shopName;

  @NonNull
  public final View vwBg;

  /**
   * Written by the subclass's setShop, which schedules the name text update.
   */
  @Bindable
  protected ShopBean shop;

  /**
   * Set through setV and read by getBackgroundView.
   */
  @Bindable
  protected View backgroundView;

  protected ItemStoreNearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView shopName, View vwBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shopName = shopName;
    this.vwBg = vwBg;
  }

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
  public static ItemStoreNearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStoreNearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStoreNearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStoreNearBinding>inflateInternal(inflater, R.layout.item_store_near, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemStoreNearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStoreNearBinding>inflateInternal(inflater, R.layout.item_store_near, null, false, component);
  }

  /**
   * The view must come from item_store_near, because the overload below casts the result to this
   * type.
   */
  public static ItemStoreNearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStoreNearBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStoreNearBinding)bind(component, view, R.layout.item_store_near);
  }
}
