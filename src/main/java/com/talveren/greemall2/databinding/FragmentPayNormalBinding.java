/*
 * Declares typed handles to the views of the fragment_pay_normal layout, plus two bindable inputs,
 * title and activity, whose setters are left to a concrete subclass. The constructor stores one
 * final reference per identified view, including the nested binding of the included title layout.
 * Callers get an instance from the static inflate overloads, which inflate fragment_pay_normal, or
 * from bind, which wraps a view already inflated from it. Overloads without a component argument
 * supply DataBindingUtil's default component and delegate to the deprecated overloads that take
 * one.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.talveren.greemall2.R;

public abstract class FragmentPayNormalBinding extends ViewDataBinding {
  @NonNull
  public final Button btnToPay;

  @NonNull
  public final CheckBox cbPayType1;

  @NonNull
  public final CheckBox cbPayType2;

  @NonNull
  public final CheckBox cbPayType3;

  @NonNull
  public final CheckBox cbPayType4;

  @NonNull
  public final ConstraintLayout clAliPay;

  @NonNull
  public final ConstraintLayout clBankPay;

  @NonNull
  public final ConstraintLayout clWechatPay;

  @NonNull
  public final ConstraintLayout clYinlianPay;

  /**
   * A ConstraintLayout Group, so changing its visibility changes every view the layout lists as
   * its members.
   */
  @NonNull
  public final Group groupOtherPay;

  @NonNull
  public final ImageView ivPayLogo;

  @NonNull
  public final LinearLayout llOnlinePay;

  /**
   * Binding of the included title layout; the subclass pushes title and activity into it rather
   * than setting title views directly.
   */
  @NonNull
  public final BindedBaseTitleBinding titleBinding;

  @NonNull
  public final RelativeLayout rlPayTip;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderStateTip;

  @NonNull
  public final TextView tvOtherPayTip;

  @NonNull
  public final TextView tvTipClose;

  @NonNull
  public final TextView tvTipContent;

  /**
   * Holds the last value passed to setTitle, which may be null; getTitle returns it unchanged.
   */
  @Bindable
  protected String title;

  @Bindable
  protected FragmentActivity activity;

  /**
   * Each view argument is assigned as-is to its final field. _localFieldCount goes to
   * ViewDataBinding as the number of observed local fields, and FragmentPayNormalBindingImpl
   * passes 1.
   */
  protected FragmentPayNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnToPay, CheckBox cbPayType1, CheckBox cbPayType2, CheckBox cbPayType3,
      CheckBox cbPayType4, ConstraintLayout clAliPay, ConstraintLayout clBankPay,
      ConstraintLayout clWechatPay, ConstraintLayout clYinlianPay, Group groupOtherPay,
      ImageView ivPayLogo, LinearLayout llOnlinePay, BindedBaseTitleBinding titleBinding,
      RelativeLayout rlPayTip, TextView tvOrderPrice, TextView tvOrderStateTip,
      TextView tvOtherPayTip, TextView tvTipClose, TextView tvTipContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnToPay = btnToPay;
    this.cbPayType1 = cbPayType1;
    this.cbPayType2 = cbPayType2;
    this.cbPayType3 = cbPayType3;
    this.cbPayType4 = cbPayType4;
    this.clAliPay = clAliPay;
    this.clBankPay = clBankPay;
    this.clWechatPay = clWechatPay;
    this.clYinlianPay = clYinlianPay;
    this.groupOtherPay = groupOtherPay;
    this.ivPayLogo = ivPayLogo;
    this.llOnlinePay = llOnlinePay;
    this.titleBinding = titleBinding;
    this.rlPayTip = rlPayTip;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderStateTip = tvOrderStateTip;
    this.tvOtherPayTip = tvOtherPayTip;
    this.tvTipClose = tvTipClose;
    this.tvTipContent = tvTipContent;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  /**
   * Abstract so the subclass can mark a dirty bit and request a rebind when the activity changes;
   * getActivity below only reads the field.
   */
  public abstract void setActivity(@Nullable FragmentActivity activity);

  @Nullable
  public FragmentActivity getActivity() {
    return activity;
  }

  /**
   * Shortest form: routes through the component-only overload, so the view is inflated with no
   * parent and is not attached.
   */
  @NonNull
  public static FragmentPayNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root, the layout's root attributes are resolved against that parent, and
   * attachToRoot true also adds the view to it.
   */
  @NonNull
  public static FragmentPayNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here; inflateInternal inflates fragment_pay_normal and returns the
    // binding created for it.
    return ViewDataBinding.<FragmentPayNormalBinding>inflateInternal(inflater, R.layout.fragment_pay_normal, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPayNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPayNormalBinding>inflateInternal(inflater, R.layout.fragment_pay_normal, null, false, component);
  }

  /**
   * Use this when the view was already inflated from fragment_pay_normal; it supplies the default
   * component.
   */
  public static FragmentPayNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPayNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass lookup is keyed by the layout resource and returns ViewDataBinding, so the
    // result is cast back to this type.
    return (FragmentPayNormalBinding)bind(component, view, R.layout.fragment_pay_normal);
  }
}
