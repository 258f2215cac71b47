/*
 * Declares the item_category_classify row: an icon ImageView and a name TextView held as final
 * fields, plus three bindable variables (a three-level category item, a view and an adapter), each
 * with an abstract setter and a plain getter. The static inflate and bind helpers cast the result
 * of ViewDataBinding.inflateInternal or ViewDataBinding.bind on R.layout.item_category_classify.
 * They fill in DataBindingUtil's default component when none is given.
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
import com.talveren.greemall2.bean.response.object.ThreeLevelCategoryListBean;
import com.talveren.greemall2.category.adapter.CategoryThreeAdapter;

public abstract class ItemCategoryClassifyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  /**
   * These fields keep the m prefix, unlike the item_brow binding, and the getters return them
   * directly.
   */
  @Bindable
  protected ThreeLevelCategoryListBean mItem;

  @Bindable
  protected View mView;

  @Bindable
  protected CategoryThreeAdapter mAdapter;

  /**
   * The icon and name views are stored once and cannot be replaced later.
   */
  protected ItemCategoryClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  public abstract void setItem(@Nullable ThreeLevelCategoryListBean item);

  @Nullable
  public ThreeLevelCategoryListBean getItem() {
    return mItem;
  }

  /**
   * Stores into mView, which getView returns.
   */
  public abstract void setV(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setAdapter(@Nullable CategoryThreeAdapter adapter);

  @Nullable
  public CategoryThreeAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ItemCategoryClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the row is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCategoryClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload; the root is attached only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCategoryClassifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCategoryClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemCategoryClassifyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_category_classify, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCategoryClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument overload with no parent and attachToRoot false.
    return (ItemCategoryClassifyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_category_classify, null, false, component);
  }

  @Deprecated
  public static ItemCategoryClassifyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout and casts the result to this type.
    return (ItemCategoryClassifyBinding) ViewDataBinding.bind(component, view, R.layout.item_category_classify);
  }
}
