/*
 * Binds the shareholder-info layout, which has no data variables, so the binding only holds view
 * references. The static id table assigns ten view ids to slots 1–10 of the array that mapBindings
 * fills, and slot 0 is the root ConstraintLayout. The private constructor casts those slots into
 * the superclass fields and then marks the binding dirty. When executeBindings runs, it only
 * clears the dirty flag because no view depends on data.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveren.greemall2.R;

public class FragmentShareholderInfoBindingImpl extends FragmentShareholderInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is an index into the bindings array, and the constructor reads the views
        // back by these indexes, so the table and the casts must agree.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl, 1);
        sViewsWithIds.put(R.id.tv_shareholder_type, 2);
        sViewsWithIds.put(R.id.rg_shareholder_type, 3);
        sViewsWithIds.put(R.id.rbn_natural_person, 4);
        sViewsWithIds.put(R.id.rbn_legal_person, 5);
        sViewsWithIds.put(R.id.tv_type, 6);
        sViewsWithIds.put(R.id.tv_shareholder_sub_type, 7);
        sViewsWithIds.put(R.id.clearEditText, 8);
        sViewsWithIds.put(R.id.tv_msg, 9);
        sViewsWithIds.put(R.id.btn_commit, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentShareholderInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 11 covers slot 0 for the root plus the ten id'd views in slots 1–10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentShareholderInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.talveren.greemall2.login.view.myview.ClearEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once the view has been mapped, so the tag no longer holds
        // layout metadata.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 stands for "everything invalid". Any nonzero value keeps
                // hasPendingBindings true until executeBindings resets the flag to 0.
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
        // The layout declares no variables, so the id and the value are ignored and true is
        // returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a field change never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no view updates to run, so consuming the pending state only makes
            // hasPendingBindings report false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
