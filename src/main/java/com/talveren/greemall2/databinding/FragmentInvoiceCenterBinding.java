/*
 * Declares the typed handle for the invoice center layout: a submit button, an invoice
 * RecyclerView and an included title binding, plus three bindable variables (an activity, a list
 * fragment and a title string). Every static bind and inflate method ends in ViewDataBinding.bind
 * or inflateInternal with this layout id, and the variants without a component pass
 * DataBindingUtil's default one. The setters are abstract so the concrete subclass can mark its
 * dirty bits and rebind; the getters only read the protected fields that the subclass writes.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talveren.greemall2.R;
import com.talveren.greemall2.invoice_center.view.InvoiceCenterListFragment;

public abstract class FragmentInvoiceCenterBinding extends ViewDataBinding {

    /**
     * Backing fields for the bindable variables; write them only through the subclass setters,
     * which also trigger the rebind.
     */
    @Bindable
    protected FragmentActivity mActivity;
    @Bindable
    protected InvoiceCenterListFragment mListFragment;
    @Bindable
    protected String mTitle;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final RecyclerView invoiceList;
    @NonNull
    public final BindedBaseTitleBinding titleBinding;

    /**
     * Binds an already inflated view, which must come from this layout or the cast fails.
     */
    public static FragmentInvoiceCenterBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInvoiceCenterBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentInvoiceCenterBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_invoice_center);
    }

    public abstract void setActivity(@Nullable FragmentActivity activity);

    @Nullable
    public FragmentActivity getActivity() {
        return this.mActivity;
    }

    public abstract void setListFragment(@Nullable InvoiceCenterListFragment listFragment);

    @Nullable
    public InvoiceCenterListFragment getListFragment() {
        return this.mListFragment;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return this.mTitle;
    }

    /**
     * The view references come from the subclass, which takes them from its mapped bindings array;
     * localFieldCount tells the base class how many observed fields to track.
     */
    protected FragmentInvoiceCenterBinding(Object bindingComponent, View view, int localFieldCount, Button submitButton, BindedBaseTitleBinding titleBinding, RecyclerView invoiceList) {
        super(bindingComponent, view, localFieldCount);
        this.submitButton = submitButton;
        this.titleBinding= titleBinding;
        this.invoiceList = invoiceList;
    }


    @NonNull
    public static FragmentInvoiceCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInvoiceCenterBinding inflateInGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInGroupWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentInvoiceCenterBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached view tree that the caller must
        // add itself.
        return (FragmentInvoiceCenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_invoice_center, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentInvoiceCenterBinding inflateInGroupWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a parent, the root takes its layout params from root, and attachToRoot decides
        // whether it is also added to it.
        return (FragmentInvoiceCenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_invoice_center, root, attachToRoot, bindingComponent);
    }
}
