/*
 * Declares the views and bindable state of the fragment_cancellation_apply layout. The setters are
 * left to the subclass, and the getters read the protected fields the subclass writes. The views
 * include an IbaseTitleBinding for an included title. The four variables hold the title data, the
 * title view, the fragment that handles clicks and a nullable flag for the apply button. Every
 * static inflate and bind overload reaches fragment_cancellation_apply, with the default component
 * unless one is given.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.entity.TitleBean;
import com.talveren.greemall2.mine.view.CancellationApplyFragment;

public abstract class FragmentCancellationApplyBinding extends ViewDataBinding {
  @NonNull
  public final Button applyButton;

  @NonNull
  public final CheckBox checkConsent;

  @NonNull
  public final IbaseTitleBinding title;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvTop;

  @Bindable
  protected TitleBean mTitleBean;

  @Bindable
  protected View mTitleView;

  @Bindable
  protected CancellationApplyFragment mFragment;

  /**
   * The subclass unboxes this with safeUnbox, so null counts as false and leaves applyButton
   * disabled.
   */
  @Bindable
  protected Boolean mAgreeEnabled;

  protected FragmentCancellationApplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button applyButton, CheckBox checkConsent, IbaseTitleBinding title,
      TextView tvAgree, TextView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.checkConsent = checkConsent;
    this.title = title;
    this.tvAgree = tvAgree;
    this.tvTop = tvTop;
  }

  public abstract void setTitleBean(@Nullable TitleBean titleBean);

  @Nullable
  public TitleBean getTitleBean() {
    return mTitleBean;
  }

  public abstract void setFragment(@Nullable CancellationApplyFragment fragment);

  @Nullable
  public CancellationApplyFragment getFragment() {
    return mFragment;
  }

  public abstract void setAgreeEnabled(@Nullable Boolean agreeEnabled);

  @Nullable
  public Boolean getAgreeEnabled() {
    return mAgreeEnabled;
  }

  /**
   * setV and getV share the field mTitleView.
   */
  public abstract void setV(@Nullable View v);

  @Nullable
  public View getV() {
    return mTitleView;
  }

  @NonNull
  public static FragmentCancellationApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCancellationApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root supplies only layout parameters. When it is true, the
   * inflated layout is added to root.
   */
  @NonNull
  @Deprecated
  public static FragmentCancellationApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCancellationApplyBinding>inflateInternal(inflater, R.layout.fragment_cancellation_apply, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCancellationApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the caller places the returned root itself.
    return ViewDataBinding.<FragmentCancellationApplyBinding>inflateInternal(inflater, R.layout.fragment_cancellation_apply, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component, and casts the
   * result.
   */
  public static FragmentCancellationApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCancellationApplyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCancellationApplyBinding)bind(component, view, R.layout.fragment_cancellation_apply);
  }
}
