/*
 * Holds typed references to the three views of fill_order_old_for_new_store_fragment, which are a
 * title TextView, a SmartRefreshLayout and a RecyclerView. It also offers static methods to
 * inflate that layout or attach to an existing view of it. Overloads without a component argument
 * fetch DataBindingUtil's default component and forward to the deprecated overloads, which pass
 * the layout resource to the library.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talveren.greemall2.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FillOrderOldForNewStoreFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView storeList;

  @NonNull
  public final SmartRefreshLayout storeRefreshLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters follow field-name order. The subclass supplies storeList, storeRefreshLayout and
   * titleText from array slots 3, 2 and 1.
   */
  protected FillOrderOldForNewStoreFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView storeList, SmartRefreshLayout storeRefreshLayout,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storeList = storeList;
    this.storeRefreshLayout = storeRefreshLayout;
    this.titleText = titleText;
  }

  /**
   * Inflates with no parent and without attaching, the same as the three-argument overload called
   * with null and false.
   */
  @NonNull
  public static FillOrderOldForNewStoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return FillOrderOldForNewStoreFragmentBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FillOrderOldForNewStoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return FillOrderOldForNewStoreFragmentBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FillOrderOldForNewStoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fill_order_old_for_new_store_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FillOrderOldForNewStoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fill_order_old_for_new_store_fragment, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout rather than creating one.
   */
  public static FillOrderOldForNewStoreFragmentBinding bind(@NonNull View view) {
    return FillOrderOldForNewStoreFragmentBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FillOrderOldForNewStoreFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library choosing the binding class by layout id, and the id here is
    // fixed.
    return (FillOrderOldForNewStoreFragmentBinding)bind(component, view, R.layout.fill_order_old_for_new_store_fragment);
  }
}
