/*
 * Declares the typed handle for the delivery-address layout. Its seven views are public final
 * fields, set once through the constructor. The static bind and inflate methods load
 * fragment_fill_order_delivery through ViewDataBinding and cast the result to this type. This
 * class holds no variables; the subclass supplies the binding logic.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;

public abstract class FragmentFillOrderDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final Group addressGroup;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView addressEmptyText;

  @NonNull
  public final TextView receiverAddressText;

  @NonNull
  public final TextView receiverNameText;

  @NonNull
  public final TextView receiverPhoneText;

  /**
   * Parameter order differs from field order. Four of the views are TextViews, so swapping two of
   * them still compiles but gives the fields the wrong views.
   */
  protected FragmentFillOrderDeliveryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, Group addressGroup, ImageView arrowIcon,
      TextView addressEmptyText, TextView receiverAddressText, TextView receiverNameText,
      TextView receiverPhoneText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.addressGroup = addressGroup;
    this.arrowIcon = arrowIcon;
    this.addressEmptyText = addressEmptyText;
    this.receiverAddressText = receiverAddressText;
    this.receiverNameText = receiverNameText;
    this.receiverPhoneText = receiverPhoneText;
  }

  public static FragmentFillOrderDeliveryBinding bind(@NonNull View view) {
    // Uses the default component and returns the library's binding for this layout, cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFillOrderDeliveryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentFillOrderDeliveryBinding)ViewDataBinding.bind(component, view, R.layout.fragment_fill_order_delivery);
  }

  @NonNull
  public static FragmentFillOrderDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFillOrderDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFillOrderDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentFillOrderDeliveryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fill_order_delivery, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFillOrderDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view is attached to nothing.
    return (FragmentFillOrderDeliveryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fill_order_delivery, null, false, component);
  }
}
