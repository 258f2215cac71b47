/*
 * Concrete binding for invoice_center_vat_detail. The constructor maps the view tree into seven
 * slots, passes slots 1 to 6 to the parent as EditTexts, keeps the root LinearLayout and calls
 * invalidateAll. With no variables, the only state is one dirty bit that invalidateAll sets and
 * executeBindings clears.
 */
package com.talveren.greemall2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;

/**
 * Binds invoice_center_vat_detail: no variables or expressions, the views are held by id.
 */
public class InvoiceCenterVatDetailBindingImpl extends InvoiceCenterVatDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids et_data2 to et_data7 go to slots 1 to 6, one below the number in each name. The
        // private constructor's casts read the same slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_data2, 1);
        sViewsWithIds.put(R.id.et_data3, 2);
        sViewsWithIds.put(R.id.et_data4, 3);
        sViewsWithIds.put(R.id.et_data5, 4);
        sViewsWithIds.put(R.id.et_data6, 5);
        sViewsWithIds.put(R.id.et_data7, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // all flags set until the first binding pass
    private long mDirtyFlags = -1L;

    public InvoiceCenterVatDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the six registered ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private InvoiceCenterVatDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule a binding pass, which ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
