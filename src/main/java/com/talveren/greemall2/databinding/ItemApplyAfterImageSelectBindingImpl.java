/*
 * Links the image selection item's views to its binding without binding any data. The constructor
 * maps six slots, clears the root's tag and calls invalidateAll. Each pass only clears the dirty
 * flags, because the binding reads no variables.
 */
package com.talveren.greemall2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;

public class ItemApplyAfterImageSelectBindingImpl extends ItemApplyAfterImageSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 are the views found by id; slot 0 is the ConstraintLayout root, stored as
        // selectPhotoCl2.
        sViewsWithIds.put(R.id.ivIconSelected, 1);
        sViewsWithIds.put(R.id.iv_clear, 2);
        sViewsWithIds.put(R.id.selectPhotoCl, 3);
        sViewsWithIds.put(R.id.iv_icon, 4);
        sViewsWithIds.put(R.id.iv_desc, 5);
    }
    // pending rebind bits; -1 marks everything dirty until the first invalidateAll
    private long mDirtyFlags = -1L;

    public ItemApplyAfterImageSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemApplyAfterImageSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        // Only the root's tag is cleared here, before setRootTag ties the binding to the root.
        this.selectPhotoCl2.setTag(null);
        setRootTag(root);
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
        // The layout has no variables, so nothing is stored, and every id, known or not, returns
        // true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write, so the pass only zeroes the flags, and hasPendingBindings
        // returns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
