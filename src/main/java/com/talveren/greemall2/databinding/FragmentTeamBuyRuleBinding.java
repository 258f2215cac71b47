/*
 * Declares the typed views of the fragment_team_buy_rule layout, including the binding of an
 * included title layout. It also declares two bindable variables, a TitleBean and a View. The
 * subclass implements the setters and drives the title binding, and static factories inflate or
 * bind the layout through ViewDataBinding.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.entity.TitleBean;
import com.talveren.greemall2.widget.X5WebView;

public abstract class FragmentTeamBuyRuleBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout llRule;
    /**
     * A nested binding for the included title layout, not a view. The subclass forwards mBean and
     * mV into it.
     */
    @NonNull
    public final FragmentIbaseTitleBinding titleBinding;
    @NonNull
    public final TextView tvTeamButRule;
    @NonNull
    public final X5WebView wbView;
    /**
     * Set through setBean and read by getBean and by the subclass's executeBindings. It may be
     * null.
     */
    @Bindable
    protected TitleBean mBean;
    @Bindable
    protected View mV;

    /**
     * Views arrive already found in the inflated tree, and the final fields cannot be replaced
     * afterwards.
     */
    protected FragmentTeamBuyRuleBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout rootLayout, LinearLayout llRule,
        FragmentIbaseTitleBinding titleBinding, TextView tvTeamButRule, X5WebView wbView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.llRule = llRule;
        this.titleBinding = titleBinding;
        this.tvTeamButRule = tvTeamButRule;
        this.wbView = wbView;
    }

    /**
     * The subclass stores the bean, marks it dirty and requests a rebind that passes it to the
     * title binding as its title bean.
     */
    public abstract void setBean(@Nullable TitleBean Bean);

    @Nullable
    public TitleBean getBean() {
        return mBean;
    }

    /**
     * The subclass forwards this View to the title binding's setV on the next pass.
     */
    public abstract void setV(@Nullable View V);

    @Nullable
    public View getV() {
        return mV;
    }

    @NonNull
    public static FragmentTeamBuyRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTeamBuyRuleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent, so the root comes back detached, using the default
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentTeamBuyRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentTeamBuyRuleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_team_buy_rule, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentTeamBuyRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal builds the binding registered for
        // R.layout.fragment_team_buy_rule.
        return (FragmentTeamBuyRuleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_team_buy_rule, root, attachToRoot, bindingComponent);
    }
    public static FragmentTeamBuyRuleBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTeamBuyRuleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentTeamBuyRuleBinding)bind(bindingComponent, view, R.layout.fragment_team_buy_rule);
    }
}
