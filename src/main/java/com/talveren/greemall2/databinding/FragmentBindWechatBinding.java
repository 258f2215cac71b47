/*
 * Declares the binding type for the fragment_bind_wechat layout: public final fields hold the
 * views found in it, baseTitle holds the included binded_base_title binding, and two bindable
 * variables, activity and title, sit in protected fields that the concrete subclass writes in its
 * setters. The static inflate and bind overloads fill in the default binding component when none
 * is given, end in ViewDataBinding.inflateInternal or bind with this layout's id, and cast the
 * result to this type.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.cyviro.baselibrary.view.text.TextDrawable;
import com.talveren.greemall2.login.view.myview.ClearEditText;

public abstract class FragmentBindWechatBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Protected and bindable so the subclass setters can store into it and notify observers;
     * getActivity returns it as is, null until set.
     */
    @Nullable
    @Bindable
    protected FragmentActivity activity;
    @Nullable
    @Bindable
    protected String title;
    @NonNull
    public final Button btnBindLogin;
    @NonNull
    public final CheckBox cbLoginAgreement;
    @NonNull
    public final View dividingLine;
    @NonNull
    public final ClearEditText etPhoneNum;
    @NonNull
    public final ImageView ivPhone;
    /**
     * Binding of the included title layout, not a View; the subclass feeds it from activity and
     * title.
     */
    @NonNull
    public final BindedBaseTitleBinding baseTitle;
    @NonNull
    public final TextDrawable phoneArea;
    @NonNull
    public final TextView tvLoginAgreement;

    /**
     * Called by the subclass after mapping the views; _localFieldCount is the number of observed
     * fields that subclass tracks.
     */
    protected FragmentBindWechatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnBindLogin
        , android.widget.CheckBox cbLoginAgreement
        , android.view.View dividingLine
        , com.talveren.greemall2.login.view.myview.ClearEditText etPhoneNum
        , android.widget.ImageView ivPhone
        , com.talveren.greemall2.databinding.BindedBaseTitleBinding baseTitle
        , com.cyviro.baselibrary.view.text.TextDrawable phoneArea
        , android.widget.TextView tvLoginAgreement
        ) {
        super(_bindingComponent, _root, _localFieldCount);
            this.btnBindLogin = btnBindLogin;
            this.cbLoginAgreement = cbLoginAgreement;
            this.dividingLine = dividingLine;
            this.etPhoneNum = etPhoneNum;
            this.ivPhone = ivPhone;
            this.baseTitle = baseTitle;
            this.phoneArea = phoneArea;
            this.tvLoginAgreement = tvLoginAgreement;
    }

    @NonNull
    public static FragmentBindWechatBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static FragmentBindWechatBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBindWechatBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both four-argument paths end here; root and attachToRoot follow LayoutInflater, so a
        // null root with attachToRoot false, as the two-argument form passes, inflates without
        // attaching.
        return (FragmentBindWechatBinding) ViewDataBinding.inflateInternal(inflater, com.talveren.greemall2.R.layout.fragment_bind_wechat, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentBindWechatBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentBindWechatBinding) ViewDataBinding.inflateInternal(inflater, com.talveren.greemall2.R.layout.fragment_bind_wechat, null, false, component);
    }

    /**
     * view must be the root of a fragment_bind_wechat layout; the binding returned is cast to this
     * type.
     */
    public static FragmentBindWechatBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBindWechatBinding bind(@androidx.annotation.NonNull View view, @Nullable Object component) {
        return (FragmentBindWechatBinding)bind(component, view, com.talveren.greemall2.R.layout.fragment_bind_wechat);
    }

    @Nullable
    public FragmentActivity getActivity() {
        return activity;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    /**
     * The getters read the protected fields, so an implementation has to store each value there
     * for getActivity and getTitle to see it.
     */
    public abstract void setActivity(@Nullable FragmentActivity activity);
    public abstract void setTitle(@Nullable String title);

}
