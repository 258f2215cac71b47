/*
 * Holds references to the views of the dialog_privacy_info layout: a title, content text inside a
 * ScrollView, a plain View, agree and disagree buttons and a LinearLayout container. It declares
 * no bindable variables, so the binding serves only for view lookup. Each inflate or bind call
 * resolves to ViewDataBinding with R.layout.dialog_privacy_info and the default component when
 * none is passed.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;

public abstract class DialogPrivacyInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnDisagree;

  /**
   * Holds the view with id content_ll, so the field name and layout id differ.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * The views come already looked up by the subclass, which passes 0 for _localFieldCount.
   */
  protected DialogPrivacyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAgree, Button btnDisagree, LinearLayout contentLayout, ScrollView scrollView,
      TextView tvContent, TextView tvTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public static DialogPrivacyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPrivacyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogPrivacyInfoBinding>inflateInternal(inflater, R.layout.dialog_privacy_info, parent, attachToParent, component);
  }

  @NonNull
  public static DialogPrivacyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPrivacyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPrivacyInfoBinding>inflateInternal(inflater, R.layout.dialog_privacy_info, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_privacy_info layout.
   */
  public static DialogPrivacyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPrivacyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPrivacyInfoBinding)bind(component, view, R.layout.dialog_privacy_info);
  }
}
