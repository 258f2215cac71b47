/*
 * Holds the close button, progress bar, title bar and X5 web view of R.layout.activity_web,
 * together with the WebActivity set on it. The static factories create one in two ways: inflate
 * builds a new view tree, and bind wraps a tree that already exists. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones, and those hand the
 * layout id to ViewDataBinding. A subclass finds the views and implements setActivity.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;
import com.talveren.greemall2.mine.view.WebActivity;
import com.tencent.smtt.sdk.WebView;

/**
 * Binding for R.layout.activity_web: the title bar with its close button, the progress bar and the
 * X5 web view, plus one bindable variable, activity.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; a subclass wires its click behaviour after the first bind.
   */
  @NonNull
  public final ImageView closeArea;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final WebView webView;

  /**
   * Written only by the subclass's setActivity; getActivity returns it unchanged, so it is null
   * until an activity is set.
   */
  @Bindable
  protected WebActivity mActivity;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the views arrive
   * already found and are only stored here.
   */
  protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeArea, ProgressBar progressBar, RelativeLayout titleBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeArea = closeArea;
    this.progressBar = progressBar;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  public abstract void setActivity(@Nullable WebActivity activity);

  @Nullable
  public WebActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the root gets no layout params from a container.
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_web tree, because the lookup goes by that
   * layout id.
   */
  public static ActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
  }
}
