/*
 * Typed handle for the fragment_letters_list layout: a root FrameLayout, a ConstraintLayout, a
 * SmartRefreshLayout with its classic header and footer, and a RecyclerView. It also carries three
 * bindable variables: a LettersListFragment, a loading flag and a View. The getters read protected
 * fields that the subclass's setters write, and every inflate and bind overload ends in a
 * ViewDataBinding call with the fragment_letters_list layout id.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talveren.greemall2.ui.home.letters.list.LettersListFragment;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentLettersListBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final ClassicsHeader classicsHeader;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * Written by setFragment in the subclass and read through getFragment.
   */
  @Bindable
  protected LettersListFragment mFragment;

  /**
   * A boxed Boolean that may be null; the subclass unboxes it with safeUnbox, which turns null
   * into false.
   */
  @Bindable
  protected Boolean mLoading;

  /**
   * Set through setV, not a setter named after the field, and read back through getView.
   */
  @Bindable
  protected View mView;

  /**
   * Keeps the views found by the subclass; each one is non-null and final once constructed.
   */
  protected FragmentLettersListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsFooter classicsFooter, ClassicsHeader classicsHeader, FrameLayout frame,
      ConstraintLayout layoutRoot, RecyclerView recyclerView, SmartRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classicsFooter = classicsFooter;
    this.classicsHeader = classicsHeader;
    this.frame = frame;
    this.layoutRoot = layoutRoot;
    this.recyclerView = recyclerView;
    this.srl = srl;
  }

  /**
   * Attaches the inflated root to the parent only when attachToRoot is true.
   */
  @NonNull
  public static FragmentLettersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLettersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLettersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLettersListBinding>inflateInternal(inflater, com.talveren.greemall2.R.layout.fragment_letters_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLettersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLettersListBinding>inflateInternal(inflater, com.talveren.greemall2.R.layout.fragment_letters_list, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_letters_list layout, because the result is
   * cast to this type.
   */
  public static FragmentLettersListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLettersListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLettersListBinding)bind(component, view, com.talveren.greemall2.R.layout.fragment_letters_list);
  }

  @Nullable
  public LettersListFragment getFragment() {
    return mFragment;
  }

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * Subclasses decide whether storing the fragment also triggers a rebind.
   */
  public abstract void setFragment(@Nullable LettersListFragment fragment);

  /**
   * A null value behaves like false when the subclass binds it.
   */
  public abstract void setLoading(@Nullable Boolean loading);

  /**
   * Writes the field that getView returns.
   */
  public abstract void setV(@Nullable View view);
}
