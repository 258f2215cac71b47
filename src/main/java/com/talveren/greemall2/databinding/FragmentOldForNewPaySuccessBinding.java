/*
 * Binding for the fragment_old_for_new_pay_success layout: it exposes the layout's views as final
 * fields and holds two bindable values, an activity and a title, whose setters a subclass
 * supplies. The static inflate methods build the view tree from that layout, and the bind methods
 * attach a binding to a view already inflated from it. Every path ends in ViewDataBinding with
 * R.layout.fragment_old_for_new_pay_success, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

import com.cyviro.baselibrary.view.text.TextDrawable;
import com.talveren.greemall2.R;

public abstract class FragmentOldForNewPaySuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button btnToOrderDetail;

  @NonNull
  public final ImageView ivSuccessImg;

  @NonNull
  public final LinearLayout llShopInfo;

  @NonNull
  public final BindedBaseTitleBinding baseTitle;

  @NonNull
  public final TextView tvShopPhone;

  @NonNull
  public final TextDrawable tvStoreAddress;

  @NonNull
  public final TextDrawable tvStoreName;

  @NonNull
  public final TextView tvSuccessTip1;

  @NonNull
  public final TextView tvSuccessTip2;

  /**
   * Read by getActivity; the subclass setter writes it, so it stays null until setActivity is
   * called.
   */
  @Bindable
  protected FragmentActivity mActivity;

  /**
   * Read by getTitle; written by the subclass setter and null until setTitle is called.
   */
  @Bindable
  protected String mTitle;

  /**
   * Stores each view the subclass has already located in its matching final field;
   * _localFieldCount is passed on so the base class can track that many observed fields.
   */
  protected FragmentOldForNewPaySuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnToOrderDetail, ImageView ivSuccessImg, LinearLayout llShopInfo,
      BindedBaseTitleBinding baseTitle, TextView tvShopPhone, TextDrawable tvStoreAddress,
      TextDrawable tvStoreName, TextView tvSuccessTip1, TextView tvSuccessTip2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnToOrderDetail = btnToOrderDetail;
    this.ivSuccessImg = ivSuccessImg;
    this.llShopInfo = llShopInfo;
    this.baseTitle = baseTitle;
    this.tvShopPhone = tvShopPhone;
    this.tvStoreAddress = tvStoreAddress;
    this.tvStoreName = tvStoreName;
    this.tvSuccessTip1 = tvSuccessTip1;
    this.tvSuccessTip2 = tvSuccessTip2;
  }

  /**
   * The subclass implements this; its version also marks the value dirty and schedules a rebind so
   * the value reaches the views.
   */
  public abstract void setActivity(@Nullable FragmentActivity activity);

  @Nullable
  public FragmentActivity getActivity() {
    return mActivity;
  }

  /**
   * Implemented like setActivity: the subclass stores the title and schedules a rebind.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static FragmentOldForNewPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; when false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOldForNewPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root view is not added to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOldForNewPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal returns the binding registered for this layout id.
    return (FragmentOldForNewPaySuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_old_for_new_pay_success, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOldForNewPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentOldForNewPaySuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_old_for_new_pay_success, null, false, component);
  }

  public static FragmentOldForNewPaySuccessBinding bind(@NonNull View view) {
    // The view must have been inflated from this layout; the layout id is passed so the library
    // can pick the matching binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOldForNewPaySuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentOldForNewPaySuccessBinding)ViewDataBinding.bind(component, view, R.layout.fragment_old_for_new_pay_success);
  }
}
