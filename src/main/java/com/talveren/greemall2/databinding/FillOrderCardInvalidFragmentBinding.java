/*
 * Holds the single RecyclerView of fill_order_card_invalid_fragment and provides static ways to
 * obtain that binding. The inflate overloads create the view tree through
 * ViewDataBinding.inflateInternal with the layout id, and the bind overloads attach a binding to a
 * view that already exists. Overloads without a component argument forward to the deprecated ones,
 * supplying DataBindingUtil's default component.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FillOrderCardInvalidFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvInvalidCard;

  /**
   * Receives the RecyclerView that the subclass found while mapping the layout; it is kept final
   * for the binding's life.
   */
  protected FillOrderCardInvalidFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvInvalidCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvInvalidCard = rvInvalidCard;
  }

  @NonNull
  public static FillOrderCardInvalidFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FillOrderCardInvalidFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object factoryComponent) {
    // A null parent with attachToRoot false leaves the root view detached, so the caller adds it
    // to a container.
    return ViewDataBinding.<FillOrderCardInvalidFragmentBinding>inflateInternal(inflater, com.talveren.greemall2.R.layout.fill_order_card_invalid_fragment, null, false, factoryComponent);
  }

  @NonNull
  public static FillOrderCardInvalidFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FillOrderCardInvalidFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object factoryComponent) {
    // Only when attachToRoot is true is the inflated view added to root.
    return ViewDataBinding.<FillOrderCardInvalidFragmentBinding>inflateInternal(inflater, com.talveren.greemall2.R.layout.fill_order_card_invalid_fragment, root, attachToRoot, factoryComponent);
  }

  public static FillOrderCardInvalidFragmentBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FillOrderCardInvalidFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id selects the binding class, and the cast assumes the view came from
    // fill_order_card_invalid_fragment.
    return (FillOrderCardInvalidFragmentBinding)bind(bindingComponent, view, com.talveren.greemall2.R.layout.fill_order_card_invalid_fragment);
  }
}
