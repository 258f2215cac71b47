/*
 * Abstract data-binding class for the after-sales evaluation layout. It holds a content editor, a
 * rating bar, two score labels and a TextFlagView used as the submit button, plus one bindable
 * AfterSalesEvaluationActivity variable. The static factories inflate or bind
 * R.layout.activity_after_sales_evaluation through ViewDataBinding, using the default component
 * unless one is given. ActivityAfterSalesEvaluationBindingImpl fills the fields from its view
 * array and implements setActivity, through which submit clicks reach the activity.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyviro.baselibrary.view.RatingBar;
import com.cyviro.baselibrary.view.text.TextFlagView;
import com.talveren.greemall2.R;
import com.talveren.greemall2.order.aftersales.evaluation.AfterSalesEvaluationActivity;

public abstract class ActivityAfterSalesEvaluationBinding extends ViewDataBinding {
  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView scoreTitle;

  @NonNull
  public final TextView scoreNumber;

  @NonNull
  public final TextFlagView submitButton;

  /**
   * Last value passed to setActivity; null until set, and read by the click callback at click
   * time.
   */
  @Bindable
  protected AfterSalesEvaluationActivity activity;

  /**
   * Receives views already located by the subclass, which passes 0 for _localFieldCount because
   * nothing here is observed.
   */
  protected ActivityAfterSalesEvaluationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText contentEdit, RatingBar ratingBar, TextView scoreTitle,
      TextView scoreNumber, TextFlagView submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEdit = contentEdit;
    this.ratingBar = ratingBar;
    this.scoreTitle = scoreTitle;
    this.scoreNumber = scoreNumber;
    this.submitButton = submitButton;
  }

  /**
   * Implementations store the activity and request a rebind; no view changes as a result.
   */
  public abstract void setActivity(@Nullable AfterSalesEvaluationActivity activity);

  @Nullable
  public AfterSalesEvaluationActivity getActivity() {
    return activity;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityAfterSalesEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAfterSalesEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAfterSalesEvaluationBinding>inflateInternal(inflater, R.layout.activity_after_sales_evaluation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the returned root view.
   */
  @NonNull
  public static ActivityAfterSalesEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAfterSalesEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAfterSalesEvaluationBinding>inflateInternal(inflater, R.layout.activity_after_sales_evaluation, null, false, component);
  }

  /**
   * The view must come from R.layout.activity_after_sales_evaluation, since that layout id selects
   * the binding class.
   */
  public static ActivityAfterSalesEvaluationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAfterSalesEvaluationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAfterSalesEvaluationBinding)bind(component, view, R.layout.activity_after_sales_evaluation);
  }
}
