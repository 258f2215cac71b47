/*
 * Holds the views of the filter category layout as three parallel groups, first, second and third.
 * Each group has a ConstraintLayout, an ImageView, a TextView and a RecyclerView, and one more
 * LinearLayout, llAll, stands apart from the groups. No bindable variables are declared, so any
 * content has to be set through these view fields. Static factories inflate or bind
 * item_filter_category; the overloads without a component use DataBindingUtil's default component.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talveren.greemall2.R;

public abstract class ItemFilterCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ImageView ivThird;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final ConstraintLayout layoutFirst;

  @NonNull
  public final ConstraintLayout layoutSecond;

  @NonNull
  public final ConstraintLayout layoutThird;

  @NonNull
  public final RecyclerView rcyViewFirst;

  @NonNull
  public final RecyclerView rcyViewSecond;

  @NonNull
  public final RecyclerView rcyViewThird;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvThird;

  /**
   * Views arrive grouped by type rather than by group: images, then llAll, layouts, lists and
   * texts, each set in first, second, third order. A subclass must match this order.
   */
  protected ItemFilterCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFirst, ImageView ivSecond, ImageView ivThird, LinearLayout llAll,
      ConstraintLayout layoutFirst, ConstraintLayout layoutSecond, ConstraintLayout layoutThird,
      RecyclerView rcyViewFirst, RecyclerView rcyViewSecond, RecyclerView rcyViewThird,
      TextView tvFirst, TextView tvSecond, TextView tvThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.llAll = llAll;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.rcyViewFirst = rcyViewFirst;
    this.rcyViewSecond = rcyViewSecond;
    this.rcyViewThird = rcyViewThird;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
  }

  @NonNull
  public static ItemFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemFilterCategoryBinding>inflateInternal(inflater, R.layout.item_filter_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view stays detached.
    return ViewDataBinding.<ItemFilterCategoryBinding>inflateInternal(inflater, R.layout.item_filter_category, null, false, component);
  }

  public static ItemFilterCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_filter_category.
    return (ItemFilterCategoryBinding)bind(component, view, R.layout.item_filter_category);
  }
}
