/*
 * Connects the coupon row layout to its binding fields without any variables to bind. The
 * constructor maps the LinearLayout root into slot 0 and the RecyclerView into slot 1.
 * executeBindings only clears the single dirty flag, so after the first pass hasPendingBindings
 * reports false until invalidateAll runs again.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * No variables: the views are found by their ids (sViewsWithIds), the root by its layout tag.
 */
public class LayoutProAdCouponMoreBindingImpl extends LayoutProAdCouponMoreBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The value 1 is the bindings-array slot that the constructor casts to RecyclerView; the
        // two must change together.
        sViewsWithIds.put(com.talveren.greemall2.R.id.coupon_recycler, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits start set, so the binding counts as pending before its first pass.
     */
    private long mDirtyFlags = -1L;

    public LayoutProAdCouponMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LayoutProAdCouponMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        // The cast requires the layout's root to be a LinearLayout; any other root type throws
        // ClassCastException here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single flag is enough because there is nothing but a full rebind to record.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No views need updating; clearing the flag is the only effect of a pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
