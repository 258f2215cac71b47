/*
 * Binding for the fragment_old_for_new_recommend layout. It exposes the layout's refresh container
 * and list as final fields and declares no bindable variables. The inflate overloads build the
 * view tree from that layout, and the bind overloads attach a binding to a view already inflated
 * from it. Both paths end in ViewDataBinding and use the default component unless a component is
 * given.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talveren.greemall2.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentOldForNewRecommendBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRecommendList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Stores the views the subclass has located; the local field count is forwarded unchanged.
   */
  protected FragmentOldForNewRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvRecommendList, SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRecommendList = rvRecommendList;
    this.smartRefresh = smartRefresh;
  }

  @NonNull
  public static FragmentOldForNewRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOldForNewRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Same result as the three-argument form with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOldForNewRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal returns the binding registered for this layout id.
    return (FragmentOldForNewRecommendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_old_for_new_recommend, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOldForNewRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentOldForNewRecommendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_old_for_new_recommend, null, false, component);
  }

  public static FragmentOldForNewRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOldForNewRecommendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout; its id is passed so the matching binding class is
    // chosen.
    return (FragmentOldForNewRecommendBinding)ViewDataBinding.bind(component, view, R.layout.fragment_old_for_new_recommend);
  }
}
