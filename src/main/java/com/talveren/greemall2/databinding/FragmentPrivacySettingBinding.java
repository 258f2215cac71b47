/*
 * Declares the typed views and bindable variables of the privacy-setting layout, together with
 * static factories that inflate or bind that layout and cast the result to this type. Concrete
 * subclasses supply the setters and the rebind logic. This class only keeps the views handed to
 * its constructor and returns the stored variables through its getters.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.entity.TitleBean;
import com.talveren.greemall2.mine.view.PrivacySettingFragment;

public abstract class FragmentPrivacySettingBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlRecommendSet;
    @NonNull
    public final IbaseTitleBinding Title;
    @NonNull
    public final TextView tvRecommendSet;
    @NonNull
    public final TextView tvRecommendTitle;
    /**
     * The three bindable fields are filled through the abstract setters and stay null until one is
     * called.
     */
    @Bindable
    protected TitleBean mTitleBean;
    @Bindable
    protected View mView;
    @Bindable
    protected PrivacySettingFragment mFragment;

    /**
     * _localFieldCount is the number of observed child fields the subclass tracks. The four views
     * arrive already taken from the inflated tree, and Title is the binding of an included layout
     * rather than a plain view.
     */
    protected FragmentPrivacySettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rlRecommendSet
        , IbaseTitleBinding Title
        , TextView tvRecommendSet
        , TextView tvRecommendTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlRecommendSet = rlRecommendSet;
        this.Title = Title;
        this.tvRecommendSet = tvRecommendSet;
        this.tvRecommendTitle = tvRecommendTitle;
    }
    public abstract void setTitleBean(@Nullable com.talveren.greemall2.bean.entity.TitleBean titleBean);
    @Nullable
    public com.talveren.greemall2.bean.entity.TitleBean getTitleBean() {
        return mTitleBean;
    }
    /**
     * Paired with getView, which returns the stored variable mView and not the layout's root view;
     * getRoot gives the root.
     */
    public abstract void setV(@Nullable android.view.View view);
    @Nullable
    public android.view.View getView() {
        return mView;
    }
    public abstract void setFragment(@Nullable com.talveren.greemall2.mine.view.PrivacySettingFragment fragment);
    @Nullable
    public com.talveren.greemall2.mine.view.PrivacySettingFragment getFragment() {
        return mFragment;
    }
    @NonNull
    public static FragmentPrivacySettingBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. With attachToRoot true the inflated layout is also
        // added to root.
        return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPrivacySettingBinding inflateLayout(@NonNull LayoutInflater inflater) {
        return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPrivacySettingBinding inflateLayout(@NonNull LayoutInflater inflater,@Nullable  ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.fragment_privacy_setting through the data binding
        // library, and the cast expects that layout's binding to be of this type.
        return (FragmentPrivacySettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_privacy_setting, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentPrivacySettingBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false the layout is inflated detached, so the caller
        // has to add getRoot() to a container.
        return (FragmentPrivacySettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_privacy_setting, null, false, bindingComponent);
    }
    public static FragmentPrivacySettingBinding bindLayout(@NonNull View view) {
        return bindLayout(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPrivacySettingBinding bindLayout(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for this layout id on a view that is already inflated, instead of
        // inflating a new one.
        return (FragmentPrivacySettingBinding)bind(bindingComponent, view, com.talveren.greemall2.R.layout.fragment_privacy_setting);
    }
}
