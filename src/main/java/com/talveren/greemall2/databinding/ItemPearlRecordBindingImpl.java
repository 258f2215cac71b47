/*
 * Concrete binding for a pearl history row. It writes four strings from the record into text
 * views, and a click on the order id text asks the adapter to copy that record's order id. The
 * setters for the adapter and record set dirty bits 0x2 and 0x4 and request a rebind, 0x8 marks a
 * full rebind, and executeBindings consumes the bits to decide what to refresh. The click handler
 * reads the adapter and record at the moment of the click.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemPearlRecordBindingImpl extends ItemPearlRecordBinding implements com.talveren.greemall2.generated.callback.OnClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are mapped: the root and all four text views are found through binding tags.
        sViewsWithIds = null;
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemPearlRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root ConstraintLayout at 0 and the four text views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPearlRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters: afterBalance is slot 4, balanceChange 2,
        // orderId 1 and createTime 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.afterBalanceText.setTag(null);
        this.balanceChangeText.setTag(null);
        this.orderIdText.setTag(null);
        this.createTimeText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 1);
        // Sets only bit 0x8, which both masks in executeBindings (0xc and 0x8) include, so the
        // first pass fills the texts and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // An unknown id returns false, and a value whose type does not match its id fails in the
        // cast.
        if (1 == variableId) {
            setV((android.view.View) variable);
        }
        else if (54 == variableId) {
            setAdapter((com.talveren.greemall2.mine.adapter.PearlInfoAdapter) variable);
        }
        else if (4 == variableId) {
            setRecord((com.talveren.greemall2.bean.response.PearlHistoryResponse.RecordsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setV(@Nullable android.view.View View) {
        // Stores the view only; it sets no bit and schedules no rebind, and executeBindings does
        // not read it.
        this.mView = View;
    }
    @Override
    public void setAdapter(@Nullable com.talveren.greemall2.mine.adapter.PearlInfoAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x2 is in neither mask, so an adapter change refreshes no view; the new adapter
            // is used from the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setRecord(@Nullable com.talveren.greemall2.bean.response.PearlHistoryResponse.RecordsBean Record) {
        this.mRecord = Record;
        synchronized(this) {
            // Bit 0x4 is in mask 0xc, so a new record rewrites all four texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are swapped out under the lock, so setters that run meanwhile keep their bits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talveren.greemall2.bean.response.PearlHistoryResponse.RecordsBean record = mRecord;
        java.lang.String recordAfterBalanceStr = null;
        java.lang.String recordBalanceChangeStr = null;
        java.lang.String recordOrderIdStr = null;
        java.lang.String recordCreateTimeFormat = null;

        if ((dirtyFlags & 0xcL) != 0) {



                // With a null record, all four strings stay null and the texts are cleared.
                if (record != null) {
                    // read record.afterBalanceStr
                    recordAfterBalanceStr = record.getAfterBalanceStr();
                    // read record.balanceChangeStr
                    recordBalanceChangeStr = record.getBalanceChangeStr();
                    // read record.orderIdStr
                    recordOrderIdStr = record.getOrderIdStr();
                    // read record.createTimeFormat
                    recordCreateTimeFormat = record.getCreateTimeFormat();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.afterBalanceText, recordAfterBalanceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceChangeText, recordBalanceChangeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderIdText, recordOrderIdStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeText, recordCreateTimeFormat);
        }
        // Only on a full rebind, since the listener stays the same for the binding's life.
        if ((dirtyFlags & 0x8L) != 0) {

            this.orderIdText.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnViewClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // adapter
        com.talveren.greemall2.mine.adapter.PearlInfoAdapter adapter = mAdapter;
        // record
        com.talveren.greemall2.bean.response.PearlHistoryResponse.RecordsBean record = mRecord;
        // adapter != null
        boolean adapterJavaLangObjectNull = false;



        // adapter != null
        adapterJavaLangObjectNull = (adapter) != null;
        // Only one listener exists, so sourceId is not checked. A null adapter drops the click,
        // and a null record is still passed to copyOrderId.
        if (adapterJavaLangObjectNull) {




            adapter.copyOrderId(record);
        }
    }
}
