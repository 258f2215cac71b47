/*
 * Declares typed references to the after-sale application detail layout's views, plus two bindable
 * variables. One is an activity that receives click callbacks; the other is a response whose
 * product name and attributes fill two text views. The constructor only stores the views it is
 * handed, in a fixed parameter order that the implementing subclass must match. The subclass also
 * implements the two abstract setters. Static factories either inflate the layout or bind a view
 * that is already inflated, and each casts the result to this type, relying on the layout id
 * passed in.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyviro.baselibrary.view.ConstraintRoundLayout;
import com.cyviro.baselibrary.view.FancyButton;
import com.cyviro.baselibrary.view.mall.CustomCarGoodsCounterView;
import com.cyviro.baselibrary.view.text.TextDrawable;
import com.talveren.greemall2.R;

public abstract class ActivityApplyAfterSaleDetailBinding extends ViewDataBinding {

  /**
   * Each view field is final and assigned once in the constructor, so a reference read from the
   * binding stays valid for the binding's lifetime.
   */
  @NonNull
  public final ConstraintRoundLayout amountLayout;

  @NonNull
  public final ConstraintRoundLayout bankAccountLayout;

  @NonNull
  public final CustomCarGoodsCounterView numberView;

  @NonNull
  public final EditText accountEdit;

  @NonNull
  public final EditText accountNameEdit;

  @NonNull
  public final EditText bankNameEdit;

  @NonNull
  public final EditText instructionsEdit;

  @NonNull
  public final EditText problemContentEdit;

  /**
   * The subclass attaches its click listener with source id 4 here on each full-invalidate pass.
   */
  @NonNull
  public final FancyButton submitButton;

  @NonNull
  public final ConstraintLayout goopStateLayout;

  @NonNull
  public final RadioGroup goopStateGroup;

  @NonNull
  public final RadioButton hasSignForStateRadio;

  @NonNull
  public final RadioButton hasUnboxingStateRadio;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView introduceTipImage;

  @NonNull
  public final RadioButton noSignForStateRadio;

  @NonNull
  public final RadioButton noUnboxingStateRadio;

  @NonNull
  public final ConstraintLayout problemContentLayout;

  @NonNull
  public final ConstraintLayout problemDesLayout;

  @NonNull
  public final RecyclerView photoList;

  @NonNull
  public final ConstraintLayout signForStateLayout;

  @NonNull
  public final RadioGroup signForStateGroup;

  @NonNull
  public final TextView freightAlertTextView;

  @NonNull
  public final ImageView freightAlertImage;

  /**
   * The subclass forwards clicks on this view (source id 2) to the activity's showReasonDialog(),
   * and skips the call while the activity is null.
   */
  @NonNull
  public final TextDrawable firstOptionDrawable;

  /**
   * Clicks on this view (source id 3) go to the activity's showReturnWayDialog(). A null activity
   * makes the click a no-op.
   */
  @NonNull
  public final TextDrawable secondOptionDrawable;

  @NonNull
  public final TextView accountView;

  @NonNull
  public final TextView accountNameView;

  @NonNull
  public final TextView amountView;

  @NonNull
  public final TextView amountHintView;

  @NonNull
  public final TextView amountTitleView;

  @NonNull
  public final TextView bankNameView;

  @NonNull
  public final TextView exchangeHintView;

  /**
   * Its text is set from the response's getProductAttr() whenever the response bit or the
   * full-invalidate bit is set. A null response gives null text.
   */
  @NonNull
  public final TextView productAttrView;

  /**
   * Filled from the response's getProductName() on the same passes as productAttrView, and from
   * the same response reference.
   */
  @NonNull
  public final TextView productNameView;

  @NonNull
  public final TextView goopStateDescView;

  @NonNull
  public final TextView instructionsView;

  @NonNull
  public final TextView numberLabelView;

  @NonNull
  public final TextView onlyReturnAmountHintView;

  @NonNull
  public final TextView paymentAccountView;

  @NonNull
  public final TextView problemContentCountView;

  @NonNull
  public final TextView problemDesTitleView;

  @NonNull
  public final TextView reasonView;

  @NonNull
  public final TextView refundGoodsView;

  @NonNull
  public final TextView signForStateView;

  @NonNull
  public final TextView wayView;

  /**
   * Null until setActivity runs. The subclass reads this field at click time rather than at bind
   * time, so replacing it needs no rebind of the listeners.
   */
  @Bindable
  protected com.talveren.greemall2.order.aftersales.apply.ApplyAfterSaleDetailActivity mActivity;

  /**
   * Null until setResponse runs. While it is null, the subclass passes null text to the product
   * name and attribute views.
   */
  @Bindable
  protected com.talveren.greemall2.bean.response.ApplyAfterSaleDetailResponse mResponse;

  /**
   * The parameter order is a contract with the subclass, which passes its slot array entries in
   * exactly this order. _localFieldCount goes straight to the superclass; the subclass passes 0.
   */
  protected ActivityApplyAfterSaleDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintRoundLayout amountLayout,
      ConstraintRoundLayout bankAccountLayout, CustomCarGoodsCounterView numberView,
      EditText accountEdit, EditText accountNameEdit, EditText bankNameEdit,
      EditText instructionsEdit, EditText problemContentEdit, FancyButton submitButton,
      ConstraintLayout goopStateLayout, RadioGroup goopStateGroup,
      RadioButton hasSignForStateRadio, RadioButton hasUnboxingStateRadio, ImageView iconImage,
      ImageView introduceTipImage, RadioButton noSignForStateRadio,
      RadioButton noUnboxingStateRadio, ConstraintLayout problemContentLayout,
      ConstraintLayout problemDesLayout, RecyclerView photoList, ConstraintLayout signForStateLayout,
      RadioGroup signForStateGroup, TextView freightAlertTextView, ImageView freightAlertImage,
      TextDrawable firstOptionDrawable, TextDrawable secondOptionDrawable, TextView accountView,
      TextView accountNameView, TextView amountView, TextView amountHintView,
      TextView amountTitleView, TextView bankNameView, TextView exchangeHintView,
      TextView productAttrView, TextView productNameView, TextView goopStateDescView,
      TextView instructionsView, TextView numberLabelView, TextView onlyReturnAmountHintView,
      TextView paymentAccountView, TextView problemContentCountView, TextView problemDesTitleView,
      TextView reasonView, TextView refundGoodsView, TextView signForStateView, TextView wayView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountLayout = amountLayout;
    this.bankAccountLayout = bankAccountLayout;
    this.numberView = numberView;
    this.accountEdit = accountEdit;
    this.accountNameEdit = accountNameEdit;
    this.bankNameEdit = bankNameEdit;
    this.instructionsEdit = instructionsEdit;
    this.problemContentEdit = problemContentEdit;
    this.submitButton = submitButton;
    this.goopStateLayout = goopStateLayout;
    this.goopStateGroup = goopStateGroup;
    this.hasSignForStateRadio = hasSignForStateRadio;
    this.hasUnboxingStateRadio = hasUnboxingStateRadio;
    this.iconImage = iconImage;
    this.introduceTipImage = introduceTipImage;
    this.noSignForStateRadio = noSignForStateRadio;
    this.noUnboxingStateRadio = noUnboxingStateRadio;
    this.problemContentLayout = problemContentLayout;
    this.problemDesLayout = problemDesLayout;
    this.photoList = photoList;
    this.signForStateLayout = signForStateLayout;
    this.signForStateGroup = signForStateGroup;
    this.freightAlertTextView = freightAlertTextView;
    this.freightAlertImage = freightAlertImage;
    this.firstOptionDrawable = firstOptionDrawable;
    this.secondOptionDrawable = secondOptionDrawable;
    this.accountView = accountView;
    this.accountNameView = accountNameView;
    this.amountView = amountView;
    this.amountHintView = amountHintView;
    this.amountTitleView = amountTitleView;
    this.bankNameView = bankNameView;
    this.exchangeHintView = exchangeHintView;
    this.productAttrView = productAttrView;
    this.productNameView = productNameView;
    this.goopStateDescView = goopStateDescView;
    this.instructionsView = instructionsView;
    this.numberLabelView = numberLabelView;
    this.onlyReturnAmountHintView = onlyReturnAmountHintView;
    this.paymentAccountView = paymentAccountView;
    this.problemContentCountView = problemContentCountView;
    this.problemDesTitleView = problemDesTitleView;
    this.reasonView = reasonView;
    this.refundGoodsView = refundGoodsView;
    this.signForStateView = signForStateView;
    this.wayView = wayView;
  }

  /**
   * The subclass stores the value, marks its dirty bit, notifies listeners of property id 2 and
   * requests a rebind. It does not bind synchronously.
   */
  public abstract void setActivity(
      @Nullable com.talveren.greemall2.order.aftersales.apply.ApplyAfterSaleDetailActivity activity);

  /**
   * Returns whatever the last setActivity stored, or null before any call.
   */
  @Nullable
  public com.talveren.greemall2.order.aftersales.apply.ApplyAfterSaleDetailActivity getActivity() {
    return mActivity;
  }

  /**
   * The subclass stores the value and marks the bit that refreshes the two product text views,
   * then requests a rebind under property id 5.
   */
  public abstract void setResponse(
      @Nullable com.talveren.greemall2.bean.response.ApplyAfterSaleDetailResponse response);

  @Nullable
  public com.talveren.greemall2.bean.response.ApplyAfterSaleDetailResponse getResponse() {
    return mResponse;
  }

  /**
   * Inflates with no parent and without attaching, using the default binding component. The caller
   * must add the returned root view to a hierarchy itself.
   */
  @NonNull
  public static ActivityApplyAfterSaleDetailBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes root and attachToRoot through unchanged. Under standard LayoutInflater rules, with
   * attachToRoot false the root only supplies layout parameters.
   */
  @NonNull
  public static ActivityApplyAfterSaleDetailBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyAfterSaleDetailBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and the binding lookup happen inside inflateInternal. The cast relies on this
    // layout id producing this binding type.
    return (ActivityApplyAfterSaleDetailBinding)inflateInternal(inflater, R.layout.activity_apply_after_sale_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityApplyAfterSaleDetailBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the overload above with a null root and attachToRoot false. Both overloads that take
    // a component are marked deprecated.
    return (ActivityApplyAfterSaleDetailBinding)inflateInternal(inflater, R.layout.activity_apply_after_sale_detail, null, false, component);
  }

  /**
   * Binds a view that is already inflated from this layout, using the default binding component,
   * instead of inflating a new one.
   */
  public static ActivityApplyAfterSaleDetailBinding bindView(@NonNull View view) {
    return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyAfterSaleDetailBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return (ActivityApplyAfterSaleDetailBinding)bind(component, view, R.layout.activity_apply_after_sale_detail);
  }
}
