/*
 * Gives typed access to the views of the fragment_credit_income layout and holds three bindable
 * values for a credit screen. The static inflate and bind methods create or attach a binding for
 * that layout and return it as this abstract type. The concrete subclass receives the views it has
 * already located through the constructor. Callers then push visible, fragment and view through
 * the abstract setters, and the subclass decides which of them change the screen.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talveren.greemall2.R;
import com.talveren.greemall2.mine.view.CreditFragment;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentCreditIncomeBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final ClassicsHeader classicsHeader;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ConstraintLayout layoutEmptyTop;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Nullable Boolean that the subclass reads to switch between the empty layout and the list; null
   * counts as false there.
   */
  @Bindable
  protected Boolean visible;

  @Bindable
  protected CreditFragment fragment;

  /**
   * Written through setV rather than a method named setView, and read back through getView.
   */
  @Bindable
  protected View view;

  /**
   * Stores each located view unchanged. The subclass passes 0 as _localFieldCount because it
   * observes no child bindings or observable fields.
   */
  protected FragmentCreditIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsFooter classicsFooter, ClassicsHeader classicsHeader, ImageView ivEmpty,
      RelativeLayout relativeLayout, ConstraintLayout layoutEmptyTop, LinearLayout linearLayout,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classicsFooter = classicsFooter;
    this.classicsHeader = classicsHeader;
    this.ivEmpty = ivEmpty;
    this.relativeLayout = relativeLayout;
    this.layoutEmptyTop = layoutEmptyTop;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvEmpty = tvEmpty;
  }

  public abstract void setVisible(@Nullable Boolean visible);

  public abstract void setFragment(@Nullable CreditFragment fragment);

  /**
   * Despite the short name, this is the setter behind the view field and getView.
   */
  public abstract void setV(@Nullable View view);

  @Nullable
  public Boolean getVisible() {
    return visible;
  }

  @Nullable
  public View getView() {
    return view;
  }

  @Nullable
  public CreditFragment getFragment() {
    return fragment;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters and the returned binding's root is not added to it.
   */
  @NonNull
  public static FragmentCreditIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreditIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreditIncomeBinding>inflateInternal(inflater, R.layout.fragment_credit_income, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout parameters apply and the root comes back
   * detached.
   */
  @NonNull
  public static FragmentCreditIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreditIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreditIncomeBinding>inflateInternal(inflater, R.layout.fragment_credit_income, null, false, component);
  }

  /**
   * Meant for a view already inflated from fragment_credit_income; the cast in the two-argument
   * overload assumes that layout.
   */
  public static FragmentCreditIncomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreditIncomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCreditIncomeBinding)bind(component, view, R.layout.fragment_credit_income);
  }
}
