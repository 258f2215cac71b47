/*
 * Declares the typed view fields and the bindable fragment for the fragment_user_feedback layout.
 * It also provides static inflate and bind entry points, every one of which ends in the library's
 * inflateInternal or bind with R.layout.fragment_user_feedback. The concrete subclass supplies
 * setFragment and the view wiring; callers obtain instances through these factories.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyviro.baselibrary.view.flowlayout.TagFlowLayout;
import com.cyviro.baselibrary.view.grid.QuickGridView;
import com.cyviro.baselibrary.view.text.TextFlagView;
import com.talveren.greemall2.R;
import com.talveren.greemall2.ui.mine.feedback.UserFeedbackFragment;

public abstract class FragmentUserFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final QuickGridView photoGrid;

  @NonNull
  public final TagFlowLayout typeFlowLayout;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextFlagView submitButton;

  @NonNull
  public final TextView titleText;

  /**
   * Holds whatever setFragment stored. getFragment returns it as is, and it is null until set.
   */
  @Bindable
  protected UserFeedbackFragment fragment;

  protected FragmentUserFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, EditText etPhone, QuickGridView photoGrid, TagFlowLayout typeFlowLayout,
      TextView hintText, TextView numberText, TextFlagView submitButton, TextView titleText) {
    // _localFieldCount is the number of observable fields the subclass tracks; it is passed
    // straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.etPhone = etPhone;
    this.photoGrid = photoGrid;
    this.typeFlowLayout = typeFlowLayout;
    this.hintText = hintText;
    this.numberText = numberText;
    this.submitButton = submitButton;
    this.titleText = titleText;
  }

  /**
   * The implementation stores the fragment and schedules a rebind.
   */
  public abstract void setFragment(@Nullable UserFeedbackFragment fragment);

  @Nullable
  public UserFeedbackFragment getFragment() {
    return fragment;
  }

  @NonNull
  public static FragmentUserFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated view is not attached to anything. The default component
    // comes from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, the view is added to root only when root is non-null and
    // attachToRoot is true.
    return ViewDataBinding.<FragmentUserFeedbackBinding>inflateInternal(inflater, R.layout.fragment_user_feedback, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentUserFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserFeedbackBinding>inflateInternal(inflater, R.layout.fragment_user_feedback, null, false, component);
  }

  public static FragmentUserFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserFeedbackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that view was inflated from fragment_user_feedback, the layout id passed to
    // the lookup.
    return (FragmentUserFeedbackBinding)bind(component, view, R.layout.fragment_user_feedback);
  }
}
