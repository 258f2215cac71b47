/*
 * Declares the typed binding for the SMS verification layout: a button, two ClearEditText fields
 * with their icons, a TimeCountView and an included title binding, plus bindable title, fragment,
 * enabled flag and view. The inflate and bind helpers all resolve to fragment_send_sms_auth and
 * return the concrete subclass for it. The setters are abstract so that subclass can record which
 * values need pushing to the views on the next pass, while the getters only return the stored
 * fields.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.entity.TitleBean;
import com.talveren.greemall2.login.view.myview.ClearEditText;
import com.talveren.greemall2.mine.view.SendSmsAuthFragment;
import com.talveren.greemall2.widget.TimeCountView;

public abstract class FragmentSendSmsAuthBinding extends ViewDataBinding {
  /**
   * The subclass sets this button's enabled state from the enabled variable and sends its clicks
   * to the fragment.
   */
  @NonNull
  public final Button button;

  @NonNull
  public final ClearEditText phoneEdit;

  @NonNull
  public final ClearEditText passwordEdit;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final ImageView passwordIcon;

  /**
   * The subclass attaches a click listener here that calls into the fragment.
   */
  @NonNull
  public final TimeCountView timeCountView;

  /**
   * Binding of the included title layout, which receives the title and view variables.
   */
  @NonNull
  public final IbaseTitleBinding titleBinding;

  @Bindable
  protected TitleBean title;

  @Bindable
  protected SendSmsAuthFragment fragment;

  /**
   * Boxed, so it can be null; the subclass turns a null into false when applying it.
   */
  @Bindable
  protected Boolean enabled;

  @Bindable
  protected View view;

  /**
   * The views arrive already cast from the subclass's mapped slot array; this parameter order is
   * fixed, and the subclass call must match it.
   */
  protected FragmentSendSmsAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ClearEditText phoneEdit, ClearEditText passwordEdit, ImageView phoneIcon,
      ImageView passwordIcon, TimeCountView timeCountView, IbaseTitleBinding titleBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.phoneEdit = phoneEdit;
    this.passwordEdit = passwordEdit;
    this.phoneIcon = phoneIcon;
    this.passwordIcon = passwordIcon;
    this.timeCountView = timeCountView;
    this.titleBinding = titleBinding;
  }

  public abstract void setTitle(@Nullable TitleBean title);

  @Nullable
  public TitleBean getTitle() {
    return title;
  }

  public abstract void setFragment(@Nullable SendSmsAuthFragment fragment);

  @Nullable
  public SendSmsAuthFragment getFragment() {
    return fragment;
  }

  /**
   * Abstract so the subclass can mark the button's enabled state for reapplication.
   */
  public abstract void setEnabled(@Nullable Boolean enabled);

  @Nullable
  public Boolean getEnabled() {
    return enabled;
  }

  /**
   * Named setV, while the matching getter is getView.
   */
  public abstract void setV(@Nullable View view);

  @Nullable
  public View getView() {
    return view;
  }

  @NonNull
  public static FragmentSendSmsAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSendSmsAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendSmsAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_send_sms_auth and binds it; when attachToRoot is false, the parent only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentSendSmsAuthBinding>inflateInternal(inflater, R.layout.fragment_send_sms_auth, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSendSmsAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is not attached anywhere.
    return ViewDataBinding.<FragmentSendSmsAuthBinding>inflateInternal(inflater, R.layout.fragment_send_sms_auth, null, false, component);
  }

  public static FragmentSendSmsAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSendSmsAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout; the cast relies on the layout id resolving to
    // this type.
    return (FragmentSendSmsAuthBinding)bind(component, view, R.layout.fragment_send_sms_auth);
  }
}
