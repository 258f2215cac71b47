/*
 * Abstract binding for one pearl history row. It exposes four text views and three bindable
 * variables (a view, an adapter and a history record) with their getters. It also provides static
 * factories that inflate or bind R.layout.item_pearl_record. The setters are abstract and left to
 * the concrete subclass, and each factory without a component argument uses the default
 * data-binding component.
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
import com.talveren.greemall2.bean.response.PearlHistoryResponse;
import com.talveren.greemall2.mine.adapter.PearlInfoAdapter;

public abstract class ItemPearlRecordBinding extends ViewDataBinding {

  @NonNull
  public final TextView afterBalanceText;

  @NonNull
  public final TextView balanceChangeText;

  @NonNull
  public final TextView orderIdText;

  /**
   * Holds the value passed to setV; getView returns it, not the binding's root view.
   */
  @Bindable
  protected View mView;

  @NonNull
  public final TextView createTimeText;

  @Bindable
  protected PearlInfoAdapter mAdapter;

  @Bindable
  protected PearlHistoryResponse.RecordsBean mRecord;

  /**
   * Only stores the four views; this parameter order fixes the order in which the subclass must
   * pass its bindings slots.
   */
  protected ItemPearlRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView afterBalanceText, TextView balanceChangeText, TextView orderIdText,
      TextView createTimeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.afterBalanceText = afterBalanceText;
    this.balanceChangeText = balanceChangeText;
    this.orderIdText = orderIdText;
    this.createTimeText = createTimeText;
  }

  public abstract void setRecord(@Nullable PearlHistoryResponse.RecordsBean record);

  @Nullable
  public View getView() {
    return mView;
  }

  @Nullable
  public PearlInfoAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public PearlHistoryResponse.RecordsBean getRecord() {
    return mRecord;
  }
  public abstract void setV(@Nullable View view);

  public abstract void setAdapter(@Nullable PearlInfoAdapter adapter);

  @NonNull
  public static ItemPearlRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPearlRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root has no layout params from a
    // container.
    return (ItemPearlRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_pearl_record, null,
        false, component);
  }

  @NonNull
  public static ItemPearlRecordBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWithParent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPearlRecordBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // With a parent, the root uses that container's layout params; it is added to the parent only
    // when attachToParent is true.
    return (ItemPearlRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_pearl_record, parent,
        attachToParent, component);
  }

  public static ItemPearlRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPearlRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated item_pearl_record view instead of inflating a new one; the layout
    // id selects the binding class.
    return (ItemPearlRecordBinding) ViewDataBinding.bind(component, view, R.layout.item_pearl_record);
  }
}
