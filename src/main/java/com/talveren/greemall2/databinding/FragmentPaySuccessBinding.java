/*
 * Declares the typed view references and two bindable values, text and activity, for the
 * fragment_pay_success layout, plus static factories that inflate or bind that layout. Subclasses
 * supply the setters, which must store into the protected fields for the getters here to return
 * the latest values. Each inflate or bind overload without a component forwards to the overload
 * that takes one, passing DataBindingUtil's default component.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cyviro.baselibrary.view.text.TextDrawable;
import com.talveren.greemall2.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentPaySuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final View dividingLine1;

  @NonNull
  public final View dividingLine2;

  @NonNull
  public final Group groupRecommend;

  @NonNull
  public final ImageView successImage;

  /**
   * Marked Bindable so that changes can be announced through notifyPropertyChanged. The getter
   * returns null until a setter has run.
   */
  @Bindable
  protected String text;

  @Bindable
  protected FragmentActivity activity;

  /**
   * Holds the binding of the included title layout rather than a plain view, so that its own
   * variables can be set.
   */
  @NonNull
  public final BindedBaseTitleBinding titleLayout;

  @NonNull
  public final RelativeLayout recommendLayout;

  @NonNull
  public final RecyclerView recommendList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView paymentSuccessTip;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final TextDrawable recommendTip;

  @NonNull
  public final TextView successTip;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The view arguments are
   * stored as given, so a subclass must pass them in this parameter order.
   */
  protected FragmentPaySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLeft, Button btnRight, View dividingLine1, View dividingLine2, Group groupRecommend,
      ImageView successImage, BindedBaseTitleBinding titleLayout, RelativeLayout recommendLayout,
      RecyclerView recommendList, SmartRefreshLayout smartRefresh, TextView paymentSuccessTip,
      TextView orderPrice, TextDrawable recommendTip, TextView successTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.dividingLine1 = dividingLine1;
    this.dividingLine2 = dividingLine2;
    this.groupRecommend = groupRecommend;
    this.successImage = successImage;
    this.titleLayout = titleLayout;
    this.recommendLayout = recommendLayout;
    this.recommendList = recommendList;
    this.smartRefresh = smartRefresh;
    this.paymentSuccessTip = paymentSuccessTip;
    this.orderPrice = orderPrice;
    this.recommendTip = recommendTip;
    this.successTip = successTip;
  }

  /**
   * FragmentPaySuccessBindingImpl implements this by storing the value and scheduling a rebind,
   * instead of updating views at once.
   */
  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    // Returns the stored field as is, which may be null.
    return text;
  }

  public abstract void setActivity(@Nullable FragmentActivity activity);

  @Nullable
  public FragmentActivity getActivity() {
    return activity;
  }

  @NonNull
  public static FragmentPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentPaySuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pay_success,
        null, false, component);
  }

  @NonNull
  public static FragmentPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is also added to root; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentPaySuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pay_success,
        root, attachToRoot, component);
  }

  public static FragmentPaySuccessBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_pay_success, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaySuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the inherited ViewDataBinding.bind, keyed by the fragment_pay_success layout id.
    return (FragmentPaySuccessBinding)bind(component, view, R.layout.fragment_pay_success);
  }
}
