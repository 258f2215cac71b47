/*
 * Declares the views and bindable variables of the fragment_cancellation layout. The views are an
 * apply button, two text views and an included IbaseTitleBinding, and the variables are the title
 * data, the title view and the CancellationFragment. Setters are left to a subclass, and getters
 * read the protected fields it writes. Every static inflate and bind overload reaches
 * fragment_cancellation, with the default component unless one is given.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.entity.TitleBean;
import com.talveren.greemall2.mine.view.CancellationFragment;

public abstract class FragmentCancellationBinding extends ViewDataBinding {
  @NonNull
  public final Button applyButton;

  @NonNull
  public final IbaseTitleBinding title;

  @NonNull
  public final TextView tvApplyText;

  @NonNull
  public final TextView tvText;

  @Bindable
  protected TitleBean mTitleBean;

  @Bindable
  protected View mTitleView;

  @Bindable
  protected CancellationFragment mFragment;

  /**
   * Receives the views found in the layout, and the four final view fields are set once here.
   */
  protected FragmentCancellationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button applyButton, IbaseTitleBinding title, TextView tvApplyText, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.title = title;
    this.tvApplyText = tvApplyText;
    this.tvText = tvText;
  }

  public abstract void setTitleBean(@Nullable TitleBean titleBean);

  @Nullable
  public TitleBean getTitleBean() {
    return mTitleBean;
  }

  public abstract void setFragment(@Nullable CancellationFragment fragment);

  @Nullable
  public CancellationFragment getFragment() {
    return mFragment;
  }

  /**
   * setV and getV use the field mTitleView.
   */
  public abstract void setV(@Nullable View v);

  @Nullable
  public View getV() {
    return mTitleView;
  }

  /**
   * Passes no parent and does not attach, so the caller adds the returned root itself.
   */
  @NonNull
  public static FragmentCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root supplies only layout parameters. When it is true, the
   * inflated layout is added to root.
   */
  @NonNull
  public static FragmentCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCancellationBinding>inflateInternal(inflater, R.layout.fragment_cancellation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCancellationBinding>inflateInternal(inflater, R.layout.fragment_cancellation, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_cancellation, using the default component, and
   * casts the result to this type.
   */
  public static FragmentCancellationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCancellationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCancellationBinding)bind(component, view, R.layout.fragment_cancellation);
  }
}
