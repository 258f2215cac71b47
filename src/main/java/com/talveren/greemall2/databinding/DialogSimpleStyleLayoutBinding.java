/*
 * Exposes the close button, the content text view and the divider view of
 * dialog_simple_style_layout as final fields, and offers static factories that produce such a
 * binding. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id,
 * while the bind overloads wrap a view that already exists. The shorter overloads fill in
 * DataBindingUtil's default component, and the single-argument inflate also passes a null parent
 * without attaching.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSimpleStyleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View viewLine;

  /**
   * Subclasses pass in the views they already found in the layout; the fields are final, so these
   * references stay fixed for the binding's whole life.
   */
  protected DialogSimpleStyleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnClose, TextView tvContent, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.tvContent = tvContent;
    this.viewLine = viewLine;
  }

  @NonNull
  public static DialogSimpleStyleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is whatever was set through DataBindingUtil, and it is null when none
    // was set.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSimpleStyleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object factoryComponent) {
    // With a null parent and attachToRoot false, the returned root view belongs to no view group,
    // so the caller must attach it.
    return ViewDataBinding.<DialogSimpleStyleLayoutBinding>inflateInternal(inflater, com.talveren.greemall2.R.layout.dialog_simple_style_layout, null, false, factoryComponent);
  }

  @NonNull
  public static DialogSimpleStyleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSimpleStyleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object factoryComponent) {
    // The parent is used for the inflation and is only added to when attachToRoot is true.
    return ViewDataBinding.<DialogSimpleStyleLayoutBinding>inflateInternal(inflater, com.talveren.greemall2.R.layout.dialog_simple_style_layout, root, attachToRoot, factoryComponent);
  }

  public static DialogSimpleStyleLayoutBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSimpleStyleLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from dialog_simple_style_layout, since the lookup is
    // keyed by that layout id.
    return (DialogSimpleStyleLayoutBinding)bind(bindingComponent, view, com.talveren.greemall2.R.layout.dialog_simple_style_layout);
  }
}
