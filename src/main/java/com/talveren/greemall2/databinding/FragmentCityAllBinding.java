/*
 * Typed access to the fragment_city_all layout. It holds one final field for each view in the
 * layout, a binding for the included title bar, and four bindable variables whose setters the
 * concrete subclass implements. Callers get an instance from the static inflate or bind methods;
 * these pass the layout id to the ViewDataBinding base and cast the result. The constructor only
 * stores the view references it receives, and the getters return whatever the subclass setters
 * last stored.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.entity.TitleBean;
import com.talveren.greemall2.login.view.myview.ClearEditText;
import com.talveren.greemall2.login.view.phonarea.EmptySideBar;
import com.talveren.greemall2.mine.view.AddressCitySearchFragment;

public abstract class FragmentCityAllBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvCities;

  @NonNull
  public final EmptySideBar side;

  /**
   * This is the binding of the included title layout, not a plain view; the subclass forwards the
   * view and title variables into it.
   */
  @NonNull
  public final IbaseTitleBinding titleBar;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvLetter;

  @NonNull
  public final TextView tvLocationCity;

  /**
   * Boxed, so it can be null. The subclass unboxes it with safeUnbox, which treats null the same
   * as false when picking between the empty panel and the city list.
   */
  @Bindable
  protected Boolean emptyState;

  @Bindable
  protected TitleBean title;

  /**
   * Not the binding's root view: it holds whatever was passed to setV, and the subclass uses it
   * only to feed titleBar.
   */
  @Bindable
  protected View view;

  /**
   * Receives location clicks. The subclass reads this field when a click happens, so it can be set
   * after inflation.
   */
  @Bindable
  protected AddressCitySearchFragment searchFragment;

  /**
   * The subclass passes the views by position, so their order must match these parameters exactly;
   * it passes 1 as the local field count, for the title bar.
   */
  protected FragmentCityAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ClearEditText etSearch, ImageView ivEmpty,
      LinearLayout llLocation, ConstraintLayout clEmpty, LinearLayout llSearch,
      RecyclerView rvCities, EmptySideBar side, IbaseTitleBinding titleBar, TextView tvEmpty,
      TextView tvLetter, TextView tvLocationCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.etSearch = etSearch;
    this.ivEmpty = ivEmpty;
    this.llLocation = llLocation;
    this.clEmpty = clEmpty;
    this.llSearch = llSearch;
    this.rvCities = rvCities;
    this.side = side;
    this.titleBar = titleBar;
    this.tvEmpty = tvEmpty;
    this.tvLetter = tvLetter;
    this.tvLocationCity = tvLocationCity;
  }

  public abstract void setEmptyState(@Nullable Boolean emptyState);

  @Nullable
  public Boolean getEmptyState() {
    return emptyState;
  }

  public abstract void setTitle(@Nullable TitleBean title);

  @Nullable
  public TitleBean getTitle() {
    return title;
  }

  /**
   * The setter is named setV while the getter is getView; both read and write the same view field.
   */
  public abstract void setV(@Nullable View view);

  @Nullable
  public View getView() {
    return view;
  }

  public abstract void setSearchFragment(@Nullable AddressCitySearchFragment searchFragment);

  @Nullable
  public AddressCitySearchFragment getSearchFragment() {
    return searchFragment;
  }

  @NonNull
  public static FragmentCityAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCityAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with a null parent and attachToRoot false. The cast holds because inflateInternal
    // builds the binding registered for R.layout.fragment_city_all.
    return (FragmentCityAllBinding) inflateInternal(inflater, R.layout.fragment_city_all, null, false,
        bindingComponent);
  }

  @NonNull
  public static FragmentCityAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCityAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentCityAllBinding) inflateInternal(inflater, R.layout.fragment_city_all, root, attachToRoot,
        bindingComponent);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one; the view is expected to
   * be the root of a fragment_city_all layout.
   */
  public static FragmentCityAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCityAllBinding bind(@NonNull View view,
                                            @Nullable Object bindingComponent) {
    return (FragmentCityAllBinding) bind(bindingComponent, view, R.layout.fragment_city_all);
  }
}
