/*
 * Binds one credit record to a list row. Four text views show the record's type text, credit
 * amount text, order id and creation text, and the order-id view is hidden when the record reports
 * no order id. Setters store their variable, mark bits in mDirtyFlags and call requestRebind,
 * which schedules executeBindings. executeBindings takes and clears the bits under the instance
 * lock and reads the record only when its bit or the full-invalidate bit is set. The view and
 * adapter variables are stored but never read while binding, so setting them schedules no work.
 */
package com.talveren.greemall2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCreditBindingImpl extends ItemCreditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCreditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: slot 0 is the root LinearLayout and slots 1 to 4 are the text
        // views. sViewsWithIds is null, so every slot is filled from binding tags and none from
        // view ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCreditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout's binding tags are cleared once the views are mapped. The root tag is then
        // set so this binding can be recovered from the root view.
        this.mboundView0.setTag(null);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        this.thirdTextView.setTag(null);
        this.fourthTextView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes every view, even if no record is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. It replaces any pending bits with the single
                // bit 0x8, which the 0xc mask in executeBindings also covers.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; there are no included bindings to ask as
            // well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // An id not listed here makes the method return false and leaves every field
            // unchanged.
            if (1 == variableId) {
                setV((android.view.View) variable);
            }
            else if (54 == variableId) {
                setAdapter((com.talveren.greemall2.mine.adapter.CreditAdapter) variable);
            }
            else if (4 == variableId) {
                setRecord((com.talveren.greemall2.bean.response.CreditResponse.CreditPageInfoBean.RecordsBean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setV(@Nullable android.view.View ItemView) {
        // Only stored: no dirty bit is set and no rebind is requested, because executeBindings
        // never reads this value.
        this.mItemView = ItemView;
    }
    @Override
    public void setAdapter(@Nullable com.talveren.greemall2.mine.adapter.CreditAdapter Adapter) {
        // Same as setV: stored without scheduling a pass.
        this.mAdapter = Adapter;
    }
    @Override
    public void setRecord(@Nullable com.talveren.greemall2.bean.response.CreditResponse.CreditPageInfoBean.RecordsBean Record) {
        this.mRecord = Record;
        synchronized(this) {
            // Bit 0x4 lies inside the 0xc mask, so the next pass rereads the record even when the
            // same object is set again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change can ever dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock means a setter running during the pass sets
        // fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String recordTypeStr = null;
        java.lang.String recordCredit2String = null;
        com.talveren.greemall2.bean.response.CreditResponse.CreditPageInfoBean.RecordsBean record = mRecord;
        java.lang.String recordOrderId = null;
        java.lang.String recordCreate = null;
        int recordIsOrderIdNull1View8 = 0;

        // Example: after setRecord alone, dirtyFlags is 0x4, and 0x4 & 0xc = 0x4, so the record is
        // read; with dirtyFlags 0 no view is touched.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null record all four strings stay null and the visibility stays 0, which
                // equals View.VISIBLE. The order-id view is then shown with no text.
                if (record != null) {
                    // read record.typeStr
                    recordTypeStr = record.getTypeStr();
                    // read record.credit2String
                    recordCredit2String = record.getCredit2String();
                    // read record.orderId
                    recordOrderId = record.getOrderId();
                    // read record.create
                    recordCreate = record.getCreate();
                    // read record.isOrderIdNull
                    boolean recordIsOrderIdNull = record.isOrderIdNull();
                    if((dirtyFlags & 0xcL) != 0) {
                        if(recordIsOrderIdNull) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                    // read record.isOrderIdNull ? View.GONE : View.VISIBLE
                    recordIsOrderIdNull1View8 = ((recordIsOrderIdNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Visibility and all four texts are written under the same mask, so they always come
            // from the same record snapshot.
            this.thirdTextView.setVisibility(recordIsOrderIdNull1View8);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstTextView, recordTypeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondTextView, recordCredit2String);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdTextView, recordOrderId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthTextView, recordCreate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 2 (0x4L): record
        flag 3 (0x8L): null
        flag 4 (0x10L): record.isOrderIdNull ? View.GONE : View.VISIBLE
        flag 5 (0x20L): record.isOrderIdNull ? View.GONE : View.VISIBLE
    flag mapping end*/
}
