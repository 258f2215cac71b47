/*
 * Abstract binding for the after-sale progress layout. It exposes the node list and the
 * empty-state TextView, plus static factories. The inflate overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the ones that take one; those inflate this layout
 * through ViewDataBinding.inflateInternal. bind() attaches to an already inflated root, and a
 * concrete subclass assigns both fields in its constructor.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;

/**
 * Binding for R.layout.activity_after_sales_progress: the after-sale progress screen, the node list and the empty hint.
 */
public abstract class ActivityAfterSalesProgressBinding extends ViewDataBinding {
  /**
   * Taken from slot 1 of the mapped views.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Taken from slot 2 of the mapped views.
   */
  @NonNull
  public final android.widget.TextView emptyView;

  /**
   * The subclass passes 0 for _localFieldCount, since no observed objects are tracked.
   */
  protected ActivityAfterSalesProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
  }

  @NonNull
  public static ActivityAfterSalesProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAfterSalesProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAfterSalesProgressBinding>inflateInternal(inflater, R.layout.activity_after_sales_progress, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAfterSalesProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAfterSalesProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add getRoot() to a view tree itself.
    return ViewDataBinding.<ActivityAfterSalesProgressBinding>inflateInternal(inflater, R.layout.activity_after_sales_progress, null, false, component);
  }

  public static ActivityAfterSalesProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAfterSalesProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id, so view must be the root of this layout.
    return (ActivityAfterSalesProgressBinding)bind(component, view, R.layout.activity_after_sales_progress);
  }
}
