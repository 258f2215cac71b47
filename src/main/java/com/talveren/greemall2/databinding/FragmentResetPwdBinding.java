/*
 * Declares the typed view holder for the reset-password layout. It holds final references to the
 * confirm button, root container, two password inputs, two dividers, two guidelines, the tip text
 * and the included title binding, plus two bindable variables, title and activity. The setters are
 * abstract, so a subclass decides how those values reach the views, while the getters just return
 * the protected fields. Each static inflate overload ends in ViewDataBinding.inflateInternal, and
 * each bind overload ends in ViewDataBinding.bind, both with the fragment_reset_pwd layout; the
 * shorter overloads fill in DataBindingUtil's default component.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.talveren.greemall2.R;
import com.talveren.greemall2.login.view.myview.PwdEditLayout;

public abstract class FragmentResetPwdBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEnsure;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View dividingLine;

  @NonNull
  public final View dividingLine2;

  @NonNull
  public final PwdEditLayout etResetPwd;

  @NonNull
  public final PwdEditLayout etResetPwdConfirm;

  @NonNull
  public final Guideline guideBegin;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final BindedBaseTitleBinding baseTitle;

  @NonNull
  public final TextView tvResetTip;

  /**
   * Written by the subclass setters and returned unchanged by getTitle.
   */
  @Bindable
  protected String mTitle;

  /**
   * Written by setActivity in a subclass and returned by getActivity.
   */
  @Bindable
  protected FragmentActivity mActivity;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks. The
   * remaining arguments are the views the subclass has already looked up and cast.
   */
  protected FragmentResetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnEnsure, ConstraintLayout rootLayout, View dividingLine, View dividingLine2,
      PwdEditLayout etResetPwd, PwdEditLayout etResetPwdConfirm, Guideline guideBegin,
      Guideline guideEnd, BindedBaseTitleBinding baseTitle, TextView tvResetTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEnsure = btnEnsure;
    this.rootLayout = rootLayout;
    this.dividingLine = dividingLine;
    this.dividingLine2 = dividingLine2;
    this.etResetPwd = etResetPwd;
    this.etResetPwdConfirm = etResetPwdConfirm;
    this.guideBegin = guideBegin;
    this.guideEnd = guideEnd;
    this.baseTitle = baseTitle;
    this.tvResetTip = tvResetTip;
  }

  /**
   * Implementations are expected to record the value and schedule a rebind.
   */
  public abstract void setTitle(@Nullable String title);

  public abstract void setActivity(@Nullable FragmentActivity activity);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @Nullable
  public FragmentActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static FragmentResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentResetPwdBinding>inflateInternal(inflater, R.layout.fragment_reset_pwd, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflater creates no layout params for the root and leaves the view
    // detached.
    return ViewDataBinding.<FragmentResetPwdBinding>inflateInternal(inflater, R.layout.fragment_reset_pwd, null, false, component);
  }

  public static FragmentResetPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResetPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated against the fragment_reset_pwd layout id, then casts
    // the result to this type.
    return (FragmentResetPwdBinding)bind(component, view, R.layout.fragment_reset_pwd);
  }
}
