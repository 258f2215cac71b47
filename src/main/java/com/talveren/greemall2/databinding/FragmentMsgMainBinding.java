/*
 * Declares the view handles and bindable values of the message-main layout: a title include, left
 * and right images, a FrameLayout, top and bottom LinearLayouts, a ConstraintLayout and a
 * NestedScrollView. The constructor stores the views a concrete subclass passes in. The getters
 * return whatever that subclass's setters stored: two strings, a title bean, a view and a
 * MessageMainFragment. Every static inflate and bind method resolves to the library's
 * inflateInternal or bind with R.layout.fragment_msg_main, using the default component unless one
 * is given.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.entity.TitleBean;
import com.talveren.greemall2.mine.view.MessageMainFragment;

public abstract class FragmentMsgMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final IbaseTitleBinding titleInclude;

  /**
   * Each bindable value stays null until the matching subclass setter runs, and the getters return
   * it unchanged.
   */
  @Bindable
  protected TitleBean titleBean;

  @Bindable
  protected MessageMainFragment fragment;

  @Bindable
  protected View view;

  @Bindable
  protected String firstText;

  @Bindable
  protected String secondText;

  /**
   * The views are stored as given, and the final fields cannot be reassigned. _localFieldCount
   * passes to the superclass the number of fields the subclass observes.
   */
  protected FragmentMsgMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView leftImage, ImageView rightImage,
      ConstraintLayout contentLayout, LinearLayout topLayout, LinearLayout bottomLayout,
      NestedScrollView scrollView, IbaseTitleBinding titleInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.contentLayout = contentLayout;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.scrollView = scrollView;
    this.titleInclude = titleInclude;
  }

  @Nullable
  public String getFirstText() {
    return firstText;
  }

  @Nullable
  public String getSecondText() {
    return secondText;
  }

  @Nullable
  public TitleBean getTitleBean() {
    return titleBean;
  }

  @Nullable
  public View getView() {
    return view;
  }

  @Nullable
  public MessageMainFragment getFragment() {
    return fragment;
  }

  public abstract void setFirstText(@Nullable String firstText);

  public abstract void setSecondText(@Nullable String secondText);

  public abstract void setTitleBean(@Nullable TitleBean titleBean);

  /**
   * The setter for the view field is named setV, paired with getView.
   */
  public abstract void setV(@Nullable View view);

  public abstract void setFragment(@Nullable MessageMainFragment fragment);

  @NonNull
  public static FragmentMsgMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMsgMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMsgMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMsgMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMsgMainBinding>inflateInternal(inflater, R.layout.fragment_msg_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMsgMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMsgMainBinding>inflateInternal(inflater, R.layout.fragment_msg_main, null, false, component);
  }

  @Deprecated
  public static FragmentMsgMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when view is the root of R.layout.fragment_msg_main.
    return (FragmentMsgMainBinding)bind(component, view, R.layout.fragment_msg_main);
  }
}
