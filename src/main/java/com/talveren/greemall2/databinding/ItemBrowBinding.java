/*
 * Declares the views of the item_brow layout as final public fields, plus four bindable variables
 * (a browse record's date values, a selection flag, a view and an adapter) whose setters the
 * implementing class supplies. Each static inflate and bind helper ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_brow and casts the
 * result to this type. The shorter overloads fill in DataBindingUtil's default component.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyviro.baselibrary.view.slide.SwipeItemLayout;
import com.cyviro.baselibrary.view.text.TextFlagView;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.response.BrowListResponse;
import com.talveren.greemall2.mine.adapter.BrowAdapter;

/**
 * The view fields are set once in the constructor from the layout's bound views and are final, so
 * they can never be swapped for other views afterwards.
 */
public abstract class ItemBrowBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAction;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvInStore;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final View divider;

  @NonNull
  public final SwipeItemLayout swipeLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextFlagView flagView;

  @NonNull
  public final TextView tvSlogan;

  @NonNull
  public final TextView tvSkuName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvGuidePrice;

  /**
   * The getters below return these fields directly. Whether setting one refreshes any view depends
   * entirely on the subclass's setter.
   */
  @Bindable
  protected BrowListResponse.RecordsBean.DateValuesBean dateValues;

  @Bindable
  protected Boolean selected;

  @Bindable
  protected View view;

  @Bindable
  protected BrowAdapter adapter;

  /**
   * _localFieldCount goes to the base class unchanged. Each view argument must be the matching
   * view from the inflated item_brow layout, because the final fields cannot be corrected later.
   */
  protected ItemBrowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAction, CheckBox checkBox, ConstraintLayout containerLayout, ImageView imageView,
      TextView tvInStore, ConstraintLayout layoutContent, View divider, SwipeItemLayout swipeLayout,
      TextView tvDate, TextFlagView flagView, TextView tvSlogan, TextView tvSkuName,
      TextView tvPrice, TextView tvGuidePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAction = tvAction;
    this.checkBox = checkBox;
    this.containerLayout = containerLayout;
    this.imageView = imageView;
    this.tvInStore = tvInStore;
    this.layoutContent = layoutContent;
    this.divider = divider;
    this.swipeLayout = swipeLayout;
    this.tvDate = tvDate;
    this.flagView = flagView;
    this.tvSlogan = tvSlogan;
    this.tvSkuName = tvSkuName;
    this.tvPrice = tvPrice;
    this.tvGuidePrice = tvGuidePrice;
  }

  /**
   * Takes the record that supplies the row's texts, image and visibility flags; null is allowed.
   */
  public abstract void setDateValues(@Nullable BrowListResponse.RecordsBean.DateValuesBean dateValues);

  @Nullable
  public BrowListResponse.RecordsBean.DateValuesBean getDateValues() {
    return dateValues;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return selected;
  }

  /**
   * Writes the field that getCurrentView returns, despite the different names.
   */
  public abstract void setV(@Nullable View view);

  @Nullable
  public View getCurrentView() {
    return view;
  }

  public abstract void setAdapter(@Nullable BrowAdapter adapter);

  @Nullable
  public BrowAdapter getAdapter() {
    return adapter;
  }

  @NonNull
  public static ItemBrowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the row is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the inflated root to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBrowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBrowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Gives the layout id directly; the cast holds only when that layout is bound to this class.
    return (ItemBrowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_brow, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBrowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemBrowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_brow, null, false, component);
  }

  @Deprecated
  public static ItemBrowBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of item_brow instead of inflating a new one.
    return (ItemBrowBinding) ViewDataBinding.bind(component, view, R.layout.item_brow);
  }
}
