/*
 * Maps the six views of the invoice progress layout, keeping the root FrameLayout privately and
 * passing the other five to the superclass. setInvoiceDetails only stores the bean. It sets no
 * dirty bit and requests no rebind, and executeBindings only clears the flags. So no view content
 * comes from the bean here; getInvoiceDetails simply returns what was stored.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveren.greemall2.R;

public class ItemInvoiceProgressBindingImpl extends ItemInvoiceProgressBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdToIndex;
    static {
        includedLayouts = null;
        viewIdToIndex = new android.util.SparseIntArray();
        // Slots 1 to 5 go to the superclass as the round layout, state text, level view, hint text
        // and time text. Slot 0 is the root.
        viewIdToIndex.put(R.id.top_group1, 1);
        viewIdToIndex.put(R.id.tv_state, 2);
        viewIdToIndex.put(R.id.lvv_after_sales_state, 3);
        viewIdToIndex.put(R.id.tv_state_hint, 4);
        viewIdToIndex.put(R.id.tv_time, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemInvoiceProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdToIndex));
    }
    private ItemInvoiceProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cyviro.baselibrary.view.LevelAverageView) bindings[3]
            , (com.cyviro.baselibrary.view.ConstraintRoundLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The root is held as a FrameLayout and its tag cleared, as is done for bound views.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag in this binding's mapping, so the pending pass only clears
                // it.
                mDirtyFlags = 0x2L;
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
            // Id 5 routes to setInvoiceDetails; any other id returns false.
            if (5 == variableId) {
                setInvoiceDetails((com.talveren.greemall2.bean.response.InvoiceDetailsResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInvoiceDetails(@Nullable com.talveren.greemall2.bean.response.InvoiceDetailsResponse InvoiceDetails) {
        // The value is stored with no notifyPropertyChanged and no rebind, so the views do not
        // change when the bean changes.
        this.mInvoiceDetails = InvoiceDetails;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, the pass only resets the flags so hasPendingBindings returns
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
