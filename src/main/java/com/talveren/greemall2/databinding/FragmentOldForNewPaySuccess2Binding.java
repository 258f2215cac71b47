/*
 * Exposes the views of the fragment_old_for_new_pay_success2 layout, including two buttons and an
 * included title binding, together with two bindable variables: a title string and a
 * FragmentActivity. The static inflate and bind methods resolve the concrete binding for this
 * layout through ViewDataBinding. The abstract setters are left to a subclass that records changes
 * and schedules rebinding.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.talveren.greemall2.R;

public abstract class FragmentOldForNewPaySuccess2Binding extends ViewDataBinding {
  @NonNull
  public final Button leftButton;

  @NonNull
  public final Button rightButton;

  @NonNull
  public final ImageView activityImage;

  @NonNull
  public final ImageView successImage;

  @NonNull
  public final LinearLayout tipLayout;

  /**
   * Binding of an included title layout; the subclass pushes the title and activity into it.
   */
  @NonNull
  public final BindedBaseTitleBinding titleBinding;

  @NonNull
  public final TextView orderPriceText;

  /**
   * Null until setTitle is called.
   */
  @Bindable
  protected String mTitle;

  /**
   * Activity handed to the included title binding; null until setActivity is called.
   */
  @Bindable
  protected FragmentActivity mActivity;

  /**
   * _localFieldCount is the number of observable fields the base class watches. Each view is
   * assigned once and never replaced.
   */
  protected FragmentOldForNewPaySuccess2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Button leftButton, Button rightButton, ImageView activityImage,
      ImageView successImage, LinearLayout tipLayout, BindedBaseTitleBinding titleBinding,
      TextView orderPriceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.activityImage = activityImage;
    this.successImage = successImage;
    this.tipLayout = tipLayout;
    this.titleBinding = titleBinding;
    this.orderPriceText = orderPriceText;
  }

  /**
   * Implementations record the value and schedule a rebind instead of touching views directly.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setActivity(@Nullable FragmentActivity activity);

  @Nullable
  public FragmentActivity getActivity() {
    return mActivity;
  }

  /**
   * Both public inflate forms use DataBindingUtil's default component, which is null unless one
   * was registered.
   */
  @NonNull
  public static FragmentOldForNewPaySuccess2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOldForNewPaySuccess2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view tree of this layout using the default component.
   */
  public static FragmentOldForNewPaySuccess2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOldForNewPaySuccess2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches inflateInternal with this layout's resource id.
    return ViewDataBinding.<FragmentOldForNewPaySuccess2Binding>inflateInternal(inflater, R.layout.fragment_old_for_new_pay_success2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOldForNewPaySuccess2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOldForNewPaySuccess2Binding>inflateInternal(inflater, R.layout.fragment_old_for_new_pay_success2, null, false, component);
  }

  @Deprecated
  public static FragmentOldForNewPaySuccess2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentOldForNewPaySuccess2Binding)bind(component, view, R.layout.fragment_old_for_new_pay_success2);
  }
}
