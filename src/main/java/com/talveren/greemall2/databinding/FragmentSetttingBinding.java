/*
 * Declares the typed view fields and bindable variables of the settings layout, plus static
 * factories that inflate that layout or bind an existing view of it. A concrete subclass supplies
 * the five abstract setters. The getters here only return the protected fields, so they return
 * null until a value is stored. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_settting, and each bind overload casts the base bind result for the same
 * layout.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.entity.TitleBean;
import com.talveren.greemall2.bean.response.UserInfoResponse;
import com.talveren.greemall2.mine.view.SettingFragment;
import com.talveren.greemall2.widget.RoundImageView;

public abstract class FragmentSetttingBinding extends ViewDataBinding {
  /**
   * View fields are final and assigned once by the constructor; titleBinding is the binding of an
   * included layout rather than a view.
   */
  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final FrameLayout secondButton;

  @NonNull
  public final ConstraintLayout firstButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Group group;

  @NonNull
  public final AppCompatRadioButton devRadio;

  @NonNull
  public final AppCompatRadioButton releaseRadio;

  @NonNull
  public final AppCompatRadioButton testRadio;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView loginTips;

  @NonNull
  public final IbaseTitleBinding titleBinding;

  @NonNull
  public final TextView deleteView;

  @NonNull
  public final TextView nickNameView;

  @NonNull
  public final TextView accountNameView;

  /**
   * Bindable variables start null; the shown subclass writes them in its setters and reads them in
   * executeBindings.
   */
  @Bindable
  protected TitleBean mTitle;

  @Bindable
  protected UserInfoResponse mUserInfo;

  @Bindable
  protected SettingFragment mFragment;

  @Bindable
  protected View mV;

  /**
   * Kept as Integer so it can be null; the shown subclass unboxes it with safeUnbox, which turns
   * null into 0.
   */
  @Bindable
  protected Integer mStatus;

  /**
   * _localFieldCount goes to the base class as the number of observed local fields. A subclass
   * must pass the views in exactly this order, because arguments of the same type, such as the
   * three radios or the text views, cannot be told apart by type.
   */
  protected FragmentSetttingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView avatar, FrameLayout secondButton, ConstraintLayout firstButton,
      ConstraintLayout contentLayout, Group group, AppCompatRadioButton devRadio,
      AppCompatRadioButton releaseRadio, AppCompatRadioButton testRadio, RecyclerView recyclerView,
      RadioGroup radioGroup, TextView loginTips, IbaseTitleBinding titleBinding,
      TextView deleteView, TextView nickNameView, TextView accountNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.secondButton = secondButton;
    this.firstButton = firstButton;
    this.contentLayout = contentLayout;
    this.group = group;
    this.devRadio = devRadio;
    this.releaseRadio = releaseRadio;
    this.testRadio = testRadio;
    this.recyclerView = recyclerView;
    this.radioGroup = radioGroup;
    this.loginTips = loginTips;
    this.titleBinding = titleBinding;
    this.deleteView = deleteView;
    this.nickNameView = nickNameView;
    this.accountNameView = accountNameView;
  }

  /**
   * The shown subclass implements each setter by storing the value, marking its own dirty bit and
   * requesting a rebind.
   */
  public abstract void setTitle(@Nullable TitleBean Title);

  @Nullable
  public TitleBean getTitle() {
    return mTitle;
  }

  public abstract void setUserInfo(@Nullable UserInfoResponse UserInfo);

  @Nullable
  public UserInfoResponse getUserInfo() {
    return mUserInfo;
  }

  public abstract void setFragment(@Nullable SettingFragment Fragment);

  @Nullable
  public SettingFragment getFragment() {
    return mFragment;
  }

  public abstract void setV(@Nullable View V);

  @Nullable
  public View getV() {
    return mV;
  }

  public abstract void setStatus(@Nullable Integer Status);

  @Nullable
  public Integer getStatus() {
    return mStatus;
  }

  /**
   * Passes DataBindingUtil's default component; with attachToRoot true the inflated layout is
   * added to root.
   */
  @NonNull
  public static FragmentSetttingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSetttingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentSetttingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settting, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentSetttingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSetttingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentSetttingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settting, null, false, bindingComponent);
  }

  /**
   * Binds a view that has already been inflated from this layout instead of inflating a new one.
   */
  public static FragmentSetttingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetttingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentSetttingBinding)bind(bindingComponent, view, R.layout.fragment_settting);
  }
}
