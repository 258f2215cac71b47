/*
 * Holds the view references for the fragment_can_join_team_buy layout, which declares no bindable
 * variables. It also offers the static entry points that inflate or bind that layout. Every
 * inflate and bind overload ends in inflateInternal or the component-taking bind, and both always
 * pass R.layout.fragment_can_join_team_buy.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;
import com.talveren.greemall2.productdetail.view.myview.MarqueeView;

public abstract class FragmentCanJoinTeamBuyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCanJoinTeamBuyList;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes in the views found in the layout, and the three final fields are set once
   * here.
   */
  protected FragmentCanJoinTeamBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCanJoinTeamBuyList, MarqueeView marqueeView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCanJoinTeamBuyList = clCanJoinTeamBuyList;
    this.marqueeView = marqueeView;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default binding component and no parent, so the returned root is not attached to
   * anything.
   */
  @NonNull
  public static FragmentCanJoinTeamBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root supplies only layout parameters. When it is true, the
   * inflated layout is added to root.
   */
  @NonNull
  public static FragmentCanJoinTeamBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCanJoinTeamBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCanJoinTeamBuyBinding>inflateInternal(inflater, R.layout.fragment_can_join_team_buy, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCanJoinTeamBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCanJoinTeamBuyBinding>inflateInternal(inflater, R.layout.fragment_can_join_team_buy, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component, and casts the
   * result to this type.
   */
  public static FragmentCanJoinTeamBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCanJoinTeamBuyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCanJoinTeamBuyBinding)bind(component, view, R.layout.fragment_can_join_team_buy);
  }
}
