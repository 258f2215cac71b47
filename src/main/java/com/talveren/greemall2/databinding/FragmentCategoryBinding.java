/*
 * Declares the public view references and two bindable values for the fragment_category layout,
 * plus static entry points that inflate that layout or bind an existing view and return it as this
 * type. Each view field is final and set once in the constructor from arguments a subclass
 * resolves, so the references stay fixed for the life of the binding. The setters for the bindable
 * values are abstract, and the getters just return the protected fields those setters fill.
 * Factory overloads without a component argument fetch DataBindingUtil's default component and
 * delegate to the overloads that take one.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;

public abstract class FragmentCategoryBinding extends ViewDataBinding {

    @NonNull
    public final com.talveren.greemall2.widget.LoadMoreHeader classicsHeader;
    @NonNull
    public final android.widget.FrameLayout layoutRoot;
    @NonNull
    public final com.cyviro.baselibrary.view.FrameRoundLayout flSearch;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivEmpty;
    @NonNull
    public final android.widget.LinearLayout layCategory;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layEmpty;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout laySearch;
    /**
     * This is not the root: the concrete binding fills it from slot 2, a child LinearLayout,
     * whereas layoutRoot holds slot 0.
     */
    @NonNull
    public final android.widget.LinearLayout layRoot;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView ryLeft;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView ryRight;
    @NonNull
    public final com.talveren.greemall2.widget.SeckillClassicsFooter scfFooter;
    @NonNull
    public final android.widget.TextView tvBackHome;
    @NonNull
    public final android.widget.TextView tvEmpty;
    @NonNull
    public final com.cyviro.baselibrary.view.ViewsFlipper vfSearchHint;
    /**
     * Set through setV and read through getView. The concrete setV only stores it, with no dirty
     * bit or notification, so changing it never triggers a rebind.
     */
    @Bindable
    protected android.view.View mView;
    /**
     * The concrete binding's click callback reads this when a click arrives, so the newest value
     * is used without reattaching the listener; when it is null the click does nothing.
     */
    @Bindable
    protected com.talveren.greemall2.category.view.CategoryFragment mCategoryFragment;
    protected FragmentCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.talveren.greemall2.widget.LoadMoreHeader classicsHeader
        , android.widget.FrameLayout layoutRoot
        , com.cyviro.baselibrary.view.FrameRoundLayout flSearch
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivEmpty
        , android.widget.LinearLayout layCategory
        , androidx.constraintlayout.widget.ConstraintLayout layEmpty
        , androidx.constraintlayout.widget.ConstraintLayout laySearch
        , android.widget.LinearLayout layRoot
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView ryLeft
        , androidx.recyclerview.widget.RecyclerView ryRight
        , com.talveren.greemall2.widget.SeckillClassicsFooter scfFooter
        , android.widget.TextView tvBackHome
        , android.widget.TextView tvEmpty
        , com.cyviro.baselibrary.view.ViewsFlipper vfSearchHint
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.classicsHeader = classicsHeader;
        this.layoutRoot = layoutRoot;
        this.flSearch = flSearch;
        this.ivBack = ivBack;
        this.ivEmpty = ivEmpty;
        this.layCategory = layCategory;
        this.layEmpty = layEmpty;
        this.laySearch = laySearch;
        this.layRoot = layRoot;
        this.refreshLayout = refreshLayout;
        this.ryLeft = ryLeft;
        this.ryRight = ryRight;
        this.scfFooter = scfFooter;
        this.tvBackHome = tvBackHome;
        this.tvEmpty = tvEmpty;
        this.vfSearchHint = vfSearchHint;
    }
    /**
     * Named setV but paired with getView; both use mView.
     */
    public abstract void setV(@Nullable android.view.View View);
    @Nullable
    public android.view.View getView() {
        return mView;
    }
    public abstract void setCategoryFragment(@Nullable com.talveren.greemall2.category.view.CategoryFragment CategoryFragment);
    @Nullable
    public com.talveren.greemall2.category.view.CategoryFragment getCategoryFragment() {
        return mCategoryFragment;
    }
    @NonNull
    public static FragmentCategoryBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithDefaults(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCategoryBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflateViewWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCategoryBinding inflateViewWithDefaults(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The parent is fixed to null and attachToRoot to false here; the component argument is
        // the only choice left to the caller.
        return (FragmentCategoryBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_category,
            null, false, component);
    }
    @Deprecated
    @NonNull
    public static FragmentCategoryBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentCategoryBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_category,
            root, attachToRoot, component);
    }
    /**
     * Wraps a view already inflated from fragment_category, using the default component.
     */
    public static FragmentCategoryBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCategoryBinding bindViewWithComponent(@NonNull View view, @Nullable Object
        component) {
        // bind looks up the fragment_category binding for the given view, and the result is cast
        // to this type.
        return (FragmentCategoryBinding)bind(component, view, R.layout.fragment_category);
    }
}
