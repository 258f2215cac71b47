/*
 * Declares the binding for one settings row: a single name TextView plus two bindable variables, a
 * SettingBean and a SettingAdapter. Inflate and bind overloads all route through ViewDataBinding
 * with R.layout.item_setting. The concrete subclass supplies the setters, which decide whether a
 * change updates the row.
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
import com.talveren.greemall2.bean.entity.SettingBean;
import com.talveren.greemall2.mine.adapter.SettingAdapter;

/**
 * Binding for R.layout.item_setting: one settings row showing the name of its SettingBean.
 */
public abstract class ItemSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  /**
   * Row data read by executeBindings in the subclass; null until a setting is assigned.
   */
  @Bindable
  protected SettingBean mSetting;

  /**
   * Stored like mSetting, but the subclass setter does not mark it dirty, so replacing it does not
   * rebind the row.
   */
  @Bindable
  protected SettingAdapter mAdapter;

  /**
   * Receives the name view found by the subclass. _localFieldCount is the number of observable
   * fields the binding watches, zero in the shown subclass.
   */
  protected ItemSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
  }

  public abstract void setSetting(@Nullable SettingBean setting);

  @Nullable
  public SettingBean getSetting() {
    // Returns the last setting stored, or null before setSetting.
    return mSetting;
  }

  public abstract void setAdapter(@Nullable SettingAdapter adapter);

  @Nullable
  public SettingAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Uses the default component. With attachToRoot true the row is added to root immediately; with
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The four-argument inflate forms end here, giving inflateInternal this layout's id.
   */
  @NonNull
  @Deprecated
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSettingBinding>inflateInternal(inflater, R.layout.item_setting, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the row carries no container layout parameters.
   */
  @NonNull
  @Deprecated
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSettingBinding>inflateInternal(inflater, R.layout.item_setting, null, false, component);
  }

  public static ItemSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated row view and casts the result to this type.
   */
  @Deprecated
  public static ItemSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSettingBinding)bind(component, view, R.layout.item_setting);
  }
}
