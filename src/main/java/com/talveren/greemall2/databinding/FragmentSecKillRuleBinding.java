/*
 * Declares the typed view holder for the seckill-rule layout. It holds final references to two
 * linear layouts, an included title binding, a rule text and a web view, plus three bindable
 * variables: a title bean, a fragment and a view. The setters are abstract, so a subclass decides
 * how these reach the views. The view variable is set through setV but read back through getView.
 * Each static inflate overload ends in ViewDataBinding.inflateInternal, and each bind overload
 * ends in ViewDataBinding.bind, both with the fragment_sec_kill_rule layout; the shorter overloads
 * fill in DataBindingUtil's default component.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.entity.TitleBean;
import com.talveren.greemall2.seckill.view.SeckillRuleFragment;
import com.talveren.greemall2.widget.X5WebView;

public abstract class FragmentSecKillRuleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Binding of the included title layout, passed in by the subclass constructor.
   */
  @NonNull
  public final FragmentIbaseTitleBinding includedTitle;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final X5WebView webView;

  /**
   * Written by a subclass's setTitleBean and returned by getTitleBean.
   */
  @Bindable
  protected TitleBean mTitleBean;

  @Bindable
  protected SeckillRuleFragment mFragment;

  /**
   * Written through setV, whose name does not match the getter, and returned by getView.
   */
  @Bindable
  protected View mView;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks. The views
   * arrive already looked up and cast.
   */
  protected FragmentSecKillRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRoot, LinearLayout llContent, FragmentIbaseTitleBinding includedTitle,
      TextView tvRule, X5WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.llContent = llContent;
    this.includedTitle = includedTitle;
    this.tvRule = tvRule;
    this.webView = webView;
  }

  public abstract void setTitleBean(@Nullable TitleBean titleBean);

  public abstract void setFragment(@Nullable SeckillRuleFragment fragment);

  /**
   * Stores the view variable that getView returns.
   */
  public abstract void setV(@Nullable View view);

  @Nullable
  public TitleBean getTitleBean() {
    return mTitleBean;
  }

  @Nullable
  public View getView() {
    return mView;
  }

  @Nullable
  public SeckillRuleFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentSecKillRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSecKillRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSecKillRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSecKillRuleBinding>inflateInternal(inflater, R.layout.fragment_sec_kill_rule, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSecKillRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view comes back detached, with no layout
    // params from a container.
    return ViewDataBinding.<FragmentSecKillRuleBinding>inflateInternal(inflater, R.layout.fragment_sec_kill_rule, null, false, component);
  }

  public static FragmentSecKillRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSecKillRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated against the fragment_sec_kill_rule layout id, then
    // casts the result to this type.
    return (FragmentSecKillRuleBinding)bind(component, view, R.layout.fragment_sec_kill_rule);
  }
}
