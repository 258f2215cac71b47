/*
 * Holds typed references to the activity_capture layout: a SurfaceView, two RelativeLayout
 * containers, four ImageViews for the crop line and three masks, a title bar with two icons, and
 * two text views. It declares no bindable variables. The static factories either inflate the
 * layout or wrap an existing view, using DataBindingUtil's default component unless one is passed
 * in.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;

public abstract class ActivityCaptureBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout captureContainer;

  @NonNull
  public final RelativeLayout captureCropView;

  @NonNull
  public final ImageView captureMaskBottom;

  @NonNull
  public final ImageView captureMaskLeft;

  @NonNull
  public final ImageView captureMaskRight;

  /**
   * The only SurfaceView in the layout; the implementing class takes it from slot 1.
   */
  @NonNull
  public final SurfaceView capturePreview;

  @NonNull
  public final ImageView captureScanLine;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvResult;

  /**
   * Stores each view as passed; the implementing class must cast its slots in exactly this
   * parameter order.
   */
  protected ActivityCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout captureContainer, RelativeLayout captureCropView, ImageView captureMaskBottom,
      ImageView captureMaskLeft, ImageView captureMaskRight, SurfaceView capturePreview,
      ImageView captureScanLine, ImageView ivBack, ImageView ivLight, RelativeLayout layoutTitle,
      TextView tvInfo, TextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captureContainer = captureContainer;
    this.captureCropView = captureCropView;
    this.captureMaskBottom = captureMaskBottom;
    this.captureMaskLeft = captureMaskLeft;
    this.captureMaskRight = captureMaskRight;
    this.capturePreview = capturePreview;
    this.captureScanLine = captureScanLine;
    this.ivBack = ivBack;
    this.ivLight = ivLight;
    this.layoutTitle = layoutTitle;
    this.tvInfo = tvInfo;
    this.tvResult = tvResult;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the hierarchy is left detached.
   */
  @NonNull
  public static ActivityCaptureBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true and a non-null root, the hierarchy is added to root; the binding refers
   * to the inflated views either way.
   */
  @NonNull
  public static ActivityCaptureBinding inflateLayoutAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayoutAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both non-deprecated inflate methods end either here or in inflateLayoutWithComponent, passing
   * the same layout id.
   */
  @Deprecated
  @NonNull
  public static ActivityCaptureBinding inflateLayoutAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityCaptureBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_capture, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCaptureBinding inflateLayoutWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityCaptureBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_capture, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_capture instead of inflating a new one.
   */
  public static ActivityCaptureBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCaptureBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCaptureBinding)bind(component, view, R.layout.activity_capture);
  }
}
