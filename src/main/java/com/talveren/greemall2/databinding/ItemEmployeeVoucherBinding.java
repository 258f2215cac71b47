/*
 * Declares the typed view fields and the two bindable variables of the employee voucher row.
 * setRecord and setV are left to the generated implementation, which also decides when the views
 * refresh. The static inflate and bind methods create instances for the item_employee_voucher
 * layout. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads that take one.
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

import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.response.EmployeeVoucherListResponse;

public abstract class ItemEmployeeVoucherBinding extends ViewDataBinding {
    @NonNull
    public final View dividingLine;
    @NonNull
    public final TextView changeBalance;
    @NonNull
    public final TextView changeReason;
    @NonNull
    public final TextView createdTime;
    @NonNull
    public final TextView flowTypeName;

    /**
     * Returned by getRecord; only the implementation's setRecord assigns it and schedules a
     * refresh.
     */
    @Bindable
    protected EmployeeVoucherListResponse.RecordsBean record;

    /**
     * Assigned by setV and returned by getView.
     */
    @Bindable
    protected View view;

    /**
     * Receives views the implementation has already located. _localFieldCount is the number of
     * observable fields the binding watches.
     */
    protected ItemEmployeeVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount, View dividingLine,
            TextView changeBalance, TextView changeReason, TextView createdTime, TextView flowTypeName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividingLine = dividingLine;
        this.changeBalance = changeBalance;
        this.changeReason = changeReason;
        this.createdTime = createdTime;
        this.flowTypeName = flowTypeName;
    }

    public abstract void setRecord(@Nullable EmployeeVoucherListResponse.RecordsBean record);

    @Nullable
    public EmployeeVoucherListResponse.RecordsBean getRecord() {
        return record;
    }

    public abstract void setV(@Nullable View view);

    @Nullable
    public View getView() {
        return view;
    }

    @NonNull
    public static ItemEmployeeVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true the inflated row is added to root; with false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEmployeeVoucherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemEmployeeVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemEmployeeVoucherBinding>inflateInternal(inflater, R.layout.item_employee_voucher, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemEmployeeVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent, so the row is inflated detached and without layout parameters
        // derived from a parent.
        return ViewDataBinding.<ItemEmployeeVoucherBinding>inflateInternal(inflater, R.layout.item_employee_voucher, null, false, component);
    }

    public static ItemEmployeeVoucherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemEmployeeVoucherBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must be the root of an inflated item_employee_voucher layout for this
        // cast to match.
        return (ItemEmployeeVoucherBinding)bind(component, view, R.layout.item_employee_voucher);
    }
}
