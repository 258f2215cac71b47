/*
 * Declares the typed view holder for the fragment_app_update_dialog layout. Eleven final fields
 * expose the button container, the cancel and update-now text views, the scrollable content area,
 * two plain View fields and the version text views. The layout declares no bindable variables, so
 * values and click handling have to be set directly on the exposed views. Every inflate and bind
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_app_update_dialog
 * and casts the result.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;

public abstract class FragmentAppUpdateDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnControlCl;

  @NonNull
  public final TextView btnUpdateCancel;

  @NonNull
  public final TextView btnUpdateNow;

  @NonNull
  public final NestedScrollView contentScrollView;

  @NonNull
  public final View dividingLine;

  @NonNull
  public final ConstraintLayout rlUpdate;

  @NonNull
  public final TextView tvNewVersion;

  @NonNull
  public final TextView tvNewVersionContent;

  @NonNull
  public final TextView tvNewVersionName;

  @NonNull
  public final TextView versionTip;

  @NonNull
  public final View viewLing1;

  /**
   * The views are assigned as passed; _localFieldCount tells the superclass how many observable
   * fields to track, and the implementation passes 0.
   */
  protected FragmentAppUpdateDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout btnControlCl, TextView btnUpdateCancel,
      TextView btnUpdateNow, NestedScrollView contentScrollView, View dividingLine,
      ConstraintLayout rlUpdate, TextView tvNewVersion, TextView tvNewVersionContent,
      TextView tvNewVersionName, TextView versionTip, View viewLing1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnControlCl = btnControlCl;
    this.btnUpdateCancel = btnUpdateCancel;
    this.btnUpdateNow = btnUpdateNow;
    this.contentScrollView = contentScrollView;
    this.dividingLine = dividingLine;
    this.rlUpdate = rlUpdate;
    this.tvNewVersion = tvNewVersion;
    this.tvNewVersionContent = tvNewVersionContent;
    this.tvNewVersionName = tvNewVersionName;
    this.versionTip = versionTip;
    this.viewLing1 = viewLing1;
  }

  @NonNull
  public static FragmentAppUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, so this matches calling the component overload with that
    // value.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAppUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and attachToRoot decides whether the inflated dialog view is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentAppUpdateDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_app_update_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAppUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached and gets no container layout params.
    return (FragmentAppUpdateDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_app_update_dialog, null, false, component);
  }

  public static FragmentAppUpdateDialogBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated rather than inflating a new hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppUpdateDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_app_update_dialog, or the cast of the returned binding
    // fails.
    return (FragmentAppUpdateDialogBinding)bind(component, view, R.layout.fragment_app_update_dialog);
  }
}
