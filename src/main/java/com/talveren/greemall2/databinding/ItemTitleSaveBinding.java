/*
 * Declares the typed binding for the item_title_save layout, a title bar with a cancel button, a
 * save button and a title text inside a RelativeLayout. It exposes those views and two bindable
 * variables: a SaveTitleBean that supplies the title and handles the clicks, and a view. Static
 * factories inflate the layout or wrap an existing view through the data binding runtime with the
 * item_title_save layout id, and return the concrete subclass.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.entity.SaveTitleBean;

public abstract class ItemTitleSaveBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  /**
   * The layout's root view. The subclass maps it to slot 0.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final TextView titleText;

  /**
   * Written by the subclass's setSaveTitle. The click handlers read this field when a button is
   * pressed.
   */
  @Bindable
  protected SaveTitleBean saveTitle;

  /**
   * Stored by setV and read by getTitleView. No view binding in the subclass uses it.
   */
  @Bindable
  protected View titleView;

  protected ItemTitleSaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton, RelativeLayout rootLayout, TextView saveButton, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.rootLayout = rootLayout;
    this.saveButton = saveButton;
    this.titleText = titleText;
  }

  public abstract void setSaveTitle(@Nullable SaveTitleBean saveTitle);

  @Nullable
  public SaveTitleBean getSaveTitle() {
    return saveTitle;
  }

  /**
   * The setter is named setV, while the getter is getTitleView. Both act on the titleView field.
   */
  public abstract void setV(@Nullable View titleView);

  @Nullable
  public View getTitleView() {
    return titleView;
  }

  /**
   * With attachToRoot false, the bar is not added to root, and root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemTitleSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTitleSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTitleSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTitleSaveBinding>inflateInternal(inflater, R.layout.item_title_save, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTitleSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTitleSaveBinding>inflateInternal(inflater, R.layout.item_title_save, null, false, component);
  }

  /**
   * The view must come from item_title_save, because the overload below casts the result to this
   * type.
   */
  public static ItemTitleSaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTitleSaveBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTitleSaveBinding)bind(component, view, R.layout.item_title_save);
  }
}
