/*
 * Holds typed references to the views of the fragment_order_address_list layout, plus the bindable
 * title, list state, fragment and view values that layout uses. The static inflate and bind
 * methods each end in a ViewDataBinding call with this layout's resource id, and they return the
 * concrete subclass that implements the abstract setters. The getters only return the protected
 * fields, which stay null until a setter assigns them. The view references are final and are set
 * once, in the constructor.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyviro.baselibrary.view.FancyButton;
import com.cyviro.baselibrary.view.text.TextFlagView;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.entity.TitleBean;
import com.talveren.greemall2.mine.view.OrderUpdateAddressFragment;

public abstract class FragmentOrderAddressListBinding extends ViewDataBinding {
  @NonNull
  public final TextFlagView tvFlag;

  @NonNull
  public final FancyButton btnConfirm;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView rcyView;

  /**
   * This is the binding of the included title layout; title and view values go to it instead of
   * being set on a view here.
   */
  @NonNull
  public final IbaseTitleBinding titleBinding;

  @NonNull
  public final TextView tvAddressAdd;

  @Bindable
  protected TitleBean titleBean;

  /**
   * The state is boxed so it can be null; the subclass unboxes it and treats null as 0, which
   * matches neither visual state.
   */
  @Bindable
  protected Integer listState;

  @Bindable
  protected OrderUpdateAddressFragment fragment;

  @Bindable
  protected View view;

  /**
   * The views arrive from the subclass in this fixed order; _localFieldCount is the number of
   * child objects observed for changes.
   */
  protected FragmentOrderAddressListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextFlagView tvFlag, FancyButton btnConfirm, ImageView ivAdd,
      LinearLayout layoutBottom, RelativeLayout rootLayout, RecyclerView rcyView,
      IbaseTitleBinding titleBinding, TextView tvAddressAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFlag = tvFlag;
    this.btnConfirm = btnConfirm;
    this.ivAdd = ivAdd;
    this.layoutBottom = layoutBottom;
    this.rootLayout = rootLayout;
    this.rcyView = rcyView;
    this.titleBinding = titleBinding;
    this.tvAddressAdd = tvAddressAdd;
  }

  public abstract void setTitleBean(@Nullable TitleBean titleBean);

  @Nullable
  public TitleBean getTitleBean() {
    return titleBean;
  }

  public abstract void setListState(@Nullable Integer listState);

  @Nullable
  public Integer getListState() {
    return listState;
  }

  public abstract void setFragment(@Nullable OrderUpdateAddressFragment fragment);

  @Nullable
  public OrderUpdateAddressFragment getFragment() {
    return fragment;
  }

  /**
   * The setter setV and the getter getView both work on the view field.
   */
  public abstract void setV(@Nullable View view);

  @Nullable
  public View getView() {
    return view;
  }

  /**
   * This overload inflates with no parent and attachToRoot false, using the default binding
   * component.
   */
  @NonNull
  public static FragmentOrderAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOrderAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated overloads call inflateInternal directly with this layout's id; the component
   * argument may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentOrderAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderAddressListBinding>inflateInternal(inflater, R.layout.fragment_order_address_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOrderAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderAddressListBinding>inflateInternal(inflater, R.layout.fragment_order_address_list, null, false, component);
  }

  /**
   * The view must have been inflated from fragment_order_address_list; the overload below casts
   * the result of ViewDataBinding.bind to this type.
   */
  public static FragmentOrderAddressListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderAddressListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentOrderAddressListBinding)bind(component, view, R.layout.fragment_order_address_list);
  }
}
