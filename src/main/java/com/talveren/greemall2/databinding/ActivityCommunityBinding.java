/*
 * Holds the single FrameLayout of the activity_community layout, with static factories that
 * inflate the layout or wrap an existing view, using DataBindingUtil's default component unless
 * one is passed in.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;

public abstract class ActivityCommunityBinding extends ViewDataBinding {
  /**
   * The only view; the implementing class fills it from slot 0, so it is also the layout root.
   */
  @NonNull
  public final FrameLayout frameLayout;

  protected ActivityCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }

  /**
   * Inflates with no parent and attachToRoot false.
   */
  @NonNull
  public static ActivityCommunityBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true and a non-null root, the FrameLayout is added to root.
   */
  @NonNull
  public static ActivityCommunityBinding inflateLayoutAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayoutAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommunityBinding inflateLayoutAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityCommunityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_community, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCommunityBinding inflateLayoutWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityCommunityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_community, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_community.
   */
  public static ActivityCommunityBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommunityBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCommunityBinding)bind(component, view, R.layout.activity_community);
  }
}
