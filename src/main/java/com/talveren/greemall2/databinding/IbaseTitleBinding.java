/*
 * Declares the views of the shared ibase_title header, including back, search and edit controls,
 * title text, background, divider and a container. It also holds two bindable values, a TitleBean
 * and a View, which the subclass sets through setTitle and setV. Static inflate and bind methods
 * all resolve through R.layout.ibase_title.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.entity.TitleBean;

public abstract class IbaseTitleBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView searchButton;

  /**
   * This is the layout's root view, passed in from slot 0.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final ToggleButton editToggle;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View background;

  @NonNull
  public final View divider;

  /**
   * Read by the subclass to fill titleText and the divider, and at click time to call back().
   */
  @Bindable
  protected TitleBean title;

  /**
   * Written by setV and read by getCustomView; the setter and getter names differ.
   */
  @Bindable
  protected View customView;

  protected IbaseTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView backButton, ImageView searchButton, LinearLayout rootLayout,
      RelativeLayout titleLayout, ToggleButton editToggle, TextView titleText, View background,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.backButton = backButton;
    this.searchButton = searchButton;
    this.rootLayout = rootLayout;
    this.titleLayout = titleLayout;
    this.editToggle = editToggle;
    this.titleText = titleText;
    this.background = background;
    this.divider = divider;
  }

  /**
   * The implementation flags a rebind so the text and divider refresh.
   */
  public abstract void setTitle(@Nullable TitleBean title);

  @Nullable
  public TitleBean getTitle() {
    return title;
  }

  /**
   * The implementation stores the view without scheduling a rebind.
   */
  public abstract void setV(@Nullable View customView);

  @Nullable
  public View getCustomView() {
    return customView;
  }

  @NonNull
  public static IbaseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IbaseTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IbaseTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when root is non-null and attachToRoot is true.
    return ViewDataBinding.<IbaseTitleBinding>inflateInternal(inflater, R.layout.ibase_title, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IbaseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IbaseTitleBinding>inflateInternal(inflater, R.layout.ibase_title, null, false, component);
  }

  public static IbaseTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IbaseTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from ibase_title.
    return (IbaseTitleBinding)bind(component, view, R.layout.ibase_title);
  }
}
