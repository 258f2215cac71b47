/*
 * Declares the binding type for the category search screen. It holds fourteen non-null view
 * references taken from the inflated layout and five bindable variables: three visibility
 * Booleans, a View and the CategorySearchFragment. It also offers static factories that inflate or
 * bind R.layout.fragment_category_search. The setters are abstract, so the concrete subclass
 * decides how each assignment marks state dirty and schedules a rebind, while the getters only
 * return the protected fields. Callers get an instance through inflate or bind and then assign
 * variables; the view fields cannot change after the constructor runs.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyviro.baselibrary.view.flowlayout.FlowLayout;
import com.talveren.greemall2.R;
import com.talveren.greemall2.category.view.CategorySearchFragment;

public abstract class FragmentCategorySearchBinding extends ViewDataBinding {
    @NonNull
    public final EditText etInput;

    @NonNull
    public final FrameLayout flBaseSearch;

    @NonNull
    public final FlowLayout flowHistory;

    @NonNull
    public final FlowLayout flowHotSearch;

    @NonNull
    public final ImageView ivClearHistory;

    @NonNull
    public final ImageView ivClearHot;

    @NonNull
    public final ImageView ivDeleteAll;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final ConstraintLayout layoutSearchHistory;

    @NonNull
    public final RecyclerView rvSearchResult;

    @NonNull
    public final RelativeLayout rlBaseTitle;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvHistoryTitle;

    @NonNull
    public final TextView tvHotTitle;

    /**
     * Bindable variables stay null until set; the subclass unboxes the Booleans with null read as
     * false.
     */
    @Bindable
    protected Boolean mShowHistory;

    @Bindable
    protected Boolean mShowHotSearch;

    @Bindable
    protected Boolean mShowClearButton;

    @Bindable
    protected View mView;

    @Bindable
    protected CategorySearchFragment mFragment;

    /**
     * Receives views that the subclass has already looked up by index, assigned in parameter
     * order. _localFieldCount is the number of observable fields the binding tracks, and the
     * search subclass passes zero.
     */
    protected FragmentCategorySearchBinding(Object _bindingComponent, View _root,
            int _localFieldCount, EditText etInput, FrameLayout flBaseSearch, FlowLayout flowHistory,
            FlowLayout flowHotSearch, ImageView ivClearHistory, ImageView ivClearHot,
            ImageView ivDeleteAll, ImageView ivSearch, ConstraintLayout layoutSearchHistory,
            RecyclerView rvSearchResult, RelativeLayout rlBaseTitle, TextView tvCancel,
            TextView tvHistoryTitle, TextView tvHotTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = etInput;
        this.flBaseSearch = flBaseSearch;
        this.flowHistory = flowHistory;
        this.flowHotSearch = flowHotSearch;
        this.ivClearHistory = ivClearHistory;
        this.ivClearHot = ivClearHot;
        this.ivDeleteAll = ivDeleteAll;
        this.ivSearch = ivSearch;
        this.layoutSearchHistory = layoutSearchHistory;
        this.rvSearchResult = rvSearchResult;
        this.rlBaseTitle = rlBaseTitle;
        this.tvCancel = tvCancel;
        this.tvHistoryTitle = tvHistoryTitle;
        this.tvHotTitle = tvHotTitle;
    }

    public abstract void setShowHistory(@Nullable Boolean showHistory);

    @Nullable
    public Boolean getShowHistory() {
        return mShowHistory;
    }

    public abstract void setShowHotSearch(@Nullable Boolean showHotSearch);

    @Nullable
    public Boolean getShowHotSearch() {
        return mShowHotSearch;
    }

    public abstract void setShowClearButton(@Nullable Boolean showClearButton);

    @Nullable
    public Boolean getShowClearButton() {
        return mShowClearButton;
    }

    /**
     * The setter is named setV while the getter is getView; both work on mView, and binding the
     * variable by id routes it to setV.
     */
    public abstract void setV(@Nullable View view);

    @Nullable
    public View getView() {
        return mView;
    }

    public abstract void setFragment(@Nullable CategorySearchFragment fragment);

    @Nullable
    public CategorySearchFragment getFragment() {
        return mFragment;
    }

    @NonNull
    public static FragmentCategorySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends in the component overload with no parent and attachToRoot false, so the returned
        // root is detached and the caller must add it to a hierarchy.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCategorySearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil; with attachToRoot true the inflated
        // root is added to root during inflation.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCategorySearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the fixed search layout and casts the binding that inflateInternal creates for
        // it to this type.
        return (FragmentCategorySearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_category_search, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentCategorySearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FragmentCategorySearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_category_search, null, false, component);
    }

    /**
     * Wraps an already inflated view instead of inflating one; the view must be the root of the
     * search layout for the cast in the component overload to hold.
     */
    public static FragmentCategorySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCategorySearchBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentCategorySearchBinding)bind(component, view, R.layout.fragment_category_search);
    }
}
