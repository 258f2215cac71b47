/*
 * Abstract base for the forget-password layout's binding. It keeps final references to eleven
 * views plus the included title bar's binding, and two @Bindable variables: an activity and a
 * text. Subclasses supply the views through the protected constructor and must implement
 * setActivity and setText. Nothing here writes mActivity or mText, so the getters return whatever
 * those setters store, or null before then. Static factories inflate or bind
 * R.layout.fragment_forget_pwd, using DataBindingUtil.getDefaultComponent() when no component is
 * given.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.cyviro.baselibrary.view.text.TextDrawable;
import com.talveren.greemall2.R;
import com.talveren.greemall2.login.view.myview.ClearEditText;

public abstract class FragmentForgetPwdBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final ClearEditText etCode;

  @NonNull
  public final Guideline guideBegin;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as the included layout's own binding rather than a view, so the title bar's views are
   * reached through it.
   */
  @NonNull
  public final BindedBaseTitleBinding titleBar;

  @NonNull
  public final TextDrawable tvGetCode;

  @NonNull
  public final TextView tvTip;

  @Bindable
  protected FragmentActivity mActivity;

  @Bindable
  protected String mText;

  /**
   * All fields are final and assigned only here, so the references cannot change for the life of
   * the binding.
   */
  protected FragmentForgetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, View viewLine1, View viewLine2, ClearEditText etPhone,
      ClearEditText etCode, Guideline guideBegin, Guideline guideEnd, ImageView ivClear,
      ImageView ivBack, BindedBaseTitleBinding titleBar, TextDrawable tvGetCode, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.etPhone = etPhone;
    this.etCode = etCode;
    this.guideBegin = guideBegin;
    this.guideEnd = guideEnd;
    this.ivClear = ivClear;
    this.ivBack = ivBack;
    this.titleBar = titleBar;
    this.tvGetCode = tvGetCode;
    this.tvTip = tvTip;
  }

  /**
   * Left to the subclass, which is responsible for storing the value and scheduling the rebind;
   * getActivity only reads the field.
   */
  public abstract void setActivity(@Nullable FragmentActivity activity);

  @Nullable
  public FragmentActivity getActivity() {
    return mActivity;
  }

  /**
   * Same contract as setActivity, for mText; getText returns null until a text has been stored.
   */
  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  /**
   * Delegates with the default component; root supplies layout parameters, and attachToRoot
   * decides whether the new view is added to it.
   */
  @NonNull
  public static FragmentForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentForgetPwdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_forget_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no container layout
   * parameters.
   */
  @Deprecated
  @NonNull
  public static FragmentForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentForgetPwdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_forget_pwd, null, false, component);
  }

  /**
   * Binds an already inflated view instead of inflating; the view is expected to be the root of a
   * fragment_forget_pwd layout.
   */
  public static FragmentForgetPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForgetPwdBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentForgetPwdBinding)bind(component, view, R.layout.fragment_forget_pwd);
  }
}
