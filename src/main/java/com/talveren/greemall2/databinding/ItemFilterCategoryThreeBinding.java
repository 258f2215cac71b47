/*
 * Declares the typed binding for the third-level category row: one TextFlagView plus bindable
 * slots for a ThreeCategoryListBean, a view and an adapter. The setters are abstract and left to a
 * subclass. The getters return the last stored values. All static inflate and bind entry points
 * end in the library's inflateInternal or bind with R.layout.item_filter_category_three.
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
import com.talveren.greemall2.category.adapter.FilterCategoryThreeAdapter;

public abstract class ItemFilterCategoryThreeBinding extends ViewDataBinding {
  @NonNull
  public final TextFlagView textFlag;

  @Bindable
  protected SearchAssociatedResponse.CategoryVOListBean.SecondCategoryVOListBean.ThreeCategoryListBean mThreeCategoryListBean;

  @Bindable
  protected View mView;

  @Bindable
  protected FilterCategoryThreeAdapter mAdapter;

  protected ItemFilterCategoryThreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextFlagView textFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textFlag = textFlag;
  }

  public abstract void setThreeCategoryListBean(
      @Nullable SearchAssociatedResponse.CategoryVOListBean.SecondCategoryVOListBean.ThreeCategoryListBean threeCategoryListBean);

  @Nullable
  public SearchAssociatedResponse.CategoryVOListBean.SecondCategoryVOListBean.ThreeCategoryListBean getThreeCategoryListBean(
      ) {
    return mThreeCategoryListBean;
  }

  public abstract void setV(@Nullable View view);

  /**
   * Returns the stored view variable rather than the row's root view. It is null until setV has
   * been called.
   */
  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setAdapter(@Nullable FilterCategoryThreeAdapter adapter);

  @Nullable
  public FilterCategoryThreeAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Uses the default component and passes no parent, so the row is returned unattached.
   */
  @NonNull
  public static ItemFilterCategoryThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFilterCategoryThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated inflate overloads pass the same layout id. With a non-null root and
   * attachToRoot true, the row is added to that parent.
   */
  @NonNull
  @Deprecated
  public static ItemFilterCategoryThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFilterCategoryThreeBinding>inflateInternal(inflater, R.layout.item_filter_category_three, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFilterCategoryThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFilterCategoryThreeBinding>inflateInternal(inflater, R.layout.item_filter_category_three, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static ItemFilterCategoryThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterCategoryThreeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from R.layout.item_filter_category_three. A view from another
    // layout fails at this cast.
    return (ItemFilterCategoryThreeBinding)bind(component, view, R.layout.item_filter_category_three);
  }
}
