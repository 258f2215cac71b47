/*
 * Declares the recommendation-setting layout's binding. It holds the layout's views, including a
 * switch, two labels and a nested IbaseTitleBinding. It also declares three bindable variables, a
 * TitleBean, a View and a RecommendSettingFragment, whose setters are abstract and whose getters
 * return the protected fields. Static inflate overloads fill in DataBindingUtil's default
 * component when none is given and end in ViewDataBinding.inflateInternal with
 * R.layout.fragment_recommend_setting. The bind overloads attach to an existing root of that
 * layout.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.entity.TitleBean;
import com.talveren.greemall2.mine.view.RecommendSettingFragment;
import com.suke.widget.SwitchButton;

public abstract class FragmentRecommendSettingBinding extends ViewDataBinding {
  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The included title layout's own binding, so its views are reached through this field rather
   * than directly.
   */
  @NonNull
  public final IbaseTitleBinding titleBinding;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  /**
   * The getters below return these fields as last stored; each stays null until a setter assigns
   * it.
   */
  @Bindable
  protected TitleBean mTitle;

  @Bindable
  protected View mView;

  @Bindable
  protected RecommendSettingFragment mFragment;

  /**
   * Stores the views the subclass maps, in this parameter order.
   */
  protected FragmentRecommendSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchButton switchButton, ConstraintLayout rootLayout,
      IbaseTitleBinding titleBinding, TextView firstLabel, TextView secondLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchButton = switchButton;
    this.rootLayout = rootLayout;
    this.titleBinding = titleBinding;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
  }

  public abstract void setTitle(@Nullable TitleBean title);

  @Nullable
  public TitleBean getTitle() {
    return mTitle;
  }

  public abstract void setV(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setFragment(@Nullable RecommendSettingFragment fragment);

  @Nullable
  public RecommendSettingFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentRecommendSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecommendSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params and, when attachToRoot is true, receives the inflated
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecommendSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecommendSettingBinding>inflateInternal(inflater, R.layout.fragment_recommend_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRecommendSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller adds the root itself.
    return ViewDataBinding.<FragmentRecommendSettingBinding>inflateInternal(inflater, R.layout.fragment_recommend_setting, null, false, component);
  }

  public static FragmentRecommendSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecommendSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_recommend_setting for the cast to hold.
    return (FragmentRecommendSettingBinding)bind(component, view, R.layout.fragment_recommend_setting);
  }
}
