/*
 * Binds the valid-coupon fragment layout by finding its root and twelve id'd views once and
 * handing them to the superclass fields. The static table assigns slots 1 to 12, and mapBindings
 * fills a 13-slot array with the root in slot 0. The private constructor then passes each slot to
 * the superclass parameter of matching type. Nothing is bound from variables: invalidateAll and
 * executeBindings only set and clear the pending flag that hasPendingBindings reads.
 */
package com.talveren.greemall2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;

public class FillOrderCouponValidFragmentBindingImpl extends FillOrderCouponValidFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow this put order, not the superclass parameter order. The constructor
        // reorders them, so btn_confirm in slot 12 is passed first.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsv_add_valid_coupon, 1);
        sViewsWithIds.put(R.id.empty_view, 2);
        sViewsWithIds.put(R.id.iv_empty_img, 3);
        sViewsWithIds.put(R.id.tv_empty_tip, 4);
        sViewsWithIds.put(R.id.tv_add_valid_coupon, 5);
        sViewsWithIds.put(R.id.rv_coupon_valid_add, 6);
        sViewsWithIds.put(R.id.tv_discount_price_tip, 7);
        sViewsWithIds.put(R.id.tv_use_recommend_coupon, 8);
        sViewsWithIds.put(R.id.rv_coupon_valid, 9);
        sViewsWithIds.put(R.id.group_valid1, 10);
        sViewsWithIds.put(R.id.group_valid2, 11);
        sViewsWithIds.put(R.id.btn_confirm, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // all flags set until the first binding pass
    private long mDirtyFlags = -1L;

    public FillOrderCouponValidFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: index 0 for the root and 1 to 12 for the views above. The array must be one
        // larger than the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FillOrderCouponValidFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views of one type are told apart only by index. Slot 9 (rv_coupon_valid) must go to
        // couponValidList and slot 6 (rv_coupon_valid_add) to couponAddList, and swapping them
        // would not fail to compile.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the initial all-ones flags to 0x1 and schedules the first pass.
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
        // Accepts any variableId and stores nothing. The true it returns does not depend on the
        // arguments.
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
            // Resets the flags and writes to no view, so the views keep what the layout or outside
            // code gave them.
            mDirtyFlags = 0;
        }
    }
}
