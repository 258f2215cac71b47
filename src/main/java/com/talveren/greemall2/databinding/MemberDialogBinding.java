/*
 * Holds the two typed views of member_dialog, ivCancel and btnSkip, along with the static ways to
 * inflate or bind the layout. The inflate overloads go through inflateInternal with
 * R.layout.member_dialog and use the default DataBindingComponent unless one is given. The bind
 * overloads wrap a view that was already inflated.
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
 * Abstract binding for R.layout.member_dialog: the member benefits prompt with its go button and close
 * icon. It has no variables.
 */
public abstract class MemberDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView btnSkip;

  /**
   * Assigns the views found by the concrete subclass, in slot order 1 then 2. _localFieldCount
   * goes to ViewDataBinding unchanged.
   */
  protected MemberDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCancel,
      TextView btnSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.btnSkip = btnSkip;
  }

  @NonNull
  public static MemberDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes attachToRoot through: true adds the inflated view to root, while false only uses root
    // to resolve the view's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemberDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MemberDialogBinding>inflateInternal(inflater, R.layout.member_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static MemberDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemberDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MemberDialogBinding>inflateInternal(inflater, R.layout.member_dialog, null, false, component);
  }

  public static MemberDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from member_dialog, so that the binding
    // built for it is a MemberDialogBinding.
    return (MemberDialogBinding)bind(component, view, R.layout.member_dialog);
  }
}
