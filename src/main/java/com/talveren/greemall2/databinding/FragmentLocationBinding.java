/*
 * Exposes typed handles to the views of the fragment_location layout, plus four bindable
 * variables: title, status, current view and address fragment. A concrete subclass turns those
 * variables into view state. The constructor only stores views the caller has already located.
 * Every static inflate and bind overload goes through ViewDataBinding with
 * R.layout.fragment_location, using DataBindingUtil's default component unless one is passed. The
 * getters return the protected m-fields, which only the subclass's setters write, so a getter
 * returns null until its setter has run.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import com.amap.api.maps2d.MapView;
import com.cyviro.baselibrary.view.FrameRoundLayout;
import com.cyviro.baselibrary.view.text.TextDrawable;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.entity.TitleBean;
import com.talveren.greemall2.login.view.myview.ClearEditText;
import com.talveren.greemall2.mine.view.LocationAddressFragment;

public abstract class FragmentLocationBinding extends ViewDataBinding {
  @NonNull
  public final TextDrawable tvAddress;

  @NonNull
  public final ClearEditText editSearch;

  @NonNull
  public final FrameRoundLayout flSearch;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ConstraintLayout laySearch;

  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final ConstraintLayout layoutEmptyTop;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView rcyView;

  @NonNull
  public final RecyclerView rcyAddress;

  @NonNull
  public final IbaseTitleBinding includedTitle;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView tvEmpty;

  @Bindable
  protected TitleBean mTitle;

  /**
   * The subclass reads this as an int, where null unboxes to 0 and so picks the same layout state
   * as status 0.
   */
  @Bindable
  protected Integer mStatus;

  /**
   * Written through setV rather than a setCurrentView method; getCurrentView reads it back.
   */
  @Bindable
  protected View mCurrentView;

  @Bindable
  protected LocationAddressFragment mAddressFragment;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * arrive in the slot order chosen by the subclass and are stored unchanged, so swapping two
   * same-typed arguments, such as the two RecyclerViews, would attach the handles to the wrong
   * views.
   */
  protected FragmentLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextDrawable tvAddress, ClearEditText editSearch, FrameRoundLayout flSearch,
      ImageView ivEmpty, ConstraintLayout laySearch, LinearLayout layoutOne,
      ConstraintLayout layoutEmptyTop, LinearLayout layoutTwo, MapView mapView,
      RecyclerView rcyView, RecyclerView rcyAddress, IbaseTitleBinding includedTitle, Button button,
      TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddress = tvAddress;
    this.editSearch = editSearch;
    this.flSearch = flSearch;
    this.ivEmpty = ivEmpty;
    this.laySearch = laySearch;
    this.layoutOne = layoutOne;
    this.layoutEmptyTop = layoutEmptyTop;
    this.layoutTwo = layoutTwo;
    this.mapView = mapView;
    this.rcyView = rcyView;
    this.rcyAddress = rcyAddress;
    this.includedTitle = includedTitle;
    this.button = button;
    this.tvEmpty = tvEmpty;
  }

  /**
   * Implementations record the value, mark it dirty and schedule a rebind, so the views change on
   * the next binding pass rather than during this call.
   */
  public abstract void setStatus(@Nullable Integer status);

  @Nullable
  public Integer getStatus() {
    return mStatus;
  }

  public abstract void setTitle(@Nullable TitleBean title);

  @Nullable
  public TitleBean getTitle() {
    return mTitle;
  }

  public abstract void setAddressFragment(@Nullable LocationAddressFragment addressFragment);

  @Nullable
  public LocationAddressFragment getAddressFragment() {
    return mAddressFragment;
  }

  public abstract void setV(@Nullable View currentView);

  @Nullable
  public View getCurrentView() {
    return mCurrentView;
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on DataBindingUtil's default component, so any component-provided binding adapters
    // come from that process-wide setting.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<FragmentLocationBinding>inflateInternal(inflater, R.layout.fragment_location, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return ViewDataBinding.<FragmentLocationBinding>inflateInternal(inflater, R.layout.fragment_location, null, false, component);
  }

  public static FragmentLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated from fragment_location instead of inflating a new one;
    // the layout id selects this binding type, which the cast relies on.
    return (FragmentLocationBinding)bind(component, view, R.layout.fragment_location);
  }
}
