/*
 * Declares the typed view handles and bindable variables for the invitation screen layout, along
 * with the static entry points that create them. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_invitation, and the concrete
 * subclass then fills the final view fields through the protected constructor. The three variables
 * titleBean, view and fragment live here and are read back through plain getters. Their setters
 * are abstract so the subclass can mark them dirty and schedule a rebind.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyviro.baselibrary.view.FancyButton;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.entity.TitleBean;
import com.talveren.greemall2.mine.view.InvitationFragment;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Every view field is final and is assigned once in the constructor, so each handle stays the same
 * for the life of the binding.
 */
public abstract class FragmentInvitationBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final NestedScrollView contentScrollView;

  /**
   * This is the binding of an included layout rather than a plain view, and its own views are
   * reached through this object.
   */
  @NonNull
  public final InvitationEmptyViewBinding invitationEmptyView;

  @NonNull
  public final ImageView invitationBg;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView invitationDefaultDes;

  @NonNull
  public final TextView invitationDefaultTitle;

  @NonNull
  public final FrameLayout invitationDesFl;

  @NonNull
  public final ConstraintLayout invitationRecordCl;

  @NonNull
  public final RecyclerView invitationRl;

  @NonNull
  public final Button startInvitationBtn;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout scanInvitationCl;

  @NonNull
  public final ImageView scanInvitationIv;

  @NonNull
  public final TextView scanTv;

  @NonNull
  public final FancyButton startInvitationFb;

  @NonNull
  public final FancyButton startInvitationFbInBottom;

  /**
   * This is the included title-bar binding, and the subclass forwards titleBean and view into it
   * when bindings execute.
   */
  @NonNull
  public final IbaseTitleBinding ibaseTitle;

  /**
   * These variables are protected so the generated subclass can write them in its setters. Callers
   * change them only through the abstract setters, which keeps the dirty flags in step.
   */
  @Bindable
  protected TitleBean titleBean;

  @Bindable
  protected View view;

  @Bindable
  protected InvitationFragment fragment;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks. The view
   * arguments arrive already cast from the mapped bindings array and are stored without checks.
   */
  protected FragmentInvitationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsFooter classicsFooter, NestedScrollView contentScrollView,
      InvitationEmptyViewBinding invitationEmptyView, ImageView invitationBg,
      SmartRefreshLayout smartRefreshLayout, TextView invitationDefaultDes,
      TextView invitationDefaultTitle, FrameLayout invitationDesFl,
      ConstraintLayout invitationRecordCl, RecyclerView invitationRl, Button startInvitationBtn,
      ConstraintLayout rootLayout, ConstraintLayout scanInvitationCl, ImageView scanInvitationIv,
      TextView scanTv, FancyButton startInvitationFb, FancyButton startInvitationFbInBottom,
      IbaseTitleBinding ibaseTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classicsFooter = classicsFooter;
    this.contentScrollView = contentScrollView;
    this.invitationEmptyView = invitationEmptyView;
    this.invitationBg = invitationBg;
    this.smartRefreshLayout = smartRefreshLayout;
    this.invitationDefaultDes = invitationDefaultDes;
    this.invitationDefaultTitle = invitationDefaultTitle;
    this.invitationDesFl = invitationDesFl;
    this.invitationRecordCl = invitationRecordCl;
    this.invitationRl = invitationRl;
    this.startInvitationBtn = startInvitationBtn;
    this.rootLayout = rootLayout;
    this.scanInvitationCl = scanInvitationCl;
    this.scanInvitationIv = scanInvitationIv;
    this.scanTv = scanTv;
    this.startInvitationFb = startInvitationFb;
    this.startInvitationFbInBottom = startInvitationFbInBottom;
    this.ibaseTitle = ibaseTitle;
  }

  public abstract void setTitleBean(@Nullable TitleBean titleBean);

  @Nullable
  public TitleBean getTitleBean() {
    return titleBean;
  }

  public abstract void setV(@Nullable View view);

  /**
   * Returns the variable last passed to setV, not the layout root, and is null until it is set.
   */
  @Nullable
  public View getView() {
    return view;
  }

  public abstract void setFragment(@Nullable InvitationFragment fragment);

  @Nullable
  public InvitationFragment getFragment() {
    return fragment;
  }

  @NonNull
  public static FragmentInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<FragmentInvitationBinding>inflateInternal(inflater, R.layout.fragment_invitation, null, false, _bindingComponent);
  }

  @NonNull
  public static FragmentInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root at once. With false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<FragmentInvitationBinding>inflateInternal(inflater, R.layout.fragment_invitation, root, attachToRoot, _bindingComponent);
  }

  public static FragmentInvitationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvitationBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast assumes the view was inflated from fragment_invitation.
    return (FragmentInvitationBinding)bind(_bindingComponent, view, R.layout.fragment_invitation);
  }
}
