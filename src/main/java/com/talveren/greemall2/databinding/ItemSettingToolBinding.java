/*
 * Declares the binding for one tool cell: an icon ImageView and a name TextView, plus two bindable
 * variables, a SettingBean and a MallToolAdapter. Every inflate and bind overload routes through
 * ViewDataBinding with R.layout.item_setting_tool. The concrete subclass implements the setters
 * and fills both views from the setting's icon and name.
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
import com.talveren.greemall2.bean.entity.SettingBean;
import com.talveren.greemall2.mine.adapter.MallToolAdapter;

/**
 * Binding for R.layout.item_setting_tool: one tool of the menu grid, its icon above its name.
 */
public abstract class ItemSettingToolBinding extends ViewDataBinding {
  /**
   * Shows the setting's icon resource; the subclass clears it when the setting has no icon.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  /**
   * Cell data read by the subclass's executeBindings; null until setSetting is called.
   */
  @Bindable
  protected SettingBean mSetting;

  /**
   * Stored for the layout, but the subclass setter requests no rebind when it changes.
   */
  @Bindable
  protected MallToolAdapter mAdapter;

  /**
   * Views arrive in the order icon, then name, matching the slots 1 and 2 the subclass casts.
   */
  protected ItemSettingToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.name = name;
  }

  public abstract void setSetting(@Nullable SettingBean setting);

  @Nullable
  public SettingBean getSetting() {
    // Returns the last stored setting, or null before one is set.
    return mSetting;
  }

  public abstract void setAdapter(@Nullable MallToolAdapter adapter);

  @Nullable
  public MallToolAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Default-component inflate. attachToRoot true adds the cell to root; false only borrows root's
   * layout parameters.
   */
  @NonNull
  public static ItemSettingToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSettingToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The four-argument inflate forms end here, passing this layout's id to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ItemSettingToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSettingToolBinding>inflateInternal(inflater, R.layout.item_setting_tool, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the cell gets no container layout parameters.
   */
  @NonNull
  @Deprecated
  public static ItemSettingToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSettingToolBinding>inflateInternal(inflater, R.layout.item_setting_tool, null, false, component);
  }

  public static ItemSettingToolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated cell view and casts the returned binding to this type.
   */
  @Deprecated
  public static ItemSettingToolBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSettingToolBinding)bind(component, view, R.layout.item_setting_tool);
  }
}
