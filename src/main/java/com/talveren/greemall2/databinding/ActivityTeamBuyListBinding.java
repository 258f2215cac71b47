/*
 * Declares the typed binding for the activity_team_buy_list layout, with sixteen final view
 * references, three bindable variables and static factories. The factories pass
 * R.layout.activity_team_buy_list to ViewDataBinding, which inflates or binds the layout and
 * returns the concrete subclass. That subclass hands the resolved views to the protected
 * constructor in its parameter order. The variable setters are abstract, so storing a variable and
 * scheduling the rebind happen in the subclass, while the getters here just return the stored
 * fields.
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

import com.cyviro.baselibrary.view.FrameRoundLayout;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.entity.TitleBean;
import com.talveren.greemall2.team_buy.view.TeamBuyListActivity;
import com.talveren.greemall2.widget.NoSwipeViewPager;
import com.talveren.greemall2.widget.TeamBuyRefreshHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityTeamBuyListBinding extends ViewDataBinding {
  @NonNull
  public final TeamBuyRefreshHeader baseRefreshHeader;

  @NonNull
  public final ConstraintLayout flEmpty;

  @NonNull
  public final FrameRoundLayout flGoShopping;

  @NonNull
  public final FrameRoundLayout flRefreshNet;

  @NonNull
  public final ImageView ivBaseBack;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlBaseTitle;

  @NonNull
  public final RecyclerView rvSeckillTitle;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvBaseTitle;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvBaseAction;

  @NonNull
  public final NoSwipeViewPager vpContent;

  @NonNull
  public final View viewLine;

  /**
   * The subclass setter writes this before requesting a rebind; on rebind its showLine value
   * decides whether viewLine is VISIBLE or GONE, and a null bean counts as not shown.
   */
  @Bindable
  protected TitleBean mTitleBean;

  /**
   * The subclass setter stores this without marking anything dirty, so setting it triggers no
   * rebind.
   */
  @Bindable
  protected View mV;

  /**
   * Read when tvBaseAction is clicked rather than at bind time, so the click reaches whichever
   * activity is set at that moment; while it is null the click does nothing.
   */
  @Bindable
  protected TeamBuyListActivity mActivity;

  /**
   * Views are matched by position, not by name: the subclass passes them in this parameter order,
   * which differs from the field order above.
   */
  protected ActivityTeamBuyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TeamBuyRefreshHeader baseRefreshHeader, ConstraintLayout flEmpty,
      FrameRoundLayout flGoShopping, FrameRoundLayout flRefreshNet, ImageView ivBaseBack,
      ImageView ivEmpty, LinearLayout layoutTitle, LinearLayout llContent,
      RelativeLayout rlBaseTitle, RecyclerView rvSeckillTitle, SmartRefreshLayout srlRefresh,
      TextView tvBaseTitle, TextView tvEmpty, TextView tvBaseAction, NoSwipeViewPager vpContent,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRefreshHeader = baseRefreshHeader;
    this.flEmpty = flEmpty;
    this.flGoShopping = flGoShopping;
    this.flRefreshNet = flRefreshNet;
    this.ivBaseBack = ivBaseBack;
    this.ivEmpty = ivEmpty;
    this.layoutTitle = layoutTitle;
    this.llContent = llContent;
    this.rlBaseTitle = rlBaseTitle;
    this.rvSeckillTitle = rvSeckillTitle;
    this.srlRefresh = srlRefresh;
    this.tvBaseTitle = tvBaseTitle;
    this.tvEmpty = tvEmpty;
    this.tvBaseAction = tvBaseAction;
    this.vpContent = vpContent;
    this.viewLine = viewLine;
  }

  /**
   * Implementations store the bean, mark it dirty and request a rebind, so the view only changes
   * once executeBindings runs.
   */
  public abstract void setTitleBean(@Nullable TitleBean titleBean);

  @Nullable
  public TitleBean getTitleBean() {
    return mTitleBean;
  }

  public abstract void setV(@Nullable View v);

  @Nullable
  public View getV() {
    return mV;
  }

  public abstract void setActivity(@Nullable TeamBuyListActivity activity);

  @Nullable
  public TeamBuyListActivity getActivity() {
    return mActivity;
  }

  /**
   * Fills in DataBindingUtil's default component and defers to the four-argument inflate.
   */
  @NonNull
  public static ActivityTeamBuyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ActivityTeamBuyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeamBuyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, adds it to root when attachToRoot is true, and returns
    // the binding for its root view.
    return ViewDataBinding.<ActivityTeamBuyListBinding>inflateInternal(inflater, R.layout.activity_team_buy_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTeamBuyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTeamBuyListBinding>inflateInternal(inflater, R.layout.activity_team_buy_list, null, false, component);
  }

  /**
   * Binds a view that is already inflated; it is expected to be the root of an
   * activity_team_buy_list layout.
   */
  public static ActivityTeamBuyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeamBuyListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTeamBuyListBinding)bind(component, view, R.layout.activity_team_buy_list);
  }
}
