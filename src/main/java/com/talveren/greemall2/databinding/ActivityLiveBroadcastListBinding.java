/*
 * Typed holder for the ten id'd views of the live broadcast list layout. It declares no bindable
 * variables, so callers drive the views (refresh layout, list, title, images) directly after
 * creation. Every static factory ends in the library's inflateInternal or bind with
 * R.layout.activity_live_broadcast_list, and falls back to the default binding component when none
 * is passed.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talveren.greemall2.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityLiveBroadcastListBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so a caller needs a cast to use anything more specific.
   */
  @NonNull
  public final View errorContent;

  @NonNull
  public final ConstraintLayout errorContentCl;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llLiveTitle;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvLiveTitle;

  /**
   * Views are assigned in parameter order; three parameters are ImageViews (ivBack, ivBg,
   * ivShare), so swapping them still compiles but points the fields at the wrong views.
   */
  protected ActivityLiveBroadcastListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View errorContent, ConstraintLayout errorContentCl,
      FrameLayout flContent, ImageView ivBack, ImageView ivBg, ImageView ivShare,
      LinearLayout llLiveTitle, RecyclerView rvContent, SmartRefreshLayout srlRefresh,
      TextView tvLiveTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorContent = errorContent;
    this.errorContentCl = errorContentCl;
    this.flContent = flContent;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivShare = ivShare;
    this.llLiveTitle = llLiveTitle;
    this.rvContent = rvContent;
    this.srlRefresh = srlRefresh;
    this.tvLiveTitle = tvLiveTitle;
  }

  /**
   * Inflates into root and attaches it there only if attachToRoot is true.
   */
  @NonNull
  public static ActivityLiveBroadcastListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLiveBroadcastListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveBroadcastListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The parent is null and attachToRoot is false, so the inflated view has no parent layout
    // params.
    return ViewDataBinding.<ActivityLiveBroadcastListBinding>inflateInternal(inflater, R.layout.activity_live_broadcast_list, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityLiveBroadcastListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityLiveBroadcastListBinding>inflateInternal(inflater, R.layout.activity_live_broadcast_list, root, attachToRoot, bindingComponent);
  }

  /**
   * Expects the root view of an inflated activity_live_broadcast_list layout.
   */
  public static ActivityLiveBroadcastListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveBroadcastListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityLiveBroadcastListBinding)bind(bindingComponent, view, R.layout.activity_live_broadcast_list);
  }
}
