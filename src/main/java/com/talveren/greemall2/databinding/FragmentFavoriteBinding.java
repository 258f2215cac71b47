/*
 * Gives typed access to the views of the fragment_favorite layout, including a nested binding for
 * an included title layout. It also declares five bindable values: selected, checked, title, view
 * and fragment. The static inflate and bind methods create or attach the binding for that layout
 * and return it as this abstract type. A concrete subclass supplies the setters and receives the
 * located views through the constructor.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.entity.TitleBean;
import com.talveren.greemall2.mine.view.FavoriteFragment;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentFavoriteBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final ClassicsHeader classicsHeader;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final FrameLayout frameLayoutEmpty;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A binding for the included title layout rather than a View; its state is kept apart from this
   * binding's flags.
   */
  @NonNull
  public final IbaseTitleBinding titleBinding;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  /**
   * Nullable Boolean returned as stored by getSelected, so null is possible and unboxing it
   * without a check throws.
   */
  @Bindable
  protected Boolean selected;

  /**
   * Same rule as selected: getChecked may return null.
   */
  @Bindable
  protected Boolean checked;

  @Bindable
  protected TitleBean title;

  /**
   * Read through getView but written through setV, so the getter and setter names differ.
   */
  @Bindable
  protected View view;

  @Bindable
  protected FavoriteFragment fragment;

  /**
   * Stores each located view unchanged. The parameter order must match the subclass's call,
   * because three ConstraintLayouts, two FrameLayouts, two ImageViews and two TextViews share
   * types and a swap would still compile.
   */
  protected FragmentFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, ClassicsFooter classicsFooter, ClassicsHeader classicsHeader,
      FrameLayout frameLayout, ImageView ivFirst, ImageView ivSecond, ConstraintLayout layoutTop,
      LinearLayout linearLayout, ConstraintLayout layoutBottom, FrameLayout frameLayoutEmpty,
      ConstraintLayout layoutContent, RecyclerView recyclerView, NestedScrollView scrollView,
      SmartRefreshLayout refreshLayout, IbaseTitleBinding titleBinding, TextView tvFirst,
      TextView tvSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.classicsFooter = classicsFooter;
    this.classicsHeader = classicsHeader;
    this.frameLayout = frameLayout;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.layoutTop = layoutTop;
    this.linearLayout = linearLayout;
    this.layoutBottom = layoutBottom;
    this.frameLayoutEmpty = frameLayoutEmpty;
    this.layoutContent = layoutContent;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.refreshLayout = refreshLayout;
    this.titleBinding = titleBinding;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
  }

  /**
   * These setters are abstract; the concrete binding decides whether each one marks a dirty bit
   * and schedules a rebind.
   */
  public abstract void setSelected(@Nullable Boolean selected);

  public abstract void setChecked(@Nullable Boolean checked);

  public abstract void setTitle(@Nullable TitleBean title);

  public abstract void setFragment(@Nullable FavoriteFragment fragment);

  /**
   * The setter for the view field that getView returns.
   */
  public abstract void setV(@Nullable View view);

  @Nullable
  public Boolean getSelected() {
    return selected;
  }

  @Nullable
  public Boolean getChecked() {
    return checked;
  }

  @Nullable
  public TitleBean getTitle() {
    return title;
  }

  @Nullable
  public View getView() {
    return view;
  }

  @Nullable
  public FavoriteFragment getFragment() {
    return fragment;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFavoriteBinding>inflateInternal(inflater, R.layout.fragment_favorite, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root is detached and has no parent layout parameters.
   */
  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFavoriteBinding>inflateInternal(inflater, R.layout.fragment_favorite, null, false, component);
  }

  public static FragmentFavoriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view was inflated from fragment_favorite; the default-component overload
   * above delegates here.
   */
  @Deprecated
  public static FragmentFavoriteBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFavoriteBinding)bind(component, view, R.layout.fragment_favorite);
  }
}
