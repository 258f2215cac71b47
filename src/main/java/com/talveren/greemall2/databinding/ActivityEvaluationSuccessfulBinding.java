/*
 * Holds the RecyclerView and SmartRefreshLayout of the activity_evaluation_successful layout; the
 * implementing class takes the refresh layout as the root. The static factories either inflate the
 * layout or wrap an existing view, using DataBindingUtil's default component unless one is passed
 * in. There are no bindable variables.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talveren.greemall2.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityEvaluationSuccessfulBinding extends ViewDataBinding {
  /**
   * Filled from the view with id rv_content, so the field name does not follow the layout id.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The root of the layout, taken from slot 0 in the implementing class.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  protected ActivityEvaluationSuccessfulBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  /**
   * Inflates with no parent and attachToRoot false.
   */
  @NonNull
  public static ActivityEvaluationSuccessfulBinding inflateLayout(
      @NonNull LayoutInflater inflater) {
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true and a non-null root, the hierarchy is added to root.
   */
  @NonNull
  public static ActivityEvaluationSuccessfulBinding inflateLayoutAttached(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayoutAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEvaluationSuccessfulBinding inflateLayoutAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityEvaluationSuccessfulBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_evaluation_successful, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityEvaluationSuccessfulBinding inflateLayoutWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityEvaluationSuccessfulBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_evaluation_successful, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_evaluation_successful.
   */
  public static ActivityEvaluationSuccessfulBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEvaluationSuccessfulBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ActivityEvaluationSuccessfulBinding)bind(component, view, R.layout.activity_evaluation_successful);
  }
}
