/*
 * Declares the typed handle for the fragment_coupon_main layout. It holds final references to five
 * of the layout's views and to the binding of its included title layout, plus four bindable
 * variables whose setters a concrete subclass supplies. Every inflate and bind factory ends in
 * ViewDataBinding with R.layout.fragment_coupon_main, and uses the default binding component when
 * the caller passes none. A caller gets an instance from one of these factories and then sets
 * variables, which the subclass maps onto the views.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.entity.TitleBean;
import com.talveren.greemall2.mine.view.CouponMainFragment;

public abstract class FragmentCouponMainBinding extends ViewDataBinding {
  @NonNull
  public final View dividingLine;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  /**
   * Binding of the included title layout rather than a plain view; the subclass forwards mTitle
   * and mView into it on each rebind that touches them.
   */
  @NonNull
  public final IbaseTitleBinding titleBinding;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected TitleBean mTitle;

  @Bindable
  protected Boolean mFlag;

  @Bindable
  protected CouponMainFragment mFragment;

  @Bindable
  protected View mView;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches; the
   * view arguments arrive from the subclass already cast out of its mapped bindings array.
   */
  protected FragmentCouponMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividingLine, FrameLayout container, ConstraintLayout layout,
      SlidingTabLayout tabLayout, IbaseTitleBinding titleBinding, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividingLine = dividingLine;
    this.container = container;
    this.layout = layout;
    this.tabLayout = tabLayout;
    this.titleBinding = titleBinding;
    this.viewPager = viewPager;
  }

  public abstract void setFlag(@Nullable Boolean flag);

  public abstract void setTitle(@Nullable TitleBean title);

  public abstract void setFragment(@Nullable CouponMainFragment fragment);

  /**
   * Stores into mView, which getView returns; the setter and the getter have different names.
   */
  public abstract void setV(@Nullable View view);

  @Nullable
  public Boolean getFlag() {
    return mFlag;
  }

  @Nullable
  public TitleBean getTitle() {
    return mTitle;
  }

  @Nullable
  public View getView() {
    return mView;
  }

  @Nullable
  public CouponMainFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentCouponMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCouponMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCouponMainBinding>inflateInternal(inflater, R.layout.fragment_coupon_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is detached and the
   * caller must add it to a hierarchy.
   */
  @NonNull
  public static FragmentCouponMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCouponMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCouponMainBinding>inflateInternal(inflater, R.layout.fragment_coupon_main, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated; the view has to be the root of a
   * fragment_coupon_main layout.
   */
  public static FragmentCouponMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCouponMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCouponMainBinding)bind(component, view, R.layout.fragment_coupon_main);
  }
}
