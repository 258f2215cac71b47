/*
 * Declares the views and bindable variables of the item_location_inputtips layout: an adapter, an
 * item view and a LocationBean, plus a root view, an icon and three texts. A subclass implements
 * the three setters, and the getters return the protected fields. The inflate and bind factories
 * all resolve to R.layout.item_location_inputtips, and the shorter overloads fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.entity.LocationBean;
import com.talveren.greemall2.mine.adapter.LocationInputtipsAdapter;

public abstract class ItemLocationInputtipsBinding extends ViewDataBinding {
  /**
   * Set through setAdapter; whether that redraws anything is up to the subclass.
   */
  @Bindable
  protected LocationInputtipsAdapter mAdapter;

  @Bindable
  protected View mItemView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final ImageView iconImage;

  /**
   * Set through setLocationBean and returned by getLocationBean.
   */
  @Bindable
  protected LocationBean mLocationBean;

  @NonNull
  public final TextView nameText;

  /**
   * A public View field filled from its own constructor argument, separate from the _root handed
   * to super.
   */
  @NonNull
  public final View rootView;

  /**
   * Views must be supplied in this order: rootView, iconImage, nameText, addressText,
   * distanceText.
   */
  protected ItemLocationInputtipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View rootView, ImageView iconImage, TextView nameText, TextView addressText,
      TextView distanceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.addressText = addressText;
    this.distanceText = distanceText;
  }

  public abstract void setAdapter(@Nullable LocationInputtipsAdapter adapter);

  @Nullable
  public LocationInputtipsAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Setter named setV for mItemView, whose getter is getItemView.
   */
  public abstract void setV(@Nullable View ItemView);

  @Nullable
  public View getItemView() {
    return mItemView;
  }

  public abstract void setLocationBean(@Nullable LocationBean locationBean);

  @Nullable
  public LocationBean getLocationBean() {
    return mLocationBean;
  }

  @NonNull
  public static ItemLocationInputtipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLocationInputtipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLocationInputtipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root, which may be null.
    return ViewDataBinding.<ItemLocationInputtipsBinding>inflateInternal(inflater, R.layout.item_location_inputtips, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemLocationInputtipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ItemLocationInputtipsBinding>inflateInternal(inflater, R.layout.item_location_inputtips, null, false, component);
  }

  public static ItemLocationInputtipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLocationInputtipsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind for R.layout.item_location_inputtips.
    return (ItemLocationInputtipsBinding)bind(component, view, R.layout.item_location_inputtips);
  }
}
