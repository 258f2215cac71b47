/*
 * Holds typed references to the views of the fragment_old_for_new_update_register_info layout,
 * plus the bindable title, view and fragment values that layout uses. Callers get an instance
 * through the static inflate or bind methods, and each of them ends in a ViewDataBinding call with
 * this layout's resource id. The concrete subclass implements the abstract setters: it stores each
 * value and schedules the work that applies it. The getters only hand back the protected fields,
 * so they stay null until a setter has run. The view fields are fixed at construction and are
 * never reassigned.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.entity.TitleBean;
import com.talveren.greemall2.old_for_new.view.OldForNewNoSelfShopDetailFragment;

public abstract class FragmentOldForNewUpdateRegisterInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clShopInfo;

  @NonNull
  public final ImageView imgIconMain;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * This is the binding of the included title layout, not a plain view, so title values go to it
   * through its own setters instead of being put on a view here.
   */
  @NonNull
  public final IbaseTitleBinding titleBinding;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressInfo;

  @NonNull
  public final TextView tvPersonInfo;

  @NonNull
  public final TextView tvPersonName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneInfo;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvShopInfo;

  @NonNull
  public final TextView tvShopPhone;

  @NonNull
  public final TextView tvShopPhoneInfo;

  /**
   * These fields are protected so the subclass setters can assign them before they mark their
   * dirty bits.
   */
  @Bindable
  protected TitleBean titleBean;

  @Bindable
  protected View view;

  @Bindable
  protected OldForNewNoSelfShopDetailFragment fragment;

  /**
   * The subclass passes the views already located and in this fixed order; _localFieldCount is the
   * number of child objects the base class observes for changes.
   */
  protected FragmentOldForNewUpdateRegisterInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clShopInfo, ImageView imgIconMain,
      ConstraintLayout rootLayout, IbaseTitleBinding titleBinding, TextView tvAddress,
      TextView tvAddressInfo, TextView tvPersonInfo, TextView tvPersonName, TextView tvPhone,
      TextView tvPhoneInfo, TextView tvShop, TextView tvShopInfo, TextView tvShopPhone,
      TextView tvShopPhoneInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clShopInfo = clShopInfo;
    this.imgIconMain = imgIconMain;
    this.rootLayout = rootLayout;
    this.titleBinding = titleBinding;
    this.tvAddress = tvAddress;
    this.tvAddressInfo = tvAddressInfo;
    this.tvPersonInfo = tvPersonInfo;
    this.tvPersonName = tvPersonName;
    this.tvPhone = tvPhone;
    this.tvPhoneInfo = tvPhoneInfo;
    this.tvShop = tvShop;
    this.tvShopInfo = tvShopInfo;
    this.tvShopPhone = tvShopPhone;
    this.tvShopPhoneInfo = tvShopPhoneInfo;
  }

  public abstract void setTitleBean(@Nullable TitleBean titleBean);

  @Nullable
  public TitleBean getTitleBean() {
    return titleBean;
  }

  /**
   * The setter is named setV, while the getter for the same view field is getView.
   */
  public abstract void setV(@Nullable View view);

  @Nullable
  public View getView() {
    return view;
  }

  public abstract void setFragment(@Nullable OldForNewNoSelfShopDetailFragment fragment);

  @Nullable
  public OldForNewNoSelfShopDetailFragment getFragment() {
    return fragment;
  }

  /**
   * This overload inflates with no parent and attachToRoot false, through the component overload
   * further down, using the default binding component.
   */
  @NonNull
  public static FragmentOldForNewUpdateRegisterInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies the layout params for the inflated view, and when attachToRoot is true the view
   * is also added to root as a child.
   */
  @NonNull
  public static FragmentOldForNewUpdateRegisterInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOldForNewUpdateRegisterInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOldForNewUpdateRegisterInfoBinding>inflateInternal(inflater, R.layout.fragment_old_for_new_update_register_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOldForNewUpdateRegisterInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentOldForNewUpdateRegisterInfoBinding>inflateInternal(inflater, R.layout.fragment_old_for_new_update_register_info, null, false, component);
  }

  /**
   * The view must already have been inflated from this layout; the overload below casts whatever
   * ViewDataBinding.bind returns to this type.
   */
  public static FragmentOldForNewUpdateRegisterInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOldForNewUpdateRegisterInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentOldForNewUpdateRegisterInfoBinding)bind(component, view, R.layout.fragment_old_for_new_update_register_info);
  }
}
