/*
 * Declares the typed handle for the fragment_credit layout: final references to its twelve views
 * and three bindable variables, with the setters left to a concrete subclass. The static inflate
 * and bind factories all resolve through ViewDataBinding with R.layout.fragment_credit, and fall
 * back to the default binding component when none is given. After getting an instance, a caller
 * sets the title, whose name and back action the subclass binds to the header views.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.entity.TitleBean;
import com.talveren.greemall2.mine.view.CreditFragment;

public abstract class FragmentCreditBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout layoutRoot;

  /**
   * The subclass attaches a click listener here that calls back() on the current title, and the
   * click does nothing while the title is null.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final FrameLayout titleContainer;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final ImageView parallaxImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  /**
   * Receives the title's name on rebinds; while the title is unset it is given null text.
   */
  @NonNull
  public final TextView currentCreditText;

  @NonNull
  public final TextView creditText;

  @NonNull
  public final TextView creditSummaryText;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The only variable the subclass binds to views; view and fragment are kept just for their
   * getters.
   */
  @Bindable
  protected TitleBean mTitle;

  @Bindable
  protected CreditFragment mFragment;

  @Bindable
  protected View mView;

  /**
   * Each view arrives cast from its slot in the subclass's mapped bindings array, so the argument
   * order here must match the order of that call.
   */
  protected FragmentCreditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, FrameLayout layoutRoot, ImageView backButton,
      FrameLayout titleContainer, CoordinatorLayout mainContent, ImageView parallaxImage,
      ConstraintLayout contentLayout, SlidingTabLayout tabLayout, TextView currentCreditText,
      TextView creditText, TextView creditSummaryText, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.layoutRoot = layoutRoot;
    this.backButton = backButton;
    this.titleContainer = titleContainer;
    this.mainContent = mainContent;
    this.parallaxImage = parallaxImage;
    this.contentLayout = contentLayout;
    this.tabLayout = tabLayout;
    this.currentCreditText = currentCreditText;
    this.creditText = creditText;
    this.creditSummaryText = creditSummaryText;
    this.viewPager = viewPager;
  }

  public abstract void setTitle(@Nullable TitleBean title);

  public abstract void setFragment(@Nullable CreditFragment fragment);

  /**
   * Stores into mView, which is read back through getView.
   */
  public abstract void setV(@Nullable View view);

  @Nullable
  public TitleBean getTitle() {
    return mTitle;
  }

  @Nullable
  public View getView() {
    return mView;
  }

  @Nullable
  public CreditFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreditBinding>inflateInternal(inflater, R.layout.fragment_credit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreditBinding>inflateInternal(inflater, R.layout.fragment_credit, null, false, component);
  }

  public static FragmentCreditBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_credit layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreditBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCreditBinding)bind(component, view, R.layout.fragment_credit);
  }
}
