/*
 * Typed access to the fragment_city layout. It holds a final field for each view, including a
 * location row and a cancel text, plus a binding for the included title bar, and four bindable
 * variables whose setters the concrete subclass implements. The static inflate and bind methods
 * pass R.layout.fragment_city to the ViewDataBinding base and cast what comes back. The
 * constructor only stores the references it is given, and the getters return the values the
 * subclass setters last stored.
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
import com.talveren.greemall2.main.store.CitySearchFragment;

public abstract class FragmentCityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ConstraintLayout clLocation;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvCities;

  @NonNull
  public final EmptySideBar side;

  /**
   * Binding of the included title layout; the subclass pushes the view and title variables into it
   * and runs its pending work.
   */
  @NonNull
  public final IbaseTitleBinding titleBar;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvLetter;

  /**
   * The subclass gives this text a click listener that calls onCancelClick on searchFragment.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLocationCity;

  /**
   * May be null; the subclass unboxes it with safeUnbox, so null acts as false and the city list
   * stays visible.
   */
  @Bindable
  protected Boolean emptyState;

  @Bindable
  protected TitleBean title;

  /**
   * Holds the value given to setV, not the binding's root; the subclass only forwards it to
   * titleBar.
   */
  @Bindable
  protected View view;

  /**
   * Receives location and cancel clicks. The subclass reads this field at click time, so setting
   * it later needs no rebind.
   */
  @Bindable
  protected CitySearchFragment searchFragment;

  /**
   * The subclass fills these parameters by position from its bindings array, so their order must
   * stay in step with its casts.
   */
  protected FragmentCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ClearEditText etSearch, ImageView ivEmpty, ImageView ivLocation,
      ConstraintLayout clLocation, ConstraintLayout clEmpty, LinearLayout llSearch,
      RecyclerView rvCities, EmptySideBar side, IbaseTitleBinding titleBar, TextView tvEmpty,
      TextView tvLetter, TextView tvCancel, TextView tvLocationCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.etSearch = etSearch;
    this.ivEmpty = ivEmpty;
    this.ivLocation = ivLocation;
    this.clLocation = clLocation;
    this.clEmpty = clEmpty;
    this.llSearch = llSearch;
    this.rvCities = rvCities;
    this.side = side;
    this.titleBar = titleBar;
    this.tvEmpty = tvEmpty;
    this.tvLetter = tvLetter;
    this.tvCancel = tvCancel;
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
   * The setter name setV differs from the getter name getView; both use the same view field.
   */
  public abstract void setV(@Nullable View view);

  @Nullable
  public View getView() {
    return view;
  }

  public abstract void setSearchFragment(@Nullable CitySearchFragment searchFragment);

  @Nullable
  public CitySearchFragment getSearchFragment() {
    return searchFragment;
  }

  @NonNull
  public static FragmentCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null parent and attachToRoot false; the cast relies on inflateInternal returning the binding
    // registered for R.layout.fragment_city.
    return (FragmentCityBinding) inflateInternal(inflater, R.layout.fragment_city, null, false,
        bindingComponent);
  }

  @NonNull
  public static FragmentCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is false, root supplies only layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentCityBinding) inflateInternal(inflater, R.layout.fragment_city, root, attachToRoot,
        bindingComponent);
  }

  /**
   * Binds an already inflated view, which is expected to be the root of a fragment_city layout.
   */
  public static FragmentCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCityBinding bind(@NonNull View view,
                                         @Nullable Object bindingComponent) {
    return (FragmentCityBinding) bind(bindingComponent, view, R.layout.fragment_city);
  }
}
