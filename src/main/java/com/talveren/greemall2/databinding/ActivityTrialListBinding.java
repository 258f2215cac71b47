/*
 * Exposes the trial list screen's RecyclerView and SmartRefreshLayout as final fields and holds
 * one bindable TrialListActivity variable. The subclass supplies both views through the
 * constructor and implements setActivity, and getActivity reads the protected field it fills.
 * inflate creates the activity_trial_list tree and its binding, and bind wraps one already
 * inflated. Both use DataBindingUtil's default component unless one is passed.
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

import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talveren.greemall2.newtry.list.TrialListActivity;
import com.talveren.greemall2.R;

/**
 * Binding for R.layout.activity_trial_list, the trial commodity list. Variable activity: its back, my-trials and trial-page buttons call goBack, openMyTrialList and loadTrialList.
 */
public abstract class ActivityTrialListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  /**
   * Stays null until setActivity runs. The subclass's click handler reads it at click time, so
   * clicks before then do nothing.
   */
  @Bindable
  protected TrialListActivity mActivity;

  public abstract void setActivity(@Nullable TrialListActivity activity);

  @Nullable
  public TrialListActivity getActivity() {
    return mActivity;
  }

  /**
   * The RecyclerView comes first, then the refresh layout, so the subclass passes slot 5 and then
   * slot 4 to match.
   */
  protected ActivityTrialListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvContent,
      SmartRefreshLayout srlRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.srlRefresh = srlRefresh;
  }

  @NonNull
  public static ActivityTrialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root receives the inflated tree only when attachToRoot is true.
    return ViewDataBinding.<ActivityTrialListBinding>inflateInternal(inflater, R.layout.activity_trial_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrialListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no parent layout parameters apply and the caller attaches the root.
    return ViewDataBinding.<ActivityTrialListBinding>inflateInternal(inflater, R.layout.activity_trial_list, null, false, component);
  }

  public static ActivityTrialListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrialListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of an activity_trial_list tree.
    return (ActivityTrialListBinding)bind(component, view, R.layout.activity_trial_list);
  }
}
