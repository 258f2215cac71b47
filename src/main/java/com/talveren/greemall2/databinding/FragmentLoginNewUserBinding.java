/*
 * Holds typed handles to the close ImageView and the ShapeableImageView of the
 * fragment_login_new_user layout, and declares no bindable variables. Every static inflate and
 * bind overload resolves that layout through ViewDataBinding, defaulting to DataBindingUtil's
 * default component.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.talveren.greemall2.R;

public abstract class FragmentLoginNewUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeableImageView sivActImg;

  /**
   * Stores the two views the subclass found. Both are image views, so the argument order must
   * match the slots the subclass assigns.
   */
  protected FragmentLoginNewUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ShapeableImageView sivActImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.sivActImg = sivActImg;
  }

  @NonNull
  public static FragmentLoginNewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginNewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, adding the returned root to a parent is left to the caller.
    return ViewDataBinding.<FragmentLoginNewUserBinding>inflateInternal(inflater, R.layout.fragment_login_new_user, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginNewUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginNewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is left unattached and gets no container layout
    // params.
    return ViewDataBinding.<FragmentLoginNewUserBinding>inflateInternal(inflater, R.layout.fragment_login_new_user, null, false, component);
  }

  public static FragmentLoginNewUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginNewUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_login_new_user instead of inflating a new one.
    return (FragmentLoginNewUserBinding)bind(component, view, R.layout.fragment_login_new_user);
  }
}
