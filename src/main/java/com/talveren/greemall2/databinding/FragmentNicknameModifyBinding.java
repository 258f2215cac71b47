/*
 * Declares the typed handle for the nickname editing layout: a nickname input, header and body
 * containers, the included save-title binding and a save text view. It also holds three bindable
 * variables: a SaveTitleBean, a NickNameModifyFragment and a View. Setters are abstract, leaving
 * storage and rebinding to a concrete subclass, while getters return the protected fields. The
 * inflate and bind methods resolve to the library's inflateInternal or bind with the nickname
 * layout id, and the shorter forms supply the default binding component.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.entity.SaveTitleBean;
import com.talveren.greemall2.login.view.myview.ClearEditText;
import com.talveren.greemall2.mine.view.NickNameModifyFragment;

public abstract class FragmentNicknameModifyBinding extends ViewDataBinding {
  /**
   * All five view fields are final and set once in the constructor.
   */
  @NonNull
  public final ClearEditText nickNameEditText;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout bodyLayout;

  /**
   * The save-title header is a nested binding; its views are reached through this object.
   */
  @NonNull
  public final ItemTitleSaveBinding titleSaveInclude;

  @NonNull
  public final TextView saveText;

  /**
   * The three bindable variables start null and stay so until their setters run.
   */
  @Bindable
  protected SaveTitleBean saveTitleBean;

  @Bindable
  protected NickNameModifyFragment nickNameModifyFragment;

  /**
   * The setter for this field is declared as setV, while the getter is getContentView.
   */
  @Bindable
  protected View contentView;

  /**
   * Receives the views and passes the component, root and local field count to ViewDataBinding.
   */
  protected FragmentNicknameModifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClearEditText nickNameEditText, ConstraintLayout headerLayout,
      ConstraintLayout bodyLayout, ItemTitleSaveBinding titleSaveInclude, TextView saveText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nickNameEditText = nickNameEditText;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.titleSaveInclude = titleSaveInclude;
    this.saveText = saveText;
  }

  public abstract void setSaveTitleBean(@Nullable SaveTitleBean saveTitleBean);

  @Nullable
  public SaveTitleBean getSaveTitleBean() {
    return saveTitleBean;
  }

  public abstract void setNickNameModifyFragment(
      @Nullable NickNameModifyFragment nickNameModifyFragment);

  @Nullable
  public NickNameModifyFragment getNickNameModifyFragment() {
    return nickNameModifyFragment;
  }

  /**
   * Declared under the name setV; a concrete subclass implements it.
   */
  public abstract void setV(@Nullable View contentView);

  @Nullable
  public View getContentView() {
    return contentView;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller attaches the
   * returned view.
   */
  @NonNull
  public static FragmentNicknameModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflated without a parent, so no layout parameters come from a container.
   */
  @NonNull
  public static FragmentNicknameModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from the nickname layout, using the default component.
   */
  public static FragmentNicknameModifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNicknameModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflate overloads all reach this call with the nickname layout id.
    return ViewDataBinding.<FragmentNicknameModifyBinding>inflateInternal(inflater, R.layout.fragment_nickname_modify, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNicknameModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNicknameModifyBinding>inflateInternal(inflater, R.layout.fragment_nickname_modify, null, false, component);
  }

  @Deprecated
  public static FragmentNicknameModifyBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general type, hence the cast.
    return (FragmentNicknameModifyBinding)bind(component, view, R.layout.fragment_nickname_modify);
  }
}
