/*
 * Declares the typed handle for the coupon screen's layout: one final field per view the layout
 * exposes, four bindable values (loading, selectMode, fragment, view) held in protected fields,
 * and static factories that inflate or attach the layout. Callers get an instance from inflate or
 * bind, which both end in the library's inflateInternal or bind with R.layout.fragment_coupon, and
 * then call the setters. The abstract setters are filled in by a subclass that turns the stored
 * values into view visibility and click handling. The getters just return the protected fields, so
 * they reflect whatever value a setter last stored.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyviro.baselibrary.view.FancyButton;
import com.cyviro.baselibrary.view.text.TextFlagView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talveren.greemall2.R;
import com.talveren.greemall2.mine.view.CouponFragment;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentCouponBinding extends ViewDataBinding {
  @NonNull
  public final FancyButton actionButton;

  @NonNull
  public final CheckBox checkAll;

  @NonNull
  public final ClassicsHeader classicsHeader;

  @NonNull
  public final View dividingLine;

  @NonNull
  public final FloatingActionButton floatingButton;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout typeLayout;

  @NonNull
  public final RecyclerView couponList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextFlagView flagTabOne;

  @NonNull
  public final TextFlagView flagTabTwo;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textFive;

  /**
   * Null is allowed here; the subclass unboxes it with safeUnbox, so null acts like false.
   */
  @Bindable
  protected Boolean loading;

  /**
   * Same null rule as loading: an unset selectMode counts as off.
   */
  @Bindable
  protected Boolean selectMode;

  /**
   * Held only so clicks can be passed on; the subclass reads it when a click arrives, not during a
   * rebind.
   */
  @Bindable
  protected CouponFragment fragment;

  /**
   * The three leading arguments go straight to ViewDataBinding; each view argument is stored once
   * in a final field, so the fields keep pointing at the views of this one inflated layout.
   */
  protected FragmentCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FancyButton actionButton, CheckBox checkAll, ClassicsHeader classicsHeader,
      View dividingLine, FloatingActionButton floatingButton, ImageView emptyImage,
      LinearLayout bottomLayout, FrameLayout contentLayout, ConstraintLayout headerLayout,
      ConstraintLayout typeLayout, RecyclerView couponList, SmartRefreshLayout refreshLayout,
      TextFlagView flagTabOne, TextFlagView flagTabTwo, TextView textOne, TextView emptyText,
      TextView textThree, TextView textFour, TextView textFive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.checkAll = checkAll;
    this.classicsHeader = classicsHeader;
    this.dividingLine = dividingLine;
    this.floatingButton = floatingButton;
    this.emptyImage = emptyImage;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.typeLayout = typeLayout;
    this.couponList = couponList;
    this.refreshLayout = refreshLayout;
    this.flagTabOne = flagTabOne;
    this.flagTabTwo = flagTabTwo;
    this.textOne = textOne;
    this.emptyText = emptyText;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
  }

  public abstract void setLoading(@Nullable Boolean loading);

  @Nullable
  public Boolean getLoading() {
    return loading;
  }

  public abstract void setSelectMode(@Nullable Boolean selectMode);

  @Nullable
  public Boolean getSelectMode() {
    return selectMode;
  }

  public abstract void setFragment(@Nullable CouponFragment fragment);

  @Nullable
  public CouponFragment getFragment() {
    return fragment;
  }

  /**
   * Written through setV but read through getView; both names refer to this one field.
   */
  @Bindable
  protected View view;

  public abstract void setV(@Nullable View view);

  @Nullable
  public View getView() {
    return view;
  }

  /**
   * Uses the app-wide default binding component; with attachToRoot false the parent only supplies
   * layout parameters, following LayoutInflater's usual rules.
   */
  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root is detached and gets no parent layout
   * parameters.
   */
  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_coupon through DataBindingUtil and returns the
    // binding it creates for that layout.
    return ViewDataBinding.<FragmentCouponBinding>inflateInternal(inflater, R.layout.fragment_coupon, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCouponBinding>inflateInternal(inflater, R.layout.fragment_coupon, null, false, component);
  }

  /**
   * Attaches to a view already inflated from R.layout.fragment_coupon instead of inflating a new
   * tree.
   */
  public static FragmentCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCouponBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCouponBinding)bind(component, view, R.layout.fragment_coupon);
  }
}
