/*
 * Typed entry point for the invitation_empty_view layout. Each static inflate or bind overload
 * ends in a ViewDataBinding base call with that layout id and casts the result back to this type.
 * Callers change the image and text views directly through the two final fields, because the
 * layout binds no data.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talveren.greemall2.R;

/**
 * Abstract binding for R.layout.invitation_empty_view, included in fragment_invitation: the picture and
 * text shown when the invitation activity can't be loaded. It has no variables.
 */
public abstract class InvitationEmptyViewBinding extends ViewDataBinding {
  /**
   * The constructor sets this once, from the view the concrete subclass maps into slot 1.
   */
  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyText;

  protected InvitationEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyImage,
      TextView emptyText) {
    // The base class keeps the root and the component. The local field count is the number of
    // observed objects, and the concrete subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
  }

  @NonNull
  public static InvitationEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers without a custom component never
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvitationEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InvitationEmptyViewBinding>inflateInternal(inflater, R.layout.invitation_empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static InvitationEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvitationEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<InvitationEmptyViewBinding>inflateInternal(inflater, R.layout.invitation_empty_view, null, false, component);
  }

  public static InvitationEmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InvitationEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (InvitationEmptyViewBinding)bind(component, view, R.layout.invitation_empty_view);
  }
}
