/*
 * Declares the views and bindable variables of the item_letters layout: an adapter, an item view
 * and a LettersItem, plus two images and two texts. A subclass implements the three setters, and
 * each getter returns the matching protected field. The inflate and bind factories all resolve to
 * R.layout.item_letters, and the shorter ones supply the default binding component.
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
import com.talveren.greemall2.data.letters.LettersItem;
import com.talveren.greemall2.ui.home.letters.list.LettersListAdapter;

public abstract class ItemLettersBinding extends ViewDataBinding {
  @NonNull
  public final ImageView flagImage;

  @NonNull
  public final ImageView picImage;

  /**
   * Set through setAdapter; the subclass decides whether changing it triggers a rebind.
   */
  @Bindable
  protected LettersListAdapter mAdapter;

  @Bindable
  protected View mItemView;

  @Bindable
  protected LettersItem mLettersItem;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter order is flagImage, picImage, timeText, titleText, and the subclass passes its
   * mapped slots in this order.
   */
  protected ItemLettersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView flagImage, ImageView picImage, TextView timeText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flagImage = flagImage;
    this.picImage = picImage;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  public abstract void setAdapter(@Nullable LettersListAdapter adapter);

  @Nullable
  public LettersListAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * The setter for mItemView is named setV, while the getter is getItemView; both refer to the
   * same field.
   */
  public abstract void setV(@Nullable View ItemView);

  @Nullable
  public View getItemView() {
    return mItemView;
  }

  public abstract void setLettersItem(@Nullable LettersItem lettersItem);

  @Nullable
  public LettersItem getLettersItem() {
    return mLettersItem;
  }

  @NonNull
  public static ItemLettersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLettersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLettersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<ItemLettersBinding>inflateInternal(inflater, R.layout.item_letters, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemLettersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLettersBinding>inflateInternal(inflater, R.layout.item_letters, null, false, component);
  }

  public static ItemLettersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLettersBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind for R.layout.item_letters.
    return (ItemLettersBinding)bind(component, view, R.layout.item_letters);
  }
}
