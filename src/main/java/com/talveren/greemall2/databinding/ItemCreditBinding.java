/*
 * Declares the binding type for the item_credit layout. It exposes four TextViews as public fields
 * and holds three bindable variables, a credit record, an item view and a CreditAdapter, each with
 * an abstract setter and a getter over its protected field. The inflate and bind overloads all
 * resolve to R.layout.item_credit, supplying the default binding component when none is passed, so
 * callers get a typed binding for one credit row.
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
import com.talveren.greemall2.bean.response.CreditResponse;
import com.talveren.greemall2.mine.adapter.CreditAdapter;

public abstract class ItemCreditBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @Bindable
  protected CreditResponse.CreditPageInfoBean.RecordsBean mRecord;

  /**
   * setV is the setter paired with this field and with getItemView.
   */
  @Bindable
  protected View mItemView;

  @Bindable
  protected CreditAdapter mAdapter;

  /**
   * Views arrive in first, second, third, fourth order, so a subclass must pass them that way; the
   * order of the assignments below has no effect.
   */
  protected ItemCreditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstTextView, TextView secondTextView, TextView thirdTextView,
      TextView fourthTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTextView = firstTextView;
    this.fourthTextView = fourthTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }

  public abstract void setRecord(@Nullable CreditResponse.CreditPageInfoBean.RecordsBean record);

  @Nullable
  public CreditResponse.CreditPageInfoBean.RecordsBean getRecord() {
    return mRecord;
  }

  public abstract void setV(@Nullable View itemView);

  @Nullable
  public View getItemView() {
    return mItemView;
  }

  public abstract void setAdapter(@Nullable CreditAdapter adapter);

  @Nullable
  public CreditAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ItemCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCreditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ItemCreditBinding>inflateInternal(inflater, R.layout.item_credit, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemCreditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a parent, root supplies the layout params, and attachToRoot decides whether the row is
    // added to it.
    return ViewDataBinding.<ItemCreditBinding>inflateInternal(inflater, R.layout.item_credit, root, attachToRoot, bindingComponent);
  }

  public static ItemCreditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreditBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes view is the root of an item_credit layout.
    return (ItemCreditBinding)bind(bindingComponent, view, R.layout.item_credit);
  }
}
