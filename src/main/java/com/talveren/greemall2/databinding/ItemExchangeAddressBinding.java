/*
 * Declares the bound views and the single activity variable of the exchange-address row, so that a
 * button in the row can reach an invoice details activity. The implementation supplies setActivity
 * and wires the click. The static inflate and bind methods create instances for
 * item_exchange_address. The overloads without a component use DataBindingUtil's default
 * component.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyviro.baselibrary.view.ConstraintRoundLayout;
import com.cyviro.baselibrary.view.FancyButton;
import com.talveren.greemall2.R;
import com.talveren.greemall2.order.invoice.InvoiceDetailsActivity;

public abstract class ItemExchangeAddressBinding extends ViewDataBinding {
    /**
     * The implementation reads this at click time, so replacing it redirects later clicks without
     * re-binding.
     */
    @Bindable
    protected InvoiceDetailsActivity activity;

    @NonNull
    public final ConstraintRoundLayout root;
    @NonNull
    public final FancyButton button;
    @NonNull
    public final TextView address;
    @NonNull
    public final TextView consignee;
    @NonNull
    public final TextView phone;

    /**
     * Views arrive already located by the implementation. _root goes to ViewDataBinding, while
     * root is kept as the typed field.
     */
    protected ItemExchangeAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintRoundLayout root, FancyButton button, TextView address, TextView consignee, TextView phone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.button = button;
        this.address = address;
        this.consignee = consignee;
        this.phone = phone;
    }

    public abstract void setActivity(@Nullable InvoiceDetailsActivity activity);

    @Nullable
    public InvoiceDetailsActivity getActivity() {
        return activity;
    }

    @NonNull
    public static ItemExchangeAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component; with attachToRoot false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemExchangeAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemExchangeAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemExchangeAddressBinding>inflateInternal(inflater, R.layout.item_exchange_address, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemExchangeAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemExchangeAddressBinding>inflateInternal(inflater, R.layout.item_exchange_address, null, false, component);
    }

    public static ItemExchangeAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemExchangeAddressBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated item_exchange_address layout for this cast to
        // match.
        return (ItemExchangeAddressBinding)bind(component, view, R.layout.item_exchange_address);
    }
}
