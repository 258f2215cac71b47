/*
 * Holds the label, title and description views of R.layout.buy_free_in_shopping_cart_item_layout
 * and two bindable values: a FreeBuyBean and the FreeBuyShopCardViewAdapter that owns the row. A
 * subclass implements both setters and decides how the bean reaches the views. Getters return the
 * stored fields unchanged. Static inflate creates a new row tree and bind wraps an existing one.
 * The overloads without a component use DataBindingUtil's default component and delegate to the
 * deprecated overloads, which pass the layout id to ViewDataBinding.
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
import com.talveren.greemall2.widget.adapter.FreeBuyShopCardViewAdapter;

/**
 * Binding for R.layout.buy_free_in_shopping_cart_item_layout: a free gift in the shopping cart: the gift label (first row only), its title and how many are left. Variables: freeBuy (4) and adapter (1).
 */
public abstract class BuyFreeInShoppingCartItemLayoutBinding extends ViewDataBinding {
  /**
   * Its visibility, not its text, is what the subclass controls from the bean.
   */
  @NonNull
  public final TextView tvLabel;

  /**
   * Receives the bean's title text.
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
   * Stored so row code can reach its adapter through getAdapter; no view depends on it.
   */
  @Bindable
  protected FreeBuyShopCardViewAdapter mAdapter;

  /**
   * Only stores the three found views in order; _localFieldCount is the number of observables the
   * subclass watches.
   */
  protected BuyFreeInShoppingCartItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvLabel, TextView tvTitle, TextView tvDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
    this.tvDes = tvDes;
  }

  /**
   * The implementation stores the bean and schedules the label and text updates.
   */
  public abstract void setFreeBuy(@Nullable FreeBuyBean freeBuy);

  @Nullable
  public FreeBuyBean getFreeBuy() {
    return mFreeBuy;
  }

  /**
   * The implementation stores the adapter and requests a rebind.
   */
  public abstract void setAdapter(@Nullable FreeBuyShopCardViewAdapter adapter);

  @Nullable
  public FreeBuyShopCardViewAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static BuyFreeInShoppingCartItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BuyFreeInShoppingCartItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Keeps the caller's parent for layout params; attachToRoot decides whether the row is added
    // to that parent.
    return ViewDataBinding.<BuyFreeInShoppingCartItemLayoutBinding>inflateInternal(inflater, R.layout.buy_free_in_shopping_cart_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BuyFreeInShoppingCartItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BuyFreeInShoppingCartItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row has no layout params until it is added to a container.
    return ViewDataBinding.<BuyFreeInShoppingCartItemLayoutBinding>inflateInternal(inflater, R.layout.buy_free_in_shopping_cart_item_layout, null, false, component);
  }

  /**
   * The view must be the root of a buy_free_in_shopping_cart_item_layout tree.
   */
  public static BuyFreeInShoppingCartItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BuyFreeInShoppingCartItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (BuyFreeInShoppingCartItemLayoutBinding)bind(component, view, R.layout.buy_free_in_shopping_cart_item_layout);
  }
}
