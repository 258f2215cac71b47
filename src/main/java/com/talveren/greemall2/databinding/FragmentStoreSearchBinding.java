/*
 * Exposes the views of the fragment_store_search layout as final fields and holds five variables
 * that the layout's expressions read. The static inflate and bind methods pass
 * R.layout.fragment_store_search to the data binding library and cast the result back to this
 * type. FragmentStoreSearchBindingImpl, below, fills the fields and implements the abstract
 * setters. Each of its setters stores its value in the protected field that the matching getter
 * returns, so a getter gives null until its setter has run.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.talveren.greemall2.main.store.StoreSearchFragment;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentStoreSearchBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final ClassicsHeader classicsHeader;

  /**
   * Clicking it calls StoreSearchFragment.onBackButtonLayoutClick once a fragment is set; with
   * none set the click does nothing.
   */
  @NonNull
  public final ConstraintLayout backButtonLayout;

  @NonNull
  public final ClearEditText searchEdit;

  @NonNull
  public final FrameRoundLayout searchFrame;

  /**
   * Its click calls back() on the bound TitleBean, not on the fragment.
   */
  @NonNull
  public final ImageView defaultStoreIcon;

  @NonNull
  public final ImageView defaultStoreDesIcon;

  @NonNull
  public final ImageView emptyIcon;

  /**
   * backIcon and searchIcon share one listener that forwards to StoreSearchFragment.skip, and both
   * have no listener while no fragment is bound.
   */
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ConstraintLayout searchLayout;

  /**
   * Visible only when emptyState unboxes to true; storeList always takes the opposite visibility,
   * so exactly one of the two is shown.
   */
  @NonNull
  public final ConstraintLayout resultLayout;

  @NonNull
  public final RecyclerView storeList;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Shows TitleBean.getTitleName(), or null text when no TitleBean is set.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView defaultStoreText;

  @NonNull
  public final TextView defaultStoreDesText;

  @NonNull
  public final TextView emptyText;

  /**
   * Visible only while loading unboxes to true, with null counting as false; its click calls
   * StoreSearchFragment.onCancelTextClick.
   */
  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView storeUserText;

  @Bindable
  protected TitleBean titleBean;

  @Bindable
  protected StoreSearchFragment storeSearchFragment;

  /**
   * Boxed so it can be null; the implementation treats null as false.
   */
  @Bindable
  protected Boolean emptyState;

  @Bindable
  protected Boolean loading;

  @Bindable
  protected View contentView;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and
   * FragmentStoreSearchBindingImpl passes 0. The view arguments arrive in the same order as the
   * fields are declared.
   */
  protected FragmentStoreSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsFooter classicsFooter, ClassicsHeader classicsHeader,
      ConstraintLayout backButtonLayout, ClearEditText searchEdit, FrameRoundLayout searchFrame,
      ImageView defaultStoreIcon, ImageView defaultStoreDesIcon, ImageView emptyIcon,
      ImageView backIcon, ImageView searchIcon, ConstraintLayout searchLayout,
      ConstraintLayout resultLayout, RecyclerView storeList, RelativeLayout titleLayout,
      SmartRefreshLayout refreshLayout, TextView titleText, TextView defaultStoreText,
      TextView defaultStoreDesText, TextView emptyText, TextView cancelText,
      TextView storeUserText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classicsFooter = classicsFooter;
    this.classicsHeader = classicsHeader;
    this.backButtonLayout = backButtonLayout;
    this.searchEdit = searchEdit;
    this.searchFrame = searchFrame;
    this.defaultStoreIcon = defaultStoreIcon;
    this.defaultStoreDesIcon = defaultStoreDesIcon;
    this.emptyIcon = emptyIcon;
    this.backIcon = backIcon;
    this.searchIcon = searchIcon;
    this.searchLayout = searchLayout;
    this.resultLayout = resultLayout;
    this.storeList = storeList;
    this.titleLayout = titleLayout;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
    this.defaultStoreText = defaultStoreText;
    this.defaultStoreDesText = defaultStoreDesText;
    this.emptyText = emptyText;
    this.cancelText = cancelText;
    this.storeUserText = storeUserText;
  }

  public abstract void setTitleBean(@Nullable TitleBean titleBean);

  @Nullable
  public TitleBean getTitleBean() {
    return titleBean;
  }

  public abstract void setStoreSearchFragment(@Nullable StoreSearchFragment storeSearchFragment);

  @Nullable
  public StoreSearchFragment getStoreSearchFragment() {
    return storeSearchFragment;
  }

  public abstract void setEmptyState(@Nullable Boolean emptyState);

  @Nullable
  public Boolean getEmptyState() {
    return emptyState;
  }

  public abstract void setLoading(@Nullable Boolean loading);

  @Nullable
  public Boolean getLoading() {
    return loading;
  }

  /**
   * Writes contentView, the field that getContentView returns, even though the two method names
   * differ.
   */
  public abstract void setV(@Nullable View contentView);

  @Nullable
  public View getContentView() {
    return contentView;
  }

  /**
   * Uses the library's default binding component, with no parent and no attaching.
   */
  @NonNull
  public static FragmentStoreSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoreSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attach false, the returned root belongs to no hierarchy, so the
    // caller must add getRoot() to a container itself.
    return (FragmentStoreSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_store_search, null, false, bindingComponent);
  }

  /**
   * Given a parent, LayoutInflater takes layout parameters from it; attachToRoot true also adds
   * the root to that parent.
   */
  @NonNull
  public static FragmentStoreSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoreSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentStoreSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_store_search, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view already inflated from fragment_store_search instead of inflating a new one.
   */
  public static FragmentStoreSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreSearchBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentStoreSearchBinding)bind(bindingComponent, view, R.layout.fragment_store_search);
  }
}
