/*
 * Exposes the views of fragment_about, including the nested binding of an included title bar. It
 * also holds three bindable values: a TitleBean, an AboutFragment and a target View. The getters
 * read the protected fields directly. The setters are abstract so the subclass can mark a dirty
 * bit, notify observers and request a rebind on each change. Static inflate and bind overloads
 * without a component argument fetch DataBindingUtil's default component and forward to the
 * deprecated overloads, which pass R.layout.fragment_about to the library.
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
import com.talveren.greemall2.mine.view.AboutFragment;

public abstract class FragmentAboutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ConstraintLayout layoutTop;

  /**
   * This is a child binding, not a view; during executeBindings its own variables are fed from
   * this binding's title and targetView.
   */
  @NonNull
  public final IbaseTitleBinding titleBar;

  @NonNull
  public final TextView tvCheckVersion;

  @NonNull
  public final TextView tvCopyRight;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameAlt;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final ConstraintLayout layoutBottom;

  /**
   * Protected so the subclass setter can assign it; it is read back through getTitle.
   */
  @Bindable
  protected TitleBean title;

  @Bindable
  protected AboutFragment fragment;

  /**
   * Set through setV, while the field is targetView and the getter is getTargetView.
   */
  @Bindable
  protected View targetView;

  /**
   * Parameters follow field-name order except layoutBottom, which comes last. The subclass
   * supplies each one from its bindings array.
   */
  protected FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, ImageView ivRight, ConstraintLayout layoutTop, IbaseTitleBinding titleBar,
      TextView tvCheckVersion, TextView tvCopyRight, TextView tvName, TextView tvNameAlt,
      TextView tvVersion, ConstraintLayout layoutBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.ivRight = ivRight;
    this.layoutTop = layoutTop;
    this.titleBar = titleBar;
    this.tvCheckVersion = tvCheckVersion;
    this.tvCopyRight = tvCopyRight;
    this.tvName = tvName;
    this.tvNameAlt = tvNameAlt;
    this.tvVersion = tvVersion;
    this.layoutBottom = layoutBottom;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return FragmentAboutBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return FragmentAboutBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_about, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_about, null, false, component);
  }

  public static FragmentAboutBinding bind(@NonNull View view) {
    return FragmentAboutBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAboutBinding)bind(component, view, R.layout.fragment_about);
  }

  /**
   * Null is accepted and is passed on to the title bar on the next rebind.
   */
  public abstract void setTitle(@Nullable TitleBean title);

  @Nullable
  public TitleBean getTitle() {
    return title;
  }

  /**
   * Passing null leaves layoutTop and layoutBottom with a null click listener after the next
   * rebind.
   */
  public abstract void setFragment(@Nullable AboutFragment fragment);

  @Nullable
  public AboutFragment getFragment() {
    return fragment;
  }

  /**
   * The value is passed on to the title bar's own setV during the next rebind.
   */
  public abstract void setV(@Nullable View targetView);

  @Nullable
  public View getTargetView() {
    return targetView;
  }
}
