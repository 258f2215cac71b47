/*
 * Concrete binding for invoice_center_normal_detail that maps views and binds nothing. The
 * constructor collects thirteen views by id, casts slots 1 to 12 into the parent's fields, keeps
 * slot 0 as the root LinearLayout and calls invalidateAll. After that, the single dirty bit is set
 * by invalidateAll, read by hasPendingBindings and cleared by executeBindings.
 */
package com.talveren.greemall2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;

/**
 * Binds invoice_center_normal_detail: no variables or expressions, the views are held by id.
 */
public class InvoiceCenterNormalDetailBindingImpl extends InvoiceCenterNormalDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot, and the numbers must stay in step with the casts in the
        // private constructor. A mismatched slot would fail the cast or hand a field the wrong
        // view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_invoice_center_personal_title, 1);
        sViewsWithIds.put(R.id.et_invoice_center_company_name, 2);
        sViewsWithIds.put(R.id.et_invoice_center_tax_number, 3);
        sViewsWithIds.put(R.id.et_invoice_center_address, 4);
        sViewsWithIds.put(R.id.et_invoice_center_phone, 5);
        sViewsWithIds.put(R.id.et_invoice_center_bank, 6);
        sViewsWithIds.put(R.id.et_invoice_center_bank_account, 7);
        sViewsWithIds.put(R.id.ll_invoice_center_company, 8);
        sViewsWithIds.put(R.id.ll_invoice_center_personal, 9);
        sViewsWithIds.put(R.id.rb_company, 10);
        sViewsWithIds.put(R.id.rb_personal, 11);
        sViewsWithIds.put(R.id.rg_invoice_center_type, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // all flags set until the first binding pass
    private long mDirtyFlags = -1L;

    public InvoiceCenterNormalDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root in slot 0 plus the twelve ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private InvoiceCenterNormalDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 as the local field count means no observed objects exist, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioGroup) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the initial -1 with 1 and requests a pass, so the binding reports
        // pending work until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
        // Returns true for every variable id without storing anything, since the layout declares
        // no variables.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions, clearing the flag is the whole pass, and hasPendingBindings
            // then returns false.
            mDirtyFlags = 0;
        }
    }
}
