/*
 * Binds a coupon group header. setCouponGroup stores the record, sets dirty bit 0x2 and requests a
 * rebind; executeBindings later writes the record's couponGroupName into the header's text view.
 * invalidateAll uses bit 0x4, so the mask 0x6 covers both a new record and a full refresh. The
 * adapter is stored without marking anything dirty.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveren.greemall2.R;

public class ItemCouponCenterGroupBindingImpl extends ItemCouponCenterGroupBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // rcyView is located by id into slot 2 of the three-entry bindings array; slots 0 and 1
        // hold the root LinearLayout and the title TextView.
        sViewsWithIds.put(R.id.rcyView, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemCouponCenterGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCouponCenterGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields; slot 2 becomes the parent's recyclerView.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces the all-ones start value, and executeBindings treats it like a
                // newly set record.
                mDirtyFlags = 0x4L;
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
        // Id 54 goes to setAdapter and id 4 to setCouponGroup; any other id returns false, and a
        // value of the wrong type fails its cast.
        if (54 == variableId) {
            setAdapter((com.talveren.greemall2.mine.adapter.CouponCenterGroupAdapter) variable);
        }
        else if (4 == variableId) {
            setCouponGroup((com.talveren.greemall2.bean.response.CenterCouponListResponse.RecordsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCouponGroup(@Nullable com.talveren.greemall2.bean.response.CenterCouponListResponse.RecordsBean CouponGroup) {
        this.mCouponGroup = CouponGroup;
        synchronized(this) {
            // Without this bit and the rebind request below, a new record would never reach the
            // title text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.talveren.greemall2.mine.adapter.CouponCenterGroupAdapter Adapter) {
        // Stored only; it sets no dirty bit and requests no rebind, since binding never reads the
        // adapter.
        this.mAdapter = Adapter;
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
            // Taking and clearing the flags under the lock keeps bits set by a concurrent setter
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String couponGroupCouponGroupName = null;
        com.talveren.greemall2.bean.response.CenterCouponListResponse.RecordsBean couponGroup = mCouponGroup;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null record leaves the name null, so the title text is set to null.
                if (couponGroup != null) {
                    // read couponGroup.couponGroupName
                    couponGroupCouponGroupName = couponGroup.getCouponGroupName();
                }


                if ((dirtyFlags & 0x6L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, couponGroupCouponGroupName);
                }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
