/*
 * Abstract binding for the pearl card list item. It holds the nine views the layout exposes and
 * the four bindable variables: a view, an enabled flag, an adapter and a record. It also provides
 * the static factories that inflate or bind R.layout.item_pearl. The setters are abstract, so the
 * concrete subclass decides which variable changes schedule a rebind. Each factory without a
 * component argument delegates to its overload with the default data-binding component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyviro.baselibrary.view.text.TextDrawable;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.response.PearlListResponse;
import com.talveren.greemall2.mine.adapter.PearlAdapter;

public abstract class ItemPearlBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final ImageView cartIcon;

  @NonNull
  public final ImageView invalidCardImage;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView couponAmountText;

  @NonNull
  public final TextDrawable descriptionView;

  @NonNull
  public final TextView useButton;

  /**
   * Holds the value passed to setV; getView returns this variable, not the binding's root view.
   */
  @Bindable
  protected View mView;

  /**
   * Boxed, so it can be null; ItemPearlBindingImpl unboxes null as false.
   */
  @Bindable
  protected Boolean mEnabled;

  @Bindable
  protected PearlAdapter mAdapter;

  @Bindable
  protected PearlListResponse.RecordsBean mRecord;

  @NonNull
  public final TextView cardIdText;

  @NonNull
  public final TextView couponDateText;

  /**
   * Only stores the views; the subclass takes them from its bindings array and passes them in this
   * parameter order.
   */
  protected ItemPearlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cardLayout, ImageView cartIcon, ImageView invalidCardImage,
      TextView balanceText, TextView couponAmountText, TextDrawable descriptionView,
      TextView useButton, TextView cardIdText, TextView couponDateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLayout = cardLayout;
    this.cartIcon = cartIcon;
    this.invalidCardImage = invalidCardImage;
    this.balanceText = balanceText;
    this.couponAmountText = couponAmountText;
    this.descriptionView = descriptionView;
    this.useButton = useButton;
    this.cardIdText = cardIdText;
    this.couponDateText = couponDateText;
  }

  public abstract void setRecord(@Nullable PearlListResponse.RecordsBean record);

  public abstract void setEnabled(@Nullable Boolean enabled);

  @Nullable
  public View getView() {
    return mView;
  }

  @Nullable
  public PearlAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public PearlListResponse.RecordsBean getRecord() {
    return mRecord;
  }

  @Nullable
  public Boolean getEnabled() {
    return mEnabled;
  }
  public abstract void setV(@Nullable View view);

  public abstract void setAdapter(@Nullable PearlAdapter adapter);

  @NonNull
  public static ItemPearlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPearlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the root gets no layout params from a
    // container.
    return (ItemPearlBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_pearl, null, false, component);
  }

  @NonNull
  public static ItemPearlBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWithParent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPearlBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // With a parent, the root uses that container's layout params; it is added to the parent only
    // when attachToParent is true.
    return (ItemPearlBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_pearl, parent, attachToParent, component);
  }

  public static ItemPearlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPearlBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from item_pearl; the layout id tells the library which binding
    // class to create for it.
    return (ItemPearlBinding) ViewDataBinding.bind(component, view, R.layout.item_pearl);
  }
}
