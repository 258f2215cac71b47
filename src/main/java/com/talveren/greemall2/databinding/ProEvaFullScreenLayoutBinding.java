/*
 * Declares the twelve typed views of pro_eva_full_screen_layout and the static inflate and bind
 * methods that build its binding. The fields are public and final, and the protected constructor
 * sets them once, in the order its parameters list them. All the inflate overloads end in
 * inflateInternal with R.layout.pro_eva_full_screen_layout, filling in DataBindingUtil's default
 * component when none is given. bind wraps a view already inflated from that layout.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;
import com.cyviro.baselibrary.view.RatingBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;

/**
 * Binding for R.layout.pro_eva_full_screen_layout: the evaluation pictures and video shown full screen, paged sideways, with the evaluation text below.
 */
public abstract class ProEvaFullScreenLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvFullIndicator;

  @NonNull
  public final NestedScrollView scrollEvaContent;

  @NonNull
  public final LinearLayout llEvaContent;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final TextView tvUserName;

  /**
   * This RatingBar is the one from com.cyviro.baselibrary.view, as imported above, not
   * android.widget.RatingBar.
   */
  @NonNull
  public final RatingBar rbEvaStar;

  @NonNull
  public final TextView tvEvaTime;

  @NonNull
  public final TextView tvProAttr;

  @NonNull
  public final TextView tvEvaText;

  /**
   * A subclass must pass the views in exactly this parameter order. Five TextView parameters
   * (tvFullIndicator, tvUserName, tvEvaTime, tvProAttr, tvEvaText) and two ImageView ones (ivBack,
   * ivUserAvatar) share types, so a swapped pair compiles and runs but sends content to the wrong
   * view.
   */
  protected ProEvaFullScreenLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, ViewPager viewPager, ImageView ivBack, TextView tvFullIndicator, NestedScrollView scrollEvaContent, LinearLayout llEvaContent, ImageView ivUserAvatar, TextView tvUserName, RatingBar rbEvaStar, TextView tvEvaTime, TextView tvProAttr, TextView tvEvaText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.viewPager = viewPager;
    this.ivBack = ivBack;
    this.tvFullIndicator = tvFullIndicator;
    this.scrollEvaContent = scrollEvaContent;
    this.llEvaContent = llEvaContent;
    this.ivUserAvatar = ivUserAvatar;
    this.tvUserName = tvUserName;
    this.rbEvaStar = rbEvaStar;
    this.tvEvaTime = tvEvaTime;
    this.tvProAttr = tvProAttr;
    this.tvEvaText = tvEvaText;
  }

  @NonNull
  public static ProEvaFullScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent. attachToRoot true adds the view to root,
    // while false only uses root for the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProEvaFullScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProEvaFullScreenLayoutBinding>inflateInternal(inflater, R.layout.pro_eva_full_screen_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProEvaFullScreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProEvaFullScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must add the returned root view to a container itself.
    return ViewDataBinding.<ProEvaFullScreenLayoutBinding>inflateInternal(inflater, R.layout.pro_eva_full_screen_layout, null, false, component);
  }

  public static ProEvaFullScreenLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProEvaFullScreenLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from pro_eva_full_screen_layout.
    return (ProEvaFullScreenLayoutBinding)bind(component, view, R.layout.pro_eva_full_screen_layout);
  }
}
