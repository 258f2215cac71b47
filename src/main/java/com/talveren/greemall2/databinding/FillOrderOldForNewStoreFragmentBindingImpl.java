/*
 * Supplies the concrete binding for the store-list layout. The constructor has the library collect
 * the root plus three id-tagged views into a four-slot array and hands them to the parent. With no
 * variables or observed fields the dirty-flag cycle is minimal: invalidateAll sets bit 0x1 and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is still
 * set.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveren.greemall2.R;

public class FillOrderOldForNewStoreFragmentBindingImpl extends FillOrderOldForNewStoreFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers are indexes into the array the constructor casts from. tv_title goes to 1
        // and becomes titleText, srl_store_list goes to 2, and rv_store_list goes to 3, while slot
        // 0 is the root.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.srl_store_list, 2);
        sViewsWithIds.put(R.id.rv_store_list, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // pending-rebind flags; starts fully dirty
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FillOrderOldForNewStoreFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: the root at 0 plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FillOrderOldForNewStoreFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's mapping tag before setRootTag records this binding on it for later
        // lookup.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with the single bit used here.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the constructor registers 0 local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view takes a bound value, so clearing the flag is the whole binding pass.
            mDirtyFlags = 0;
        }
    }
}
