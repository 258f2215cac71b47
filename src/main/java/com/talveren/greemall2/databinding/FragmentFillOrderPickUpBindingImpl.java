/*
 * Locates the pick-up layout's views in one pass and hands them to the parent class. The layout
 * has no variables and no observed fields, so binding work comes down to setting and clearing one
 * dirty bit. mapBindings fills a 14-slot array using sViewsWithIds, and the private constructor
 * casts each slot. invalidateAll and executeBindings keep the usual set-then-clear cycle on
 * mDirtyFlags while synchronized on this.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentFillOrderPickUpBindingImpl extends FragmentFillOrderPickUpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for the include table.
        sIncludes = null;
        // Slot 0 is the root and has no entry here; the ids take slots 1 through 13, which is why
        // 14 is passed to mapBindings as the total.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talveren.greemall2.R.id.guide_begin, 1);
        sViewsWithIds.put(com.talveren.greemall2.R.id.guide_end, 2);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_store_address, 3);
        sViewsWithIds.put(com.talveren.greemall2.R.id.cl_map, 4);
        sViewsWithIds.put(com.talveren.greemall2.R.id.iv_ic_location, 5);
        sViewsWithIds.put(com.talveren.greemall2.R.id.iv_popup, 6);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_distance, 7);
        sViewsWithIds.put(com.talveren.greemall2.R.id.group_distance, 8);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_tip1, 9);
        sViewsWithIds.put(com.talveren.greemall2.R.id.et_receiver_name, 10);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_tip2, 11);
        sViewsWithIds.put(com.talveren.greemall2.R.id.et_receiver_phone, 12);
        sViewsWithIds.put(com.talveren.greemall2.R.id.iv_edit, 13);
    }

    public FragmentFillOrderPickUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentFillOrderPickUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields are observed, which is why onFieldChange has no cases. The root in slot 0
        // arrives as clRoot, so its tag is cleared through that field below.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        // The tag left for mapping is cleared and this binding is registered on the root before
        // invalidateAll queues the first pass.
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists; once set, hasPendingBindings returns true until
                // executeBindings clears it.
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

    /**
     * Stores nothing, since this layout declares no variables to receive a value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no variables to push, a pass only resets the flags, which turns hasPendingBindings
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
