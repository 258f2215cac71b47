/*
 * Holds the two text views of R.layout.buy_free_in_order_item_layout and two bindable values: a
 * FreeBuyBean and the FreeBuyOrderViewAdapter that owns the row. A subclass implements both
 * setters and decides which values reach the views. Getters return the stored fields unchanged.
 * Static inflate creates a new row tree and bind wraps an existing one. The overloads without a
 * component use DataBindingUtil's default component and delegate to the deprecated overloads,
 * which pass the layout id to ViewDataBinding.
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

import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.entity.FreeBuyBean;
import com.talveren.greemall2.widget.adapter.FreeBuyOrderViewAdapter;

/**
 * Binding for R.layout.buy_free_in_order_item_layout: a free gift in an order: its title and how many are left. Variables: freeBuy (4) and adapter (1).
 */
public abstract class BuyFreeInOrderItemLayoutBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass found; it receives the gift's title
   * text.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Receives the bean's description text.
   */
  @NonNull
  public final TextView tvDes;

  /**
   * Null until setFreeBuy runs; the subclass reads it when it binds.
   */
  @Bindable
  protected FreeBuyBean mFreeBuy;

  /**
   * Stored so row code can reach its adapter through getAdapter; it is not needed to find any
   * view.
   */
  @Bindable
  protected FreeBuyOrderViewAdapter mAdapter;

  /**
   * Only stores the found views; _localFieldCount is the number of observables the subclass
   * watches.
   */
  protected BuyFreeInOrderItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, TextView tvDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvDes = tvDes;
  }

  /**
   * The implementation stores the bean and schedules the text update.
   */
  public abstract void setFreeBuy(@Nullable FreeBuyBean freeBuy);

  @Nullable
  public FreeBuyBean getFreeBuy() {
    return mFreeBuy;
  }

  /**
   * The implementation stores the adapter and requests a rebind.
   */
  public abstract void setAdapter(@Nullable FreeBuyOrderViewAdapter adapter);

  @Nullable
  public FreeBuyOrderViewAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static BuyFreeInOrderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BuyFreeInOrderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Keeps the caller's parent for layout params; attachToRoot decides whether the row is added
    // to that parent.
    return ViewDataBinding.<BuyFreeInOrderItemLayoutBinding>inflateInternal(inflater, R.layout.buy_free_in_order_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BuyFreeInOrderItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BuyFreeInOrderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row has no layout params until it is added to a container.
    return ViewDataBinding.<BuyFreeInOrderItemLayoutBinding>inflateInternal(inflater, R.layout.buy_free_in_order_item_layout, null, false, component);
  }

  /**
   * The view must be the root of a buy_free_in_order_item_layout tree.
   */
  public static BuyFreeInOrderItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BuyFreeInOrderItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (BuyFreeInOrderItemLayoutBinding)bind(component, view, R.layout.buy_free_in_order_item_layout);
  }
}
