/*
 * Declares the binding type for the change-password screen. It holds eight references: a submit
 * Button, three PwdEditLayout inputs with their labels, and the binding of an included title
 * layout. It also holds four bindable variables: a TitleBean, a submit-enabled Boolean, a View and
 * the ChangePasswordFragment. The setters are abstract, left for the subclass to implement with
 * dirty tracking, while the getters return the protected fields. Static inflate and bind methods
 * create an instance for R.layout.fragment_change_password.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.entity.TitleBean;
import com.talveren.greemall2.login.view.myview.PwdEditLayout;
import com.talveren.greemall2.mine.view.ChangePasswordFragment;

public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final PwdEditLayout etConfirmPwdNew;

    @NonNull
    public final PwdEditLayout etInputPwd;

    @NonNull
    public final PwdEditLayout etInputPwdNew;

    /**
     * Unlike the other fields this is a child binding, not a view; the subclass forwards the title
     * and view values into it and runs its bindings.
     */
    @NonNull
    public final IbaseTitleBinding includedTitle;

    @NonNull
    public final TextView tvConfirmPwdNew;

    @NonNull
    public final TextView tvInputPwd;

    @NonNull
    public final TextView tvInputPwdNew;

    @Bindable
    protected TitleBean mTitle;

    @Bindable
    protected Boolean mSubmitEnabled;

    @Bindable
    protected View mView;

    @Bindable
    protected ChangePasswordFragment mFragment;

    /**
     * Fields are assigned in parameter order; the subclass passes a local field count of 1 for the
     * included title binding it observes.
     */
    protected FragmentChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnSubmit, PwdEditLayout etConfirmPwdNew, PwdEditLayout etInputPwd,
            PwdEditLayout etInputPwdNew, IbaseTitleBinding includedTitle, TextView tvConfirmPwdNew,
            TextView tvInputPwd, TextView tvInputPwdNew) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.etConfirmPwdNew = etConfirmPwdNew;
        this.etInputPwd = etInputPwd;
        this.etInputPwdNew = etInputPwdNew;
        this.includedTitle = includedTitle;
        this.tvConfirmPwdNew = tvConfirmPwdNew;
        this.tvInputPwd = tvInputPwd;
        this.tvInputPwdNew = tvInputPwdNew;
    }

    public abstract void setTitle(@Nullable TitleBean title);

    @Nullable
    public TitleBean getTitle() {
        return mTitle;
    }

    public abstract void setSubmitEnabled(@Nullable Boolean submitEnabled);

    @Nullable
    public Boolean getSubmitEnabled() {
        return mSubmitEnabled;
    }

    /**
     * The setter is named setV and pairs with getView; both work on mView.
     */
    public abstract void setV(@Nullable View view);

    @Nullable
    public View getView() {
        return mView;
    }

    public abstract void setFragment(@Nullable ChangePasswordFragment fragment);

    @Nullable
    public ChangePasswordFragment getFragment() {
        return mFragment;
    }

    @NonNull
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate: no parent, attachToRoot false, and the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the fixed change-password layout and casts the binding created for it to this
        // type.
        return (FragmentChangePasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_change_password, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FragmentChangePasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_change_password, null, false, component);
    }

    public static FragmentChangePasswordBinding bind(@NonNull View view) {
        // Binds an existing view instead of inflating; the view must be the root of this layout
        // for the cast to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentChangePasswordBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentChangePasswordBinding)bind(component, view, R.layout.fragment_change_password);
    }
}
