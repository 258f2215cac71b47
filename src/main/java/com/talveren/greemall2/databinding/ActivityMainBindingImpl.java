/*
 * Fills the main screen binding from a seven-slot array built by mapBindings and keeps no data
 * beyond one dirty-flag word. Construction maps the views, stores the root and calls
 * invalidateAll, which schedules executeBindings. That method only clears the flag, since the
 * layout has no variables or expressions.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveren.greemall2.R;

/**
 * Finds the five tab buttons of activity_main by id; nothing is bound.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.fl_content takes slot 1 but is never passed on, so no field holds it.
        sViewsWithIds.put(R.id.fl_content, 1);
        sViewsWithIds.put(R.id.cnb_home, 2);
        sViewsWithIds.put(R.id.cnb_category, 3);
        sViewsWithIds.put(R.id.cnb_community, 4);
        sViewsWithIds.put(R.id.cnb_cart, 5);
        sViewsWithIds.put(R.id.cnb_mine, 6);
    }
    // views: slot 0 is the root (found by its layout tag), slots 1 to 6 are found by id.
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts at -1 (all bits set) and is narrowed to 0x1 by invalidateAll in the constructor; zero
     * means nothing is pending.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the base constructor's parameter order, not slot order. For example, slot 5
        // (cnb_cart) fills cartButton and slot 2 (cnb_home) fills homeButton.
        super(bindingComponent, root, 0
                , (com.talveren.greemall2.widget.CustomNavigationBtn) bindings[5]
                , (com.talveren.greemall2.widget.CustomNavigationBtn) bindings[3]
                , (com.talveren.greemall2.widget.CustomNavigationBtn) bindings[4]
                , (com.talveren.greemall2.widget.CustomNavigationBtn) bindings[2]
                , (com.talveren.greemall2.widget.CustomNavigationBtn) bindings[6]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for every id, which tells the caller that no variable with that id exists
        // here.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read stays inside the lock because invalidateAll and executeBindings write the
            // flag under the same monitor.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind runs outside the lock, after the flag is set, so the scheduled pass sees
        // the new value.
        requestRebind();
    }
}
