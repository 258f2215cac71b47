/*
 * Declares typed handles to the fragment_pay_success2 layout: a content ConstraintLayout and
 * LinearLayout, three guidelines, five image views, sixteen text views, a ZkCountdownView, a
 * button and the nested title binding. Bindable inputs are held in mTitle and mActivity, and their
 * setters are left abstract for a subclass. The static inflate overloads inflate
 * fragment_pay_success2, and bind wraps a view already inflated from it. Overloads without a
 * component argument supply DataBindingUtil's default component.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.talveren.greemall2.productdetail.view.myview.ZkCountdownView;

public abstract class FragmentPaySuccess2Binding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Typed as ZkCountdownView, so callers can use that view's own methods directly, without a cast.
   */
  @NonNull
  public final ZkCountdownView countdownView;

  /**
   * Three Guideline handles; moving one shifts every view the layout constrains to it.
   */
  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final Guideline guidelineMiddle;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final ImageView ivIcon4;

  @NonNull
  public final ImageView ivIcon5;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Binding of the included title layout, exposed so the subclass can forward title and activity
   * into it.
   */
  @NonNull
  public final BindedBaseTitleBinding titleBinding;

  @NonNull
  public final TextView tvField1;

  @NonNull
  public final TextView tvField2;

  @NonNull
  public final TextView tvField3;

  @NonNull
  public final TextView tvField4;

  @NonNull
  public final TextView tvField5;

  @NonNull
  public final TextView tvField6;

  @NonNull
  public final TextView tvField7;

  @NonNull
  public final TextView tvField8;

  @NonNull
  public final TextView tvField9;

  @NonNull
  public final TextView tvField10;

  @NonNull
  public final TextView tvField11;

  @NonNull
  public final TextView tvField12;

  @NonNull
  public final TextView tvField13;

  @NonNull
  public final TextView tvField14;

  @NonNull
  public final TextView tvField15;

  @NonNull
  public final TextView tvField16;

  /**
   * Unlike the two sibling bindings, these fields carry an m prefix; getTitle and getActivity read
   * them.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected FragmentActivity mActivity;

  /**
   * The parameters arrive in field declaration order and are stored unchanged. A subclass must
   * pass its mapped views in exactly this order, since several parameters share a type and a swap
   * would compile.
   */
  protected FragmentPaySuccess2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, ConstraintLayout clContent, ZkCountdownView countdownView,
      Guideline guidelineTop, Guideline guidelineMiddle, Guideline guidelineBottom,
      ImageView ivIcon1, ImageView ivIcon2, ImageView ivIcon3, ImageView ivIcon4, ImageView ivIcon5,
      LinearLayout llContent, BindedBaseTitleBinding titleBinding, TextView tvField1, TextView tvField2,
      TextView tvField3, TextView tvField4, TextView tvField5, TextView tvField6, TextView tvField7,
      TextView tvField8, TextView tvField9, TextView tvField10, TextView tvField11, TextView tvField12,
      TextView tvField13, TextView tvField14, TextView tvField15, TextView tvField16) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.clContent = clContent;
    this.countdownView = countdownView;
    this.guidelineTop = guidelineTop;
    this.guidelineMiddle = guidelineMiddle;
    this.guidelineBottom = guidelineBottom;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivIcon4 = ivIcon4;
    this.ivIcon5 = ivIcon5;
    this.llContent = llContent;
    this.titleBinding = titleBinding;
    this.tvField1 = tvField1;
    this.tvField2 = tvField2;
    this.tvField3 = tvField3;
    this.tvField4 = tvField4;
    this.tvField5 = tvField5;
    this.tvField6 = tvField6;
    this.tvField7 = tvField7;
    this.tvField8 = tvField8;
    this.tvField9 = tvField9;
    this.tvField10 = tvField10;
    this.tvField11 = tvField11;
    this.tvField12 = tvField12;
    this.tvField13 = tvField13;
    this.tvField14 = tvField14;
    this.tvField15 = tvField15;
    this.tvField16 = tvField16;
  }

  /**
   * Abstract so the implementation can record the change and schedule a rebind; getTitle returns
   * mTitle as stored, possibly null.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setActivity(@Nullable FragmentActivity activity);

  @Nullable
  public FragmentActivity getActivity() {
    return mActivity;
  }

  /**
   * Routes through the component-only overload, so the view is inflated with no parent and is not
   * attached.
   */
  @NonNull
  public static FragmentPaySuccess2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root resolves the layout's root attributes against that parent, and attachToRoot
   * true also adds the view to it.
   */
  @NonNull
  public static FragmentPaySuccess2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaySuccess2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the fragment_pay_success2 resource.
    return ViewDataBinding.<FragmentPaySuccess2Binding>inflateInternal(inflater, R.layout.fragment_pay_success2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPaySuccess2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPaySuccess2Binding>inflateInternal(inflater, R.layout.fragment_pay_success2, null, false, component);
  }

  /**
   * Use this for a view already inflated from fragment_pay_success2; it supplies the default
   * component.
   */
  public static FragmentPaySuccess2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaySuccess2Binding bind(@NonNull View view, @Nullable Object component) {
    // The superclass lookup is keyed by the layout resource, so the returned ViewDataBinding is
    // cast back to this type.
    return (FragmentPaySuccess2Binding)bind(component, view, R.layout.fragment_pay_success2);
  }
}
