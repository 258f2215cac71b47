/*
 * Exposes the views of the dialog_pearl_info layout: a SmartRefreshLayout list with classic header
 * and footer, an empty-state image and text, a content area, a title and two clickable text views.
 * It also holds three bindable values, a Boolean show, an anchor View and the PeralInfoDialog that
 * receives clicks. Every inflate or bind overload goes through ViewDataBinding with that layout
 * id, and the default component is used when none is given. The concrete subclass implements the
 * setters and decides which of them refresh the views.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talveren.greemall2.R;
import com.talveren.greemall2.mine.diaolog.PeralInfoDialog;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class DialogPearlInfoBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final ClassicsHeader classicsHeader;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTitle;

  /**
   * Boxed, so it may be null; DialogPearlInfoBindingImpl unboxes null as false, which hides
   * clContent and shows rvList.
   */
  @Bindable
  protected Boolean show;

  /**
   * Written through setV rather than a setter named after the field, and read back through
   * getAnchorView.
   */
  @Bindable
  protected View anchorView;

  /**
   * In DialogPearlInfoBindingImpl its onClick receives the clicks on tvClose and tvConfirm.
   */
  @Bindable
  protected PeralInfoDialog dialog;

  /**
   * The views come already resolved by the subclass; the subclass passes 0 for _localFieldCount
   * because it watches no observable fields.
   */
  protected DialogPearlInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsFooter classicsFooter, ClassicsHeader classicsHeader, ImageView ivEmpty,
      TextView tvClose, ConstraintLayout clContent, RecyclerView rvList, SmartRefreshLayout srl,
      TextView tvConfirm, TextView tvEmpty, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classicsFooter = classicsFooter;
    this.classicsHeader = classicsHeader;
    this.ivEmpty = ivEmpty;
    this.tvClose = tvClose;
    this.clContent = clContent;
    this.rvList = rvList;
    this.srl = srl;
    this.tvConfirm = tvConfirm;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
  }

  public abstract void setShow(@Nullable Boolean show);

  @Nullable
  public Boolean getShow() {
    return show;
  }

  public abstract void setDialog(@Nullable PeralInfoDialog dialog);

  @Nullable
  public PeralInfoDialog getDialog() {
    return dialog;
  }

  /**
   * Reached through setVariable with id 1 as well as by direct calls.
   */
  public abstract void setV(@Nullable View anchorView);

  @Nullable
  public View getAnchorView() {
    return anchorView;
  }

  @NonNull
  public static DialogPearlInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument overload with the default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPearlInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, parent only supplies layout parameters for the inflated root.
    return ViewDataBinding.<DialogPearlInfoBinding>inflateInternal(inflater, R.layout.dialog_pearl_info, parent, attachToParent, component);
  }

  @NonNull
  public static DialogPearlInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes have no
    // container to resolve against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPearlInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPearlInfoBinding>inflateInternal(inflater, R.layout.dialog_pearl_info, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_pearl_info layout.
   */
  public static DialogPearlInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPearlInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPearlInfoBinding)bind(component, view, R.layout.dialog_pearl_info);
  }
}
