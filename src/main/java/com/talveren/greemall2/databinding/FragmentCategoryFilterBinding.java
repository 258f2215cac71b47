/*
 * Declares the public view references and eight bindable values for the fragment_category_filter
 * layout, plus static entry points that inflate that layout or bind an existing view and return it
 * as this type. The 32 view fields are final and assigned once, in the constructor, from arguments
 * a subclass supplies. The bindable values are boxed Boolean and Integer fields or object
 * references, so each holds null until a value is stored in it. Every setter is abstract, and
 * every getter returns its protected field without checks. Factories without a component argument
 * obtain DataBindingUtil's default component and delegate to the overloads that take one.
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

public abstract class FragmentCategoryFilterBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.scwang.smart.refresh.footer.ClassicsFooter footer;
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    @NonNull
    public final com.cyviro.baselibrary.view.FancyButton confirmButton;
    @NonNull
    public final com.cyviro.baselibrary.view.flowlayout.FlowLayout flowLayout;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.ImageView ivReset;
    @NonNull
    public final android.widget.ImageView ivArrow;
    @NonNull
    public final android.widget.ImageView ivCheck;
    @NonNull
    public final android.widget.ImageView ivBackIcon;
    @NonNull
    public final android.widget.LinearLayout layPrice;
    @NonNull
    public final android.widget.LinearLayout layBrand;
    @NonNull
    public final android.widget.LinearLayout layFilter;
    @NonNull
    public final android.widget.FrameLayout flBrand;
    @NonNull
    public final android.widget.FrameLayout flPrice;
    @NonNull
    public final android.widget.LinearLayout layButtons;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layContent;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layDrawer;
    @NonNull
    public final android.widget.FrameLayout flMask;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView ryBrand;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView ryPrice;
    @NonNull
    public final android.widget.RelativeLayout layTop;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollLeft;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollRight;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvReset;
    @NonNull
    public final android.widget.TextView tvConfirm;
    @NonNull
    public final android.widget.TextView tvSortDefault;
    @NonNull
    public final android.widget.TextView tvSortPrice;
    @NonNull
    public final android.widget.TextView tvSortSales;
    @NonNull
    public final android.widget.TextView tvCount;
    /**
     * Boxed Boolean: null, true and false are three distinct states, and unboxing a null value
     * into a boolean throws NullPointerException.
     */
    @Bindable
    protected Boolean mShowBrand;
    /**
     * Written by setV and read by getView, despite the differing names.
     */
    @Bindable
    protected android.view.View mView;
    /**
     * Read back through getFilterFragment; it is null until a setter stores a fragment.
     */
    @Bindable
    protected com.talveren.greemall2.category.view.CategoryFilterFragment mFilterFragment;
    @Bindable
    protected Boolean mShowStock;
    @Bindable
    protected Boolean mShowPrice;
    @Bindable
    protected Boolean mShowSale;
    /**
     * A boxed Integer, like mSortType: it is null until set, and reading it into an int while it
     * is null throws NullPointerException.
     */
    @Bindable
    protected Integer mSpanCount;
    @Bindable
    protected Integer mSortType;
    /**
     * _localFieldCount goes to ViewDataBinding unchanged as the number of observed fields. View
     * arguments are matched only by position, and several share a type (seven TextViews, five
     * ImageViews), so a swapped argument compiles silently and binds the wrong view to a field.
     */
    protected FragmentCategoryFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.scwang.smart.refresh.footer.ClassicsFooter footer
        , androidx.drawerlayout.widget.DrawerLayout drawerLayout
        , com.cyviro.baselibrary.view.FancyButton confirmButton
        , com.cyviro.baselibrary.view.flowlayout.FlowLayout flowLayout
        , android.widget.ImageView ivClose
        , android.widget.ImageView ivReset
        , android.widget.ImageView ivArrow
        , android.widget.ImageView ivCheck
        , android.widget.ImageView ivBackIcon
        , android.widget.LinearLayout layPrice
        , android.widget.LinearLayout layBrand
        , android.widget.LinearLayout layFilter
        , android.widget.FrameLayout flBrand
        , android.widget.FrameLayout flPrice
        , android.widget.LinearLayout layButtons
        , androidx.constraintlayout.widget.ConstraintLayout layContent
        , androidx.constraintlayout.widget.ConstraintLayout layDrawer
        , android.widget.FrameLayout flMask
        , androidx.recyclerview.widget.RecyclerView ryBrand
        , androidx.recyclerview.widget.RecyclerView ryPrice
        , android.widget.RelativeLayout layTop
        , androidx.core.widget.NestedScrollView scrollLeft
        , androidx.core.widget.NestedScrollView scrollRight
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , android.widget.TextView tvTitle
        , android.widget.TextView tvReset
        , android.widget.TextView tvConfirm
        , android.widget.TextView tvSortDefault
        , android.widget.TextView tvSortPrice
        , android.widget.TextView tvSortSales
        , android.widget.TextView tvCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.footer = footer;
        this.drawerLayout = drawerLayout;
        this.confirmButton = confirmButton;
        this.flowLayout = flowLayout;
        this.ivClose = ivClose;
        this.ivReset = ivReset;
        this.ivArrow = ivArrow;
        this.ivCheck = ivCheck;
        this.ivBackIcon = ivBackIcon;
        this.layPrice = layPrice;
        this.layBrand = layBrand;
        this.layFilter = layFilter;
        this.flBrand = flBrand;
        this.flPrice = flPrice;
        this.layButtons = layButtons;
        this.layContent = layContent;
        this.layDrawer = layDrawer;
        this.flMask = flMask;
        this.ryBrand = ryBrand;
        this.ryPrice = ryPrice;
        this.layTop = layTop;
        this.scrollLeft = scrollLeft;
        this.scrollRight = scrollRight;
        this.refreshLayout = refreshLayout;
        this.tvTitle = tvTitle;
        this.tvReset = tvReset;
        this.tvConfirm = tvConfirm;
        this.tvSortDefault = tvSortDefault;
        this.tvSortPrice = tvSortPrice;
        this.tvSortSales = tvSortSales;
        this.tvCount = tvCount;
    }
    /**
     * Abstract: the subclass decides whether storing a value also marks dirty bits and schedules a
     * rebind. getShowBrand only reads mShowBrand.
     */
    public abstract void setShowBrand(@Nullable Boolean ShowBrand);
    @Nullable
    public Boolean getShowBrand() {
        return mShowBrand;
    }
    /**
     * Same rule for the sort type: getSortType returns mSortType as last stored, or null.
     */
    public abstract void setSortType(@Nullable Integer SortType);
    @Nullable
    public Integer getSortType() {
        return mSortType;
    }
    /**
     * setV and getView both work on mView even though their names differ.
     */
    public abstract void setV(@Nullable android.view.View View);
    @Nullable
    public android.view.View getView() {
        return mView;
    }
    /**
     * getFilterFragment returns mFilterFragment exactly as the subclass setter left it.
     */
    public abstract void setFilterFragment(@Nullable com.talveren.greemall2.category.view.CategoryFilterFragment FilterFragment);
    @Nullable
    public com.talveren.greemall2.category.view.CategoryFilterFragment getFilterFragment() {
        return mFilterFragment;
    }
    /**
     * The stock, price and sale flags follow the same pattern: abstract setters taking a nullable
     * Boolean, with getters that read the matching field.
     */
    public abstract void setShowStock(@Nullable Boolean ShowStock);
    @Nullable
    public Boolean getShowStock() {
        return mShowStock;
    }
    public abstract void setShowPrice(@Nullable Boolean ShowPrice);
    @Nullable
    public Boolean getShowPrice() {
        return mShowPrice;
    }
    public abstract void setShowSale(@Nullable Boolean ShowSale);
    @Nullable
    public Boolean getShowSale() {
        return mShowSale;
    }
    /**
     * Takes a boxed Integer so that null can be passed; getSpanCount returns it unchanged.
     */
    public abstract void setSpanCount(@Nullable Integer SpanCount);
    @Nullable
    public Integer getSpanCount() {
        return mSpanCount;
    }
    @NonNull
    public static FragmentCategoryFilterBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithDefaults(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCategoryFilterBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflateViewWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCategoryFilterBinding inflateViewWithDefaults(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The parent here is always null and attachToRoot always false; only the component is
        // chosen by the caller.
        return (FragmentCategoryFilterBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_category_filter,
            null, false, component);
    }
    @Deprecated
    @NonNull
    public static FragmentCategoryFilterBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths end in ViewDataBinding.inflateInternal with the
        // fragment_category_filter layout id, and its result is cast to this type.
        return (FragmentCategoryFilterBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_category_filter,
            root, attachToRoot, component);
    }
    /**
     * Binds a view already inflated from fragment_category_filter, using the default component.
     */
    public static FragmentCategoryFilterBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCategoryFilterBinding bindViewWithComponent(@NonNull View view, @Nullable Object
        component) {
        // bind looks up the binding for this layout on the given view, and the result is cast to
        // this type.
        return (FragmentCategoryFilterBinding)bind(component, view, R.layout.fragment_category_filter);
    }
}
