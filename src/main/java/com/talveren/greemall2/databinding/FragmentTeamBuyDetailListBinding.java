/*
 * Declares the typed view fields and a bindable fragment reference for the
 * fragment_team_buy_detail_list layout. It also provides static factories that inflate or bind
 * that layout through ViewDataBinding. The concrete subclass passes the views to the constructor
 * and implements setFragment, and callers get instances through inflate or bind.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyviro.baselibrary.view.FrameRoundLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talveren.greemall2.team_buy.view.TeamBuyDetailListFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentTeamBuyDetailListBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flEmpty;
    @NonNull
    public final FrameRoundLayout flGoShopping;
    @NonNull
    public final FrameRoundLayout flRefresh;
    @NonNull
    public final ImageView ivEmpty;
    @NonNull
    public final FloatingActionButton ivScrollTop;
    @NonNull
    public final RecyclerView rcyViewTeamBuyDetailList;
    @NonNull
    public final SmartRefreshLayout smartRefresh;
    @NonNull
    public final RelativeLayout teamBuyDetailItemRl;
    @NonNull
    public final TextView tvEmpty;
    /**
     * Written by the subclass's setFragment and read by getFragment. It is null until a fragment
     * is set.
     */
    @Bindable
    protected TeamBuyDetailListFragment mFragment;

    /**
     * Receives views already found in the inflated tree. Every field is final, so the views cannot
     * be swapped after construction.
     */
    protected FragmentTeamBuyDetailListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FrameLayout flEmpty, FrameRoundLayout flGoShopping,
        FrameRoundLayout flRefresh, ImageView ivEmpty, FloatingActionButton ivScrollTop,
        RecyclerView rcyViewTeamBuyDetailList, SmartRefreshLayout smartRefresh,
        RelativeLayout teamBuyDetailItemRl, TextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flEmpty = flEmpty;
        this.flGoShopping = flGoShopping;
        this.flRefresh = flRefresh;
        this.ivEmpty = ivEmpty;
        this.ivScrollTop = ivScrollTop;
        this.rcyViewTeamBuyDetailList = rcyViewTeamBuyDetailList;
        this.smartRefresh = smartRefresh;
        this.teamBuyDetailItemRl = teamBuyDetailItemRl;
        this.tvEmpty = tvEmpty;
    }

    /**
     * The subclass stores the value in mFragment so that getFragment returns it.
     */
    public abstract void setFragment(@Nullable TeamBuyDetailListFragment Fragment);

    @Nullable
    public TeamBuyDetailListFragment getFragment() {
        return mFragment;
    }

    /**
     * Uses the app-wide default DataBindingComponent, which may be null when none was set.
     */
    @NonNull
    public static FragmentTeamBuyDetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and no attach, so the returned root is detached and has no
     * layout params from a parent.
     */
    @NonNull
    public static FragmentTeamBuyDetailListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentTeamBuyDetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentTeamBuyDetailListBinding)ViewDataBinding.inflateInternal(inflater, com.talveren.greemall2.R.layout.fragment_team_buy_detail_list, null, false, bindingComponent);
    }
    /**
     * inflateInternal inflates R.layout.fragment_team_buy_detail_list and builds the binding
     * registered for it, which is why the cast to this type holds.
     */
    @Deprecated
    @NonNull
    public static FragmentTeamBuyDetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentTeamBuyDetailListBinding)ViewDataBinding.inflateInternal(inflater, com.talveren.greemall2.R.layout.fragment_team_buy_detail_list, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds a view already inflated from this layout, instead of inflating a new one.
     */
    public static FragmentTeamBuyDetailListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTeamBuyDetailListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects which binding class is built for the view, and that class is this
        // type's subclass.
        return (FragmentTeamBuyDetailListBinding)bind(bindingComponent, view, com.talveren.greemall2.R.layout.fragment_team_buy_detail_list);
    }
}
