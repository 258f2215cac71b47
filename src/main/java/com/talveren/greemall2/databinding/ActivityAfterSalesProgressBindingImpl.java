/*
 * Concrete binding for the after-sale progress layout. mapBindings fills three slots: the root
 * FrameLayout in slot 0, then the list and the empty view at the indexes sViewsWithIds gives their
 * ids. The list and the empty view go to the public superclass fields, and the root is kept
 * privately. The dirty flag is set by invalidateAll, reported by hasPendingBindings and cleared by
 * executeBindings, and no view values change along the way.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveren.greemall2.R;

/**
 * Binds R.layout.activity_after_sales_progress: no variables; the root is found by its layout tag, the other views by id.
 */
public class ActivityAfterSalesProgressBindingImpl extends ActivityAfterSalesProgressBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
        // Indexes 1 and 2 must match the bindings[1] and bindings[2] casts in the constructor.
        sViewsWithIds.put(R.id.empty_view, 2);
    }
    /**
     * The root is not in sViewsWithIds; it is found through its layout tag and kept here instead
     * of as a public field.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityAfterSalesProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAfterSalesProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's layout tag after matching; setRootTag then stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough here because this is the only flag the class uses.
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
        // No variables in this layout.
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
    /**
     * Starts with every bit set, so a binding is pending until invalidateAll in the constructor
     * replaces it with 1 and executeBindings clears it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
