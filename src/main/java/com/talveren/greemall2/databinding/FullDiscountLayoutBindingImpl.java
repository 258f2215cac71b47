/*
 * Finds the full-discount layout's root and three child views and hands them to the base class.
 * The layout has no variables and no listeners, so binding passes only clear the pending flag.
 * invalidateAll sets that flag, making hasPendingBindings true until executeBindings has run once.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveren.greemall2.R;

public class FullDiscountLayoutBindingImpl extends FullDiscountLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 are found by id; only the root in slot 0 is found through its binding tag.
        sViewsWithIds.put(R.id.fullDiscountImv, 1);
        sViewsWithIds.put(R.id.fullDiscountTv, 2);
        sViewsWithIds.put(R.id.addOnItemTv, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // status
    private long dirtyFlags = -1L;

    public FullDiscountLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FullDiscountLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor, so addOnItem takes slot 3 first.
        super(bindingComponent, root, 0
                , (com.cyviro.baselibrary.view.text.TextDrawable) bindings[3]
                , (com.cyviro.baselibrary.view.text.TextFlagView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // The root's binding tag is cleared once the view is held, and setRootTag links this
        // binding to the root.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets 0x1 and schedules a pass whose only effect is clearing it.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so the pass only resets the flag; hasPendingBindings then
        // reports false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the sole flag and means only that a pass is pending.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
