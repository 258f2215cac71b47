/*
 * Holds typed references to the views of the activity_find_for_similar layout, including a
 * RecyclerView, a SmartRefreshLayout and the included title-bar binding. It also holds a title and
 * an activity variable that a subclass forwards to that bar. The static inflate and bind methods
 * pass the layout resource to ViewDataBinding. ViewDataBinding builds the concrete subclass, whose
 * setters write the protected fields the getters read.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cyviro.baselibrary.view.FrameRoundLayout;
import com.cyviro.baselibrary.view.text.TextDrawable;
import com.talveren.greemall2.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityFindForSimilarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSimilarPro;

  @NonNull
  public final View dividingLine1;

  @NonNull
  public final View dividingLine2;

  @NonNull
  public final FrameRoundLayout flProImg;

  @NonNull
  public final Group groupRecommend;

  /**
   * Binding of the included title bar, not a plain view. The subclass forwards title and activity
   * into it.
   */
  @NonNull
  public final BindedBaseTitleBinding baseTitle;

  @NonNull
  public final ImageView ivProImg;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RelativeLayout rlRecommend;

  @NonNull
  public final RecyclerView rvRecommendList;

  /**
   * Filled from slot 1, the first slot after the root, even though it is declared late. The Impl
   * also clears its tag at construction.
   */
  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Typed as a plain View. The Impl fills it from the slot registered for R.id.self_shop_flag_fl.
   */
  @NonNull
  public final View selfShopFlag;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvProAdv;

  @NonNull
  public final TextView tvProName;

  @NonNull
  public final TextView tvProPriceNow;

  @NonNull
  public final TextView tvProPriceOld;

  @NonNull
  public final TextView tvProState;

  @NonNull
  public final TextDrawable tvRecommendTip;

  /**
   * Written by the subclass's setTitle before the dirty bit is set, so getTitle sees the new value
   * before the views rebind.
   */
  @Bindable
  protected String title;

  @Bindable
  protected FragmentActivity activity;

  /**
   * _localFieldCount is 1 from the Impl, reserving an observed field for the title binding. The
   * views are stored exactly as passed.
   */
  protected ActivityFindForSimilarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clSimilarPro, View dividingLine1, View dividingLine2,
      FrameRoundLayout flProImg, Group groupRecommend, BindedBaseTitleBinding baseTitle,
      ImageView ivProImg, LinearLayout llRoot, RelativeLayout rlRecommend,
      RecyclerView rvRecommendList, ConstraintLayout clContent, View selfShopFlag,
      SmartRefreshLayout smartRefresh, TextView tvProAdv, TextView tvProName,
      TextView tvProPriceNow, TextView tvProPriceOld, TextView tvProState,
      TextDrawable tvRecommendTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSimilarPro = clSimilarPro;
    this.dividingLine1 = dividingLine1;
    this.dividingLine2 = dividingLine2;
    this.flProImg = flProImg;
    this.groupRecommend = groupRecommend;
    this.baseTitle = baseTitle;
    this.ivProImg = ivProImg;
    this.llRoot = llRoot;
    this.rlRecommend = rlRecommend;
    this.rvRecommendList = rvRecommendList;
    this.clContent = clContent;
    this.selfShopFlag = selfShopFlag;
    this.smartRefresh = smartRefresh;
    this.tvProAdv = tvProAdv;
    this.tvProName = tvProName;
    this.tvProPriceNow = tvProPriceNow;
    this.tvProPriceOld = tvProPriceOld;
    this.tvProState = tvProState;
    this.tvRecommendTip = tvRecommendTip;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind. It reaches the title bar
   * on the next pass.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  /**
   * Works like setTitle, for the activity passed on to the title bar.
   */
  public abstract void setActivity(@Nullable FragmentActivity activity);

  @Nullable
  public FragmentActivity getActivity() {
    return activity;
  }

  /**
   * Uses DataBindingUtil's default component. attachToRoot decides whether the new view is added
   * to root or only takes layout parameters from it.
   */
  @NonNull
  public static ActivityFindForSimilarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityFindForSimilarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFindForSimilarBinding>inflateInternal(inflater, R.layout.activity_find_for_similar, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the view.
   */
  @NonNull
  public static ActivityFindForSimilarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityFindForSimilarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFindForSimilarBinding>inflateInternal(inflater, R.layout.activity_find_for_similar, null, false, component);
  }

  /**
   * Binds an already-inflated view. The lookup is keyed by R.layout.activity_find_for_similar, so
   * the view should come from that layout.
   */
  public static ActivityFindForSimilarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityFindForSimilarBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityFindForSimilarBinding)bind(component, view, R.layout.activity_find_for_similar);
  }
}
