/*
 * Declares the typed view references and four bindable values for the fragment_pearl_card layout:
 * refreshEnabled, couponFragment, loadMoreEnabled and emptyView. The setters are abstract and left
 * to a subclass, and each getter returns whatever the matching protected field holds, which is
 * null until it is set. Each static inflate or bind overload without a component forwards to the
 * one that takes a component, passing DataBindingUtil's default component. These factories either
 * inflate fragment_pearl_card or bind a view already inflated from it.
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

import com.talveren.greemall2.R;
import com.talveren.greemall2.login.view.myview.ClearEditText;
import com.talveren.greemall2.mine.view.CouponPearlFragment;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentPearlCardBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final ClassicsHeader header;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ClearEditText searchInput;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView clearImage;

  /**
   * Boxed Boolean, so null is a possible value distinct from true and false; loadMoreEnabled works
   * the same way.
   */
  @Bindable
  protected Boolean refreshEnabled;

  /**
   * Marked Bindable so that a change can be announced with notifyPropertyChanged to anything
   * observing this binding.
   */
  @Bindable
  protected CouponPearlFragment couponFragment;

  @Bindable
  protected Boolean loadMoreEnabled;

  @Bindable
  protected View emptyView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView emptyText;

  /**
   * The views are stored in the given order, so a subclass must pass them to match these
   * parameters. _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentPearlCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsFooter footer, ClassicsHeader header, View dividerView, ClearEditText searchInput,
      ImageView backImage, ImageView clearImage, ConstraintLayout contentLayout,
      RelativeLayout topLayout, RelativeLayout bottomLayout, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView titleText, TextView countText, TextView tipText,
      TextView priceText, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footer = footer;
    this.header = header;
    this.dividerView = dividerView;
    this.searchInput = searchInput;
    this.backImage = backImage;
    this.clearImage = clearImage;
    this.contentLayout = contentLayout;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
    this.countText = countText;
    this.tipText = tipText;
    this.priceText = priceText;
    this.emptyText = emptyText;
  }

  /**
   * Abstract; a subclass decides how the value is stored and when views update.
   */
  public abstract void setRefreshEnabled(@Nullable Boolean refreshEnabled);

  @Nullable
  public Boolean getRefreshEnabled() {
    return refreshEnabled;
  }

  public abstract void setCouponFragment(@Nullable CouponPearlFragment couponFragment);

  @Nullable
  public CouponPearlFragment getCouponFragment() {
    return couponFragment;
  }

  public abstract void setLoadMoreEnabled(@Nullable Boolean loadMoreEnabled);

  @Nullable
  public Boolean getLoadMoreEnabled() {
    return loadMoreEnabled;
  }

  /**
   * Pairs with getEmptyView, which returns the emptyView field.
   */
  public abstract void setV(@Nullable View emptyView);

  @Nullable
  public View getEmptyView() {
    return emptyView;
  }

  @NonNull
  public static FragmentPearlCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToRoot false, so the caller must add the returned root view to
    // a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPearlCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentPearlCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pearl_card, null,
        false, component);
  }

  @NonNull
  public static FragmentPearlCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters; with attachToRoot true, the inflated view is also added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPearlCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentPearlCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pearl_card, root,
        attachToRoot, component);
  }

  public static FragmentPearlCardBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_pearl_card, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPearlCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the inherited ViewDataBinding.bind, keyed by the fragment_pearl_card layout id.
    return (FragmentPearlCardBinding)bind(component, view, R.layout.fragment_pearl_card);
  }
}
