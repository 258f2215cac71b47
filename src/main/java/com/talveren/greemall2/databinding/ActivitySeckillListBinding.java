/*
 * Declares the typed view handles for the seckill list screen layout and the static entry points
 * that create or attach a binding for it. Each inflate or bind path ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_seckill_list, which resolves the
 * concrete binding for that layout. That binding's constructor supplies the views to this
 * constructor in its fixed parameter order. The public final fields are set once there and stay
 * fixed for the binding's lifetime.
 */
package com.talveren.greemall2.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivitySeckillListBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout emptyLayout;
    @NonNull
    public final com.cyviro.baselibrary.view.FrameRoundLayout goShoppingLayout;
    @NonNull
    public final android.widget.ImageView backIcon;
    @NonNull
    public final android.widget.ImageView bgIcon;
    @NonNull
    public final android.widget.ImageView emptyIcon;
    @NonNull
    public final android.widget.ImageView shareIcon;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.widget.LinearLayout titleLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView seckillTitleList;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView emptyText;
    @NonNull
    public final android.widget.TextView seckillTitleText;
    @NonNull
    public final androidx.viewpager.widget.ViewPager contentPager;
    /**
     * Parameter order is the contract with the subclass, which passes slot casts in exactly this
     * sequence; swapping two parameters of the same type, such as the four ImageViews, would still
     * compile yet bind the wrong views.
     */
    protected ActivitySeckillListBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.FrameLayout emptyLayout
        , com.cyviro.baselibrary.view.FrameRoundLayout goShoppingLayout
        , android.widget.ImageView backIcon
        , android.widget.ImageView bgIcon
        , android.widget.ImageView emptyIcon
        , android.widget.ImageView shareIcon
        , android.widget.LinearLayout contentLayout
        , android.widget.LinearLayout titleLayout
        , androidx.recyclerview.widget.RecyclerView seckillTitleList
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , android.widget.TextView emptyText
        , android.widget.TextView seckillTitleText
        , androidx.viewpager.widget.ViewPager contentPager
    ) {
        // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.goShoppingLayout = goShoppingLayout;
        this.backIcon = backIcon;
        this.bgIcon = bgIcon;
        this.emptyIcon = emptyIcon;
        this.shareIcon = shareIcon;
        this.contentLayout = contentLayout;
        this.titleLayout = titleLayout;
        this.seckillTitleList = seckillTitleList;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
        this.seckillTitleText = seckillTitleText;
        this.contentPager = contentPager;
    }

    @NonNull
    public static ActivitySeckillListBinding inflateView(@NonNull android.view.LayoutInflater inflater) {
        // Delegates to the two-argument overload with DataBindingUtil's default component.
        return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySeckillListBinding inflateViewWithAttachment(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
    boolean attachToRoot) {
        // Same as the single-argument form, but lets the caller choose a parent and whether to
        // attach to it.
        return inflateViewWithAttachment(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySeckillListBinding inflateView(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned binding's root is
        // detached and the caller must add it to a hierarchy.
        return (ActivitySeckillListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.talveren.greemall2.R.layout.activity_seckill_list, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivitySeckillListBinding inflateViewWithAttachment(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
    boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return (ActivitySeckillListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.talveren.greemall2.R.layout.activity_seckill_list, root, attachToRoot, bindingComponent);
    }

    public static ActivitySeckillListBinding bindView(@NonNull android.view.View root) {
        // Binds an already inflated view instead of inflating a new one; root must come from
        // activity_seckill_list.
        return bindView(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySeckillListBinding bindView(@NonNull android.view.View root, @Nullable Object bindingComponent) {
        // bind resolves the implementation for R.layout.activity_seckill_list against this root;
        // the cast relies on that layout id.
        return (ActivitySeckillListBinding)bind(bindingComponent, root, com.talveren.greemall2.R.layout.activity_seckill_list);
    }

}
