/*
 * Declares the typed view references and the observable variables for fragment_mine, plus static
 * factories that inflate the layout or bind an existing tree. The view fields are assigned once in
 * the constructor and never reassigned. Each variable lives in a protected @Bindable field that no
 * code in this class writes: the setters are abstract, and the getters only read the fields back.
 * Callers get an instance from inflate or bind and then pass values in through the setters; what
 * the views show is left to the subclass.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.cyviro.baselibrary.view.text.BadgeView;
import com.cyviro.baselibrary.view.text.TextFlagView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.response.MessageResponse;
import com.talveren.greemall2.bean.response.MyInfoResponse;
import com.talveren.greemall2.bean.response.UserInfoResponse;
import com.talveren.greemall2.mine.view.MineFragment;
import com.talveren.greemall2.widget.AnimationHeader;
import com.talveren.greemall2.widget.BannerView;
import com.talveren.greemall2.widget.RoundImageView;

/**
 * Abstract binding for R.layout.fragment_mine, the Mine tab. The view fields are fixed at construction;
 * the variables are changed only through the abstract setters, which FragmentMineBindingImpl implements.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * This is one of two TextFlagView fields; titleFlagView further down is a separate view from the
   * layout.
   */
  @NonNull
  public final TextFlagView authFlagView;

  @NonNull
  public final BannerView deliveryFlipper;

  /**
   * One of two BadgeView fields, paired with messageBadge; nothing in this class copies a value
   * from one badge to the other.
   */
  @NonNull
  public final BadgeView titleMessageBadge;

  @NonNull
  public final BadgeView messageBadge;

  @NonNull
  public final ConstraintLayout messageLayout;

  @NonNull
  public final ConstraintLayout titleMessageLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final AnimationHeader header;

  @NonNull
  public final ImageView couponImage;

  @NonNull
  public final ImageView orderArrowImage;

  @NonNull
  public final ImageView memberCardImage;

  @NonNull
  public final ImageView memberLoggedOutImage;

  @NonNull
  public final ImageView memberLevelImage;

  @NonNull
  public final ImageView memberArrowImage;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView toolbarMessage;

  @NonNull
  public final ImageView ivOrderComment;

  @NonNull
  public final ImageView ivOrderPay;

  @NonNull
  public final ImageView ivOrderRecive;

  @NonNull
  public final ImageView ivOrderReturn;

  @NonNull
  public final ImageView ivOrderTake;

  /**
   * Typed as the app's RoundImageView rather than ImageView, so code using it can call that
   * widget's own methods without a cast.
   */
  @NonNull
  public final RoundImageView avatarImage;

  @NonNull
  public final ImageView headerActionImage;

  @NonNull
  public final ImageView titleActionImage;

  @NonNull
  public final LinearLayout browHistoryLayout;

  @NonNull
  public final LinearLayout cardCouponLayout;

  @NonNull
  public final LinearLayout favoriteLayout;

  @NonNull
  public final LinearLayout layPay;

  @NonNull
  public final ConstraintLayout storeLayout;

  @NonNull
  public final ConstraintLayout waitingCommentLayout;

  @NonNull
  public final ConstraintLayout waitingPaymentLayout;

  @NonNull
  public final ConstraintLayout waitingReceivedLayout;

  @NonNull
  public final ConstraintLayout afterSaleLayout;

  @NonNull
  public final ConstraintLayout waitingDeliveredLayout;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final ConstraintLayout userInfoLayout;

  @NonNull
  public final ConstraintLayout loginStateCl;

  @NonNull
  public final LinearLayout employeeCouponLayout;

  @NonNull
  public final ImageView headerBackground;

  /**
   * rvMallTool and rvStoreTool are plain RecyclerViews, and this class sets no adapter or layout
   * manager on either, so the owner must do that before they show items.
   */
  @NonNull
  public final RecyclerView rvMallTool;

  @NonNull
  public final RecyclerView rvStoreTool;

  /**
   * This class never touches refreshLayout or scrollView itself; any refresh or scroll handling
   * goes through these references.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextFlagView titleFlagView;

  @NonNull
  public final TextView tvLogisticsInfo;

  @NonNull
  public final TextView memberText;

  @NonNull
  public final TextView tvMyOrder;

  @NonNull
  public final TextView tvMyTools;

  @NonNull
  public final TextView allOrderText;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final TextView tvStoreMember;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView nickNameText;

  @Bindable
  protected Boolean mVipFlag;

  @Bindable
  protected Boolean mLoginVisible;

  /**
   * Because the fragment is held in a plain field, the binding keeps that fragment reachable for
   * as long as the binding itself is reachable.
   */
  @Bindable
  protected MineFragment mFragment;

  @Bindable
  protected Boolean mShowCoupon;

  @Bindable
  protected Boolean mShowStore;

  @Bindable
  protected UserInfoResponse mUserInfo;

  @Bindable
  protected MessageResponse mMessage;

  @Bindable
  protected MyInfoResponse mMyInfo;

  @Bindable
  protected Integer mTabIndex;

  @Bindable
  protected View mV;

  @Bindable
  protected Boolean mLoggedIn;

  @Bindable
  protected Boolean mRefreshing;

  @Bindable
  protected String mTitle;

  /**
   * Takes one view for each final field, in a fixed order that must match the arguments the
   * subclass passes. Many neighbouring parameters share a type such as ImageView or TextView, so a
   * swapped pair still compiles but wires the wrong views. _localFieldCount tells the base class
   * how many observable objects the subclass tracks.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextFlagView authFlagView,
      BannerView deliveryFlipper,
      BadgeView titleMessageBadge,
      BadgeView messageBadge,
      ConstraintLayout messageLayout,
      ConstraintLayout titleMessageLayout,
      FrameLayout fragmentContainer,
      AnimationHeader header,
      ImageView couponImage,
      ImageView orderArrowImage,
      ImageView memberCardImage,
      ImageView memberLoggedOutImage,
      ImageView memberLevelImage,
      ImageView memberArrowImage,
      ImageView ivMessage,
      ImageView toolbarMessage,
      ImageView ivOrderComment,
      ImageView ivOrderPay,
      ImageView ivOrderRecive,
      ImageView ivOrderReturn,
      ImageView ivOrderTake,
      RoundImageView avatarImage,
      ImageView headerActionImage,
      ImageView titleActionImage,
      LinearLayout browHistoryLayout,
      LinearLayout cardCouponLayout,
      LinearLayout favoriteLayout,
      LinearLayout layPay,
      ConstraintLayout storeLayout,
      ConstraintLayout waitingCommentLayout,
      ConstraintLayout waitingPaymentLayout,
      ConstraintLayout waitingReceivedLayout,
      ConstraintLayout afterSaleLayout,
      ConstraintLayout waitingDeliveredLayout,
      ConstraintLayout toolbar,
      ConstraintLayout userInfoLayout,
      ConstraintLayout loginStateCl,
      LinearLayout employeeCouponLayout,
      ImageView headerBackground,
      RecyclerView rvMallTool,
      RecyclerView rvStoreTool,
      SmartRefreshLayout refreshLayout,
      NestedScrollView scrollView,
      TextFlagView titleFlagView,
      TextView tvLogisticsInfo,
      TextView memberText,
      TextView tvMyOrder,
      TextView tvMyTools,
      TextView allOrderText,
      TextView tvStore,
      TextView tvStoreMember,
      TextView toolbarTitle,
      TextView nickNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authFlagView = authFlagView;
    this.deliveryFlipper = deliveryFlipper;
    this.titleMessageBadge = titleMessageBadge;
    this.messageBadge = messageBadge;
    this.messageLayout = messageLayout;
    this.titleMessageLayout = titleMessageLayout;
    this.fragmentContainer = fragmentContainer;
    this.header = header;
    this.couponImage = couponImage;
    this.orderArrowImage = orderArrowImage;
    this.memberCardImage = memberCardImage;
    this.memberLoggedOutImage = memberLoggedOutImage;
    this.memberLevelImage = memberLevelImage;
    this.memberArrowImage = memberArrowImage;
    this.ivMessage = ivMessage;
    this.toolbarMessage = toolbarMessage;
    this.ivOrderComment = ivOrderComment;
    this.ivOrderPay = ivOrderPay;
    this.ivOrderRecive = ivOrderRecive;
    this.ivOrderReturn = ivOrderReturn;
    this.ivOrderTake = ivOrderTake;
    this.avatarImage = avatarImage;
    this.headerActionImage = headerActionImage;
    this.titleActionImage = titleActionImage;
    this.browHistoryLayout = browHistoryLayout;
    this.cardCouponLayout = cardCouponLayout;
    this.favoriteLayout = favoriteLayout;
    this.layPay = layPay;
    this.storeLayout = storeLayout;
    this.waitingCommentLayout = waitingCommentLayout;
    this.waitingPaymentLayout = waitingPaymentLayout;
    this.waitingReceivedLayout = waitingReceivedLayout;
    this.afterSaleLayout = afterSaleLayout;
    this.waitingDeliveredLayout = waitingDeliveredLayout;
    this.toolbar = toolbar;
    this.userInfoLayout = userInfoLayout;
    this.loginStateCl = loginStateCl;
    this.employeeCouponLayout = employeeCouponLayout;
    this.headerBackground = headerBackground;
    this.rvMallTool = rvMallTool;
    this.rvStoreTool = rvStoreTool;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.titleFlagView = titleFlagView;
    this.tvLogisticsInfo = tvLogisticsInfo;
    this.memberText = memberText;
    this.tvMyOrder = tvMyOrder;
    this.tvMyTools = tvMyTools;
    this.allOrderText = allOrderText;
    this.tvStore = tvStore;
    this.tvStoreMember = tvStoreMember;
    this.toolbarTitle = toolbarTitle;
    this.nickNameText = nickNameText;
  }

  /**
   * The setter is abstract, so storing the value in mVipFlag is up to the subclass; the getter
   * below reads only that field and starts no binding.
   */
  public abstract void setVipFlag(@Nullable Boolean vipFlag);

  @Nullable
  public Boolean getVipFlag() {
    return mVipFlag;
  }

  public abstract void setLoginVisible(@Nullable Boolean loginVisible);

  @Nullable
  public Boolean getLoginVisible() {
    return mLoginVisible;
  }

  /**
   * getFragment reflects this call only if the subclass writes mFragment before returning.
   */
  public abstract void setFragment(@Nullable MineFragment fragment);

  @Nullable
  public MineFragment getFragment() {
    return mFragment;
  }

  public abstract void setShowCoupon(@Nullable Boolean showCoupon);

  @Nullable
  public Boolean getShowCoupon() {
    return mShowCoupon;
  }

  public abstract void setShowStore(@Nullable Boolean showStore);

  @Nullable
  public Boolean getShowStore() {
    return mShowStore;
  }

  /**
   * userInfo, message and myInfo are response objects, and the getters return the held reference
   * itself, not a copy, so changes made through them alter the object the binding holds.
   */
  public abstract void setUserInfo(@Nullable UserInfoResponse userInfo);

  @Nullable
  public UserInfoResponse getUserInfo() {
    return mUserInfo;
  }

  public abstract void setMessage(@Nullable MessageResponse message);

  @Nullable
  public MessageResponse getMessage() {
    return mMessage;
  }

  public abstract void setMyInfo(@Nullable MyInfoResponse myInfo);

  @Nullable
  public MyInfoResponse getMyInfo() {
    return mMyInfo;
  }

  /**
   * tabIndex is a boxed Integer, so a caller that unboxes the getter's result must check for null
   * first or get a NullPointerException.
   */
  public abstract void setTabIndex(@Nullable Integer tabIndex);

  @Nullable
  public Integer getTabIndex() {
    return mTabIndex;
  }

  public abstract void setV(@Nullable View v);

  @Nullable
  public View getV() {
    return mV;
  }

  public abstract void setLoggedIn(@Nullable Boolean loggedIn);

  @Nullable
  public Boolean getLoggedIn() {
    return mLoggedIn;
  }

  public abstract void setRefreshing(@Nullable Boolean refreshing);

  @Nullable
  public Boolean getRefreshing() {
    return mRefreshing;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Uses the default DataBindingComponent; the inflated tree is added to root only when
   * attachToRoot is true and root is non-null.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_mine through DataBindingUtil, which returns the generated
    // implementation for that layout, cast to this type.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the root view comes back detached and its XML layout params
    // are not resolved against a container.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * The view must be the root of a tree that was inflated from fragment_mine.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
