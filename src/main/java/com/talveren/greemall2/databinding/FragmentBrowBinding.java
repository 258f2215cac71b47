/*
 * Declares the binding type for the fragment_brow layout: public final fields hold its views,
 * among them a SmartRefreshLayout with classic header and footer, a RecyclerView, a
 * NestedScrollView, several FrameLayouts and ConstraintLayouts, and the included ibase_title
 * binding. Five bindable variables, enabled, hasMore, titleBean, titleView and fragment, live in
 * protected fields that the getters read and the concrete subclass writes through the abstract
 * setters. The static inflate and bind overloads supply the default binding component when none is
 * given, and cast the result of inflateInternal or bind, keyed by this layout's id, to this type.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talveren.greemall2.bean.entity.TitleBean;
import com.talveren.greemall2.mine.view.BrowHistoryFragment;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentBrowBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Boxed Boolean, so it stays null until set and getEnabled returns that null as is; hasMore
     * below behaves the same way.
     */
    @Nullable
    @Bindable
    protected Boolean enabled;
    @Nullable
    @Bindable
    protected Boolean hasMore;
    @Nullable
    @Bindable
    protected TitleBean titleBean;
    @Nullable
    @Bindable
    protected View titleView;
    /**
     * Protected and bindable so the subclass setter can store into it; null until set.
     */
    @Nullable
    @Bindable
    protected BrowHistoryFragment fragment;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final ClassicsFooter footer;
    @NonNull
    public final ClassicsHeader header;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView ivFirst;
    @NonNull
    public final ImageView ivSecond;
    @NonNull
    public final ConstraintLayout layoutTop;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final ConstraintLayout layoutContent;
    @NonNull
    public final FrameLayout frameLayoutEmpty;
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * Binding of the included title layout, not a View; its views are reached through its own
     * fields or getRoot.
     */
    @NonNull
    public final IbaseTitleBinding includedTitle;
    @NonNull
    public final TextView tvFirst;
    @NonNull
    public final TextView tvSecond;

    /**
     * Each argument is stored in the field of the same name, so the subclass must pass its mapped
     * views in exactly this order.
     */
    protected FragmentBrowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox checkBox
        , com.scwang.smart.refresh.footer.ClassicsFooter footer
        , com.scwang.smart.refresh.header.ClassicsHeader header
        , android.widget.FrameLayout frameLayout
        , android.widget.ImageView ivFirst
        , android.widget.ImageView ivSecond
        , androidx.constraintlayout.widget.ConstraintLayout layoutTop
        , android.widget.LinearLayout linearLayout
        , androidx.constraintlayout.widget.ConstraintLayout layoutContent
        , android.widget.FrameLayout frameLayoutEmpty
        , androidx.constraintlayout.widget.ConstraintLayout layoutRoot
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.core.widget.NestedScrollView scrollView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , com.talveren.greemall2.databinding.IbaseTitleBinding includedTitle
        , android.widget.TextView tvFirst
        , android.widget.TextView tvSecond
        ) {
        super(_bindingComponent, _root, _localFieldCount);
            this.checkBox = checkBox;
            this.footer = footer;
            this.header = header;
            this.frameLayout = frameLayout;
            this.ivFirst = ivFirst;
            this.ivSecond = ivSecond;
            this.layoutTop = layoutTop;
            this.linearLayout = linearLayout;
            this.layoutContent = layoutContent;
            this.frameLayoutEmpty = frameLayoutEmpty;
            this.layoutRoot = layoutRoot;
            this.recyclerView = recyclerView;
            this.scrollView = scrollView;
            this.refreshLayout = refreshLayout;
            this.includedTitle = includedTitle;
            this.tvFirst = tvFirst;
            this.tvSecond = tvSecond;
    }

    @NonNull
    public static FragmentBrowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Delegates with the default binding component taken from DataBindingUtil.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static FragmentBrowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root follows LayoutInflater rules: it supplies layout params, and with attachToRoot true
        // the inflated view is also added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBrowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentBrowBinding) ViewDataBinding.inflateInternal(inflater, com.talveren.greemall2.R.layout.fragment_brow, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentBrowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the inflated root is neither attached nor given layout params by a container.
        return (FragmentBrowBinding) ViewDataBinding.inflateInternal(inflater, com.talveren.greemall2.R.layout.fragment_brow, null, false, component);
    }

    public static FragmentBrowBinding bind(@androidx.annotation.NonNull View view) {
        // view must be the root of a fragment_brow layout; the binding returned is cast to this
        // type.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBrowBinding bind(@androidx.annotation.NonNull View view, @Nullable Object component) {
        return (FragmentBrowBinding)bind(component, view, com.talveren.greemall2.R.layout.fragment_brow);
    }

    @Nullable
    public Boolean getEnabled() {
        return enabled;
    }

    @Nullable
    public Boolean getHasMore() {
        return hasMore;
    }

    @Nullable
    public TitleBean getTitleBean() {
        return titleBean;
    }

    @Nullable
    public View getTitleView() {
        return titleView;
    }

    @Nullable
    public BrowHistoryFragment getFragment() {
        return fragment;
    }

    /**
     * The getters above read the protected fields, so an implementation has to store each value
     * there for the matching getter to return it.
     */
    public abstract void setEnabled(@Nullable Boolean enabled);
    public abstract void setHasMore(@Nullable Boolean hasMore);
    public abstract void setTitleBean(@Nullable TitleBean titleBean);
    public abstract void setV(@Nullable View titleView);
    public abstract void setFragment(@Nullable BrowHistoryFragment fragment);

}
