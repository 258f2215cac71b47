/*
 * Declares the view references and bindable variables for a right-column section row, together
 * with static factories for R.layout.item_category_right. The row holds a section title TextView
 * and a nested RecyclerView for its sub-sections. The views are captured once in the constructor
 * and exposed as public finals. The setters are abstract, and ItemCategoryRightBindingImpl decides
 * which of them trigger a view refresh. Factories without a component argument delegate to the
 * ones that take DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseDBRVHolder;
import com.talveren.greemall2.bean.response.CategorySectionResponse;

public abstract class ItemCategoryRightBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView sectionList;

  @NonNull
  public final TextView sectionName;

  @Bindable
  protected CategorySectionResponse.SecondSectionBean sectionBean;

  @Bindable
  protected BaseDBRVHolder holder;

  @Bindable
  protected View view;

  /**
   * The Impl passes a local field count of 0, meaning no observable fields are watched.
   */
  protected ItemCategoryRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView sectionList, TextView sectionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sectionList = sectionList;
    this.sectionName = sectionName;
  }

  public abstract void setSectionBean(@Nullable CategorySectionResponse.SecondSectionBean sectionBean);

  @Nullable
  public CategorySectionResponse.SecondSectionBean getSectionBean() {
    return sectionBean;
  }

  public abstract void setHolder(@Nullable BaseDBRVHolder holder);

  @Nullable
  public BaseDBRVHolder getHolder() {
    return holder;
  }

  /**
   * Named setV although the getter is getView; both use the view field.
   */
  public abstract void setV(@Nullable View view);

  @Nullable
  public View getView() {
    return view;
  }

  @NonNull
  public static ItemCategoryRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCategoryRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout params.
    return ViewDataBinding.<ItemCategoryRightBinding>inflateInternal(inflater, R.layout.item_category_right, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCategoryRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<ItemCategoryRightBinding>inflateInternal(inflater, R.layout.item_category_right, null, false, component);
  }

  public static ItemCategoryRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryRightBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_category_right and casts the result to this type.
    return (ItemCategoryRightBinding)bind(component, view, R.layout.item_category_right);
  }
}
