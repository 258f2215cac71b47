/*
 * Exposes three views of the activity_gallery layout — an ImageView, a TextView and a ViewPager —
 * and declares no bindable variables. The static inflate and bind methods pass
 * R.layout.activity_gallery to ViewDataBinding. ViewDataBinding creates the concrete subclass, and
 * that subclass hands the views to the protected constructor.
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
import androidx.viewpager.widget.ViewPager;

import com.talveren.greemall2.R;

public abstract class ActivityGalleryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView exitImage;

  @NonNull
  public final TextView tips;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount is 0 from the Impl, since this binding observes nothing.
   */
  protected ActivityGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView exitImage, TextView tips, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exitImage = exitImage;
    this.tips = tips;
    this.viewPager = viewPager;
  }

  /**
   * Uses DataBindingUtil's default component. attachToRoot decides whether root receives the view
   * or only lends it layout parameters.
   */
  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGalleryBinding>inflateInternal(inflater, R.layout.activity_gallery, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching the view.
   */
  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGalleryBinding>inflateInternal(inflater, R.layout.activity_gallery, null, false, component);
  }

  /**
   * Wraps an already-inflated view. The lookup is keyed by R.layout.activity_gallery.
   */
  public static ActivityGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGalleryBinding)bind(component, view, R.layout.activity_gallery);
  }
}
