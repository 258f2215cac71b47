/*
 * Declares the typed binding for the fragment_category_filter_right layout, exposing its views and
 * two included-layout bindings as final fields, holding the bindable fragment variable, and
 * offering static factories. Every inflate and bind path goes through ViewDataBinding with this
 * layout id, which produces the concrete binding; the variants without a component argument use
 * DataBindingUtil's default component.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyviro.baselibrary.view.FancyButton;
import com.talveren.greemall2.R;
import com.talveren.greemall2.category.view.CategoryFilterFragmentRight;

public abstract class FragmentCategoryFilterRightBinding extends ViewDataBinding {
  @NonNull
  public final FancyButton leftButton;

  @NonNull
  public final FancyButton rightButton;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * This field holds the binding of an included layout rather than a view; the concrete class
   * forwards invalidation and execution to it.
   */
  @NonNull
  public final ItemFilterCategoryBinding categoryItem;

  @NonNull
  public final ItemFilterPriceBinding priceItem;

  @NonNull
  public final RecyclerView attributeList;

  /**
   * Written only through setFragment, which the concrete class implements so that the change is
   * also marked dirty and rebound.
   */
  @Bindable
  protected CategoryFilterFragmentRight mFragment;

  protected FragmentCategoryFilterRightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FancyButton leftButton, FancyButton rightButton,
      LinearLayout layoutBottom, ItemFilterCategoryBinding categoryItem,
      ItemFilterPriceBinding priceItem, RecyclerView attributeList) {
    // _localFieldCount tells the base class how many observed slots to allocate.
    super(_bindingComponent, _root, _localFieldCount);
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.layoutBottom = layoutBottom;
    this.categoryItem = categoryItem;
    this.priceItem = priceItem;
    this.attributeList = attributeList;
  }

  /**
   * Implementations must store the fragment into mFragment and schedule a rebind.
   */
  public abstract void setFragment(@Nullable CategoryFilterFragmentRight fragment);

  @Nullable
  public CategoryFilterFragmentRight getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentCategoryFilterRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCategoryFilterRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryFilterRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; root and attachToRoot behave as
    // in LayoutInflater.inflate.
    return ViewDataBinding.<FragmentCategoryFilterRightBinding>inflateInternal(inflater, R.layout.fragment_category_filter_right, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryFilterRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root is inflated without parent layout params and is not
    // attached anywhere.
    return ViewDataBinding.<FragmentCategoryFilterRightBinding>inflateInternal(inflater, R.layout.fragment_category_filter_right, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static FragmentCategoryFilterRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCategoryFilterRightBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCategoryFilterRightBinding)ViewDataBinding.bind(component, view, R.layout.fragment_category_filter_right);
  }
}
