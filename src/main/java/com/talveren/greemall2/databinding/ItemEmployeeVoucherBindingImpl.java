/*
 * Binds an employee voucher record to a row. Four text views show the record's change balance,
 * change reason, creation time and flow type name. setRecord marks bit 0x1 and invalidateAll marks
 * bit 0x4, and both schedule a pass. executeBindings takes and clears the bits under the lock and
 * rewrites all four texts when either bit is set. setV only stores its view, and the dividing line
 * is located for the base class but never bound.
 */
package com.talveren.greemall2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;

public class ItemEmployeeVoucherBindingImpl extends ItemEmployeeVoucherBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The dividing line has no binding expression, so it is found by id and placed in slot 5;
        // the other slots come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dividing_line, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemEmployeeVoucherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: the root ConstraintLayout at 0, the four text views at 1 to 4, and
        // the dividing line at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemEmployeeVoucherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared only on views that were found through tags. The dividing line was found
        // by id, so it is left alone.
        this.mboundView0.setTag(null);
        this.changeBalance.setTag(null);
        this.changeReason.setTag(null);
        this.createdTime.setTag(null);
        this.flowTypeName.setTag(null);
        setRootTag(root);
        // A full invalidation makes the first pass write all four texts, even if no record is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x4, which the 0x5 mask in executeBindings covers.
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
            // An id not listed here returns false and changes nothing.
            if (4 == variableId) {
                setRecord((com.talveren.greemall2.bean.response.EmployeeVoucherListResponse.RecordsBean) variable);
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
    public void setRecord(@Nullable com.talveren.greemall2.bean.response.EmployeeVoucherListResponse.RecordsBean Record) {
        this.record = Record;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x5 mask, so the next pass rereads the record even if the
            // same object is set again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setV(@Nullable android.view.View View) {
        // Only stored; executeBindings never reads it, so no pass is requested.
        this.view = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock keeps bits set by a concurrent setter for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recordChangeBalance = null;
        java.lang.String recordChangeReason = null;
        com.talveren.greemall2.bean.response.EmployeeVoucherListResponse.RecordsBean record = this.record;
        java.lang.String recordCreatedTime = null;
        java.lang.String recordFlowTypeName = null;

        // Example: after setRecord, dirtyFlags is 0x1, and 0x1 & 0x5 = 0x1, so the texts are
        // rewritten; after invalidateAll, 0x4 & 0x5 = 0x4 gives the same result.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null record, all four texts are set from null values. The row then shows
                // no text instead of keeping text from an earlier record.
                if (record != null) {
                    // read record.changeBalance
                    recordChangeBalance = record.getChangeBalance();
                    // read record.changeReason
                    recordChangeReason = record.getChangeReason();
                    // read record.createdTime
                    recordCreatedTime = record.getCreatedTime();
                    // read record.flowTypeName
                    recordFlowTypeName = record.getFlowTypeName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changeBalance, recordChangeBalance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changeReason, recordChangeReason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createdTime, recordCreatedTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flowTypeName, recordFlowTypeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): record
        flag 2 (0x4L): null
    flag mapping end*/
}
