/*
 * Declares the binding type for the item_coupon_group layout. It exposes the layout's count
 * TextView and RecyclerView and three bindable variables: a coupon list response, a
 * CouponGroupAdapter and an item view. The setters are abstract and left to a subclass, and the
 * getters return the protected fields those setters fill. The inflate and bind overloads all
 * resolve to this layout's id, passing the default binding component when the caller gives none.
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
import androidx.recyclerview.widget.RecyclerView;

import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.response.CouponListResponse;
import com.talveren.greemall2.mine.adapter.CouponGroupAdapter;

public abstract class ItemCouponGroupBinding extends ViewDataBinding {
  @NonNull
  public final TextView countView;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected CouponListResponse mCouponList;

  @Bindable
  protected CouponGroupAdapter mAdapter;

  /**
   * Written by setV in ItemCouponGroupBindingImpl and returned by getItemView.
   */
  @Bindable
  protected View mItemView;

  /**
   * Parameters come in the order recyclerView, then countView, so a subclass must pass its views
   * in that order.
   */
  protected ItemCouponGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView countView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.countView = countView;
  }

  public abstract void setCouponList(@Nullable CouponListResponse couponList);

  @Nullable
  public CouponListResponse getCouponList() {
    return mCouponList;
  }

  public abstract void setAdapter(@Nullable CouponGroupAdapter adapter);

  @Nullable
  public CouponGroupAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setV(@Nullable View itemView);

  @Nullable
  public View getItemView() {
    return mItemView;
  }

  @NonNull
  public static ItemCouponGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCouponGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a parent, root supplies the layout params, and attachToRoot decides whether the row is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached, with a null parent and attachToRoot set to false.
    return ViewDataBinding.<ItemCouponGroupBinding>inflateInternal(inflater, R.layout.item_coupon_group, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemCouponGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemCouponGroupBinding>inflateInternal(inflater, R.layout.item_coupon_group, root, attachToRoot, bindingComponent);
  }

  public static ItemCouponGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCouponGroupBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes view is the root of an item_coupon_group layout.
    return (ItemCouponGroupBinding)bind(bindingComponent, view, R.layout.item_coupon_group);
  }
}
