/*
 * Defines the binding for the report-details layout: twelve final view references, namely a
 * FancyButton, an image view, nine text views and a ViewPager, plus one bindable report variable
 * whose setter a subclass implements. getReport returns mReport as the subclass's setReport stored
 * it. The static inflate overloads build the binding from activity_report_details, and the bind
 * overloads attach one to a view already inflated from it, using DataBindingUtil's default
 * component unless one is passed.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cyviro.baselibrary.view.FancyButton;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.response.GoodsReportDetailsResponse;

public abstract class ActivityReportDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FancyButton fbGoPay;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tfIndicator;

  @NonNull
  public final TextView tvSuggestion;

  @NonNull
  public final TextView tvAdviceTitle;

  @NonNull
  public final TextView tvDetailsExperience;

  @NonNull
  public final TextView tvDetailsTitle;

  @NonNull
  public final TextView tvOverallEffect;

  @NonNull
  public final TextView tvEntiretyTitle;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSubmitTime;

  @NonNull
  public final ViewPager vpIcon;

  /**
   * Holds the report whose fields the subclass copies into five of the text views; it may be null,
   * which leaves those views empty.
   */
  @Bindable
  protected GoodsReportDetailsResponse mReport;

  /**
   * Views arrive in this parameter order, not the layout's order; the subclass passes each from
   * its own slot in the mapped bindings array.
   */
  protected ActivityReportDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FancyButton fbGoPay, ImageView ivHead, TextView tfIndicator, TextView tvSuggestion,
      TextView tvAdviceTitle, TextView tvDetailsExperience, TextView tvDetailsTitle,
      TextView tvOverallEffect, TextView tvEntiretyTitle, TextView tvNickName, TextView tvSubmitTime,
      ViewPager vpIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fbGoPay = fbGoPay;
    this.ivHead = ivHead;
    this.tfIndicator = tfIndicator;
    this.tvSuggestion = tvSuggestion;
    this.tvAdviceTitle = tvAdviceTitle;
    this.tvDetailsExperience = tvDetailsExperience;
    this.tvDetailsTitle = tvDetailsTitle;
    this.tvOverallEffect = tvOverallEffect;
    this.tvEntiretyTitle = tvEntiretyTitle;
    this.tvNickName = tvNickName;
    this.tvSubmitTime = tvSubmitTime;
    this.vpIcon = vpIcon;
  }

  public abstract void setReport(@Nullable GoodsReportDetailsResponse report);

  @Nullable
  public GoodsReportDetailsResponse getReport() {
    return mReport;
  }

  @NonNull
  public static ActivityReportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReportDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_report_details into root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ActivityReportDetailsBinding>inflateInternal(inflater, R.layout.activity_report_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityReportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, for callers that add the root view themselves.
    return ViewDataBinding.<ActivityReportDetailsBinding>inflateInternal(inflater, R.layout.activity_report_details, null, false, component);
  }

  public static ActivityReportDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding made for the view; the cast relies on it matching this
    // class.
    return (ActivityReportDetailsBinding)bind(component, view, R.layout.activity_report_details);
  }
}
