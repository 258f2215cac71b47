/*
 * Binds a coupon group row. setCouponList stores the response, sets bit 0x2 and requests a rebind;
 * executeBindings then writes the group name into the title text view and the count string into
 * countView. invalidateAll sets bit 0x8, so the mask 0xa covers both triggers. The adapter and the
 * item view are only stored and are never read while binding.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveren.greemall2.R;

public class ItemCouponGroupBindingImpl extends ItemCouponGroupBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // rcyView fills slot 3 of the four-entry bindings array; slot 0 is the root, 1 the title
        // and 2 the count view.
        sViewsWithIds.put(R.id.rcyView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemCouponGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCouponGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes to recyclerView and slot 2 to countView, matching the parent's parameter
        // order.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.countView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 overwrites the all-ones start value and marks a full refresh.
                mDirtyFlags = 0x8L;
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
        // Id 54 sets the adapter, 4 the coupon list and 1 the item view through setV; any other id
        // returns false. A value of the wrong type fails its cast with ClassCastException.
        if (54 == variableId) {
            setAdapter((com.talveren.greemall2.mine.adapter.CouponGroupAdapter) variable);
        }
        else if (4 == variableId) {
            setCouponList((com.talveren.greemall2.bean.response.CouponListResponse) variable);
        }
        else if (1 == variableId) {
            setV((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCouponList(@Nullable com.talveren.greemall2.bean.response.CouponListResponse CouponList) {
        this.mCouponList = CouponList;
        synchronized(this) {
            // Bit 0x2 plus the rebind request below are what make a new list reach the views;
            // notifyPropertyChanged(4) informs listeners of variable id 4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.talveren.greemall2.mine.adapter.CouponGroupAdapter Adapter) {
        // Stored only, with no dirty bit, because executeBindings never reads it.
        this.mAdapter = Adapter;
    }
    @Override
    public void setV(@Nullable android.view.View ItemView) {
        // Stored only, like the adapter; changing it redraws nothing.
        this.mItemView = ItemView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String couponListCouponGroupCountStr = null;
        java.lang.String couponListCouponGroupName = null;
        com.talveren.greemall2.bean.response.CouponListResponse couponList = mCouponList;

        // Only bits 0x2 and 0x8 lead to writes. For example, after setCouponList(null) the flags
        // are 0x2, and 0x2 & 0xa is nonzero, so both text views are set to null.
        if ((dirtyFlags & 0xaL) != 0) {



                if (couponList != null) {
                    // read couponList.couponGroupCountStr
                    couponListCouponGroupCountStr = couponList.getCouponGroupCountStr();
                    // read couponList.couponGroupName
                    couponListCouponGroupName = couponList.getCouponGroupName();
                }


                if ((dirtyFlags & 0xaL) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, couponListCouponGroupName);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, couponListCouponGroupCountStr);
                }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
