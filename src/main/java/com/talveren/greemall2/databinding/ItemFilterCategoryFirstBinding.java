/*
 * Declares the typed binding for the first-level category row: one TextFlagView plus three
 * bindable slots for a category bean, a view and an adapter. Every setter is left to the subclass.
 * The getters return whatever was last stored. The static inflate and bind methods all end in the
 * library's inflateInternal or bind, with R.layout.item_filter_category_first fixed as the layout.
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
import com.talveren.greemall2.category.adapter.FilterCategoryFirstAdapter;

public abstract class ItemFilterCategoryFirstBinding extends ViewDataBinding {
  @NonNull
  public final TextFlagView textFlag;

  @Bindable
  protected SearchAssociatedResponse.CategoryVOListBean mCategoryVOListBean;

  @Bindable
  protected View mView;

  @Bindable
  protected FilterCategoryFirstAdapter mAdapter;

  protected ItemFilterCategoryFirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextFlagView textFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textFlag = textFlag;
  }

  public abstract void setCategoryVOListBean(
      @Nullable SearchAssociatedResponse.CategoryVOListBean categoryVOListBean);

  @Nullable
  public SearchAssociatedResponse.CategoryVOListBean getCategoryVOListBean() {
    return mCategoryVOListBean;
  }

  public abstract void setV(@Nullable View view);

  /**
   * Returns the stored view variable, not the layout root. It stays null until setV is called.
   */
  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setAdapter(@Nullable FilterCategoryFirstAdapter adapter);

  @Nullable
  public FilterCategoryFirstAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Uses the default component and inflates without a parent, so the row is not attached anywhere.
   */
  @NonNull
  public static ItemFilterCategoryFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFilterCategoryFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated inflate overloads pass the same layout id, so this binding type always
   * inflates the same row layout. A non-null root with attachToRoot true adds the row to that
   * parent.
   */
  @NonNull
  @Deprecated
  public static ItemFilterCategoryFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFilterCategoryFirstBinding>inflateInternal(inflater, R.layout.item_filter_category_first, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFilterCategoryFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFilterCategoryFirstBinding>inflateInternal(inflater, R.layout.item_filter_category_first, null, false, component);
  }

  public static ItemFilterCategoryFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterCategoryFirstBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.item_filter_category_first. Binding a
    // view from another layout would fail here.
    return (ItemFilterCategoryFirstBinding)bind(component, view, R.layout.item_filter_category_first);
  }
}
