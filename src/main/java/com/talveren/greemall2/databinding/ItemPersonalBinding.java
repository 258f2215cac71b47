/*
 * Declares the typed view holder for the item_personal layout. It holds four view references,
 * fixed in the constructor, and two bindable variables: a View and a PersonalBean. The static
 * inflate and bind helpers all pass the item_personal layout id to ViewDataBinding and cast the
 * binding it returns to this type. Callers inflate or bind first, then hand data to the abstract
 * setters, and the subclass decides how a change reaches the views.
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

import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.entity.PersonalBean;

public abstract class ItemPersonalBinding extends ViewDataBinding {
  @NonNull
  public final View dividingLine;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView describeText;

  @NonNull
  public final TextView nameText;

  /**
   * Written by setV but read back through getView, so search for both names when renaming this
   * variable.
   */
  @Bindable
  protected View view;

  @Bindable
  protected PersonalBean personalBean;

  /**
   * The view arguments are stored exactly as passed. The subclass fills them from fixed slots of
   * its bindings array, so the parameter order here must stay in step with it.
   */
  protected ItemPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividingLine, ImageView imageView, TextView describeText, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividingLine = dividingLine;
    this.imageView = imageView;
    this.describeText = describeText;
    this.nameText = nameText;
  }

  public abstract void setV(@Nullable View view);

  @Nullable
  public View getView() {
    return view;
  }

  public abstract void setPersonalBean(@Nullable PersonalBean personalBean);

  @Nullable
  public PersonalBean getPersonalBean() {
    return personalBean;
  }

  @NonNull
  public static ItemPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component. The new root view gets no parent and is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemPersonalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_personal, null, false, bindingComponent);
  }

  @NonNull
  public static ItemPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, in which case LayoutInflater gives the new view no parent layout params.
    // attachToRoot decides whether the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemPersonalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_personal, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view already inflated from item_personal instead of inflating a new one. The view
   * passed must be the root of that layout.
   */
  public static ItemPersonalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonalBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemPersonalBinding)bind(bindingComponent, view, R.layout.item_personal);
  }
}
