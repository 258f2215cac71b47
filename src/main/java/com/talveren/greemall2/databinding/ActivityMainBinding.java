/*
 * Exposes the main screen's five CustomNavigationBtn views as final fields, which the subclass
 * sets once through the protected constructor. The static inflate overloads create the
 * activity_main view tree and its binding, and bind wraps a tree already inflated. Overloads
 * without a component argument delegate to their deprecated twins with DataBindingUtil's default
 * component, so both paths end in the same ViewDataBinding call.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;
import com.talveren.greemall2.widget.CustomNavigationBtn;

/**
 * Binding for R.layout.activity_main, the main screen: the tab content container and the five tab
 * buttons (home, category, community, cart, mine). No variables.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final CustomNavigationBtn cartButton;

  @NonNull
  public final CustomNavigationBtn categoryButton;

  @NonNull
  public final CustomNavigationBtn communityButton;

  @NonNull
  public final CustomNavigationBtn homeButton;

  @NonNull
  public final CustomNavigationBtn mineButton;

  /**
   * Arguments arrive in this alphabetical order, cart first, which differs from the layout's slot
   * order. A subclass that swapped two of them would still compile but would leave the wrong
   * button behind a name.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomNavigationBtn cartButton, CustomNavigationBtn categoryButton,
      CustomNavigationBtn communityButton, CustomNavigationBtn homeButton,
      CustomNavigationBtn mineButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartButton = cartButton;
    this.categoryButton = categoryButton;
    this.communityButton = communityButton;
    this.homeButton = homeButton;
    this.mineButton = mineButton;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view gets no parent layout parameters.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so view must be the root of an activity_main tree.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
