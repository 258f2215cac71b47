/*
 * Declares the typed view fields of the layout_rv_seckill binding and the static entry points that
 * create one. Each inflate overload ends in inflateInternal with R.layout.layout_rv_seckill, and
 * each bind overload wraps a view that is already inflated. The overloads without a component fill
 * in DataBindingUtil's default component. The fields are final and are set once by the protected
 * constructor, which a concrete subclass calls with the views it found.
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

import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talveren.greemall2.widget.SeckillClassicsFooter;
import com.talveren.greemall2.R;

/**
 * Binding for R.layout.layout_rv_seckill, one seckill tab: the refresh layout (root) with its list and the footer that shows "no more" before the next tab.
 */
public abstract class LayoutRvSeckillBinding extends ViewDataBinding {
  @NonNull
  public final SeckillClassicsFooter footer;

  @NonNull
  public final RecyclerView contentRecycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The view parameters after it must match
   * the order in which the concrete subclass passes its found views.
   */
  protected LayoutRvSeckillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeckillClassicsFooter footer,
      RecyclerView contentRecycler,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footer = footer;
    this.contentRecycler = contentRecycler;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static LayoutRvSeckillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root's layout params are still resolved
    // against that parent; with true, the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRvSeckillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRvSeckillBinding>inflateInternal(inflater, R.layout.layout_rv_seckill, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRvSeckillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRvSeckillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root's layout_ attributes with no container
    // to be resolved against, and the caller must attach the view itself.
    return ViewDataBinding.<LayoutRvSeckillBinding>inflateInternal(inflater, R.layout.layout_rv_seckill, null, false, component);
  }

  public static LayoutRvSeckillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRvSeckillBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_rv_seckill.
    return (LayoutRvSeckillBinding)bind(component, view, R.layout.layout_rv_seckill);
  }
}
