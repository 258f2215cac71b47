/*
 * Defines the binding for the search layout: eight final view references covering an EditText, a
 * TagFlowLayout, three image views, a FrameRoundLayout and two text views, with no bindable
 * variables. The static inflate overloads build the binding from activity_search, and the bind
 * overloads attach one to a view already inflated from it, using DataBindingUtil's default
 * component unless one is passed.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyviro.baselibrary.view.FrameRoundLayout;
import com.cyviro.baselibrary.view.flowlayout.TagFlowLayout;
import com.talveren.greemall2.R;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final ImageView ivClearHistory;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameRoundLayout searchFrame;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHotTitle;

  /**
   * The three image views arrive as ivBack, ivSearch, ivClearHistory, unlike the field order, so a
   * subclass passing them in field order would swap them.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, TagFlowLayout tagFlowLayout, ImageView ivBack, ImageView ivSearch,
      ImageView ivClearHistory, FrameRoundLayout searchFrame, TextView tvCancel, TextView tvHotTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.tagFlowLayout = tagFlowLayout;
    this.ivClearHistory = ivClearHistory;
    this.ivSearch = ivSearch;
    this.ivBack = ivBack;
    this.searchFrame = searchFrame;
    this.tvCancel = tvCancel;
    this.tvHotTitle = tvHotTitle;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_search into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, for callers that add the root view themselves.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding made for the view; the cast relies on it matching this
    // class.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
