/*
 * Holds the back button and title text of R.layout.binded_base_title, along with two bindable
 * values: the hosting FragmentActivity and the title string. A subclass implements the setters and
 * decides how each value reaches the views. The getters return the stored fields unchanged. Static
 * inflate builds a new tree and bind wraps an existing one. The overloads without a component use
 * DataBindingUtil's default component and delegate to the deprecated overloads, which pass the
 * layout id to ViewDataBinding.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.talveren.greemall2.R;

/**
 * Binding for R.layout.binded_base_title, the title bar that screens include: a back button that
 * finishes the activity and the title text. Variables: activity and title.
 */
public abstract class BindedBaseTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView titleText;

  /**
   * Unlike the other bindings, this field has no m prefix; the subclass reads it directly when a
   * click arrives.
   */
  @Bindable
  protected FragmentActivity activity;

  /**
   * Null until setTitle runs; the subclass writes whatever value it is given into titleText.
   */
  @Bindable
  protected String title;

  /**
   * Only stores the two views the subclass found; _localFieldCount is the number of observables
   * the subclass watches.
   */
  protected BindedBaseTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.titleText = titleText;
  }

  /**
   * Implementations decide whether a new activity triggers a rebind; getActivity only returns the
   * field.
   */
  public abstract void setActivity(@Nullable FragmentActivity activity);

  @Nullable
  public FragmentActivity getActivity() {
    return activity;
  }

  /**
   * Implementations store the title and schedule the text update.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  @NonNull
  public static BindedBaseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and keeps the caller's choice of parent and attachment.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindedBaseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BindedBaseTitleBinding>inflateInternal(inflater, R.layout.binded_base_title, root, attachToRoot, component);
  }

  @NonNull
  public static BindedBaseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindedBaseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the root to its own hierarchy.
    return ViewDataBinding.<BindedBaseTitleBinding>inflateInternal(inflater, R.layout.binded_base_title, null, false, component);
  }

  /**
   * The view must be the root of a binded_base_title tree, because the lookup goes by that layout
   * id.
   */
  public static BindedBaseTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BindedBaseTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (BindedBaseTitleBinding)bind(component, view, R.layout.binded_base_title);
  }
}
