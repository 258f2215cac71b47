/*
 * Declares the binding type for the item_coupon_center_group layout. It holds that layout's
 * RecyclerView plus two bindable variables, a coupon group record and a CouponCenterGroupAdapter,
 * whose setters a subclass supplies. Every inflate overload ends in inflateInternal with this
 * layout's id, and both bind overloads go through the inherited bind with the same id; the default
 * binding component is used when none is given.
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

import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.response.CenterCouponListResponse;
import com.talveren.greemall2.mine.adapter.CouponCenterGroupAdapter;

public abstract class ItemCouponCenterGroupBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Returned by getCouponGroup and written only by the subclass setter.
   */
  @Bindable
  protected CenterCouponListResponse.RecordsBean mCouponGroup;

  @Bindable
  protected CouponCenterGroupAdapter mAdapter;

  /**
   * _localFieldCount tells the base class how many observable fields to track; recyclerView
   * arrives already located in the inflated tree.
   */
  protected ItemCouponCenterGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setCouponGroup(@Nullable CenterCouponListResponse.RecordsBean couponGroup);

  @Nullable
  public CenterCouponListResponse.RecordsBean getCouponGroup() {
    return mCouponGroup;
  }

  public abstract void setAdapter(@Nullable CouponCenterGroupAdapter adapter);

  @Nullable
  public CouponCenterGroupAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ItemCouponCenterGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCouponCenterGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponCenterGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates detached, with a null parent and attachToRoot set to false.
    return ViewDataBinding.<ItemCouponCenterGroupBinding>inflateInternal(inflater, R.layout.item_coupon_center_group, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemCouponCenterGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemCouponCenterGroupBinding>inflateInternal(inflater, R.layout.item_coupon_center_group, root, attachToRoot, bindingComponent);
  }

  public static ItemCouponCenterGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCouponCenterGroupBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes view is the root of an item_coupon_center_group layout.
    return (ItemCouponCenterGroupBinding)bind(bindingComponent, view, R.layout.item_coupon_center_group);
  }
}
