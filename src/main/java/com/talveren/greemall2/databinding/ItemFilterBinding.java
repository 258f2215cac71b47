/*
 * Declares the filter value chip layout: one TextFlagView and three bindable values (a view, a
 * filter adapter and an attribute value), plus static factories that inflate or bind item_filter.
 * A subclass implements the setters, and the getters return the stored fields.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyviro.baselibrary.view.text.TextFlagView;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.response.SearchAssociatedResponse;
import com.talveren.greemall2.category.adapter.FilterAdapter;

public abstract class ItemFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextFlagView flagView;

  /**
   * Set through setV but read back through getView; the two names differ.
   */
  @Bindable
  protected View mView;

  @Bindable
  protected FilterAdapter mFilterAdapter;

  /**
   * Holds the value whose name and selected state the subclass shows on the chip.
   */
  @Bindable
  protected SearchAssociatedResponse.AttributeVOListBean.AttributeValueListBean mAttributeValue;

  /**
   * Only flagView is passed up; the layout exposes no other view as a field.
   */
  protected ItemFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextFlagView flagView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flagView = flagView;
  }

  /**
   * Whether a setter triggers a rebind is left to the subclass.
   */
  public abstract void setV(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setFilterAdapter(@Nullable FilterAdapter filterAdapter);

  @Nullable
  public FilterAdapter getFilterAdapter() {
    return mFilterAdapter;
  }

  public abstract void setAttributeValue(
      @Nullable SearchAssociatedResponse.AttributeVOListBean.AttributeValueListBean attributeValue);

  @Nullable
  public SearchAssociatedResponse.AttributeVOListBean.AttributeValueListBean getAttributeValue() {
    return mAttributeValue;
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemFilterBinding>inflateInternal(inflater, R.layout.item_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned view is detached.
    return ViewDataBinding.<ItemFilterBinding>inflateInternal(inflater, R.layout.item_filter, null, false, component);
  }

  public static ItemFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // view must have been inflated from item_filter for the cast to this type to hold.
    return (ItemFilterBinding)bind(component, view, R.layout.item_filter);
  }
}
