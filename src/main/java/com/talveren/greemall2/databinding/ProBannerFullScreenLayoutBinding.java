/*
 * Gives typed access to llRootView and ivClose of pro_banner_full_screen_layout, along with the
 * static inflate and bind entry points for it. llRootView is the LinearLayout that the concrete
 * subclass takes from slot 1, separate from the FrameLayout it keeps as the root in slot 0. The
 * inflate overloads use DataBindingUtil's default component when none is passed.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;

/**
 * Binding for R.layout.pro_banner_full_screen_layout: the full-screen page that takes over the detail banner.
 */
public abstract class ProBannerFullScreenLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * llRootView and ivClose come in the order of slots 1 and 2 of the concrete subclass.
   */
  protected ProBannerFullScreenLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRootView, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRootView = llRootView;
    this.ivClose = ivClose;
  }

  @NonNull
  public static ProBannerFullScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProBannerFullScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProBannerFullScreenLayoutBinding>inflateInternal(inflater, R.layout.pro_banner_full_screen_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProBannerFullScreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProBannerFullScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout_ attributes are not applied against a
    // container, and the caller must attach the view.
    return ViewDataBinding.<ProBannerFullScreenLayoutBinding>inflateInternal(inflater, R.layout.pro_banner_full_screen_layout, null, false, component);
  }

  public static ProBannerFullScreenLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProBannerFullScreenLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from pro_banner_full_screen_layout.
    return (ProBannerFullScreenLayoutBinding)bind(component, view, R.layout.pro_banner_full_screen_layout);
  }
}
