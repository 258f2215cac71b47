/*
 * Defines the binding for the phone-area layout: seven final view references set once in the
 * constructor, plus two bindable variables, keyword and activity. The setters for those variables
 * are abstract, so a subclass can flag each change and schedule a rebind, while the getters just
 * return the stored field. The static inflate overloads build the binding from the
 * activity_phonearea layout resource, and the bind overloads attach one to a view already inflated
 * from it. Overloads without a component pass DataBindingUtil's default component.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talveren.greemall2.R;
import com.talveren.greemall2.login.view.myview.ClearEditText;
import com.talveren.greemall2.login.view.phonarea.SideBar;

public abstract class ActivityPhoneareaBinding extends ViewDataBinding {
  /**
   * Binding of the included title layout, not a plain view; the subclass forwards keyword and
   * activity into it.
   */
  @NonNull
  public final BindedBaseTitleBinding includedTitle;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ClearEditText searchEditText;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final RecyclerView pickRecyclerView;

  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final TextView letterTextView;

  /**
   * Read by getKeyword; only the abstract setKeyword should write it, so that the change is
   * flagged for the next rebind.
   */
  @Bindable
  protected String mKeyword;

  @Bindable
  protected FragmentActivity mActivity;

  /**
   * Parameter order differs from field order, so a caller must pass views in exactly this
   * sequence; the local field count tells the base class how many observed fields to track.
   */
  protected ActivityPhoneareaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ClearEditText searchEditText, LinearLayout searchLayout,
      BindedBaseTitleBinding includedTitle, RecyclerView pickRecyclerView, SideBar sideBar,
      TextView letterTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.searchEditText = searchEditText;
    this.searchLayout = searchLayout;
    this.includedTitle = includedTitle;
    this.pickRecyclerView = pickRecyclerView;
    this.sideBar = sideBar;
    this.letterTextView = letterTextView;
  }

  public abstract void setKeyword(@Nullable String keyword);

  @Nullable
  public String getKeyword() {
    return mKeyword;
  }

  public abstract void setActivity(@Nullable FragmentActivity activity);

  @Nullable
  public FragmentActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityPhoneareaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPhoneareaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhoneareaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhoneareaBinding>inflateInternal(inflater, R.layout.activity_phonearea, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPhoneareaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root.
    return ViewDataBinding.<ActivityPhoneareaBinding>inflateInternal(inflater, R.layout.activity_phonearea, null, false, component);
  }

  public static ActivityPhoneareaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneareaBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is created for the view; the cast relies on that
    // id matching this class.
    return (ActivityPhoneareaBinding)bind(component, view, R.layout.activity_phonearea);
  }
}
