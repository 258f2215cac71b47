/*
 * Declares typed references to the views of the product all-evaluations layout and static
 * factories that inflate or bind it. It has no bindable variables: it only holds the views passed
 * to its constructor, which include a refresh layout, a list, a group of filter radio buttons, a
 * text view and a divider view.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talveren.greemall2.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentProAllEvaBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fragmentDefaultEva;
    @NonNull
    public final RadioButton rbEvaAll;
    @NonNull
    public final RadioButton rbEvaImg;
    @NonNull
    public final RadioButton rbEvaLatest;
    @NonNull
    public final RadioGroup rgEvaFilter;
    @NonNull
    public final RecyclerView rvEvaList;
    @NonNull
    public final SmartRefreshLayout srlEvaRefresh;
    @NonNull
    public final TextView tvPraiseRate;
    @NonNull
    public final View viewLine;

    protected FragmentProAllEvaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout fragmentDefaultEva
        , RadioButton rbEvaAll
        , RadioButton rbEvaImg
        , RadioButton rbEvaLatest
        , RadioGroup rgEvaFilter
        , RecyclerView rvEvaList
        , SmartRefreshLayout srlEvaRefresh
        , TextView tvPraiseRate
        , View viewLine
        ) {
        // _localFieldCount is the count of observed child fields the subclass tracks; the nine
        // views follow in declaration order.
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentDefaultEva = fragmentDefaultEva;
        this.rbEvaAll = rbEvaAll;
        this.rbEvaImg = rbEvaImg;
        this.rbEvaLatest = rbEvaLatest;
        this.rgEvaFilter = rgEvaFilter;
        this.rvEvaList = rvEvaList;
        this.srlEvaRefresh = srlEvaRefresh;
        this.tvPraiseRate = tvPraiseRate;
        this.viewLine = viewLine;
    }
    @NonNull
    public static FragmentProAllEvaBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentProAllEvaBinding inflateLayout(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching it, using the default binding component.
        return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentProAllEvaBinding inflateLayout(@NonNull LayoutInflater inflater,@Nullable  ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.fragment_pro_all_eva and returns its binding, and the
        // cast expects that binding to be of this type.
        return (FragmentProAllEvaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pro_all_eva, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentProAllEvaBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent means layout parameters for the root come from no container, and the
        // caller attaches getRoot() itself.
        return (FragmentProAllEvaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pro_all_eva, null, false, bindingComponent);
    }
    public static FragmentProAllEvaBinding bindLayout(@NonNull View view) {
        return bindLayout(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentProAllEvaBinding bindLayout(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that is already inflated from fragment_pro_all_eva instead of inflating a
        // new one.
        return (FragmentProAllEvaBinding)bind(bindingComponent, view, com.talveren.greemall2.R.layout.fragment_pro_all_eva);
    }
}
