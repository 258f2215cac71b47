/*
 * Declares the typed view holder for the item_after_sales_bottom_view layout. It holds final
 * references to nine FancyButton views and one TextDrawable. It also holds two bindable variables:
 * an after-sales detail response and the detail activity. The subclass supplies setDetailResponse
 * and setActivity, so this class only hands back the stored values through getters. Instances come
 * from the static inflate and bind factories, which give the layout id to ViewDataBinding and cast
 * the result to this type.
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

import com.cyviro.baselibrary.view.FancyButton;
import com.cyviro.baselibrary.view.text.TextDrawable;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.response.AfterSalesDetailResponse;
import com.talveren.greemall2.order.aftersales.detail.AfterSalesDetailActivity;

public abstract class ItemAfterSalesBottomViewBinding extends ViewDataBinding {
  @NonNull
  public final FancyButton firstButton;

  @NonNull
  public final FancyButton secondButton;

  @NonNull
  public final FancyButton thirdButton;

  @NonNull
  public final FancyButton fourthButton;

  @NonNull
  public final FancyButton fifthButton;

  @NonNull
  public final FancyButton sixthButton;

  @NonNull
  public final FancyButton seventhButton;

  @NonNull
  public final FancyButton eighthButton;

  @NonNull
  public final FancyButton ninthButton;

  @NonNull
  public final TextDrawable drawableText;

  /**
   * The response shown by the bottom bar. It is null on a fresh binding because the constructor
   * does not assign it, and only the subclass setter writes it.
   */
  @Bindable
  protected AfterSalesDetailResponse mDetailResponse;

  /**
   * The bound activity variable. It is null until setActivity runs.
   */
  @Bindable
  protected AfterSalesDetailActivity mActivity;

  protected ItemAfterSalesBottomViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FancyButton firstButton, FancyButton secondButton,
      FancyButton thirdButton, FancyButton fourthButton, FancyButton fifthButton,
      FancyButton sixthButton, FancyButton seventhButton, FancyButton eighthButton,
      FancyButton ninthButton, TextDrawable drawableText) {
    // The base class is set up before the buttons are stored. Each view field is final and written
    // once, in the order the subclass passes them.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.fifthButton = fifthButton;
    this.sixthButton = sixthButton;
    this.seventhButton = seventhButton;
    this.eighthButton = eighthButton;
    this.ninthButton = ninthButton;
    this.drawableText = drawableText;
  }

  /**
   * Abstract, so the concrete subclass decides how assigning the response marks the binding dirty
   * and schedules a rebind.
   */
  public abstract void setDetailResponse(@Nullable AfterSalesDetailResponse detailResponse);

  @Nullable
  public AfterSalesDetailResponse getDetailResponse() {
    return mDetailResponse;
  }

  public abstract void setActivity(@Nullable AfterSalesDetailActivity activity);

  @Nullable
  public AfterSalesDetailActivity getActivity() {
    // Returns the bound activity variable as stored, or null if none has been set.
    return mActivity;
  }

  @NonNull
  public static ItemAfterSalesBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the bar is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAfterSalesBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only guides inflation and the bar is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAfterSalesBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate overload ends in inflateInternal with item_after_sales_bottom_view, which
    // returns the subclass instance for that layout.
    return ViewDataBinding.<ItemAfterSalesBottomViewBinding>inflateInternal(inflater, R.layout.item_after_sales_bottom_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAfterSalesBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean this form never attaches the result.
    return ViewDataBinding.<ItemAfterSalesBottomViewBinding>inflateInternal(inflater, R.layout.item_after_sales_bottom_view, null, false, component);
  }

  public static ItemAfterSalesBottomViewBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAfterSalesBottomViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_after_sales_bottom_view.
    return (ItemAfterSalesBottomViewBinding)bind(component, view, R.layout.item_after_sales_bottom_view);
  }
}
