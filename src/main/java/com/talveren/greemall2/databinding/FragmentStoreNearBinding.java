/*
 * Abstract binding for the store-near layout. It holds five bindable variables and fifteen
 * references, one of which is the included title layout's binding rather than a view. Subclasses
 * implement the setters, which decide when views refresh, while the getters return the stored
 * fields directly. The static inflate and bind factories resolve R.layout.fragment_store_near
 * through ViewDataBinding. The short overloads supply DataBindingUtil's default component.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.cyviro.baselibrary.view.FrameRoundLayout;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.entity.TitleBean;
import com.talveren.greemall2.login.view.myview.ClearEditText;
import com.talveren.greemall2.main.store.StoreNearSearchFragment;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentStoreNearBinding extends ViewDataBinding {
  /**
   * The concrete binding routes both click callbacks to this fragment and reads it to choose the
   * mode constants. While it is null, clicks do nothing.
   */
  @Bindable
  protected StoreNearSearchFragment mSearchFragment;

  /**
   * This field is written through setV. The concrete setV stores the value without marking
   * anything dirty, so no view refreshes when it changes.
   */
  @Bindable
  protected View mAnchorView;

  /**
   * The value is boxed and may be null; the concrete binding unboxes null as false, which shows
   * the list and hides the empty layout.
   */
  @Bindable
  protected Boolean mShowEmpty;

  /**
   * The value is boxed and may be null; the concrete binding unboxes null as 0 before comparing it
   * with the mode constants.
   */
  @Bindable
  protected Integer mMode;

  @Bindable
  protected TitleBean mTitleBean;

  @NonNull
  public final TextView cityArea;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final ClassicsFooter refreshFooter;

  @NonNull
  public final ClassicsHeader refreshHeader;

  @NonNull
  public final ClearEditText searchEdit;

  @NonNull
  public final FrameRoundLayout searchFrame;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final ConstraintLayout searchBar;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * This is the included ibase_title layout's binding, not a View. The concrete class forwards
   * invalidation, the lifecycle owner and the title to it.
   */
  @NonNull
  public final IbaseTitleBinding titleBinding;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView actionText;

  /**
   * Fields are assigned in argument order. Many arguments share a type (five TextViews and two
   * ConstraintLayouts), so a subclass must pass them in exactly this order.
   */
  protected FragmentStoreNearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cityArea, LinearLayout searchLayout, ClassicsFooter refreshFooter,
      ClassicsHeader refreshHeader, ClearEditText searchEdit, FrameRoundLayout searchFrame,
      ImageView emptyIcon, ConstraintLayout searchBar, ConstraintLayout emptyLayout,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, IbaseTitleBinding titleBinding,
      TextView emptyText, TextView locationText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityArea = cityArea;
    this.searchLayout = searchLayout;
    this.refreshFooter = refreshFooter;
    this.refreshHeader = refreshHeader;
    this.searchEdit = searchEdit;
    this.searchFrame = searchFrame;
    this.emptyIcon = emptyIcon;
    this.searchBar = searchBar;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBinding = titleBinding;
    this.emptyText = emptyText;
    this.locationText = locationText;
    this.actionText = actionText;
  }

  /**
   * The concrete setter also sets a dirty bit and requests a rebind, because this fragment decides
   * the visibility rules.
   */
  public abstract void setSearchFragment(@Nullable StoreNearSearchFragment searchFragment);

  @Nullable
  public StoreNearSearchFragment getSearchFragment() {
    // Returns the stored reference as is, so the value is null until a setter runs.
    return mSearchFragment;
  }

  /**
   * Setter for mAnchorView. Its name does not pair with getAnchorView, and setVariable reaches it
   * through variable id 1.
   */
  public abstract void setV(@Nullable View anchorView);

  @Nullable
  public View getAnchorView() {
    return mAnchorView;
  }

  /**
   * A null value counts as false when views are bound.
   */
  public abstract void setShowEmpty(@Nullable Boolean showEmpty);

  @Nullable
  public Boolean getShowEmpty() {
    return mShowEmpty;
  }

  /**
   * A null value counts as 0 when views are bound.
   */
  public abstract void setMode(@Nullable Integer mode);

  @Nullable
  public Integer getMode() {
    return mMode;
  }

  /**
   * The concrete binding forwards this bean to the included title binding's setTitle.
   */
  public abstract void setTitleBean(@Nullable TitleBean titleBean);

  @Nullable
  public TitleBean getTitleBean() {
    return mTitleBean;
  }

  @NonNull
  public static FragmentStoreNearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStoreNearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and only supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreNearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStoreNearBinding>inflateInternal(inflater, R.layout.fragment_store_near, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentStoreNearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must attach.
    return ViewDataBinding.<FragmentStoreNearBinding>inflateInternal(inflater, R.layout.fragment_store_near, null, false, component);
  }

  public static FragmentStoreNearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreNearBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is fragment_store_near.
    return (FragmentStoreNearBinding)bind(component, view, R.layout.fragment_store_near);
  }
}
