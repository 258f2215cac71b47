/*
 * Binds the coupon-list fragment layout by finding its root and two id'd views once and holding
 * them for the binding's life. The static id table gives each view a slot. mapBindings fills a
 * three-slot array with the root in slot 0, and the private constructor passes slots 1 and 2 up as
 * the MagicIndicator and the ViewPager2. No variable is ever bound, so the dirty flags only record
 * whether a pass is pending: invalidateAll sets them and requests a rebind, and executeBindings
 * clears them.
 */
package com.talveren.greemall2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;

public class FillOrderCouponListFragmentBindingImpl extends FillOrderCouponListFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number here is the array index the private constructor reads. Changing one
        // without the other hands the superclass the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mi_head_nav, 1);
        sViewsWithIds.put(R.id.viewpager_coupon_list, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // all flags set until the first binding pass
    private long mDirtyFlags = -1L;

    public FillOrderCouponListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 3 is slot 0 for the root plus the two id'd views at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FillOrderCouponListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping is done, and setRootTag then records this binding on
        // the root view.
        this.mboundView0.setTag(null);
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
            // Any non-zero value counts as pending, whether it is -1 from the field initialiser or
            // 0x1 from invalidateAll.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Writes to no view. A pass only returns the flags to zero, so hasPendingBindings then
            // reports false.
            mDirtyFlags = 0;
        }
    }
}
