/*
 * Exposes the three child views of full_discount_layout (an image, a text view and an add-on item)
 * as typed fields. It has no bindable variables. Static inflate and bind methods all reach the
 * library through R.layout.full_discount_layout, with or without an explicit component.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyviro.baselibrary.view.text.TextDrawable;
import com.cyviro.baselibrary.view.text.TextFlagView;
import com.talveren.greemall2.R;

public abstract class FullDiscountLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextDrawable addOnItem;

  @NonNull
  public final TextFlagView fullDiscountImage;

  @NonNull
  public final TextView fullDiscountText;

  /**
   * Stores the views passed in by the subclass, which casts them from the slots found in the
   * layout.
   */
  protected FullDiscountLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextDrawable addOnItem, TextFlagView fullDiscountImage, TextView fullDiscountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addOnItem = addOnItem;
    this.fullDiscountImage = fullDiscountImage;
    this.fullDiscountText = fullDiscountText;
  }

  @NonNull
  public static FullDiscountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view stays detached. The component defaults to DataBindingUtil's.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FullDiscountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FullDiscountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, the view joins root only when root is non-null and attachToRoot is
    // true.
    return ViewDataBinding.<FullDiscountLayoutBinding>inflateInternal(inflater, R.layout.full_discount_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FullDiscountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FullDiscountLayoutBinding>inflateInternal(inflater, R.layout.full_discount_layout, null, false, component);
  }

  public static FullDiscountLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FullDiscountLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from full_discount_layout.
    return (FullDiscountLayoutBinding)bind(component, view, R.layout.full_discount_layout);
  }
}
