/*
 * Declares the typed handle for the phone-login layout. Its public final fields expose views such
 * as the phone input, two account-login entry views, WeChat and hint text, plus the included title
 * binding. A protected bindable field holds the LoginFragment that clicks go to. All inflate and
 * bind methods resolve to the library's inflateInternal or bind with this layout id, and the
 * shorter forms supply the default binding component.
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
import com.talveren.greemall2.ui.login.LoginFragment;

public abstract class FragmentNewLoginBinding extends ViewDataBinding {
  /**
   * Set once in the constructor. The concrete binding takes each one from its mapped slot array.
   */
  @NonNull
  public final Button loginButton;

  @NonNull
  public final View dividingLine;

  @NonNull
  public final ClearEditText phoneEditText;

  @NonNull
  public final ImageView phoneIcon;

  /**
   * A nested binding for the title layout rather than a view.
   */
  @NonNull
  public final IbaseTitleBinding titleInclude;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final TextDrawable phoneAreaView;

  /**
   * accountLoginButton and accountLoginTextView are separate views. In the concrete binding both
   * lead to the same account-login action.
   */
  @NonNull
  public final TextDrawable accountLoginButton;

  @NonNull
  public final TextDrawable wechatLoginView;

  @NonNull
  public final TextView forgetPwdView;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView accountLoginTextView;

  /**
   * Null until set. Clicks made before then are dropped by the concrete binding's null check.
   */
  @Bindable
  protected LoginFragment loginFragment;

  protected FragmentNewLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button loginButton, View dividingLine, ClearEditText phoneEditText, ImageView phoneIcon,
      IbaseTitleBinding titleInclude, ImageView titleImage, TextDrawable phoneAreaView,
      TextDrawable accountLoginButton, TextDrawable wechatLoginView, TextView forgetPwdView,
      TextView hintText, TextView accountLoginTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.dividingLine = dividingLine;
    this.phoneEditText = phoneEditText;
    this.phoneIcon = phoneIcon;
    this.titleInclude = titleInclude;
    this.titleImage = titleImage;
    this.phoneAreaView = phoneAreaView;
    this.accountLoginButton = accountLoginButton;
    this.wechatLoginView = wechatLoginView;
    this.forgetPwdView = forgetPwdView;
    this.hintText = hintText;
    this.accountLoginTextView = accountLoginTextView;
  }

  /**
   * The concrete class stores the value, marks it dirty and requests a rebind. getLoginFragment
   * simply returns the field.
   */
  public abstract void setLoginFragment(@Nullable LoginFragment loginFragment);

  @Nullable
  public LoginFragment getLoginFragment() {
    return loginFragment;
  }

  /**
   * attachToRoot false with a non-null root gives the view the root's layout parameters without
   * adding it.
   */
  @NonNull
  public static FragmentNewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is involved: the layout is inflated with a null root and left detached.
   */
  @NonNull
  public static FragmentNewLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from the phone-login layout.
   */
  public static FragmentNewLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches this line with the phone-login layout id.
    return ViewDataBinding.<FragmentNewLoginBinding>inflateInternal(inflater, R.layout.fragment_new_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewLoginBinding>inflateInternal(inflater, R.layout.fragment_new_login, null, false, component);
  }

  @Deprecated
  public static FragmentNewLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast from the general binding type that ViewDataBinding.bind returns.
    return (FragmentNewLoginBinding)bind(component, view, R.layout.fragment_new_login);
  }
}
