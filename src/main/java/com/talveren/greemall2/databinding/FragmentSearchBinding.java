/*
 * Declares the typed view holder for the search layout. It holds final references to the search
 * field, history tag layout, back, clear and delete icons, the rounded search container, and the
 * cancel and history texts, plus one bindable fragment variable. setFragment is abstract, so a
 * subclass decides what the fragment drives, and getFragment returns the stored field. Each static
 * inflate overload ends in ViewDataBinding.inflateInternal, and each bind overload ends in
 * ViewDataBinding.bind, both with the fragment_search layout; the shorter overloads fill in
 * DataBindingUtil's default component.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyviro.baselibrary.view.FrameRoundLayout;
import com.cyviro.baselibrary.view.flowlayout.TagFlowLayout;
import com.talveren.greemall2.R;
import com.talveren.greemall2.ui.home.search.KSearchFragment;

public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TagFlowLayout flSearchHistory;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final FrameRoundLayout rlSearch;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSearchHistory;

  /**
   * Set only through a subclass's setFragment and returned unchanged by getFragment.
   */
  @Bindable
  protected KSearchFragment mFragment;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks. The views
   * arrive already looked up and cast.
   */
  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, TagFlowLayout flSearchHistory, ImageView ivBack, ImageView ivClear,
      ImageView ivDelete, FrameRoundLayout rlSearch, TextView tvCancel, TextView tvSearchHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.flSearchHistory = flSearchHistory;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivDelete = ivDelete;
    this.rlSearch = rlSearch;
    this.tvCancel = tvCancel;
    this.tvSearchHistory = tvSearchHistory;
  }

  /**
   * Implementations record the fragment that handles this screen's click callbacks.
   */
  public abstract void setFragment(@Nullable KSearchFragment fragment);

  @Nullable
  public KSearchFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view is returned detached, with no
    // layout params from a container.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  public static FragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated against the fragment_search layout id, then casts the
    // result to this type.
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
