/*
 * Gives typed access to the refresh header layout through one final field, refreshAnimation, the
 * image view that the concrete subclass passes to the constructor. The static inflate overloads
 * end in inflateInternal with R.layout.item_head_refresh, and the bind overloads end in the base
 * bind for a root that is already inflated. The overloads without a component use
 * DataBindingUtil's default, which may be null.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talveren.greemall2.R;

/**
 * Binding for R.layout.item_head_refresh: the home refresh header (AnimationHeader): the image its frame animation plays in.
 */
public abstract class ItemHeadRefreshBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so it stays the same ImageView for the binding's
   * lifetime.
   */
  @NonNull
  public final ImageView refreshAnimation;

  protected ItemHeadRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView refreshAnimation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshAnimation = refreshAnimation;
  }

  @NonNull
  public static ItemHeadRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeadRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root at once. With false, root only supplies
    // layout params.
    return ViewDataBinding.<ItemHeadRefreshBinding>inflateInternal(inflater, R.layout.item_head_refresh, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeadRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeadRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root's layout_ attributes give no LayoutParams until the caller
    // attaches the view.
    return ViewDataBinding.<ItemHeadRefreshBinding>inflateInternal(inflater, R.layout.item_head_refresh, null, false, component);
  }

  public static ItemHeadRefreshBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeadRefreshBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_head_refresh, because the cast depends on that
    // layout id mapping to this type.
    return (ItemHeadRefreshBinding)bind(component, view, R.layout.item_head_refresh);
  }
}
