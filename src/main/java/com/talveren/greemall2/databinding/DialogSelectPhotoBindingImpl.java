/*
 * Connects an inflated photo-selection dialog layout to its binding object. The public constructor
 * walks the root view once through mapBindings, which fills an 8-slot array using the id-to-slot
 * table from the static block. The private constructor hands those slots to the superclass and
 * keeps the root ConstraintRoundLayout itself. The layout has no bound expressions, so the
 * dirty-flag methods only track whether a rebind was requested, and executeBindings just clears
 * that flag.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;

public class DialogSelectPhotoBindingImpl extends DialogSelectPhotoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root view, so the seven ids take slots 1 to 7; 7 + 1 = 8 is the
        // array size passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_take_picture, 1);
        sViewsWithIds.put(R.id.view_divider, 2);
        sViewsWithIds.put(R.id.tv_video, 3);
        sViewsWithIds.put(R.id.view_divider1, 4);
        sViewsWithIds.put(R.id.tv_photo_album, 5);
        sViewsWithIds.put(R.id.view_divider2, 6);
        sViewsWithIds.put(R.id.tv_cancel, 7);
    }
    // views
    @NonNull
    private final com.cyviro.baselibrary.view.ConstraintRoundLayout mboundView0;

    public DialogSelectPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogSelectPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the superclass in its parameter order, not slot order: bindings[7]
        // (tv_cancel) is passed first and bindings[1] (tv_take_picture) third. The 0 means no
        // observable local fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (com.cyviro.baselibrary.view.ConstraintRoundLayout) bindings[0];
        // Clears the tag that mapBindings read from the root, then setRootTag stores this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending work, and 1 is the only flag bit this
                // binding sets; requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1l;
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
        // Stores nothing and reports true for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to the views, so clearing the flag is the whole rebind;
            // hasPendingBindings then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
