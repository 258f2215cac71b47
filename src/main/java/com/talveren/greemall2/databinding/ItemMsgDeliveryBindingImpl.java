/*
 * Drives a swipeable delivery-message row. It maps the layout's twelve views and writes a record's
 * title, content, shop name, date, picture and status icon into them. It also sends clicks on the
 * content area and on the detail text to the adapter. Each setter marks one bit in mDirtyFlags
 * (0x2 adapter, 0x4 record, 0x8 full refresh) and asks for a rebind. executeBindings takes and
 * clears those bits: only 0x4 or 0x8 refreshes the views, and listeners are attached only on 0x8.
 * _internalCallbackOnViewClick reads mAdapter and mRecord at the moment of the click.
 */
package com.talveren.greemall2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;

public class ItemMsgDeliveryBindingImpl extends ItemMsgDeliveryBinding implements com.talveren.greemall2.generated.callback.OnClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These three views are found by id and placed at slots 9 to 11 of the bindings array;
        // mapBindings fills the other slots from its own scan.
        sViewsWithIds.put(R.id.iv_more, 9);
        sViewsWithIds.put(R.id.dividing_line, 10);
        sViewsWithIds.put(R.id.lay_goods, 11);
    }
    // views
    @NonNull
    private final com.cyviro.baselibrary.view.slide.SwipeItemLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemMsgDeliveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, covering slots 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemMsgDeliveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[10]
            , (com.talveren.greemall2.widget.RoundImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.tvDetail.setTag(null);
        this.imgPicture.setTag(null);
        this.layContent.setTag(null);
        // The SwipeItemLayout root and the status ImageView are kept only in this class, because
        // the base class has no fields for them.
        this.mboundView0 = (com.cyviro.baselibrary.view.slide.SwipeItemLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvContent.setTag(null);
        this.tvDate.setTag(null);
        this.tvShopName.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 2);
        // Sets the 0x8 bit, which is the only path that attaches mCallback1 and mCallback2 in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to exactly 0x8, dropping the all-ones start value; 0x8 passes
                // both the 0xc mask and the listener check.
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
        // Ids 1, 54 and 4 go to setV, setAdapter and setRecord; any other id returns false and
        // changes nothing.
        if (1 == variableId) {
            setV((android.view.View) variable);
        }
        else if (54 == variableId) {
            setAdapter((com.talveren.greemall2.mine.adapter.MessageDeliveryAdapter) variable);
        }
        else if (4 == variableId) {
            setRecord((com.talveren.greemall2.bean.response.MessageDeliveryResponse.RecordsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setV(@Nullable android.view.View View) {
        // The view is only stored, with no dirty bit, and nothing in executeBindings reads it.
        this.mView = View;
    }
    @Override
    public void setAdapter(@Nullable com.talveren.greemall2.mine.adapter.MessageDeliveryAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x2 is outside the 0xc mask, so a new adapter alone rebinds no view. The click
            // handlers read mAdapter when a click happens, so they still use the new adapter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setRecord(@Nullable com.talveren.greemall2.bean.response.MessageDeliveryResponse.RecordsBean Record) {
        this.mRecord = Record;
        synchronized(this) {
            // Bit 0x4 is inside the 0xc mask, so a new record rewrites every text, the picture and
            // the icon's visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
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
            // Flags are copied and cleared under the lock, so bits set by a racing setter are kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer recordMessageStatus = null;
        boolean recordMessageStatusInt1 = false;
        int recordMessageStatusInt1CommonValueVISIBLECommonValueGONE = 0;
        java.lang.String recordMessageTitle = null;
        java.lang.String stringEmptyRecordSkuAdvertisementPicture = null;
        com.talveren.greemall2.bean.response.MessageDeliveryResponse.RecordsBean record = mRecord;
        java.lang.String recordMessageContent = null;
        java.lang.String recordShopName = null;
        boolean recordJavaLangObjectNull = false;
        java.lang.String recordMessageDate = null;
        java.lang.String recordSkuAdvertisementPicture = null;

        // The branch bits OR-ed below go only into the local dirtyFlags, so they steer later steps
        // of this pass and leave mDirtyFlags alone.
        if ((dirtyFlags & 0xcL) != 0) {
                if (record != null) {
                    // read record.messageTitle
                    recordMessageTitle = record.getMessageTitle();
                    // read record.messageContent
                    recordMessageContent = record.getMessageContent();
                    // read record.shopName
                    recordShopName = record.getShopName();
                    // read record.messageDate
                    recordMessageDate = record.getMessageDate();
                    // read record.messageStatus
                    recordMessageStatus = record.getMessageStatus();
                }

                // read record == null
                recordJavaLangObjectNull = record == null;
            // 0x80 marks a null record and 0x40 a non-null one; only 0x40 lets the picture be read
            // below.
            if((dirtyFlags & 0xcL) != 0) {
                if(recordJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read (record.messageStatus) == (1)
                recordMessageStatusInt1 = androidx.databinding.ViewDataBinding.safeUnbox(recordMessageStatus) == 1;
            if((dirtyFlags & 0xcL) != 0) {
                if(recordMessageStatusInt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read (record.messageStatus) == (1) ? View.VISIBLE : View.GONE
                recordMessageStatusInt1CommonValueVISIBLECommonValueGONE = ((recordMessageStatusInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x40L) != 0) {
                // Repeats the null check on the record before reading the picture.
                if (record != null) {
                    // read record.skuAdvertisementPicture
                    recordSkuAdvertisementPicture = record.getSkuAdvertisementPicture();
                }
        }

        // A null record yields an empty string here. A non-null record passes its picture value
        // through unchanged, even when that value is null.
        if ((dirtyFlags & 0xcL) != 0) {
                // read (record == null) ? "" : record.skuAdvertisementPicture
                stringEmptyRecordSkuAdvertisementPicture = ((recordJavaLangObjectNull) ? ("") : (recordSkuAdvertisementPicture));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // UnusualConstant.loadImage receives the picture string chosen above, together with
            // the target view.
            com.talveren.greemall2.constant.UnusualConstant.loadImage(this.imgPicture, stringEmptyRecordSkuAdvertisementPicture);
            // The icon is visible only when messageStatus equals 1. safeUnbox turns a null status
            // into 0, so a record without a status, or a null record, hides the icon.
            this.mboundView3.setVisibility(recordMessageStatusInt1CommonValueVISIBLECommonValueGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, recordMessageContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, recordMessageDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopName, recordShopName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, recordMessageTitle);
        }
        // The listeners are fixed objects, so they are attached only on a full refresh (0x8) and
        // not on every record change.
        if ((dirtyFlags & 0x8L) != 0) {
            // tvDetail gets mCallback2, which calls onAccept, and layContent gets mCallback1,
            // which calls onReject.
            this.tvDetail.setOnClickListener(mCallback2);
            this.layContent.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnViewClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mAdapter and mRecord into locals, so the null check and the call use
        // the same adapter. With no adapter the click is ignored, and a null record is still
        // passed on.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // adapter
                com.talveren.greemall2.mine.adapter.MessageDeliveryAdapter adapter = mAdapter;
                // record
                com.talveren.greemall2.bean.response.MessageDeliveryResponse.RecordsBean record = mRecord;
                // adapter != null
                boolean adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {
                    adapter.onReject(record);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // adapter
                com.talveren.greemall2.mine.adapter.MessageDeliveryAdapter adapter = mAdapter;
                // record
                com.talveren.greemall2.bean.response.MessageDeliveryResponse.RecordsBean record = mRecord;
                // adapter != null
                boolean adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {
                    adapter.onAccept(record);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
