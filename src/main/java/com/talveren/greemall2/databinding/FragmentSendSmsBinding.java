/*
 * Declares the typed binding for the SMS send layout: a button, an edit text, an image, a
 * TimeCountView, a text view and an included title binding, plus bindable title, fragment, enabled
 * flag and view held in m-prefixed fields. The static inflate and bind helpers resolve to
 * fragment_send_sms through ViewDataBinding and return the concrete subclass for that layout. The
 * setters are abstract, while the getters only return the stored fields.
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
import com.talveren.greemall2.mine.view.SendSmsFragment;
import com.talveren.greemall2.widget.TimeCountView;

public abstract class FragmentSendSmsBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TimeCountView timeCountView;

  /**
   * Binding of the layout included as the title.
   */
  @NonNull
  public final IbaseTitleBinding titleBinding;

  @NonNull
  public final TextView textView;

  /**
   * Getters read these fields directly; in the code shown, nothing writes them.
   */
  @Bindable
  protected TitleBean mTitle;

  @Bindable
  protected SendSmsFragment mFragment;

  /**
   * A boxed Boolean, so it can hold null as well as true or false.
   */
  @Bindable
  protected Boolean mEnabled;

  /**
   * Read through getView and written through the abstract setV.
   */
  @Bindable
  protected View mV;

  /**
   * The order of the view parameters is fixed, and a subclass must pass its views in exactly this
   * order.
   */
  protected FragmentSendSmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, EditText editText, ImageView imageView, TimeCountView timeCountView,
      IbaseTitleBinding titleBinding, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.editText = editText;
    this.imageView = imageView;
    this.timeCountView = timeCountView;
    this.titleBinding = titleBinding;
    this.textView = textView;
  }

  public abstract void setTitle(@Nullable TitleBean title);

  @Nullable
  public TitleBean getTitle() {
    return mTitle;
  }

  public abstract void setFragment(@Nullable SendSmsFragment fragment);

  @Nullable
  public SendSmsFragment getFragment() {
    return mFragment;
  }

  public abstract void setEnabled(@Nullable Boolean enabled);

  @Nullable
  public Boolean getEnabled() {
    return mEnabled;
  }

  public abstract void setV(@Nullable View view);

  @Nullable
  public View getView() {
    return mV;
  }

  @NonNull
  public static FragmentSendSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSendSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_send_sms and binds it; when attachToRoot is false, the parent only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentSendSmsBinding>inflateInternal(inflater, R.layout.fragment_send_sms, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSendSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is neither attached nor given layout parameters from a container.
    return ViewDataBinding.<FragmentSendSmsBinding>inflateInternal(inflater, R.layout.fragment_send_sms, null, false, component);
  }

  public static FragmentSendSmsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSendSmsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_send_sms; the cast relies on that layout id
    // resolving to this type.
    return (FragmentSendSmsBinding)bind(component, view, R.layout.fragment_send_sms);
  }
}
