/*
 * Gives typed access to the load-more header layout through two final fields, the loading icon and
 * the hint text view, both passed in by the concrete subclass. The static inflate overloads end in
 * inflateInternal with R.layout.item_head_load_more, and the bind overloads end in the base bind
 * for a root view that already exists. The forms without a component use DataBindingUtil's default
 * one, which may be null.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talveren.greemall2.R;

/**
 * Binding for R.layout.item_head_load_more: the load-more header (LoadMoreHeader): a loading icon and its hint.
 */
public abstract class ItemHeadLoadMoreBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor. The subclass fills it from mapped slot 1.
   */
  @NonNull
  public final ImageView loadingIcon;

  /**
   * Assigned in the same constructor as loadingIcon, from mapped slot 2. Both fields are final.
   */
  @NonNull
  public final TextView refreshHint;

  protected ItemHeadLoadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView loadingIcon, TextView refreshHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingIcon = loadingIcon;
    this.refreshHint = refreshHint;
  }

  @NonNull
  public static ItemHeadLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeadLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the view.
    return ViewDataBinding.<ItemHeadLoadMoreBinding>inflateInternal(inflater, R.layout.item_head_load_more, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeadLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeadLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root's layout_ attributes get no LayoutParams until the view is
    // placed in a container.
    return ViewDataBinding.<ItemHeadLoadMoreBinding>inflateInternal(inflater, R.layout.item_head_load_more, null, false, component);
  }

  public static ItemHeadLoadMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeadLoadMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be an inflated item_head_load_more root, because the cast assumes the layout id
    // maps to this type.
    return (ItemHeadLoadMoreBinding)bind(component, view, R.layout.item_head_load_more);
  }
}
