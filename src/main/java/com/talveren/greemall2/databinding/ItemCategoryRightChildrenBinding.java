/*
 * Declares the views and bindable variables for one sub-section cell, a thumbnail ImageView and a
 * name TextView, plus static factories for R.layout.item_category_right_children. The view
 * references are fixed when the constructor runs and exposed as public finals. setSubSectionBean
 * and setV are abstract, and ItemCategoryRightChildrenBindingImpl supplies them. Every factory
 * ends in a ViewDataBinding static call, with DataBindingUtil's default component filled in when
 * none is given. Unlike the section row, this binding has no holder variable.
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
import com.talveren.greemall2.bean.response.CategorySectionResponse;

public abstract class ItemCategoryRightChildrenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView nameText;

  @Bindable
  protected CategorySectionResponse.SecondSectionBean.SubSectionBean subSectionBean;

  @Bindable
  protected View view;

  /**
   * The Impl passes a local field count of 0, so no observable fields are watched.
   */
  protected ItemCategoryRightChildrenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView thumbnail, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
    this.nameText = nameText;
  }

  public abstract void setSubSectionBean(
      @Nullable CategorySectionResponse.SecondSectionBean.SubSectionBean subSectionBean);

  @Nullable
  public CategorySectionResponse.SecondSectionBean.SubSectionBean getSubSectionBean() {
    return subSectionBean;
  }

  /**
   * Paired with getView; the names differ, but both use the view field.
   */
  public abstract void setV(@Nullable View view);

  @Nullable
  public View getView() {
    return view;
  }

  @NonNull
  public static ItemCategoryRightChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCategoryRightChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryRightChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true adds the inflated cell to it; with false, the root
    // only supplies layout params.
    return ViewDataBinding.<ItemCategoryRightChildrenBinding>inflateInternal(inflater, R.layout.item_category_right_children, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCategoryRightChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached.
    return ViewDataBinding.<ItemCategoryRightChildrenBinding>inflateInternal(inflater, R.layout.item_category_right_children, null, false, component);
  }

  public static ItemCategoryRightChildrenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryRightChildrenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from item_category_right_children and casts it to this type.
    return (ItemCategoryRightChildrenBinding)bind(component, view, R.layout.item_category_right_children);
  }
}
