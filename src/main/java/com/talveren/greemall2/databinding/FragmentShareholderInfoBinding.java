/*
 * Declares typed references to the views of the shareholder info layout, along with static
 * factories that inflate the layout or bind an existing view of it. It declares no bindable
 * variables and no setters, so it carries only view references. Every inflate overload resolves to
 * ViewDataBinding.inflateInternal with R.layout.fragment_shareholder_info, and every bind overload
 * casts the base bind result for that same layout.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;
import com.talveren.greemall2.login.view.myview.ClearEditText;

public abstract class FragmentShareholderInfoBinding extends ViewDataBinding {
  /**
   * Final references assigned once in the constructor; inputEdit is the app's ClearEditText rather
   * than a plain EditText.
   */
  @NonNull
  public final Button button;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ClearEditText inputEdit;

  @NonNull
  public final AppCompatRadioButton firstRadio;

  @NonNull
  public final AppCompatRadioButton secondRadio;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final TextView fourthLabel;

  /**
   * Views are stored in parameter order. A subclass must pass them in exactly this order, because
   * the two radios and the four labels share types and a swap would still compile.
   */
  protected FragmentShareholderInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button, ConstraintLayout container, ClearEditText inputEdit,
      AppCompatRadioButton firstRadio, AppCompatRadioButton secondRadio, RadioGroup radioGroup,
      TextView firstLabel, TextView secondLabel, TextView thirdLabel, TextView fourthLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.container = container;
    this.inputEdit = inputEdit;
    this.firstRadio = firstRadio;
    this.secondRadio = secondRadio;
    this.radioGroup = radioGroup;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
  }

  /**
   * Passes DataBindingUtil's default component; root may be null, and attachToRoot decides whether
   * the inflated view is added to it.
   */
  @NonNull
  public static FragmentShareholderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShareholderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentShareholderInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shareholder_info, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root view to a
   * hierarchy.
   */
  @NonNull
  public static FragmentShareholderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShareholderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentShareholderInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shareholder_info, null, false, bindingComponent);
  }

  /**
   * Wraps an already inflated view of this layout using the default component instead of inflating
   * a new one.
   */
  public static FragmentShareholderInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShareholderInfoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentShareholderInfoBinding)bind(bindingComponent, view, R.layout.fragment_shareholder_info);
  }
}
