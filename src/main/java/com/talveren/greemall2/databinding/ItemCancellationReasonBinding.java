/*
 * Declares the item_cancellation_reason row: a dividing-line view and a reason TextView held as
 * final fields, plus bindable text and adapter variables whose setters the subclass supplies. The
 * static inflate and bind helpers cast the result of ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind on R.layout.item_cancellation_reason. The short forms fill in
 * DataBindingUtil's default component.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;
import com.talveren.greemall2.mine.adapter.CancellationAdapter;

public abstract class ItemCancellationReasonBinding extends ViewDataBinding {
  @NonNull
  public final View dividingLine;

  @NonNull
  public final TextView tvReason;

  @Bindable
  protected String text;

  @Bindable
  protected CancellationAdapter adapter;

  /**
   * The views arrive already found; the subclass decides which layout slot feeds each one.
   */
  protected ItemCancellationReasonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividingLine, TextView tvReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividingLine = dividingLine;
    this.tvReason = tvReason;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    // Returns whatever the subclass setter last stored, or null if nothing has been set.
    return text;
  }

  public abstract void setAdapter(@Nullable CancellationAdapter adapter);

  @Nullable
  public CancellationAdapter getAdapter() {
    return adapter;
  }

  @NonNull
  public static ItemCancellationReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCancellationReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated root is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCancellationReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCancellationReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemCancellationReasonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_cancellation_reason, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCancellationReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return (ItemCancellationReasonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_cancellation_reason, null, false, component);
  }

  @Deprecated
  public static ItemCancellationReasonBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout rather than inflating a new one.
    return (ItemCancellationReasonBinding) ViewDataBinding.bind(component, view, R.layout.item_cancellation_reason);
  }
}
