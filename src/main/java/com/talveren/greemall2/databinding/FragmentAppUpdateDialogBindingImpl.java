/*
 * Implements the update-dialog binding, which has no variables and no observed fields. The
 * constructor maps the hierarchy into twelve slots, clears the root's tag and marks the binding
 * dirty. Slot 0 is the root ConstraintLayout and slots 1 to 11 are the views found by id.
 * executeBindings only clears the flags, so a rebind changes nothing on screen; the dirty state
 * affects only hasPendingBindings.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveren.greemall2.R;

public class FragmentAppUpdateDialogBindingImpl extends FragmentAppUpdateDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes; every child view is located by id through sViewsWithIds.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_update, 1);
        sViewsWithIds.put(R.id.tv_new_version_name, 2);
        sViewsWithIds.put(R.id.tvNewVersion, 3);
        sViewsWithIds.put(R.id.versionTip, 4);
        sViewsWithIds.put(R.id.contentScrollView, 5);
        sViewsWithIds.put(R.id.tv_new_version_content, 6);
        sViewsWithIds.put(R.id.btnControlCl, 7);
        sViewsWithIds.put(R.id.view_ling1, 8);
        sViewsWithIds.put(R.id.btn_update_cancel, 9);
        sViewsWithIds.put(R.id.dividing_line, 10);
        sViewsWithIds.put(R.id.btn_update_now, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // all bindings are dirty until the first executeBindings
    private long mDirtyFlags = -1L;

    public FragmentAppUpdateDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentAppUpdateDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[8]
            );
        // The root gets its own private field because the base class exposes no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, since there is nothing to apply selectively.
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
        // Stores nothing and reports true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass: hasPendingBindings turns false and no view is
            // touched.
            mDirtyFlags = 0;
        }
    }
}
