/*
 * Gives typed access to the one RecyclerView in buy_free_layout, along with static ways to get
 * that access. The inflate overloads build the view tree and the binding together, while the bind
 * overloads attach to a tree that already exists. Every overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id, so the data
 * binding library picks the concrete binding returned for that layout.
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

/**
 * Binding for R.layout.buy_free_layout: the list of free gifts (BuyFreeInMultipleLayout).
 */
public abstract class BuyFreeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Called by the generated subclass, which passes the RecyclerView it located in the inflated
   * tree.
   */
  protected BuyFreeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static BuyFreeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default DataBindingComponent, so adapters registered through
    // DataBindingUtil.setDefaultComponent take part; attachToRoot only has an effect when root is
    // non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BuyFreeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BuyFreeLayoutBinding>inflateInternal(inflater, R.layout.buy_free_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BuyFreeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BuyFreeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view comes back detached and its XML layout params are not resolved
    // against a container.
    return ViewDataBinding.<BuyFreeLayoutBinding>inflateInternal(inflater, R.layout.buy_free_layout, null, false, component);
  }

  public static BuyFreeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BuyFreeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (BuyFreeLayoutBinding)bind(component, view, R.layout.buy_free_layout);
  }
}
