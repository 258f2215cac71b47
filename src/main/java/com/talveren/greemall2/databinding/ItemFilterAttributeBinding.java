/*
 * Declares the views and bindable values of the filter attribute row layout, plus static factories
 * that inflate or bind it. A subclass supplies the setters and decides what each value drives; the
 * getters here return the stored fields. The inflate and bind overloads without a component
 * delegate to the ones with a component, passing DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.response.SearchAssociatedResponse;
import com.talveren.greemall2.category.adapter.FilterAttributeAdapter;

public abstract class ItemFilterAttributeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final TextView tvAttributeKeyName;

  @NonNull
  public final RecyclerView rcyViewAttr;

  /**
   * The attribute whose key name the row shows; a subclass setter stores it here and its binding
   * pass reads it.
   */
  @Bindable
  protected SearchAssociatedResponse.AttributeVOListBean mAttribute;

  /**
   * Stored for the subclass; the base class only returns it.
   */
  @Bindable
  protected FilterAttributeAdapter mFilterAdapter;

  /**
   * Views arrive in the order ivShow, layoutTitle, rcyViewAttr, tvAttributeKeyName, which differs
   * from the field order, so a subclass must pass them in this parameter order.
   */
  protected ItemFilterAttributeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivShow, ConstraintLayout layoutTitle, RecyclerView rcyViewAttr,
      TextView tvAttributeKeyName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShow = ivShow;
    this.layoutTitle = layoutTitle;
    this.rcyViewAttr = rcyViewAttr;
    this.tvAttributeKeyName = tvAttributeKeyName;
  }

  /**
   * Implementations store the value and decide whether a rebind follows.
   */
  public abstract void setAttribute(
      @Nullable SearchAssociatedResponse.AttributeVOListBean attribute);

  @Nullable
  public SearchAssociatedResponse.AttributeVOListBean getAttribute() {
    return mAttribute;
  }

  public abstract void setFilterAdapter(@Nullable FilterAttributeAdapter filterAdapter);

  @Nullable
  public FilterAttributeAdapter getFilterAdapter() {
    return mFilterAdapter;
  }

  @NonNull
  public static ItemFilterAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil currently holds as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemFilterAttributeBinding>inflateInternal(inflater, R.layout.item_filter_attribute, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterAttributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is returned detached.
    return ViewDataBinding.<ItemFilterAttributeBinding>inflateInternal(inflater, R.layout.item_filter_attribute, null, false, component);
  }

  public static ItemFilterAttributeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterAttributeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from the item_filter_attribute layout for the result to be this binding type.
    return (ItemFilterAttributeBinding)bind(component, view, R.layout.item_filter_attribute);
  }
}
