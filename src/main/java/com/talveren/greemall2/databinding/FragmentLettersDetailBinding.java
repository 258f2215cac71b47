/*
 * Typed handle for the fragment_letters_detail layout, exposing its root ConstraintLayout and its
 * RecyclerView as final fields. Every inflate and bind overload ends in a ViewDataBinding call
 * with that layout id, and DataBindingUtil's default component is used when none is given.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentLettersDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView contentList;

  /**
   * The views arrive already found and cast by the subclass; this class only holds them.
   */
  protected FragmentLettersDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, RecyclerView contentList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.contentList = contentList;
  }

  /**
   * Inflates into the given parent and attaches to it only when attachToRoot is true.
   */
  @NonNull
  public static FragmentLettersDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLettersDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLettersDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLettersDetailBinding>inflateInternal(inflater, com.talveren.greemall2.R.layout.fragment_letters_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLettersDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false matches the single-argument inflate above.
    return ViewDataBinding.<FragmentLettersDetailBinding>inflateInternal(inflater, com.talveren.greemall2.R.layout.fragment_letters_detail, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_letters_detail layout, because the result is
   * cast to this type.
   */
  public static FragmentLettersDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLettersDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLettersDetailBinding)bind(component, view, com.talveren.greemall2.R.layout.fragment_letters_detail);
  }
}
