/*
 * Holds final references to fourteen views of the pick-up layout and offers static factories that
 * inflate it or bind an existing view. The protected constructor sets every field once from views
 * a subclass has already located. No variables are declared, so nothing here changes after
 * creation. Every factory ends in inflateInternal or bind with
 * R.layout.fragment_fill_order_pick_up. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;

public abstract class FragmentFillOrderPickUpBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMap;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final EditText etReceiverName;

  @NonNull
  public final EditText etReceiverPhone;

  @NonNull
  public final Group groupDistance;

  @NonNull
  public final Guideline guideBegin;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivIcLocation;

  @NonNull
  public final ImageView ivPopup;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvStoreAddress;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  /**
   * _localFieldCount tells the base class how many observable fields to track;
   * FragmentFillOrderPickUpBindingImpl passes 0 because this layout observes nothing.
   */
  protected FragmentFillOrderPickUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMap, ConstraintLayout clRoot, EditText etReceiverName,
      EditText etReceiverPhone, Group groupDistance, Guideline guideBegin, Guideline guideEnd,
      ImageView ivEdit, ImageView ivIcLocation, ImageView ivPopup, TextView tvDistance,
      TextView tvStoreAddress, TextView tvTip1, TextView tvTip2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMap = clMap;
    this.clRoot = clRoot;
    this.etReceiverName = etReceiverName;
    this.etReceiverPhone = etReceiverPhone;
    this.groupDistance = groupDistance;
    this.guideBegin = guideBegin;
    this.guideEnd = guideEnd;
    this.ivEdit = ivEdit;
    this.ivIcLocation = ivIcLocation;
    this.ivPopup = ivPopup;
    this.tvDistance = tvDistance;
    this.tvStoreAddress = tvStoreAddress;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
  }

  /**
   * root supplies layout parameters whether or not the new view is attached, and attachToRoot
   * alone decides whether it is added to root.
   */
  @NonNull
  public static FragmentFillOrderPickUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFillOrderPickUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentFillOrderPickUpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fill_order_pick_up, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFillOrderPickUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent and false, so the returned root view is neither attached nor given layout
   * parameters from a container.
   */
  @Deprecated
  @NonNull
  public static FragmentFillOrderPickUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentFillOrderPickUpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fill_order_pick_up, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating one; the view is expected to be the
   * root of a fragment_fill_order_pick_up layout.
   */
  public static FragmentFillOrderPickUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFillOrderPickUpBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFillOrderPickUpBinding)bind(component, view, R.layout.fragment_fill_order_pick_up);
  }
}
