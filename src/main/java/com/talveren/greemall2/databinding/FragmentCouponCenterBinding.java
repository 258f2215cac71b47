/*
 * Declares the typed handle for the coupon center layout: final fields for its views, including
 * the included title layout's own binding, and four bindable values (title, loading, view,
 * fragment) with getters over protected fields. Instances come from inflate or bind with
 * R.layout.fragment_coupon_center. The abstract setters are filled in by a subclass that passes
 * title and view on to titleBinding and turns loading into visibility.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.entity.TitleBean;
import com.talveren.greemall2.mine.view.CouponCenterFragment;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentCouponCenterBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final ClassicsHeader header;

  @NonNull
  public final FloatingActionButton floatingButton;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final RecyclerView couponList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Binding of the included title layout; the subclass pushes title and view into it and runs its
   * bindings inside its own pass.
   */
  @NonNull
  public final IbaseTitleBinding titleBinding;

  @NonNull
  public final TextView emptyText;

  /**
   * Null is allowed; the subclass passes it on unchanged to titleBinding.
   */
  @Bindable
  protected TitleBean title;

  /**
   * The subclass unboxes this with safeUnbox, so null counts as not loading.
   */
  @Bindable
  protected Boolean loading;

  /**
   * Also passed on unchanged to titleBinding by the subclass.
   */
  @Bindable
  protected View view;

  @Bindable
  protected CouponCenterFragment fragment;

  /**
   * The three leading arguments go to ViewDataBinding; the rest fill the final view fields, which
   * are never reassigned.
   */
  protected FragmentCouponCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsFooter footer, ClassicsHeader header, FloatingActionButton floatingButton,
      ImageView emptyImage, ConstraintLayout contentLayout, ConstraintLayout bottomLayout,
      RecyclerView couponList, SmartRefreshLayout refreshLayout, IbaseTitleBinding titleBinding,
      TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footer = footer;
    this.header = header;
    this.floatingButton = floatingButton;
    this.emptyImage = emptyImage;
    this.contentLayout = contentLayout;
    this.bottomLayout = bottomLayout;
    this.couponList = couponList;
    this.refreshLayout = refreshLayout;
    this.titleBinding = titleBinding;
    this.emptyText = emptyText;
  }

  public abstract void setTitle(@Nullable TitleBean title);

  @Nullable
  public TitleBean getTitle() {
    return title;
  }

  public abstract void setLoading(@Nullable Boolean loading);

  @Nullable
  public Boolean getLoading() {
    return loading;
  }

  public abstract void setV(@Nullable View view);

  @Nullable
  public View getView() {
    return view;
  }

  public abstract void setFragment(@Nullable CouponCenterFragment fragment);

  @Nullable
  public CouponCenterFragment getFragment() {
    return fragment;
  }

  /**
   * Uses the app-wide default binding component; with attachToRoot false the parent only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentCouponCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root is detached and gets no parent layout parameters.
   */
  @NonNull
  public static FragmentCouponCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCouponCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_coupon_center through DataBindingUtil and returns
    // the binding created for that layout.
    return ViewDataBinding.<FragmentCouponCenterBinding>inflateInternal(inflater, R.layout.fragment_coupon_center, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCouponCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCouponCenterBinding>inflateInternal(inflater, R.layout.fragment_coupon_center, null, false, component);
  }

  /**
   * Attaches to a view already inflated from R.layout.fragment_coupon_center instead of inflating
   * a new tree.
   */
  public static FragmentCouponCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCouponCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCouponCenterBinding)bind(component, view, R.layout.fragment_coupon_center);
  }
}
