/*
 * Declares the typed view references and bindable values for the captcha layout, along with static
 * factories that inflate or bind it. The captcha and activity setters are abstract, so a subclass
 * stores the values and schedules rebinds; each getter returns the last stored value, or null
 * before any set.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.talveren.greemall2.R;
import com.talveren.greemall2.login.view.myview.VerifyCodeView;

public abstract class FragmentCaptchaBinding extends ViewDataBinding {
  @NonNull
  public final VerifyCodeView codeView;

  /**
   * The binding of the included title layout, through which its views are reached.
   */
  @NonNull
  public final BindedBaseTitleBinding titleBinding;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView linkText;

  @Bindable
  protected String captcha;

  @Bindable
  protected FragmentActivity activity;

  /**
   * The views are assigned once here and never change. _localFieldCount is passed to the
   * superclass for observable-field tracking.
   */
  protected FragmentCaptchaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerifyCodeView codeView, BindedBaseTitleBinding titleBinding, TextView tipText,
      TextView countdownText, TextView actionText, TextView linkText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeView = codeView;
    this.titleBinding = titleBinding;
    this.tipText = tipText;
    this.countdownText = countdownText;
    this.actionText = actionText;
    this.linkText = linkText;
  }

  public abstract void setCaptcha(@Nullable String captcha);

  @Nullable
  public String getCaptcha() {
    return captcha;
  }

  public abstract void setActivity(@Nullable FragmentActivity activity);

  @Nullable
  public FragmentActivity getActivity() {
    return activity;
  }

  /**
   * Inflates with no parent and without attaching, using the default binding component.
   */
  @NonNull
  public static FragmentCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentCaptchaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_captcha, null, false, component);
  }

  @NonNull
  public static FragmentCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes root and attachToRoot through to inflation, together with the given binding component.
   */
  @Deprecated
  @NonNull
  public static FragmentCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentCaptchaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_captcha, root, attachToRoot, component);
  }

  /**
   * Binds a view that was already inflated from the captcha layout.
   */
  public static FragmentCaptchaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCaptchaBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCaptchaBinding) ViewDataBinding.bind(component, view, R.layout.fragment_captcha);
  }
}
