/*
 * Gives typed access to the trial list screen's ViewPager and SlidingTabLayout, each stored once
 * from the subclass's constructor call. inflate creates the activity_my_trial_list tree and its
 * binding, optionally inside a parent, and bind wraps a tree already inflated. Each public entry
 * without a component argument delegates to its deprecated twin with DataBindingUtil's default
 * component.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.viewpager.widget.ViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.talveren.greemall2.R;

/**
 * Binding for R.layout.activity_my_trial_list: the state tabs over the pager of the user's trial lists.
 */
public abstract class ActivityMyTrialListBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager contentPager;

  @NonNull
  public final SlidingTabLayout tabLayout;

  /**
   * The pager comes before the tab layout here, so the subclass passes slot 2 first to match.
   */
  protected ActivityMyTrialListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager contentPager,
      SlidingTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentPager = contentPager;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static ActivityMyTrialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyTrialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the tree to root only when attachToRoot is true; otherwise root just supplies
    // layout parameters.
    return ViewDataBinding.<ActivityMyTrialListBinding>inflateInternal(inflater, R.layout.activity_my_trial_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyTrialListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyTrialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root view.
    return ViewDataBinding.<ActivityMyTrialListBinding>inflateInternal(inflater, R.layout.activity_my_trial_list, null, false, component);
  }

  public static ActivityMyTrialListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyTrialListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_my_trial_list tree.
    return (ActivityMyTrialListBinding)bind(component, view, R.layout.activity_my_trial_list);
  }
}
