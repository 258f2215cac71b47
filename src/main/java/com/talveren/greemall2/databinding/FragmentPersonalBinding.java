/*
 * Declares the binding for the fragment_personal layout. The constructor fills the public view
 * fields once, and the bindable variables are written only through abstract setters that a
 * subclass implements. Static inflate and bind factories cast the binding created for this layout
 * to this type. Callers inflate or bind first and then set variables, and each getter returns the
 * value last stored for its variable.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.entity.TitleBean;
import com.talveren.greemall2.bean.response.UserInfoResponse;
import com.talveren.greemall2.mine.view.PersonalFragment;
import com.talveren.greemall2.widget.RoundImageView;

public abstract class FragmentPersonalBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutPortrait;

  @NonNull
  public final RoundImageView portraitImage;

  @NonNull
  public final ConstraintLayout layoutInfo;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Binding of the included title layout. The subclass passes titleBean and view into it.
   */
  @NonNull
  public final IbaseTitleBinding titleBinding;

  @NonNull
  public final TextView actionText;

  /**
   * Each bindable field stays null until its setter runs, so every getter below can return null.
   */
  @Bindable
  protected TitleBean titleBean;

  @Bindable
  protected UserInfoResponse userInfo;

  @Bindable
  protected View view;

  @Bindable
  protected Integer imagePlaceholder;

  @Bindable
  protected PersonalFragment fragment;

  /**
   * Protected, so it runs only through a subclass constructor, which passes views already resolved
   * from the layout. _localFieldCount tells the superclass how many observed fields that subclass
   * tracks.
   */
  protected FragmentPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutPortrait, RoundImageView portraitImage, ConstraintLayout layoutInfo,
      ConstraintLayout rootLayout, RecyclerView recyclerView, IbaseTitleBinding titleBinding,
      TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPortrait = layoutPortrait;
    this.portraitImage = portraitImage;
    this.layoutInfo = layoutInfo;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.titleBinding = titleBinding;
    this.actionText = actionText;
  }

  public abstract void setTitleBean(@Nullable TitleBean titleBean);

  @Nullable
  public TitleBean getTitleBean() {
    return titleBean;
  }

  public abstract void setUserInfo(@Nullable UserInfoResponse userInfo);

  @Nullable
  public UserInfoResponse getUserInfo() {
    return userInfo;
  }

  /**
   * setV writes the same field that getView reads, even though the two names differ.
   */
  public abstract void setV(@Nullable View view);

  @Nullable
  public View getView() {
    return view;
  }

  public abstract void setImagePlaceholder(@Nullable Integer imagePlaceholder);

  @Nullable
  public Integer getImagePlaceholder() {
    return imagePlaceholder;
  }

  public abstract void setFragment(@Nullable PersonalFragment fragment);

  @Nullable
  public PersonalFragment getFragment() {
    return fragment;
  }

  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component registered with DataBindingUtil as the default, which is null unless one
    // was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container.
    return (FragmentPersonalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_personal, null, false, component);
  }

  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, inflation also adds the new root view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentPersonalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_personal, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from fragment_personal instead of inflating a new one.
   */
  public static FragmentPersonalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonalBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPersonalBinding)ViewDataBinding.bind(component, view, R.layout.fragment_personal);
  }
}
