/*
 * Abstract typed holder for the shopping-cart layout. Each public final field is a view reference
 * passed in by a subclass constructor. The static inflate and bind factories resolve
 * R.layout.fragment_shopping_cart through ViewDataBinding, which creates the concrete binding. The
 * shorter overloads fill in DataBindingUtil's default component and delegate to the overloads that
 * take a component. The two-argument inflate uses a null parent with attachToRoot false.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyviro.baselibrary.view.FancyButton;
import com.talveren.greemall2.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The class holds no bindable variables, so every member apart from the factories is a final view
 * reference fixed at construction.
 */
public abstract class FragmentShoppingCartBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkAll;

  @NonNull
  public final ConstraintLayout bottomMenu;

  @NonNull
  public final FancyButton clearingButton;

  @NonNull
  public final FancyButton deleteButton;

  @NonNull
  public final FancyButton moveToCollectButton;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ToggleButton editToggle;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView checkAllText;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView priceInfoText;

  @NonNull
  public final TextView priceTotalText;

  /**
   * Views are stored in argument order. Several arguments share a type (three FancyButtons and
   * five TextViews), so passing them in another order still compiles but binds the wrong views to
   * the fields.
   */
  protected FragmentShoppingCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkAll, ConstraintLayout bottomMenu, FancyButton clearingButton,
      FancyButton deleteButton, FancyButton moveToCollectButton, FrameLayout frameLayout,
      ImageView icon, LinearLayout contentLayout, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, ToggleButton editToggle, TextView titleText,
      TextView checkAllText, TextView locationText, TextView priceInfoText,
      TextView priceTotalText) {
    // _localFieldCount is the number of observable local fields the base class tracks; the
    // concrete binding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkAll = checkAll;
    this.bottomMenu = bottomMenu;
    this.clearingButton = clearingButton;
    this.deleteButton = deleteButton;
    this.moveToCollectButton = moveToCollectButton;
    this.frameLayout = frameLayout;
    this.icon = icon;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.editToggle = editToggle;
    this.titleText = titleText;
    this.checkAllText = checkAllText;
    this.locationText = locationText;
    this.priceInfoText = priceInfoText;
    this.priceTotalText = priceTotalText;
  }

  @NonNull
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    // This path runs inflate(inflater, component) and then inflateInternal with a null parent and
    // attachToRoot false, so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root. With false, root only supplies
    // layout parameters, following LayoutInflater's rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding created for it, typed
    // here as FragmentShoppingCartBinding.
    return ViewDataBinding.<FragmentShoppingCartBinding>inflateInternal(inflater, R.layout.fragment_shopping_cart, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the root view gets no layout parameters from a container.
    return ViewDataBinding.<FragmentShoppingCartBinding>inflateInternal(inflater, R.layout.fragment_shopping_cart, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one, using the default
   * component.
   */
  public static FragmentShoppingCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShoppingCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is fragment_shopping_cart, because the binding returned
    // for the layout id is the one cast here.
    return (FragmentShoppingCartBinding)bind(component, view, R.layout.fragment_shopping_cart);
  }
}
