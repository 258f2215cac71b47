/*
 * Declares typed handles to five views of the fragment_pay_old_for_new layout, one of them the
 * nested title binding. It also declares bindable title and activity inputs whose setters a
 * subclass implements. The static inflate and bind overloads supply DataBindingUtil's default
 * component when none is given, and end in inflateInternal or in the superclass bind, keyed by
 * fragment_pay_old_for_new.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.talveren.greemall2.R;

public abstract class FragmentPayOldForNewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final CheckBox cbPayType4;

  @NonNull
  public final ConstraintLayout clBankPay;

  /**
   * Binding of the included title layout; the subclass forwards title and activity into it.
   */
  @NonNull
  public final BindedBaseTitleBinding titleBinding;

  @NonNull
  public final TextView tvPayName;

  /**
   * Last value passed to setTitle, possibly null; getTitle returns it unchanged.
   */
  @Bindable
  protected String title;

  @Bindable
  protected FragmentActivity activity;

  /**
   * Views are stored as given. FragmentPayOldForNewBindingImpl passes 1 as _localFieldCount,
   * covering the observed title binding.
   */
  protected FragmentPayOldForNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, CheckBox cbPayType4, ConstraintLayout clBankPay,
      BindedBaseTitleBinding titleBinding, TextView tvPayName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.cbPayType4 = cbPayType4;
    this.clBankPay = clBankPay;
    this.titleBinding = titleBinding;
    this.tvPayName = tvPayName;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  /**
   * Abstract so the implementation can mark a dirty bit and request a rebind; getActivity only
   * reads the field.
   */
  public abstract void setActivity(@Nullable FragmentActivity activity);

  @Nullable
  public FragmentActivity getActivity() {
    return activity;
  }

  @NonNull
  public static FragmentPayOldForNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root resolves the layout's root attributes against that parent, and attachToRoot
   * true also adds the view to it.
   */
  @NonNull
  public static FragmentPayOldForNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayOldForNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the fragment_pay_old_for_new resource.
    return ViewDataBinding.<FragmentPayOldForNewBinding>inflateInternal(inflater, R.layout.fragment_pay_old_for_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPayOldForNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPayOldForNewBinding>inflateInternal(inflater, R.layout.fragment_pay_old_for_new, null, false, component);
  }

  /**
   * Use this for a view already inflated from fragment_pay_old_for_new; it supplies the default
   * component.
   */
  public static FragmentPayOldForNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPayOldForNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPayOldForNewBinding)bind(component, view, R.layout.fragment_pay_old_for_new);
  }
}
