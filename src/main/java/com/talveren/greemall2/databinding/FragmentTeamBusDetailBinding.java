/*
 * Exposes the views of the fragment_team_bus_detail layout as final fields and holds three
 * variables read by that layout's expressions. titleBar is typed as an IbaseTitleBinding rather
 * than a View. The static inflate and bind methods pass R.layout.fragment_team_bus_detail to the
 * data binding library and cast the result to this type. The setters are abstract, so a concrete
 * subclass decides how values reach the views. The getters only return the protected m-prefixed
 * fields, which stay null until something assigns them.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyviro.baselibrary.view.FrameRoundLayout;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.entity.TitleBean;
import com.talveren.greemall2.team_buy.view.TeamBuyDetailFragment;
import com.talveren.greemall2.widget.GroupBuyingTimeCountView;
import com.talveren.greemall2.widget.RoundImageView;

public abstract class FragmentTeamBusDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button backButton;

  @NonNull
  public final Button buyButton;

  @NonNull
  public final RelativeLayout priceLayout;

  @NonNull
  public final GroupBuyingTimeCountView countdownView;

  @NonNull
  public final FrameLayout bannerFrame;

  @NonNull
  public final FrameRoundLayout imageFrame;

  @NonNull
  public final FrameLayout shareFrame;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final RoundImageView avatarImage;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout memberLayout;

  @NonNull
  public final LinearLayout rulesLayout;

  /**
   * memberImage1 to memberImage5 are five separate fields, so the layout offers a fixed number of
   * these image slots rather than a list.
   */
  @NonNull
  public final RoundImageView memberImage1;

  @NonNull
  public final RoundImageView memberImage2;

  @NonNull
  public final RoundImageView memberImage3;

  @NonNull
  public final RoundImageView memberImage4;

  @NonNull
  public final RoundImageView memberImage5;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Typed as a plain View, so only generic View methods apply without a cast.
   */
  @NonNull
  public final View dividerView;

  /**
   * Held as a binding object rather than a View, so its views are reached through its own fields,
   * not through this class.
   */
  @NonNull
  public final IbaseTitleBinding titleBar;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView memberText;

  @NonNull
  public final TextView ruleText;

  @NonNull
  public final TextView descriptionText;

  /**
   * Returned by getTitleBean; null until assigned.
   */
  @Bindable
  protected TitleBean mTitleBean;

  /**
   * Read by getTeamBuyDetailFragment, whose name differs from this field's name.
   */
  @Bindable
  protected TeamBuyDetailFragment mFragment;

  @Bindable
  protected View mV;

  /**
   * Stores each view argument in the field of the same name. _localFieldCount goes to
   * ViewDataBinding as the number of observable fields the subclass watches.
   */
  protected FragmentTeamBusDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button backButton, Button buyButton, RelativeLayout priceLayout,
      GroupBuyingTimeCountView countdownView, FrameLayout bannerFrame, FrameRoundLayout imageFrame,
      FrameLayout shareFrame, ImageView shareIcon, RoundImageView avatarImage,
      LinearLayout infoLayout, LinearLayout memberLayout, LinearLayout rulesLayout,
      RoundImageView memberImage1, RoundImageView memberImage2, RoundImageView memberImage3,
      RoundImageView memberImage4, RoundImageView memberImage5, RecyclerView productList,
      NestedScrollView scrollView, ConstraintLayout contentLayout, View dividerView,
      IbaseTitleBinding titleBar, TextView priceText, TextView titleText, TextView countText,
      TextView memberText, TextView ruleText, TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.buyButton = buyButton;
    this.priceLayout = priceLayout;
    this.countdownView = countdownView;
    this.bannerFrame = bannerFrame;
    this.imageFrame = imageFrame;
    this.shareFrame = shareFrame;
    this.shareIcon = shareIcon;
    this.avatarImage = avatarImage;
    this.infoLayout = infoLayout;
    this.memberLayout = memberLayout;
    this.rulesLayout = rulesLayout;
    this.memberImage1 = memberImage1;
    this.memberImage2 = memberImage2;
    this.memberImage3 = memberImage3;
    this.memberImage4 = memberImage4;
    this.memberImage5 = memberImage5;
    this.productList = productList;
    this.scrollView = scrollView;
    this.contentLayout = contentLayout;
    this.dividerView = dividerView;
    this.titleBar = titleBar;
    this.priceText = priceText;
    this.titleText = titleText;
    this.countText = countText;
    this.memberText = memberText;
    this.ruleText = ruleText;
    this.descriptionText = descriptionText;
  }

  /**
   * Abstract, so whether a new value also refreshes the views depends on the concrete subclass.
   */
  public abstract void setTitleBean(@Nullable TitleBean titleBean);

  @Nullable
  public TitleBean getTitleBean() {
    return mTitleBean;
  }

  /**
   * Paired with getTeamBuyDetailFragment, which returns mFragment.
   */
  public abstract void setTeamBuyDetailFragment(
      @Nullable TeamBuyDetailFragment teamBuyDetailFragment);

  @Nullable
  public TeamBuyDetailFragment getTeamBuyDetailFragment() {
    return mFragment;
  }

  /**
   * setV and getContentView address the same mV field despite the differing names.
   */
  public abstract void setV(@Nullable View contentView);

  @Nullable
  public View getContentView() {
    return mV;
  }

  /**
   * Uses the library's default binding component, with no parent and no attaching.
   */
  @NonNull
  public static FragmentTeamBusDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTeamBusDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent the returned root has no parent, so the caller must add getRoot() to a
    // container.
    return (FragmentTeamBusDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_team_bus_detail, null, false, bindingComponent);
  }

  /**
   * Given a parent, LayoutInflater takes layout parameters from it; attachToRoot true also adds
   * the root to that parent.
   */
  @NonNull
  public static FragmentTeamBusDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form but takes an explicit binding component in place of the
   * default.
   */
  @Deprecated
  @NonNull
  public static FragmentTeamBusDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (FragmentTeamBusDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_team_bus_detail, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view already inflated from fragment_team_bus_detail rather than inflating a new one.
   */
  public static FragmentTeamBusDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeamBusDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Passes the layout id so the library can check the view against this layout before the cast.
    return (FragmentTeamBusDetailBinding)bind(bindingComponent, view, R.layout.fragment_team_bus_detail);
  }
}
