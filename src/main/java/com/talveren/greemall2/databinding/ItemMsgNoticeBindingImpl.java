/*
 * Drives a swipeable notice-message row. It maps the layout's seven views, writes a record's
 * title, content, date and notice type into them, and shows or hides a status icon and the
 * notice-type text. It also sends clicks on the notice-type text and on the detail text to the
 * adapter. Setters mark dirty bits (0x2 adapter, 0x4 record, 0x8 full refresh) and request a
 * rebind. executeBindings takes and clears them, refreshes views when 0x4 or 0x8 is set, and
 * attaches listeners only on 0x8. Clicks are resolved from mAdapter and mRecord at the moment of
 * the click.
 */
package com.talveren.greemall2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMsgNoticeBindingImpl extends ItemMsgNoticeBinding implements com.talveren.greemall2.generated.callback.OnClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; mapBindings fills all seven slots from its own scan of the
        // layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.cyviro.baselibrary.view.slide.SwipeItemLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemMsgNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, covering slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMsgNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6, 4, 3 and 1 become tvDetail, tvContent, tvDate and tvTitle in the base class;
        // slots 0, 2 and 5 are held only here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.tvDetail.setTag(null);
        this.mboundView0 = (com.cyviro.baselibrary.view.slide.SwipeItemLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvContent.setTag(null);
        this.tvDate.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 1);
        // Sets 0x8, which is what attaches both listeners in the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flags to exactly 0x8, replacing the all-ones start value; 0x8 passes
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
        // Ids 1, 54 and 4 go to setV, setAdapter and setRecord; other ids return false and change
        // nothing.
        if (1 == variableId) {
            setV((android.view.View) variable);
        }
        else if (54 == variableId) {
            setAdapter((com.talveren.greemall2.mine.adapter.MessageNoticeAdapter) variable);
        }
        else if (4 == variableId) {
            setRecord((com.talveren.greemall2.bean.response.MessageNoticeResponse.RecordsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setV(@Nullable android.view.View View) {
        // The view is only stored, with no dirty bit, and executeBindings never reads it.
        this.mView = View;
    }
    @Override
    public void setAdapter(@Nullable com.talveren.greemall2.mine.adapter.MessageNoticeAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x2 is outside the 0xc mask, so a new adapter alone rebinds no view; the click
            // handlers read mAdapter when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setRecord(@Nullable com.talveren.greemall2.bean.response.MessageNoticeResponse.RecordsBean Record) {
        this.mRecord = Record;
        synchronized(this) {
            // 0x4 is inside the 0xc mask, so a new record refreshes all texts and both
            // visibilities.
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
            // Flags are copied and cleared under the lock, so a racing setter's bit survives for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recordNoticeTypeStr = null;
        java.lang.Integer recordMessageStatus = null;
        int recordMessageStatusInt1CommonValueVISIBLECommonValueGONE = 0;
        boolean recordMessageStatusInt1 = false;
        int recordShowNoticeTypeCommonValueVISIBLECommonValueGONE = 0;
        boolean recordShowNoticeType = false;
        java.lang.String recordMessageTitle = null;
        com.talveren.greemall2.bean.response.MessageNoticeResponse.RecordsBean record = mRecord;
        java.lang.String recordMessageContent = null;
        java.lang.String recordMessageDate = null;

        if ((dirtyFlags & 0xcL) != 0) {
                // With a null record every string stays null and recordShowNoticeType stays false.
                // Its null status unboxes to 0, so both the notice-type text and the icon end up
                // hidden.
                if (record != null) {
                    // read record.noticeTypeStr
                    recordNoticeTypeStr = record.getNoticeTypeStr();
                    // read record.messageTitle
                    recordMessageTitle = record.getMessageTitle();
                    // read record.messageContent
                    recordMessageContent = record.getMessageContent();
                    // read record.messageDate
                    recordMessageDate = record.getMessageDate();
                    // read record.messageStatus
                    recordMessageStatus = record.getMessageStatus();
                    // read record.showNoticeType()
                    recordShowNoticeType = record.showNoticeType();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(recordShowNoticeType) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read record.showNoticeType() ? View.VISIBLE : View.GONE
                recordShowNoticeTypeCommonValueVISIBLECommonValueGONE = ((recordShowNoticeType) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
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

        if ((dirtyFlags & 0xcL) != 0) {
            // For example, messageStatus 1 shows mboundView2, while 0 or null (which safeUnbox
            // turns into 0) hides it.
            this.mboundView2.setVisibility(recordMessageStatusInt1CommonValueVISIBLECommonValueGONE);
            // The notice-type text is shown only when record.showNoticeType() returns true, and
            // its text is set on the next line even while it is hidden.
            this.mboundView5.setVisibility(recordShowNoticeTypeCommonValueVISIBLECommonValueGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, recordNoticeTypeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, recordMessageContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, recordMessageDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, recordMessageTitle);
        }
        // Listeners are attached only on a full refresh; record changes alone do not attach them
        // again.
        if ((dirtyFlags & 0x8L) != 0) {
            // The notice-type text gets mCallback1, which calls onAccept, and tvDetail gets
            // mCallback2, which calls onReject.
            this.mboundView5.setOnClickListener(mCallback1);
            this.tvDetail.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnViewClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mAdapter and mRecord into locals, so the check and the call see the
        // same adapter. Without an adapter the click is ignored, and a null record is passed
        // through.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // adapter
                com.talveren.greemall2.mine.adapter.MessageNoticeAdapter adapter = mAdapter;
                // record
                com.talveren.greemall2.bean.response.MessageNoticeResponse.RecordsBean record = mRecord;
                // adapter != null
                boolean adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {
                    adapter.onAccept(record);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // adapter
                com.talveren.greemall2.mine.adapter.MessageNoticeAdapter adapter = mAdapter;
                // record
                com.talveren.greemall2.bean.response.MessageNoticeResponse.RecordsBean record = mRecord;
                // adapter != null
                boolean adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {
                    adapter.onReject(record);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
