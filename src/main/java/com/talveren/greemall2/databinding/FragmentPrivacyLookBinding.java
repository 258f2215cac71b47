/*
 * Declares the binding for the fragment_privacy_look layout. The constructor sets the five public
 * view fields once, one of which is the included title layout's binding. Three bindable variables
 * (title bean, view and fragment) are written through setters that a subclass supplies. Static
 * inflate and bind factories cast the binding created for this layout to this type.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.entity.TitleBean;
import com.talveren.greemall2.mine.view.PrivacyLookFragment;

public abstract class FragmentPrivacyLookBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ConstraintLayout layoutBody;

  /**
   * Binding of the included title layout, held as a binding rather than as a plain view.
   */
  @NonNull
  public final IbaseTitleBinding titleBinding;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView actionText;

  /**
   * The variable fields carry an m prefix. Each stays null until its setter runs, and its getter
   * returns it as last set.
   */
  @Bindable
  protected TitleBean mTitleBean;

  @Bindable
  protected View mView;

  @Bindable
  protected PrivacyLookFragment mFragment;

  /**
   * Protected, so only a subclass constructor calls it, passing views already resolved from the
   * layout.
   */
  protected FragmentPrivacyLookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutRoot, ConstraintLayout layoutBody, IbaseTitleBinding titleBinding,
      TextView contentText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.layoutBody = layoutBody;
    this.titleBinding = titleBinding;
    this.contentText = contentText;
    this.actionText = actionText;
  }

  public abstract void setTitleBean(@Nullable TitleBean titleBean);

  @Nullable
  public TitleBean getTitleBean() {
    return mTitleBean;
  }

  /**
   * setV writes the same field that getView reads, even though the two names differ.
   */
  public abstract void setV(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setFragment(@Nullable PrivacyLookFragment fragment);

  @Nullable
  public PrivacyLookFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentPrivacyLookBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component registered with DataBindingUtil as the default, which is null unless one
    // was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPrivacyLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container.
    return (FragmentPrivacyLookBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_privacy_look, null, false, component);
  }

  @NonNull
  public static FragmentPrivacyLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, inflation also adds the new root view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPrivacyLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentPrivacyLookBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_privacy_look, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from fragment_privacy_look instead of inflating a new one.
   */
  public static FragmentPrivacyLookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrivacyLookBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPrivacyLookBinding)ViewDataBinding.bind(component, view, R.layout.fragment_privacy_look);
  }
}
