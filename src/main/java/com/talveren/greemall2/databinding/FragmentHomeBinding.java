/*
 * Declares the typed binding for the fragment_home layout: one public final field per view that
 * has an id, filled once by the constructor, and one bindable HomeFragment variable.
 * FragmentHomeBindingImpl builds it from the slot array that mapBindings returns and implements
 * the setter. The static inflate and bind methods go through ViewDataBinding with the
 * fragment_home layout id, use the default DataBindingComponent unless one is given, and cast the
 * result to this type.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.main.home.HomeFragment;

/**
 * Callers hold this abstract type; the subclass supplies setHomeFragment and the binding pass.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

    // Field Views
    @NonNull
    public final com.cyviro.baselibrary.view.text.BadgeView bvMessageNumber;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMessage;
    @NonNull
    public final android.widget.FrameLayout flContent;
    /**
     * flRoot is the root view, slot 0 in the subclass's binding array.
     */
    @NonNull
    public final android.widget.FrameLayout flRoot;
    @NonNull
    public final android.widget.FrameLayout flFloating;
    @NonNull
    public final com.cyviro.baselibrary.view.FrameRoundLayout flSearch;
    @NonNull
    public final android.widget.FrameLayout flSearchBg;
    @NonNull
    public final android.widget.FrameLayout flTitleBg;
    @NonNull
    public final android.widget.ImageView ivBackground;
    @NonNull
    public final android.widget.ImageView ivDefaultBg;
    @NonNull
    public final android.widget.ImageView ivFloating;
    @NonNull
    public final android.widget.ImageView ivFloatingClose;
    @NonNull
    public final android.widget.ImageView ivMessage;
    @NonNull
    public final android.widget.ImageView ivScrollTop;
    @NonNull
    public final com.talveren.greemall2.widget.MyRefreshHeader rhHead;
    @NonNull
    public final com.cyviro.baselibrary.view.rv.nested.ParentRecyclerView rvContent;
    /**
     * textDrawable is the one view with a bound handler: in the subclass a click on it calls
     * openSearch on the HomeFragment variable.
     */
    @NonNull
    public final com.cyviro.baselibrary.view.text.TextDrawable textDrawable;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout srl;
    @NonNull
    public final android.widget.ScrollView svBg;
    @NonNull
    public final com.cyviro.baselibrary.view.ViewsFlipper vfSearchHint;
    @NonNull
    public final android.widget.FrameLayout viewBg;
    @NonNull
    public final android.view.View viewTitleBg;
  /**
   * Written only through setHomeFragment and null until then; while it is null, clicks on
   * textDrawable do nothing.
   */
  @Bindable
  protected HomeFragment mHomeFragment;

  /**
   * Each view is assigned once to a final field; the subclass passes them cast from its slot array
   * in this parameter order.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.cyviro.baselibrary.view.text.BadgeView bvMessageNumber,
      androidx.constraintlayout.widget.ConstraintLayout clMessage,
      android.widget.FrameLayout flContent, android.widget.FrameLayout flRoot,
      android.widget.FrameLayout flFloating, com.cyviro.baselibrary.view.FrameRoundLayout flSearch,
      android.widget.FrameLayout flSearchBg, android.widget.FrameLayout flTitleBg,
      android.widget.ImageView ivBackground, android.widget.ImageView ivDefaultBg,
      android.widget.ImageView ivFloating, android.widget.ImageView ivFloatingClose,
      android.widget.ImageView ivMessage, android.widget.ImageView ivScrollTop,
      com.talveren.greemall2.widget.MyRefreshHeader rhHead,
      com.cyviro.baselibrary.view.rv.nested.ParentRecyclerView rvContent,
      com.cyviro.baselibrary.view.text.TextDrawable textDrawable,
      com.scwang.smart.refresh.layout.SmartRefreshLayout srl, android.widget.ScrollView svBg,
      com.cyviro.baselibrary.view.ViewsFlipper vfSearchHint, android.widget.FrameLayout viewBg,
      android.view.View viewTitleBg) {
    // _localFieldCount is the number of observable fields the subclass watches; the home subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bvMessageNumber = bvMessageNumber;
    this.clMessage = clMessage;
    this.flContent = flContent;
    this.flRoot = flRoot;
    this.flFloating = flFloating;
    this.flSearch = flSearch;
    this.flSearchBg = flSearchBg;
    this.flTitleBg = flTitleBg;
    this.ivBackground = ivBackground;
    this.ivDefaultBg = ivDefaultBg;
    this.ivFloating = ivFloating;
    this.ivFloatingClose = ivFloatingClose;
    this.ivMessage = ivMessage;
    this.ivScrollTop = ivScrollTop;
    this.rhHead = rhHead;
    this.rvContent = rvContent;
    this.textDrawable = textDrawable;
    this.srl = srl;
    this.svBg = svBg;
    this.vfSearchHint = vfSearchHint;
    this.viewBg = viewBg;
    this.viewTitleBg = viewTitleBg;
  }

  /**
   * The subclass stores the fragment, sets a dirty bit, notifies property 54 and requests a
   * rebind.
   */
  public abstract void setHomeFragment(@Nullable HomeFragment HomeFragment);

  @Nullable
  public HomeFragment getHomeFragment() {
    return mHomeFragment;
  }

  /**
   * Inflates with no parent and the default component.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, the parent is used only to resolve the root's layout params and the
   * view is not added to it.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates fragment_home and builds its binding, which is then cast to this
    // type.
    return (FragmentHomeBinding) ViewDataBinding.inflateInternal(inflater, com.talveren.greemall2.R.layout.fragment_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false.
    return (FragmentHomeBinding) ViewDataBinding.inflateInternal(inflater, com.talveren.greemall2.R.layout.fragment_home, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fragment_home, using the default component.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the fragment_home binding for an existing view and casts it to this
    // type.
    return (FragmentHomeBinding)bind(component, view, com.talveren.greemall2.R.layout.fragment_home);
  }
}
