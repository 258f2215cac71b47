/*
 * Holds references to four TextViews and three plain Views of the dialog_select_photo layout, with
 * no bindable variables. Each static inflate or bind overload ends in ViewDataBinding with
 * R.layout.dialog_select_photo, using the default binding component when none is passed. The
 * object returned is the concrete subclass registered for that layout, which supplies the view
 * references to the constructor.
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

import com.talveren.greemall2.R;

public abstract class DialogSelectPhotoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvThird;

  @NonNull
  public final TextView tvFourth;

  /**
   * Typed only as View, so no widget-specific methods are available on these three fields without
   * a cast.
   */
  @NonNull
  public final View viewFirst;

  @NonNull
  public final View viewSecond;

  @NonNull
  public final View viewThird;

  /**
   * The subclass resolves all seven views before calling this, so every field is set once and
   * never reassigned.
   */
  protected DialogSelectPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFirst, TextView tvSecond, TextView tvThird, TextView tvFourth, View viewFirst,
      View viewSecond, View viewThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
    this.tvFourth = tvFourth;
    this.viewFirst = viewFirst;
    this.viewSecond = viewSecond;
    this.viewThird = viewThird;
  }

  @NonNull
  public static DialogSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated root joins parent at once; with false, parent only
    // supplies layout parameters.
    return ViewDataBinding.<DialogSelectPhotoBinding>inflateInternal(inflater, R.layout.dialog_select_photo, parent, attachToParent, component);
  }

  @NonNull
  public static DialogSelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSelectPhotoBinding>inflateInternal(inflater, R.layout.dialog_select_photo, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_select_photo layout, since the layout id is
   * fixed.
   */
  public static DialogSelectPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSelectPhotoBinding)bind(component, view, R.layout.dialog_select_photo);
  }
}
