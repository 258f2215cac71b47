/*
 * Declares the typed binding for the item_settings layout. It holds references to a divider view
 * and a name text view, and two bindable variables that the concrete subclass fills in. Static
 * factories either inflate the layout or wrap a view that is already inflated. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads,
 * which give the layout id to the data binding runtime, and the runtime returns the subclass
 * instance.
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
import com.talveren.greemall2.bean.entity.SettingItem;
import com.talveren.greemall2.mine.adapter.NewSettingAdapter;

public abstract class ItemSettingsBinding extends ViewDataBinding {
  @NonNull
  public final View dividingLine;

  @NonNull
  public final TextView name;

  /**
   * Written by the subclass's setSetting and read back by getSetting.
   */
  @Bindable
  protected SettingItem setting;

  @Bindable
  protected NewSettingAdapter settingAdapter;

  protected ItemSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividingLine, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividingLine = dividingLine;
    this.name = name;
  }

  /**
   * The subclass implements this: it stores the item, marks the name view dirty and requests a
   * rebind.
   */
  public abstract void setSetting(@Nullable SettingItem setting);

  @Nullable
  public SettingItem getSetting() {
    return setting;
  }

  /**
   * Implemented by the subclass, which stores the value without scheduling any view update.
   */
  public abstract void setSettingAdapter(@Nullable NewSettingAdapter settingAdapter);

  @Nullable
  public NewSettingAdapter getSettingAdapter() {
    return settingAdapter;
  }

  /**
   * With attachToRoot false, the new view is not added to root, and root only supplies layout
   * parameters. This is the usual choice for list rows.
   */
  @NonNull
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSettingsBinding>inflateInternal(inflater, R.layout.item_settings, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSettingsBinding>inflateInternal(inflater, R.layout.item_settings, null, false, component);
  }

  /**
   * The view must come from item_settings, because the overload below casts the runtime's result
   * to this type.
   */
  public static ItemSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSettingsBinding)bind(component, view, R.layout.item_settings);
  }
}
