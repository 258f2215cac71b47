/*
 * Declares the binding for a refresh layout wrapping a RecyclerView, giving callers direct access
 * to both views. The layout has no bindable variables. The inflate and bind overloads all route
 * through ViewDataBinding with R.layout.layout_rv_refresh, the shorter forms filling in
 * DataBindingUtil's default component.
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
 * Binding for R.layout.layout_rv_refresh: a refresh layout around the content list (order and trial list tabs).
 */
public abstract class LayoutRvRefreshBinding extends ViewDataBinding {
  /**
   * SmartRefreshLayout wrapping the list; callers attach refresh and load-more listeners to this
   * final reference.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * The list inside the refresh layout; its adapter and layout manager are set by whoever uses
   * this binding.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView contentRecycler;

  /**
   * Views arrive in the order refresh layout, then list; both share no type, so a swap would fail
   * to compile.
   */
  protected LayoutRvRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      androidx.recyclerview.widget.RecyclerView contentRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.contentRecycler = contentRecycler;
  }

  /**
   * attachToRoot true adds the view to root immediately; false uses root only for layout
   * parameters.
   */
  @NonNull
  public static LayoutRvRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The four-argument inflate forms end here, passing this layout's id to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static LayoutRvRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRvRefreshBinding>inflateInternal(inflater, R.layout.layout_rv_refresh, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRvRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, leaving the root without container layout parameters.
   */
  @NonNull
  @Deprecated
  public static LayoutRvRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRvRefreshBinding>inflateInternal(inflater, R.layout.layout_rv_refresh, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, with the default component.
   */
  public static LayoutRvRefreshBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRvRefreshBinding bind(@NonNull View view, @Nullable Object component) {
    // The explicit layout id makes ViewDataBinding return this layout's binding, which is then
    // cast.
    return (LayoutRvRefreshBinding)bind(component, view, R.layout.layout_rv_refresh);
  }
}
