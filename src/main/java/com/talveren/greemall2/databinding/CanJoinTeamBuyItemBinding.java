/*
 * Holds typed references to the views of the can_join_team_buy_item layout and three bindable
 * values (count, title and price) for one list item. Every static inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or bind with that single layout id, so the object returned is
 * the concrete subclass that data binding registers for the layout. The abstract setters are left
 * to that subclass, while the getters here just read the protected fields it writes.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;
import com.talveren.greemall2.widget.RoundImageView;

public abstract class CanJoinTeamBuyItemBinding extends ViewDataBinding {
  @NonNull
  public final Button btnStartTeamBuy;

  /**
   * Holds the view with id count_down_view, as CanJoinTeamBuyItemBindingImpl maps it to index 7.
   */
  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RoundImageView ivIconLeft;

  @NonNull
  public final RoundImageView ivIconRight;

  @NonNull
  public final TextView tvTeamBuyDes;

  @NonNull
  public final TextView tvTeamBuyDesLeft;

  @NonNull
  public final TextView tvTeamBuyDesRight;

  /**
   * Holds the view with id tv_team_buy_person_list_des, so the field name and the layout id
   * differ.
   */
  @NonNull
  public final TextView tvPersonListDes;

  /**
   * Boxed Integer, so null is a legal value and must be handled by whoever reads it.
   */
  @Bindable
  protected Integer teamBuyCount;

  @Bindable
  protected String teamBuyTitle;

  @Bindable
  protected String teamBuyPrice;

  /**
   * The views arrive already looked up by the subclass; _localFieldCount is the number of
   * observable fields the binding watches, and CanJoinTeamBuyItemBindingImpl passes 0.
   */
  protected CanJoinTeamBuyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnStartTeamBuy, TextView tvCountDown, ConstraintLayout rootLayout,
      RoundImageView ivIconLeft, RoundImageView ivIconRight, TextView tvTeamBuyDes,
      TextView tvTeamBuyDesLeft, TextView tvTeamBuyDesRight, TextView tvPersonListDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartTeamBuy = btnStartTeamBuy;
    this.tvCountDown = tvCountDown;
    this.rootLayout = rootLayout;
    this.ivIconLeft = ivIconLeft;
    this.ivIconRight = ivIconRight;
    this.tvTeamBuyDes = tvTeamBuyDes;
    this.tvTeamBuyDesLeft = tvTeamBuyDesLeft;
    this.tvTeamBuyDesRight = tvTeamBuyDesRight;
    this.tvPersonListDes = tvPersonListDes;
  }

  /**
   * Implemented by the subclass, which is reached through setVariable with id 12 as well as by
   * direct calls.
   */
  public abstract void setTeamBuyCount(@Nullable Integer teamBuyCount);

  @Nullable
  public Integer getTeamBuyCount() {
    return teamBuyCount;
  }

  public abstract void setTeamBuyTitle(@Nullable String teamBuyTitle);

  @Nullable
  public String getTeamBuyTitle() {
    return teamBuyTitle;
  }

  public abstract void setTeamBuyPrice(@Nullable String teamBuyPrice);

  @Nullable
  public String getTeamBuyPrice() {
    return teamBuyPrice;
  }

  /**
   * Same as the four-argument overload with the default binding component filled in.
   */
  @NonNull
  public static CanJoinTeamBuyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CanJoinTeamBuyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated root is added to parent straight away; with false,
    // parent only supplies layout parameters.
    return ViewDataBinding.<CanJoinTeamBuyItemBinding>inflateInternal(inflater, R.layout.can_join_team_buy_item, parent, attachToParent, component);
  }

  /**
   * Passes no parent, so the layout_ attributes on the layout's root are not resolved against any
   * container.
   */
  @NonNull
  public static CanJoinTeamBuyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CanJoinTeamBuyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CanJoinTeamBuyItemBinding>inflateInternal(inflater, R.layout.can_join_team_buy_item, null, false, component);
  }

  /**
   * The view must be the root of an inflated can_join_team_buy_item layout, since the layout id is
   * fixed.
   */
  public static CanJoinTeamBuyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CanJoinTeamBuyItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CanJoinTeamBuyItemBinding)bind(component, view, R.layout.can_join_team_buy_item);
  }
}
