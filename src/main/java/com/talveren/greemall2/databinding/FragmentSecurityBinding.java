/*
 * Declares the typed binding for the security screen layout: a ConstraintLayout, a RecyclerView
 * and an included title binding, plus bindable fields for a title bean, a SecurityFragment and a
 * View. All the static inflate and bind helpers resolve to fragment_security through
 * ViewDataBinding, which returns the concrete subclass for that layout. The setters are abstract
 * so that subclass decides how each value marks work for the next binding pass, while the getters
 * only return the stored fields.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.entity.TitleBean;
import com.talveren.greemall2.mine.view.SecurityFragment;

public abstract class FragmentSecurityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Binding of the included title layout; the subclass forwards the title and view variables to
   * it.
   */
  @NonNull
  public final IbaseTitleBinding titleBinding;

  @Bindable
  protected TitleBean title;

  @Bindable
  protected SecurityFragment securityFragment;

  @Bindable
  protected View view;

  /**
   * The view references come from the subclass after it has mapped the inflated tree;
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected FragmentSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, RecyclerView recyclerView,
      IbaseTitleBinding titleBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.recyclerView = recyclerView;
    this.titleBinding = titleBinding;
  }

  /**
   * Abstract so the subclass can record a dirty bit; getTitle returns whatever was last stored.
   */
  public abstract void setTitle(@Nullable TitleBean title);

  @Nullable
  public TitleBean getTitle() {
    return title;
  }

  public abstract void setSecurityFragment(@Nullable SecurityFragment securityFragment);

  @Nullable
  public SecurityFragment getSecurityFragment() {
    return securityFragment;
  }

  /**
   * The setter is named setV while the getter is getView; both address the same view field.
   */
  public abstract void setV(@Nullable View view);

  @Nullable
  public View getView() {
    return view;
  }

  @NonNull
  public static FragmentSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_security and binds it; with attachToRoot false, the parent
    // only supplies layout parameters.
    return ViewDataBinding.<FragmentSecurityBinding>inflateInternal(inflater, R.layout.fragment_security, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root view gets no layout parameters from a container.
    return ViewDataBinding.<FragmentSecurityBinding>inflateInternal(inflater, R.layout.fragment_security, null, false, component);
  }

  public static FragmentSecurityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSecurityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated fragment_security view; the cast relies on that layout id
    // resolving to this type.
    return (FragmentSecurityBinding)bind(component, view, R.layout.fragment_security);
  }
}
