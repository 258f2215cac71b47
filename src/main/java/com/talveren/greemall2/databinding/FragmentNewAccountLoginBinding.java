/*
 * Declares the typed handle for the account-login layout. Public final fields expose the layout's
 * views and the included title binding, and a protected bindable field holds the
 * AccountLoginFragment that receives clicks. Each static inflate and bind method ends in the data
 * binding library's inflateInternal or bind with this layout id, so the object returned is the one
 * the library builds for that layout. The shorter forms fill in the default binding component.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyviro.baselibrary.view.text.TextDrawable;
import com.talveren.greemall2.R;
import com.talveren.greemall2.login.view.myview.ClearEditText;
import com.talveren.greemall2.login.view.myview.PwdEditLayout;
import com.talveren.greemall2.ui.login.account.AccountLoginFragment;

public abstract class FragmentNewAccountLoginBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and is final, so a caller may keep the
   * reference for the life of the binding.
   */
  @NonNull
  public final Button loginButton;

  @NonNull
  public final View dividingLine;

  @NonNull
  public final View dividingLine2;

  @NonNull
  public final ClearEditText phoneEditText;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final ImageView phoneIcon;

  /**
   * This is a binding, not a view: the title layout's own views are reached through it.
   */
  @NonNull
  public final IbaseTitleBinding titleInclude;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final TextDrawable phoneAreaView;

  @NonNull
  public final PwdEditLayout pwdEditLayout;

  @NonNull
  public final TextDrawable defaultLoginView;

  @NonNull
  public final TextDrawable wechatLoginView;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView forgetPwdView;

  /**
   * Stays null until setLoginFragment is called. The subclass's click handler reads it at the
   * moment of the click, not when listeners are attached.
   */
  @Bindable
  protected AccountLoginFragment loginFragment;

  /**
   * Views arrive in the order the subclass takes them from its mapped slot array. The component,
   * root and local field count go to ViewDataBinding unchanged.
   */
  protected FragmentNewAccountLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button loginButton, View dividingLine, View dividingLine2, ClearEditText phoneEditText,
      ImageView lockIcon, ImageView phoneIcon, IbaseTitleBinding titleInclude,
      ImageView titleImage, TextDrawable phoneAreaView, PwdEditLayout pwdEditLayout,
      TextDrawable defaultLoginView, TextDrawable wechatLoginView, TextView tipText,
      TextView forgetPwdView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.dividingLine = dividingLine;
    this.dividingLine2 = dividingLine2;
    this.phoneEditText = phoneEditText;
    this.lockIcon = lockIcon;
    this.phoneIcon = phoneIcon;
    this.titleInclude = titleInclude;
    this.titleImage = titleImage;
    this.phoneAreaView = phoneAreaView;
    this.pwdEditLayout = pwdEditLayout;
    this.defaultLoginView = defaultLoginView;
    this.wechatLoginView = wechatLoginView;
    this.tipText = tipText;
    this.forgetPwdView = forgetPwdView;
  }

  /**
   * Abstract so the concrete binding can record the change and schedule a rebind. The getter below
   * reads the field directly.
   */
  public abstract void setLoginFragment(@Nullable AccountLoginFragment loginFragment);

  @Nullable
  public AccountLoginFragment getLoginFragment() {
    return loginFragment;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout parameters and
   * the caller adds the returned root view itself.
   */
  @NonNull
  public static FragmentNewAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the root has no parent layout
   * parameters until it is added somewhere.
   */
  @NonNull
  public static FragmentNewAccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from this layout, for example by a fragment's own inflater call.
   */
  public static FragmentNewAccountLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the account-login layout id. The type argument only fixes
    // the return type.
    return ViewDataBinding.<FragmentNewAccountLoginBinding>inflateInternal(inflater, R.layout.fragment_new_account_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNewAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewAccountLoginBinding>inflateInternal(inflater, R.layout.fragment_new_account_login, null, false, component);
  }

  @Deprecated
  public static FragmentNewAccountLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general binding type.
    return (FragmentNewAccountLoginBinding)bind(component, view, R.layout.fragment_new_account_login);
  }
}
