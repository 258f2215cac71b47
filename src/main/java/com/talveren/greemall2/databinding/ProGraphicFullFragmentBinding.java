/*
 * Exposes the full-screen picture layout's two views, the zoomable PhotoView and the close
 * ImageView, as fields, along with the static ways to obtain the binding. Each inflate overload
 * reaches inflateInternal with R.layout.pro_graphic_full_fragment, and each bind overload reaches
 * ViewDataBinding.bind with that id.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.talveren.greemall2.productdetail.view.myview.photoview.PhotoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;

/**
 * Binding for R.layout.pro_graphic_full_fragment: a detail picture shown full screen, zoomable.
 */
public abstract class ProGraphicFullFragmentBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView photoViewGraphic;

  @NonNull
  public final ImageView ivClose;

  /**
   * photoViewGraphic is slot 1 and ivClose is slot 2 in the concrete binding, which is the order
   * these arguments take.
   */
  protected ProGraphicFullFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView photoViewGraphic, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoViewGraphic = photoViewGraphic;
    this.ivClose = ivClose;
  }

  @NonNull
  public static ProGraphicFullFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProGraphicFullFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout params unless attachToRoot is true, in which case the view is also
    // added to it.
    return ViewDataBinding.<ProGraphicFullFragmentBinding>inflateInternal(inflater, R.layout.pro_graphic_full_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ProGraphicFullFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProGraphicFullFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ProGraphicFullFragmentBinding>inflateInternal(inflater, R.layout.pro_graphic_full_fragment, null, false, component);
  }

  public static ProGraphicFullFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProGraphicFullFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper picks the class from the view's layout tag, so a view from another layout does
    // not yield this type.
    return (ProGraphicFullFragmentBinding)bind(component, view, R.layout.pro_graphic_full_fragment);
  }
}
