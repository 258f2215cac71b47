/*
 * Typed handle for the fragment_live_broadcast_list layout: a root with a background image, a
 * title row with back and share buttons and a title text, and a content frame holding a
 * SmartRefreshLayout around a RecyclerView. One bindable variable, the LiveBroadcastListFragment,
 * is read through getFragment and written through the abstract setFragment. Every inflate and bind
 * overload ends in a ViewDataBinding call with this layout id, using DataBindingUtil's default
 * component when none is given.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talveren.greemall2.ui.home.live.LiveBroadcastListFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentLiveBroadcastListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  /**
   * The subclass attaches the click listener to this button during binding.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Written by the subclass's setFragment; the back button's click handler reads it at the moment
   * of the click.
   */
  @Bindable
  protected LiveBroadcastListFragment mFragment;

  /**
   * Keeps the views the subclass found and cast; each field is final and non-null.
   */
  protected FragmentLiveBroadcastListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout contentFrame, ImageView backButton, ImageView background,
      ImageView shareButton, LinearLayout titleLayout, RecyclerView contentList,
      SmartRefreshLayout refreshLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.backButton = backButton;
    this.background = background;
    this.shareButton = shareButton;
    this.titleLayout = titleLayout;
    this.contentList = contentList;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
  }

  /**
   * Attaches the inflated root to the parent only when attachToRoot is true.
   */
  @NonNull
  public static FragmentLiveBroadcastListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLiveBroadcastListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveBroadcastListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveBroadcastListBinding>inflateInternal(inflater, com.talveren.greemall2.R.layout.fragment_live_broadcast_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLiveBroadcastListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveBroadcastListBinding>inflateInternal(inflater, com.talveren.greemall2.R.layout.fragment_live_broadcast_list, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_live_broadcast_list layout, because the
   * result is cast to this type.
   */
  public static FragmentLiveBroadcastListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveBroadcastListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentLiveBroadcastListBinding)bind(component, view, com.talveren.greemall2.R.layout.fragment_live_broadcast_list);
  }

  @Nullable
  public LiveBroadcastListFragment getFragment() {
    return mFragment;
  }

  public abstract void setFragment(@Nullable LiveBroadcastListFragment fragment);
}
