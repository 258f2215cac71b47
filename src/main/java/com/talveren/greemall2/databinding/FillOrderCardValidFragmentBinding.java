/*
 * Holds the confirm button and the card RecyclerView of fill_order_card_valid_fragment, together
 * with static factories that create or attach the binding. All inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads wrap an existing
 * view. The overloads without a component argument supply DataBindingUtil's default component, and
 * the single-argument inflate also uses a null parent and does not attach.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FillOrderCardValidFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final RecyclerView rvCardValid;

  protected FillOrderCardValidFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, RecyclerView rvCardValid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.rvCardValid = rvCardValid;
  }

  @NonNull
  public static FillOrderCardValidFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component set through DataBindingUtil, which is null if none was
    // set.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FillOrderCardValidFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object factoryComponent) {
    // With no parent, the inflated root is returned unattached, and layout parameters from a
    // parent are not applied.
    return ViewDataBinding.<FillOrderCardValidFragmentBinding>inflateInternal(inflater, com.talveren.greemall2.R.layout.fill_order_card_valid_fragment, null, false, factoryComponent);
  }

  @NonNull
  public static FillOrderCardValidFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FillOrderCardValidFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object factoryComponent) {
    // The root parameter is only added to when attachToRoot is true.
    return ViewDataBinding.<FillOrderCardValidFragmentBinding>inflateInternal(inflater, com.talveren.greemall2.R.layout.fill_order_card_valid_fragment, root, attachToRoot, factoryComponent);
  }

  public static FillOrderCardValidFragmentBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FillOrderCardValidFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast is correct only for a view inflated from fill_order_card_valid_fragment, whose
    // layout id keys the lookup.
    return (FillOrderCardValidFragmentBinding)bind(bindingComponent, view, com.talveren.greemall2.R.layout.fill_order_card_valid_fragment);
  }
}
