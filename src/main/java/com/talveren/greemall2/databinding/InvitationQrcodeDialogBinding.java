/*
 * Typed entry point for the invitation_qrcode_dialog layout. Each inflate or bind overload ends in
 * a ViewDataBinding base call with that layout id and casts the result back to this type. Callers
 * reach the close icon and the QR image through the two final fields, since the layout binds no
 * values.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talveren.greemall2.R;

/**
 * Abstract binding for R.layout.invitation_qrcode_dialog: the invitation QR code and the close icon. It
 * has no variables.
 */
public abstract class InvitationQrcodeDialogBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the concrete subclass's binding array, the view with id iv_close.
   */
  @NonNull
  public final ImageView ivClose;

  /**
   * Filled from slot 2, the view with id invitation_qrcode.
   */
  @NonNull
  public final ImageView invitationQrcode;

  protected InvitationQrcodeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      ImageView invitationQrcode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.invitationQrcode = invitationQrcode;
  }

  @NonNull
  public static InvitationQrcodeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvitationQrcodeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned view itself.
    return ViewDataBinding.<InvitationQrcodeDialogBinding>inflateInternal(inflater, R.layout.invitation_qrcode_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static InvitationQrcodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvitationQrcodeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<InvitationQrcodeDialogBinding>inflateInternal(inflater, R.layout.invitation_qrcode_dialog, null, false, component);
  }

  public static InvitationQrcodeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InvitationQrcodeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up or creates the binding for a view already inflated from this layout.
    return (InvitationQrcodeDialogBinding)bind(component, view, R.layout.invitation_qrcode_dialog);
  }
}
