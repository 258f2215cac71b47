/*
 * Abstract data-binding class for the after-sales detail layout. The layout is built from four
 * included item layouts, exposed here as child bindings: bottom view, goods info, info and
 * progress. It also has two bindable variables, the detail activity and the detail response. The
 * static factories inflate or bind R.layout.activity_after_sales_detail through ViewDataBinding.
 * ActivityAfterSalesDetailBindingImpl builds the child bindings from its view array and passes
 * both variables down into them.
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

import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.response.AfterSalesDetailResponse;
import com.talveren.greemall2.order.aftersales.detail.AfterSalesDetailActivity;

public abstract class ActivityAfterSalesDetailBinding extends ViewDataBinding {
  @NonNull
  public final ItemAfterSalesBottomViewBinding bottomView;

  @NonNull
  public final ItemAfterSalesGoodsInfoBinding goodsInfo;

  @NonNull
  public final ItemAfterSalesInfoBinding info;

  @NonNull
  public final ItemAfterSalesProgressBinding progress;

  /**
   * Last value passed to setActivity; null until set.
   */
  @Bindable
  protected AfterSalesDetailActivity activity;

  /**
   * Last value passed to setResponse; null until set. A later null is passed on to the children
   * like any other value.
   */
  @Bindable
  protected AfterSalesDetailResponse response;

  /**
   * Child bindings arrive already created for the included layouts; _localFieldCount tells the
   * base class how many of them it observes.
   */
  protected ActivityAfterSalesDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemAfterSalesBottomViewBinding bottomView,
      ItemAfterSalesGoodsInfoBinding goodsInfo, ItemAfterSalesInfoBinding info,
      ItemAfterSalesProgressBinding progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.goodsInfo = goodsInfo;
    this.info = info;
    this.progress = progress;
  }

  /**
   * Implementations forward the activity to the bottom-view and info children on the next rebind.
   */
  public abstract void setActivity(@Nullable AfterSalesDetailActivity activity);

  @Nullable
  public AfterSalesDetailActivity getActivity() {
    return activity;
  }

  /**
   * Implementations forward the response to all four child bindings on the next rebind.
   */
  public abstract void setResponse(@Nullable AfterSalesDetailResponse response);

  @Nullable
  public AfterSalesDetailResponse getResponse() {
    return response;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityAfterSalesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAfterSalesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAfterSalesDetailBinding>inflateInternal(inflater, R.layout.activity_after_sales_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the returned root view.
   */
  @NonNull
  public static ActivityAfterSalesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAfterSalesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAfterSalesDetailBinding>inflateInternal(inflater, R.layout.activity_after_sales_detail, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.activity_after_sales_detail, since that layout
   * id selects the binding class.
   */
  public static ActivityAfterSalesDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAfterSalesDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAfterSalesDetailBinding)bind(component, view, R.layout.activity_after_sales_detail);
  }
}
