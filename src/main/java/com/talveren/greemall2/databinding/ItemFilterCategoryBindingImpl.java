/*
 * Wraps a row layout whose views are looked up once by id and handed to the parent binding as
 * typed fields. The views are a LinearLayout root and three matching groups, each made of a
 * ConstraintLayout, a TextView, an ImageView and a RecyclerView. The layout declares no bound
 * variables. Its dirty-flag cycle only records that a rebind was asked for and then clears it, and
 * it writes to no view.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveren.greemall2.R;

public class ItemFilterCategoryBindingImpl extends ItemFilterCategoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_type1, 1);
        sViewsWithIds.put(R.id.tv_type_categoty1, 2);
        sViewsWithIds.put(R.id.iv_show1, 3);
        sViewsWithIds.put(R.id.rcyView_type1, 4);
        sViewsWithIds.put(R.id.layout_type2, 5);
        sViewsWithIds.put(R.id.tv_type_categoty2, 6);
        sViewsWithIds.put(R.id.iv_show2, 7);
        sViewsWithIds.put(R.id.rcyView_type2, 8);
        sViewsWithIds.put(R.id.layout_type3, 9);
        sViewsWithIds.put(R.id.tv_type_categoty3, 10);
        sViewsWithIds.put(R.id.iv_show3, 11);
        sViewsWithIds.put(R.id.rcyView_type3, 12);
    }

    public ItemFilterCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemFilterCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the id table above. For example, iv_show1 was put at 3, so
        // bindings[3] is cast to ImageView. A mismatch would throw ClassCastException while the
        // row is being built. The leading 0 means no local fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        // The root has already been found by mapBindings, so its tag is cleared here. setRootTag
        // then ties the root view to this binding.
        this.llAll.setTag(null);
        setRootTag(root);
        // Seeds the dirty flag so that the first frame runs one binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding ever sets. Any nonzero value makes
                // hasPendingBindings report true until executeBindings clears it.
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
        // This layout has no variables to apply. The method reports true for every id and stores
        // nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole binding pass, because no view here depends on a variable.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
