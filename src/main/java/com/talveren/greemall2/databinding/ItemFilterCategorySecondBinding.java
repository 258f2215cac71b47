/*
 * Declares the typed binding for the second-level category row: one TextFlagView plus bindable
 * slots for a second-level category bean, a view and an adapter. The subclass fills in the
 * setters. The getters hand back the last stored values. Every static inflate and bind path
 * resolves to R.layout.item_filter_category_second, either through the default component or
 * through the one supplied.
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
import com.talveren.greemall2.category.adapter.FilterCategorySecondAdapter;

public abstract class ItemFilterCategorySecondBinding extends ViewDataBinding {
  @NonNull
  public final TextFlagView textFlag;

  @Bindable
  protected SearchAssociatedResponse.CategoryVOListBean.SecondCategoryVOListBean mSecondCategoryVOListBean;

  @Bindable
  protected View mView;

  @Bindable
  protected FilterCategorySecondAdapter mAdapter;

  protected ItemFilterCategorySecondBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextFlagView textFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textFlag = textFlag;
  }

  public abstract void setSecondCategoryVOListBean(
      @Nullable SearchAssociatedResponse.CategoryVOListBean.SecondCategoryVOListBean secondCategoryVOListBean);

  @Nullable
  public SearchAssociatedResponse.CategoryVOListBean.SecondCategoryVOListBean getSecondCategoryVOListBean(
      ) {
    return mSecondCategoryVOListBean;
  }

  public abstract void setV(@Nullable View view);

  /**
   * Returns the stored view variable, not the row's root view. It stays null until setV is called.
   */
  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setAdapter(@Nullable FilterCategorySecondAdapter adapter);

  @Nullable
  public FilterCategorySecondAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Delegates with the default component and no parent, so the inflated row is left detached.
   */
  @NonNull
  public static ItemFilterCategorySecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFilterCategorySecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated inflate overloads use the same layout id. Passing a root with attachToRoot
   * true adds the new row to that parent.
   */
  @NonNull
  @Deprecated
  public static ItemFilterCategorySecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFilterCategorySecondBinding>inflateInternal(inflater, R.layout.item_filter_category_second, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFilterCategorySecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFilterCategorySecondBinding>inflateInternal(inflater, R.layout.item_filter_category_second, null, false, component);
  }

  public static ItemFilterCategorySecondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterCategorySecondBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view inflated from R.layout.item_filter_category_second. A view from any
    // other layout fails here.
    return (ItemFilterCategorySecondBinding)bind(component, view, R.layout.item_filter_category_second);
  }
}
