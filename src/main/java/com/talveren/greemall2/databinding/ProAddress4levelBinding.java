/*
 * Declares the ten typed views of pro_address_4level and the static factories that inflate the
 * layout or wrap an inflated view. The public fields are final and are assigned once by the
 * protected constructor, which takes them in the same order as the concrete subclass's slots 1 to
 * 10. Inflate overloads without a component use DataBindingUtil's default, and those without a
 * parent pass null and false.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.talveren.greemall2.login.view.phonarea.SideBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;

/**
 * Binding for R.layout.pro_address_4level: the four-level (province, city, county, street) address picker page of the delivery and project address dialogs.
 */
public abstract class ProAddress4levelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView provinceText;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView countyText;

  @NonNull
  public final TextView streetText;

  @NonNull
  public final RecyclerView listRecycler;

  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final TextView letterText;

  /**
   * This parameter order is the contract with the concrete subclass. provinceText, cityText,
   * countyText and streetText are four adjacent TextView parameters of the same type, so swapping
   * two of them compiles and runs but sends text to the wrong view.
   */
  protected ProAddress4levelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, TextView titleText, ImageView closeButton, TextView provinceText, TextView cityText, TextView countyText, TextView streetText, RecyclerView listRecycler, SideBar sideBar, TextView letterText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.titleText = titleText;
    this.closeButton = closeButton;
    this.provinceText = provinceText;
    this.cityText = cityText;
    this.countyText = countyText;
    this.streetText = streetText;
    this.listRecycler = listRecycler;
    this.sideBar = sideBar;
    this.letterText = letterText;
  }

  @NonNull
  public static ProAddress4levelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProAddress4levelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProAddress4levelBinding>inflateInternal(inflater, R.layout.pro_address_4level, root, attachToRoot, component);
  }

  @NonNull
  public static ProAddress4levelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProAddress4levelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not resolved against a container, and the
    // caller must add the view itself.
    return ViewDataBinding.<ProAddress4levelBinding>inflateInternal(inflater, R.layout.pro_address_4level, null, false, component);
  }

  public static ProAddress4levelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProAddress4levelBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from pro_address_4level; the cast assumes that layout.
    return (ProAddress4levelBinding)bind(component, view, R.layout.pro_address_4level);
  }
}
