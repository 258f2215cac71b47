/*
 * Concrete binding for layout_rv_seckill that finds the root, the list and the footer once and
 * afterwards holds only a dirty flag. The constructor maps the tree into a three-slot array, hands
 * the views to the superclass, stores itself on the root and marks itself dirty. executeBindings
 * only resets the flag, because nothing is bound.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveren.greemall2.R;

/**
 * Binds R.layout.layout_rv_seckill: no variables; the root is found by its layout tag, the list and
 * the footer by id.
 */
public class LayoutRvSeckillBindingImpl extends LayoutRvSeckillBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_recycler, 1);
        // Slots are 0 for the root (found by its layout tag), 1 for content_recycler and 2 for
        // footer, which is why mapBindings below is given a size of 3.
        sViewsWithIds.put(R.id.footer, 2);
    }

    public LayoutRvSeckillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutRvSeckillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes footer, list and refresh layout in that order, so the slots are
        // read as 2, 1, 0. Each cast throws ClassCastException if the view in that slot is of
        // another type.
        super(bindingComponent, root, 0
            , (com.talveren.greemall2.widget.SeckillClassicsFooter) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        this.refreshLayout.setTag(null);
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
     * Starts with every bit set, so a binding is pending from the moment the field is initialised.
     * The constructor's invalidateAll then narrows it to 1, and the first executeBindings brings
     * it to 0, after which hasPendingBindings returns false.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
