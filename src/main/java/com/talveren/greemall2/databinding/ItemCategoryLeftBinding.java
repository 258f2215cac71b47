/*
 * Declares the view references and bindable variables for a left-column category tab row, plus
 * static factories that inflate or attach R.layout.item_category_left. The public final fields
 * hold a divider View, the root ConstraintLayout and the name TextView, all fixed at construction.
 * The setters are abstract; ItemCategoryLeftBindingImpl implements them and decides which
 * variables actually refresh the views. Every factory ends in a ViewDataBinding static call, with
 * DataBindingUtil's default component filled in when none is passed.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseDBRVHolder;
import com.talveren.greemall2.bean.response.CategoryTabResponse;

public abstract class ItemCategoryLeftBinding extends ViewDataBinding {
  @NonNull
  public final View div;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView nameText;

  @Bindable
  protected CategoryTabResponse.TabsBean tabsBean;

  @Bindable
  protected BaseDBRVHolder holder;

  @Bindable
  protected View view;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the Impl passes 0.
   */
  protected ItemCategoryLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View div, ConstraintLayout rootLayout, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.div = div;
    this.rootLayout = rootLayout;
    this.nameText = nameText;
  }

  public abstract void setTabsBean(@Nullable CategoryTabResponse.TabsBean tabsBean);

  @Nullable
  public CategoryTabResponse.TabsBean getTabsBean() {
    return tabsBean;
  }

  public abstract void setHolder(@Nullable BaseDBRVHolder holder);

  @Nullable
  public BaseDBRVHolder getHolder() {
    return holder;
  }

  /**
   * The setter is named setV while the matching getter is getView; both use the view field.
   */
  public abstract void setV(@Nullable View view);

  @Nullable
  public View getView() {
    return view;
  }

  @NonNull
  public static ItemCategoryLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCategoryLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached and gets no layout params from
    // a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: a non-null root with attachToRoot
    // true adds the new view to it, while false only borrows its layout params.
    return ViewDataBinding.<ItemCategoryLeftBinding>inflateInternal(inflater, R.layout.item_category_left, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCategoryLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryLeftBinding>inflateInternal(inflater, R.layout.item_category_left, null, false, component);
  }

  public static ItemCategoryLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_category_left and casts the result to this type.
    return (ItemCategoryLeftBinding)bind(component, view, R.layout.item_category_left);
  }
}
