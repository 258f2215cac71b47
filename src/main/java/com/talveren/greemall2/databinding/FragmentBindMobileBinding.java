/*
 * Declares the typed view holder for the fragment_bind_mobile layout. Final fields expose the bind
 * button, a divider, the mobile and code inputs with their clear icons, the eye and icon images, a
 * countdown view, the tip text and the included title binding. Four bindable values (title bean,
 * fragment, enabled flag, view) are kept in protected fields that only a subclass writes, through
 * the abstract setters. Every inflate and bind factory ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.fragment_bind_mobile and casts the result; the getters only read the stored
 * fields.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.entity.TitleBean;
import com.talveren.greemall2.mine.view.BindMobileFragment;
import com.talveren.greemall2.widget.TimeCountView;

public abstract class FragmentBindMobileBinding extends ViewDataBinding {
  @NonNull
  public final Button bindButton;

  @NonNull
  public final View dividerView;

  @NonNull
  public final EditText etInputCode;

  @NonNull
  public final EditText etInputMobile;

  @NonNull
  public final ImageView ivCloseCode;

  @NonNull
  public final ImageView ivCloseMobile;

  @NonNull
  public final ImageView ivEyeBindMobile;

  @NonNull
  public final ImageView ivIconBindMobile;

  @NonNull
  public final TimeCountView tvCountdownBindMobile;

  /**
   * Binding of the included title layout, kept as a nested binding with its own variables rather
   * than a plain view.
   */
  @NonNull
  public final IbaseTitleBinding titleBinding;

  @NonNull
  public final TextView tvTipBindMobile;

  @Bindable
  protected TitleBean mTitle;

  @Bindable
  protected BindMobileFragment mFragment;

  /**
   * Boxed Boolean, so getEnabled can return null and callers must handle that case.
   */
  @Bindable
  protected Boolean mEnabled;

  @Bindable
  protected View mView;

  /**
   * The constructor takes etInputMobile before etInputCode, the reverse of the field order, so
   * callers must pass the mobile input first; the fields still match because each one is assigned
   * by name.
   */
  protected FragmentBindMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bindButton, View dividerView, EditText etInputMobile, EditText etInputCode,
      ImageView ivCloseCode, ImageView ivCloseMobile, ImageView ivEyeBindMobile,
      ImageView ivIconBindMobile, TimeCountView tvCountdownBindMobile,
      IbaseTitleBinding titleBinding, TextView tvTipBindMobile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindButton = bindButton;
    this.dividerView = dividerView;
    this.etInputCode = etInputCode;
    this.etInputMobile = etInputMobile;
    this.ivCloseCode = ivCloseCode;
    this.ivCloseMobile = ivCloseMobile;
    this.ivEyeBindMobile = ivEyeBindMobile;
    this.ivIconBindMobile = ivIconBindMobile;
    this.tvCountdownBindMobile = tvCountdownBindMobile;
    this.titleBinding = titleBinding;
    this.tvTipBindMobile = tvTipBindMobile;
  }

  public abstract void setTitle(@Nullable TitleBean title);

  @Nullable
  public TitleBean getTitle() {
    return mTitle;
  }

  public abstract void setFragment(@Nullable BindMobileFragment fragment);

  @Nullable
  public BindMobileFragment getFragment() {
    return mFragment;
  }

  public abstract void setEnabled(@Nullable Boolean enabled);

  @Nullable
  public Boolean getEnabled() {
    return mEnabled;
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

  @NonNull
  public static FragmentBindMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component, so this gives the same result as the component
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and attachToRoot decides whether the inflated hierarchy is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentBindMobileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bind_mobile, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and gets no container layout
    // params.
    return (FragmentBindMobileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bind_mobile, null, false, component);
  }

  public static FragmentBindMobileBinding bind(@NonNull View view) {
    // Binds a view that was already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBindMobileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_bind_mobile, or the cast of the returned binding fails.
    return (FragmentBindMobileBinding)bind(component, view, R.layout.fragment_bind_mobile);
  }
}
