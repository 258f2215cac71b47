/*
 * Declares the typed views and bindable variables of the old-for-new info screen, along with
 * static helpers that inflate or bind layout fragment_old_for_new_info. The constructor stores
 * five views that a concrete subclass supplies by position. The three variables are protected
 * fields with abstract setters, so the subclass controls whether a change schedules a rebind. The
 * inflate and bind overloads all end in ViewDataBinding's inflateInternal or bind, falling back to
 * the library's default component.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.entity.TitleBean;
import com.talveren.greemall2.old_for_new.view.OldForNewInfoFragment;

public abstract class FragmentOldForNewInfoBinding extends ViewDataBinding {
  /**
   * Container of the two clickable images; the concrete binding attaches a click listener to each
   * image.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView registerListImage;

  @NonNull
  public final ImageView updateImage;

  /**
   * The bindable variables stay null until a setter runs.
   */
  @Bindable
  protected TitleBean titleBean;

  @Bindable
  protected OldForNewInfoFragment infoFragment;

  @Bindable
  protected View contentView;

  /**
   * Typed as a plain View, so any view class placed in the layout can fill it.
   */
  @NonNull
  public final View stepView;

  @NonNull
  public final LinearLayout messageStepLayout;

  /**
   * Argument order must match what the subclass passes from its bindings array. The two ImageViews
   * share a type, so swapping them still compiles but assigns each image to the wrong field.
   */
  protected FragmentOldForNewInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, ImageView registerListImage, ImageView updateImage,
      View stepView, LinearLayout messageStepLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.registerListImage = registerListImage;
    this.updateImage = updateImage;
    this.stepView = stepView;
    this.messageStepLayout = messageStepLayout;
  }

  public abstract void setTitleBean(@Nullable TitleBean titleBean);

  @Nullable
  public TitleBean getTitleBean() {
    return titleBean;
  }

  /**
   * Abstract: the subclass decides whether setting the fragment triggers a rebind.
   */
  public abstract void setInfoFragment(@Nullable OldForNewInfoFragment infoFragment);

  @Nullable
  public OldForNewInfoFragment getInfoFragment() {
    return infoFragment;
  }

  public abstract void setV(@Nullable View contentView);

  @Nullable
  public View getContentView() {
    return contentView;
  }

  @NonNull
  public static FragmentOldForNewInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOldForNewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOldForNewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOldForNewInfoBinding>inflateInternal(inflater, R.layout.fragment_old_for_new_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOldForNewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOldForNewInfoBinding>inflateInternal(inflater, R.layout.fragment_old_for_new_info, null, false, component);
  }

  /**
   * Binds an existing view; the cast assumes it was inflated from fragment_old_for_new_info.
   */
  public static FragmentOldForNewInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOldForNewInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOldForNewInfoBinding)bind(component, view, R.layout.fragment_old_for_new_info);
  }
}
