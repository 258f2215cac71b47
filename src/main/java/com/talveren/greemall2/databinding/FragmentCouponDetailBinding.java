/*
 * Holds typed references to the views of the coupon detail layout and five bindable variables, and
 * offers static ways to inflate that layout or attach to one already inflated. Callers get an
 * instance through inflate or bind, then push data through the abstract setters, which the
 * subclass turns into view updates. The getters return whatever the subclass last stored in the
 * protected fields. The included title layout is exposed as its own nested binding rather than as
 * a plain view.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyviro.baselibrary.view.FancyButton;
import com.cyviro.baselibrary.view.text.TextFlagView;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.entity.TitleBean;
import com.talveren.greemall2.bean.response.CouponDetailResponse;
import com.talveren.greemall2.mine.view.CouponDetailFragment;

/**
 * The setters are abstract so a subclass that knows which views each variable drives can implement
 * them; the view fields are final and filled once in the constructor.
 */
public abstract class FragmentCouponDetailBinding extends ViewDataBinding {
  @NonNull
  public final FancyButton btnSkip;

  @NonNull
  public final View dividingLine;

  @NonNull
  public final LinearLayout layoutAmount;

  @NonNull
  public final LinearLayout layoutCoupon;

  @NonNull
  public final ConstraintLayout layoutCouponInfo;

  @NonNull
  public final RelativeLayout layoutLeft;

  @NonNull
  public final ConstraintLayout layoutRight;

  @NonNull
  public final ConstraintLayout layoutRoot;

  /**
   * A nested binding for the included title layout, not a view; the subclass forwards
   * invalidation, the lifecycle owner and some variables to it.
   */
  @NonNull
  public final IbaseTitleBinding title;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponId;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponRange;

  @NonNull
  public final TextView tvCouponRule;

  @NonNull
  public final TextView tvCouponState;

  @NonNull
  public final TextView tvCouponState1;

  @NonNull
  public final TextView tvCouponTime;

  @NonNull
  public final TextFlagView tvCouponType;

  @NonNull
  public final TextView tvDescription;

  /**
   * The five protected fields below are written by the subclass setters and read back unchanged by
   * the getters, so each is null until its setter has run.
   */
  @Bindable
  protected TitleBean mTitleBean;

  @Bindable
  protected Boolean mEmpty;

  @Bindable
  protected View mV;

  @Bindable
  protected CouponDetailFragment mView;

  @Bindable
  protected CouponDetailResponse mBean;

  /**
   * Receives already located views in a fixed order and stores them; _localFieldCount tells the
   * base class how many observed child objects it tracks, and the subclass passes one, for the
   * title binding.
   */
  protected FragmentCouponDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FancyButton btnSkip, View dividingLine, LinearLayout layoutAmount, LinearLayout layoutCoupon,
      ConstraintLayout layoutCouponInfo, RelativeLayout layoutLeft,
      ConstraintLayout layoutRight, ConstraintLayout layoutRoot, IbaseTitleBinding title,
      TextView tvAmount, TextView tvCoupon, TextView tvCouponId, TextView tvCouponName,
      TextView tvCouponRange, TextView tvCouponRule, TextView tvCouponState,
      TextView tvCouponState1, TextView tvCouponTime, TextFlagView tvCouponType,
      TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSkip = btnSkip;
    this.dividingLine = dividingLine;
    this.layoutAmount = layoutAmount;
    this.layoutCoupon = layoutCoupon;
    this.layoutCouponInfo = layoutCouponInfo;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.layoutRoot = layoutRoot;
    this.title = title;
    this.tvAmount = tvAmount;
    this.tvCoupon = tvCoupon;
    this.tvCouponId = tvCouponId;
    this.tvCouponName = tvCouponName;
    this.tvCouponRange = tvCouponRange;
    this.tvCouponRule = tvCouponRule;
    this.tvCouponState = tvCouponState;
    this.tvCouponState1 = tvCouponState1;
    this.tvCouponTime = tvCouponTime;
    this.tvCouponType = tvCouponType;
    this.tvDescription = tvDescription;
  }

  /**
   * Whether a setter marks views dirty and requests a rebind is decided by the subclass, so check
   * there before relying on a setter to refresh the screen.
   */
  public abstract void setTitleBean(@Nullable TitleBean titleBean);

  public TitleBean getTitleBean() {
    return mTitleBean;
  }

  public abstract void setEmpty(@Nullable Boolean empty);

  public Boolean getEmpty() {
    return mEmpty;
  }

  public abstract void setV(@Nullable View v);

  public View getV() {
    return mV;
  }

  public abstract void setView(@Nullable CouponDetailFragment view);

  public CouponDetailFragment getView() {
    return mView;
  }

  public abstract void setBean(@Nullable CouponDetailResponse bean);

  public CouponDetailResponse getBean() {
    return mBean;
  }

  /**
   * Inflates R.layout.fragment_coupon_detail with the default binding component; when attachToRoot
   * is true the new views are added to root.
   */
  @NonNull
  public static FragmentCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component; the other inflate overloads either
   * delegate here or make the same internal call with the layout fixed.
   */
  @NonNull
  @Deprecated
  public static FragmentCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCouponDetailBinding>inflateInternal(inflater, R.layout.fragment_coupon_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent's layout params are applied to the
   * root view.
   */
  @NonNull
  public static FragmentCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCouponDetailBinding>inflateInternal(inflater, R.layout.fragment_coupon_detail, null, false, component);
  }

  /**
   * Wraps a view hierarchy already inflated from this layout instead of creating new views.
   */
  public static FragmentCouponDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCouponDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCouponDetailBinding)bind(component, view, R.layout.fragment_coupon_detail);
  }
}
