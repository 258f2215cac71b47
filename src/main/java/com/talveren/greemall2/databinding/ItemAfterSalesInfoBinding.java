/*
 * Declares the abstract binding for the after-sales info layout. It holds public references to two
 * constraint layouts, a frame container and fourteen text views, plus the bound detail response
 * and activity. Subclasses implement setDetail and setActivity. The static inflate and bind
 * helpers create or attach a binding for R.layout.item_after_sales_info, and the variants without
 * a component use DataBindingUtil's default one.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.response.AfterSalesDetailResponse;
import com.talveren.greemall2.order.aftersales.detail.AfterSalesDetailActivity;

public abstract class ItemAfterSalesInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutOuter;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ConstraintLayout layoutInner;

  /**
   * Read back by getDetail and assigned by no code in this class, so it holds whatever a
   * subclass's setter stored, or null.
   */
  @Bindable
  protected AfterSalesDetailResponse mDetail;

  /**
   * Read back by getActivity; like mDetail, it is null until something assigns it.
   */
  @Bindable
  protected AfterSalesDetailActivity mActivity;

  /**
   * The parameter order (outer, inner, frame, then text views 1 to 14) differs from the field
   * order, so a subclass must pass its views in this order. The first three arguments go to the
   * superclass unchanged.
   */
  protected ItemAfterSalesInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutOuter, ConstraintLayout layoutInner, FrameLayout frameContainer,
      TextView textView1, TextView textView2, TextView textView3, TextView textView4,
      TextView textView5, TextView textView6, TextView textView7, TextView textView8,
      TextView textView9, TextView textView10, TextView textView11, TextView textView12,
      TextView textView13, TextView textView14) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutOuter = layoutOuter;
    this.layoutInner = layoutInner;
    this.frameContainer = frameContainer;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
  }

  public abstract void setDetail(@Nullable AfterSalesDetailResponse Detail);

  @Nullable
  public AfterSalesDetailResponse getDetail() {
    return mDetail;
  }

  public abstract void setActivity(@Nullable AfterSalesDetailActivity Activity);

  @Nullable
  public AfterSalesDetailActivity getActivity() {
    return mActivity;
  }

  /**
   * Equivalent to the component-taking variant at the bottom, with a null parent and attachToRoot
   * false.
   */
  @NonNull
  public static ItemAfterSalesInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAfterSalesInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAfterSalesInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_after_sales_info into root when attachToRoot is true and returns the binding
    // for the inflated tree.
    return ViewDataBinding.<ItemAfterSalesInfoBinding>inflateInternal(inflater, R.layout.item_after_sales_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAfterSalesInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAfterSalesInfoBinding>inflateInternal(inflater, R.layout.item_after_sales_info, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout using the default component. The cast in the
   * two-argument variant depends on the view coming from item_after_sales_info.
   */
  public static ItemAfterSalesInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAfterSalesInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAfterSalesInfoBinding)bind(component, view, R.layout.item_after_sales_info);
  }
}
