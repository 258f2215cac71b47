/*
 * Gives typed access to the load-more footer layout through one field, pbLoading, the progress bar
 * that the concrete subclass hands to the constructor. Callers get an instance from a static
 * factory. Each inflate overload ends in inflateInternal with R.layout.item_foot_load_more, and
 * each bind overload ends in the base bind for a root view that already exists. The overloads
 * without a component pass DataBindingUtil's default component, which may be null.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talveren.greemall2.R;

/**
 * Binding for R.layout.item_foot_load_more: the load-more footer (LoadMoreFooter): a loading spinner.
 */
public abstract class ItemFootLoadMoreBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so it refers to the same view for the binding's
   * whole lifetime.
   */
  @NonNull
  public final ProgressBar pbLoading;

  protected ItemFootLoadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar pbLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbLoading = pbLoading;
  }

  @NonNull
  public static ItemFootLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component last registered with DataBindingUtil as the default, which is null if
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFootLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller must add the view
    // itself.
    return ViewDataBinding.<ItemFootLoadMoreBinding>inflateInternal(inflater, R.layout.item_foot_load_more, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFootLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFootLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root's layout_ attributes produce no LayoutParams until the view
    // is added to a container.
    return ViewDataBinding.<ItemFootLoadMoreBinding>inflateInternal(inflater, R.layout.item_foot_load_more, null, false, component);
  }

  public static ItemFootLoadMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFootLoadMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_foot_load_more, because the cast relies on that
    // layout id mapping to this type.
    return (ItemFootLoadMoreBinding)bind(component, view, R.layout.item_foot_load_more);
  }
}
