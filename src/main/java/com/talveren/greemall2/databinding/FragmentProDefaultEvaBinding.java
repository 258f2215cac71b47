/*
 * Declares typed references to the views of the product default-evaluations layout, three bindable
 * variables (a Boolean flag, a view and the owning fragment) and static factories that inflate or
 * bind the layout. Subclasses implement the setters and the rebind logic. This class stores the
 * views given to its constructor and returns the variables through its getters.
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
import androidx.recyclerview.widget.RecyclerView;

import com.talveren.greemall2.R;
import com.talveren.greemall2.productdetail.view.fragments.ProDefaultEvaListFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentProDefaultEvaBinding extends ViewDataBinding {
    @NonNull
    public final Button evaActionButton;
    @NonNull
    public final RecyclerView evaList;
    /**
     * Here the root layout is a public field handed to the constructor like the other views.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView evaTextOne;
    @NonNull
    public final TextView evaTextTwo;
    @NonNull
    public final View evaDivider;
    /**
     * A boxed Boolean, so the flag can be null as well as true or false.
     */
    @Bindable
    protected Boolean mEvaFlag;
    @Bindable
    protected View mEvaView;
    @Bindable
    protected ProDefaultEvaListFragment mEvaFragment;

    protected FragmentProDefaultEvaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button evaActionButton
        , RecyclerView evaList
        , ConstraintLayout rootLayout
        , SmartRefreshLayout refreshLayout
        , TextView evaTextOne
        , TextView evaTextTwo
        , View evaDivider
        ) {
        // _localFieldCount is the number of observed child fields the subclass tracks; the seven
        // views follow in parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.evaActionButton = evaActionButton;
        this.evaList = evaList;
        this.rootLayout = rootLayout;
        this.refreshLayout = refreshLayout;
        this.evaTextOne = evaTextOne;
        this.evaTextTwo = evaTextTwo;
        this.evaDivider = evaDivider;
    }
    public abstract void setEvaFlag(@Nullable java.lang.Boolean evaFlag);
    @Nullable
    public java.lang.Boolean getEvaFlag() {
        return mEvaFlag;
    }
    /**
     * setV sets the evaEview variable, which getEvaView returns; the setter and getter names
     * differ.
     */
    public abstract void setV(@Nullable android.view.View evaView);
    @Nullable
    public android.view.View getEvaView() {
        return mEvaView;
    }
    public abstract void setEvaFragment(@Nullable com.talveren.greemall2.productdetail.view.fragments.ProDefaultEvaListFragment evaFragment);
    @Nullable
    public com.talveren.greemall2.productdetail.view.fragments.ProDefaultEvaListFragment getEvaFragment() {
        return mEvaFragment;
    }
    @NonNull
    public static FragmentProDefaultEvaBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. With attachToRoot true the inflated layout is added
        // to root.
        return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentProDefaultEvaBinding inflateLayout(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent and the default binding component.
        return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentProDefaultEvaBinding inflateLayout(@NonNull LayoutInflater inflater,@Nullable  ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.fragment_pro_default_eva, and the cast expects the
        // returned binding to be of this type.
        return (FragmentProDefaultEvaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pro_default_eva, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentProDefaultEvaBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false leaves the caller to add getRoot() to a container.
        return (FragmentProDefaultEvaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pro_default_eva, null, false, bindingComponent);
    }
    public static FragmentProDefaultEvaBinding bindLayout(@NonNull View view) {
        return bindLayout(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentProDefaultEvaBinding bindLayout(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from fragment_pro_default_eva, looked up by that layout
        // id, instead of inflating a new one.
        return (FragmentProDefaultEvaBinding)bind(bindingComponent, view, com.talveren.greemall2.R.layout.fragment_pro_default_eva);
    }
}
