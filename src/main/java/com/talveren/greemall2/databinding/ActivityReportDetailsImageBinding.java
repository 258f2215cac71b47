/*
 * Defines the binding for the report-image layout: nine final view references, namely a
 * ConstraintRoundLayout, two image views, a ScrollView, four text views and a ViewPager. It
 * declares no bindable variables, so any content must be set on the views directly. The static
 * inflate overloads build the binding from activity_report_details_image, and the bind overloads
 * attach one to a view already inflated from it, using DataBindingUtil's default component unless
 * one is passed.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cyviro.baselibrary.view.ConstraintRoundLayout;
import com.talveren.greemall2.R;

public abstract class ActivityReportDetailsImageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintRoundLayout clUserInfo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserTime;

  @NonNull
  public final ViewPager vpIcon;

  /**
   * Parameter order follows this list, which a subclass must match when passing views from its
   * mapped bindings array.
   */
  protected ActivityReportDetailsImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintRoundLayout clUserInfo, ImageView ivBack, ImageView ivUserHead,
      ScrollView svContent, TextView tvContent, TextView tvIndicator, TextView tvUserName,
      TextView tvUserTime, ViewPager vpIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clUserInfo = clUserInfo;
    this.ivBack = ivBack;
    this.ivUserHead = ivUserHead;
    this.svContent = svContent;
    this.tvContent = tvContent;
    this.tvIndicator = tvIndicator;
    this.tvUserName = tvUserName;
    this.tvUserTime = tvUserTime;
    this.vpIcon = vpIcon;
  }

  @NonNull
  public static ActivityReportDetailsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReportDetailsImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReportDetailsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_report_details_image into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ActivityReportDetailsImageBinding>inflateInternal(inflater, R.layout.activity_report_details_image, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityReportDetailsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, for callers that add the root view themselves.
    return ViewDataBinding.<ActivityReportDetailsImageBinding>inflateInternal(inflater, R.layout.activity_report_details_image, null, false, component);
  }

  public static ActivityReportDetailsImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportDetailsImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding made for the view; the cast relies on it matching this
    // class.
    return (ActivityReportDetailsImageBinding)bind(component, view, R.layout.activity_report_details_image);
  }
}
