/*
 * Declares the typed view holder for the item_address_location layout. It exposes a title, an
 * address text, a divider and a status flag view. It also holds four bindable variables: the row
 * view, a LocationAdapter, a map PoiItem and a nullable Boolean selected state. The concrete
 * subclass implements the setters and decides which values reach the views. The static inflate and
 * bind methods all resolve to R.layout.item_address_location through ViewDataBinding.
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

import com.amap.api.services.core.PoiItem;
import com.cyviro.baselibrary.view.text.TextFlagView;
import com.talveren.greemall2.R;
import com.talveren.greemall2.mine.adapter.LocationAdapter;

public abstract class ItemAddressLocationBinding extends ViewDataBinding {
  @NonNull
  public final View dividingLine;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextFlagView statusFlagView;

  @Bindable
  protected View view;

  @Bindable
  protected LocationAdapter adapter;

  @Bindable
  protected PoiItem poiItem;

  /**
   * Boxed so it can be null before a row is bound; the subclass unboxes null as false.
   */
  @Bindable
  protected Boolean selected;

  /**
   * The subclass casts the view arguments before passing them in; nothing here checks them.
   */
  protected ItemAddressLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividingLine, TextView addressText, TextView titleText, TextFlagView statusFlagView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividingLine = dividingLine;
    this.addressText = addressText;
    this.titleText = titleText;
    this.statusFlagView = statusFlagView;
  }

  public abstract void setV(@Nullable View view);

  public abstract void setAdapter(@Nullable LocationAdapter adapter);

  public abstract void setPoiItem(@Nullable PoiItem poiItem);

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public View getView() {
    return view;
  }

  @Nullable
  public LocationAdapter getAdapter() {
    return adapter;
  }

  @Nullable
  public PoiItem getPoiItem() {
    return poiItem;
  }

  @Nullable
  public Boolean getSelected() {
    return selected;
  }

  /**
   * Supplies the default binding component; root provides layout parameters, and attachToRoot
   * decides whether the row is added to it at once.
   */
  @NonNull
  public static ItemAddressLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAddressLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to an already inflated item_address_location view instead of inflating one.
   */
  public static ItemAddressLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddressLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddressLocationBinding>inflateInternal(inflater, R.layout.item_address_location, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAddressLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, leaving placement to the caller.
    return ViewDataBinding.<ItemAddressLocationBinding>inflateInternal(inflater, R.layout.item_address_location, null, false, component);
  }

  @Deprecated
  public static ItemAddressLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from item_address_location.
    return (ItemAddressLocationBinding)bind(component, view, R.layout.item_address_location);
  }
}
