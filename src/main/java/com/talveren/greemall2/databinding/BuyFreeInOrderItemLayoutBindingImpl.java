/*
 * Tracks three dirty bits in one word: 0x1 for freeBuy, 0x2 for adapter and 0x4 for the full
 * rebind. Each setter sets its bit, notifies its variable id and requests a rebind. setVariable
 * maps ids 4 and 1 onto those setters. executeBindings takes and clears the bits under the
 * object's lock. It writes the two texts only when the freeBuy bit or the full bit is set and a
 * bean is present.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the gift's texts; the views are found by their binding tags, the root by its layout tag.
 */
public class BuyFreeInOrderItemLayoutBindingImpl extends BuyFreeInOrderItemLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public BuyFreeInOrderItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, all found by tag: the root and the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BuyFreeInOrderItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.tvTitle.setTag(null);
        this.tvDes.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass with the full bit. With no bean set yet, that pass writes
        // nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 4 or 1 returns false and leaves the binding unchanged.
        if (4 == variableId) {
            setFreeBuy((com.talveren.greemall2.bean.entity.FreeBuyBean) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.talveren.greemall2.widget.adapter.FreeBuyOrderViewAdapter) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setFreeBuy(@Nullable com.talveren.greemall2.bean.entity.FreeBuyBean FreeBuy) {
        this.mFreeBuy = FreeBuy;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 4 is the same id setVariable maps to freeBuy.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable com.talveren.greemall2.widget.adapter.FreeBuyOrderViewAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x2 lies outside executeBindings' 0x5 mask, so a new adapter is stored and marks
            // the binding as pending, but it writes nothing.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once after the flags are taken, so both texts come from the same bean.
        com.talveren.greemall2.bean.entity.FreeBuyBean freeBuy = mFreeBuy;
        // Mask 0x5 is the freeBuy bit plus the full bit. For example, setAdapter alone gives 0x2 &
        // 0x5 = 0 and skips the writes, while setFreeBuy gives 0x1 and writes both texts. When
        // freeBuy is null, the views are not written at all.
        if ((dirtyFlags & 0x5L) != 0 && freeBuy != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, freeBuy.getFreeBuyTitle());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDes, freeBuy.getDes());
        }
    }
}
