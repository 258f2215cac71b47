/*
 * Declares the typed view holder for the fragment_address_list layout. Final fields reference the
 * add button, refresh header, empty-state views, the list and the included title binding. Four
 * bindable values (title bean, empty flag, view, fragment) are kept in protected fields that only
 * a subclass writes, through the abstract setters. Every inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_address_list and casts the result
 * to this type. The getters only read the stored fields and never trigger a rebind.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyviro.baselibrary.view.FancyButton;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.entity.TitleBean;
import com.talveren.greemall2.mine.view.AddressFragment;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentAddressListBinding extends ViewDataBinding {
  @NonNull
  public final FancyButton button;

  @NonNull
  public final ClassicsHeader classicsHeader;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RelativeLayout layoutEmpty;

  @NonNull
  public final ConstraintLayout layoutEmptyTop;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * Binding of the included ibase_title layout rather than a plain view; the implementation pushes
   * this binding's title and view values into it.
   */
  @NonNull
  public final IbaseTitleBinding title;

  @NonNull
  public final TextView tvEmpty;

  @Bindable
  protected TitleBean mTitle;

  /**
   * Boxed Boolean, so it can be null; the implementation unboxes it with safeUnbox, which turns
   * null into false.
   */
  @Bindable
  protected Boolean mEmpty;

  @Bindable
  protected View mView;

  @Bindable
  protected AddressFragment mFragment;

  /**
   * The views are stored exactly as passed, already resolved from the inflated hierarchy;
   * _localFieldCount tells the superclass how many observable fields it tracks.
   */
  protected FragmentAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FancyButton button, ClassicsHeader classicsHeader, ImageView ivEmpty,
      RelativeLayout layoutEmpty, ConstraintLayout layoutEmptyTop, ConstraintLayout layoutRoot,
      RecyclerView recyclerView, SmartRefreshLayout srl, IbaseTitleBinding title, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.classicsHeader = classicsHeader;
    this.ivEmpty = ivEmpty;
    this.layoutEmpty = layoutEmpty;
    this.layoutEmptyTop = layoutEmptyTop;
    this.layoutRoot = layoutRoot;
    this.recyclerView = recyclerView;
    this.srl = srl;
    this.title = title;
    this.tvEmpty = tvEmpty;
  }

  public abstract void setTitle(@Nullable TitleBean title);

  @Nullable
  public TitleBean getTitle() {
    return mTitle;
  }

  public abstract void setEmpty(@Nullable Boolean empty);

  @Nullable
  public Boolean getEmpty() {
    return mEmpty;
  }

  /**
   * The setter for mView is named setV while its getter is getView, so code that pairs them by
   * property name has to use both names.
   */
  public abstract void setV(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setFragment(@Nullable AddressFragment fragment);

  @Nullable
  public AddressFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component, so the component-less overloads give the same
    // result as passing that component explicitly.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot work as in LayoutInflater.inflate: root supplies layout params, and
    // attachToRoot decides whether the new hierarchy is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentAddressListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_address_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached and gets no layout params from
    // a container.
    return (FragmentAddressListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_address_list, null, false, component);
  }

  public static FragmentAddressListBinding bind(@NonNull View view) {
    // Binds a view that was already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddressListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_address_list, or the cast of the returned binding fails.
    return (FragmentAddressListBinding)bind(component, view, R.layout.fragment_address_list);
  }
}
