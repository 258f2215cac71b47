/*
 * Holds the placard dialog's eight views as public final fields, along with the static ways to
 * inflate or bind them. Inflating goes through inflateInternal and binding through
 * ViewDataBinding.bind, each with R.layout.qrcode_dialog. The concrete binding fills the protected
 * constructor in its slot order.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talveren.greemall2.R;

/**
 * Abstract binding for R.layout.qrcode_dialog: the shop's placard with its WeChat and mini-program QR
 * codes, the two tabs that switch between them and the save button. It has no variables.
 */
public abstract class QrcodeDialogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutPlacard;

  @NonNull
  public final ImageView imageQrcodeBg;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final ImageView ivQrcodeWx;

  @NonNull
  public final ImageView ivQrcodeApplet;

  @NonNull
  public final TextView tvWx;

  @NonNull
  public final TextView tvApplet;

  /**
   * Typed as a TextView rather than a Button, so only TextView methods are available on it.
   */
  @NonNull
  public final TextView btnSave;

  /**
   * Arguments come in slot order, 1 to 8. ivQrcodeWx and ivQrcodeApplet are both ImageViews, and
   * tvWx, tvApplet and btnSave are all TextViews, so a swap compiles but binds the wrong view.
   */
  protected QrcodeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutPlacard,
      ImageView imageQrcodeBg,
      TextView tvShopName,
      ImageView ivQrcodeWx,
      ImageView ivQrcodeApplet,
      TextView tvWx,
      TextView tvApplet,
      TextView btnSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPlacard = layoutPlacard;
    this.imageQrcodeBg = imageQrcodeBg;
    this.tvShopName = tvShopName;
    this.ivQrcodeWx = ivQrcodeWx;
    this.ivQrcodeApplet = ivQrcodeApplet;
    this.tvWx = tvWx;
    this.tvApplet = tvApplet;
    this.btnSave = btnSave;
  }

  @NonNull
  public static QrcodeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QrcodeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root gives the layout params; attachToRoot true also adds the view to it.
    return ViewDataBinding.<QrcodeDialogBinding>inflateInternal(inflater, R.layout.qrcode_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static QrcodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QrcodeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<QrcodeDialogBinding>inflateInternal(inflater, R.layout.qrcode_dialog, null, false, component);
  }

  public static QrcodeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QrcodeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper chooses the class from the view's layout tag, so a view from another layout does
    // not come back as this type.
    return (QrcodeDialogBinding)bind(component, view, R.layout.qrcode_dialog);
  }
}
