/*
 * Gives typed access to a layout whose root view is a ChildRecyclerView, exposed as contentList.
 * There is no separate container around it, as the subclass shows by taking slot 0. The static
 * factories follow the usual pattern: inflate overloads end in inflateInternal with
 * R.layout.item_home_bottom_list, and bind overloads end in the base bind. The overloads without a
 * component use DataBindingUtil's default one.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyviro.baselibrary.view.rv.nested.ChildRecyclerView;
import com.talveren.greemall2.R;

/**
 * Binding for R.layout.item_home_bottom_list, one floor page of the home feed: its root is the
 * floor's goods list. No variables.
 */
public abstract class ItemHomeBottomListBinding extends ViewDataBinding {
  /**
   * This is the layout root itself, so its LayoutParams come from whatever container it is added
   * to.
   */
  @NonNull
  public final ChildRecyclerView contentList;

  protected ItemHomeBottomListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChildRecyclerView contentList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentList = contentList;
  }

  @NonNull
  public static ItemHomeBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the list is added to root right away.
    return ViewDataBinding.<ItemHomeBottomListBinding>inflateInternal(inflater, R.layout.item_home_bottom_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeBottomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the list's layout_ attributes are not turned into LayoutParams until the
    // caller adds it somewhere.
    return ViewDataBinding.<ItemHomeBottomListBinding>inflateInternal(inflater, R.layout.item_home_bottom_list, null, false, component);
  }

  public static ItemHomeBottomListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeBottomListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the ChildRecyclerView root of an inflated item_home_bottom_list, because the
    // cast relies on the layout id.
    return (ItemHomeBottomListBinding)bind(component, view, R.layout.item_home_bottom_list);
  }
}
