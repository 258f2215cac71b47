/*
 * Supplies the coupon list binding with its views and the one dirty flag the runtime polls.
 * mapBindings puts the LinearLayout root in slot 0 and the seven id views in slots 1 to 7. The
 * private constructor casts them into the parent. Each rebind pass merely clears the flag, since
 * nothing is bound.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * No variables: the views are found by their ids (sViewsWithIds), the root by its layout tag.
 */
public class ProFragmentCouponListBindingImpl extends ProFragmentCouponListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot values must match the parent constructor's argument order: ll_full_discount at 1 is
        // the first view argument, and rv_coupon_list at 7 is the last.
        sViewsWithIds.put(com.talveren.greemall2.R.id.ll_full_discount, 1);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_full_discount, 2);
        sViewsWithIds.put(com.talveren.greemall2.R.id.ll_limits, 3);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_limits, 4);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_limit_tip, 5);
        sViewsWithIds.put(com.talveren.greemall2.R.id.smart_refresh_layout, 6);
        sViewsWithIds.put(com.talveren.greemall2.R.id.rv_coupon_list, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ProFragmentCouponListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root slot plus the seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ProFragmentCouponListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once the views are mapped; setRootTag then keeps this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1 and requests a pass, so a fresh binding reports pending work.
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
            // True until executeBindings runs.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is refused with false, as the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the only effect of a pass.
            mDirtyFlags = 0;
        }
    }
}
