/*
 * Binds one favorite record to a swipeable row and sends two kinds of click back to an adapter.
 * setRecord and setAdapter store their value, set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock; when the record bit or the
 * full-refresh bit is set, it copies record fields into the views. The two click listeners are
 * built once in the constructor and attached only on a full refresh. Each listener calls
 * _internalCallbackOnClick with its own id, which reads the current adapter and record at click
 * time.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveren.greemall2.R;

public class ItemFavoriteBindingImpl extends ItemFavoriteBinding implements com.talveren.greemall2.generated.callback.OnClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding tag are found by resource id; the values 11 and 12 are their slots
        // in the bindings array, after the tagged slots 0 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.self_shop_flag_fl, 11);
        sViewsWithIds.put(R.id.conside_lay, 12);
    }
    // views
    @NonNull
    private final com.cyviro.baselibrary.view.slide.SwipeItemLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemFavoriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 slots hold the tagged views 0 to 10 plus the id-mapped views at 11 and 12, and
        // the private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemFavoriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.CheckBox) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[11]
            , (com.cyviro.baselibrary.view.text.TextFlagView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing each tag removes the marker the layout used to locate the view.
        this.flagView.setTag(null);
        this.checkBox.setTag(null);
        this.imageView.setTag(null);
        this.label.setTag(null);
        this.mboundView0 = (com.cyviro.baselibrary.view.slide.SwipeItemLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.itemContainer.setTag(null);
        this.subtitle.setTag(null);
        this.priceText.setTag(null);
        this.dateText.setTag(null);
        this.countText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first pass binds every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-refresh bit; it replaces any pending bits because every mask
                // tested in executeBindings (0xc and 0x8) contains it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter or a full refresh, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id not handled here, so the caller can tell the variable does not
        // belong to this layout.
        if (1 == variableId) {
            setV((android.view.View) variable);
        }
        else if (54 == variableId) {
            setAdapter((com.talveren.greemall2.mine.adapter.FavoriteAdapter) variable);
        }
        else if (4 == variableId) {
            setRecord((com.talveren.greemall2.bean.response.FavoriteListResponse.RecordsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecord(@Nullable com.talveren.greemall2.bean.response.FavoriteListResponse.RecordsBean Record) {
        this.record = Record;
        synchronized(this) {
            // Bit 0x4 marks the record as changed; executeBindings rebinds every record-driven
            // view when this bit or 0x8 is set.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.talveren.greemall2.mine.adapter.FavoriteAdapter Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            // Bit 0x2 marks the adapter, but executeBindings tests no mask containing it, because
            // the adapter is only read when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setV(@Nullable android.view.View View) {
        // Only stores the view: no dirty bit is set and no rebind is requested.
        this.view = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never lead to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during binding sets
            // fresh bits for the next pass and does not lose them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recordItemPriceStr = null;
        java.lang.String recordSkuName = null;
        java.lang.String recordIsInStoreStr = null;
        java.lang.String recordThumbUrl = null;
        java.lang.String recordSkuSlogan = null;
        java.lang.String recordSkuGuidePriceStr = null;
        boolean recordIsEdit = false;
        boolean recordIsOnSell = false;
        boolean recordIsSelfShop = false;
        int recordIsEditViewVISIBLEViewGONE = 0;
        int recordIsEditViewGONEViewVISIBLE = 0;
        int recordIsOnSellViewGONEViewVISIBLE = 0;
        int recordIsSelfShopViewVISIBLEViewGONE = 0;
        int recordIsOnSellCountTextColor = 0;
        // The record is read once into a local, so every view in this pass sees the same record
        // even if setRecord runs meanwhile.
        com.talveren.greemall2.bean.response.FavoriteListResponse.RecordsBean record = this.record;

        // Mask 0xc is the record bit 0x4 or the full-refresh bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null record the strings stay null and all three flags stay false. That
                // gives checkbox GONE, flag and label VISIBLE, subtitle VISIBLE, divider GONE, and
                // count text in color_999999.
                if (record != null) {
                    // read record.itemPriceStr
                    recordItemPriceStr = record.getItemPriceStr();
                    // read record.skuName
                    recordSkuName = record.getSkuName();
                    // read record.thumbUrl
                    recordThumbUrl = record.getThumbUrl();
                    // read record.skuSlogan
                    recordSkuSlogan = record.getSkuSlogan();
                    // read record.skuGuidePriceStr
                    recordSkuGuidePriceStr = record.getSkuGuidePriceStr();
                    // read record.isEdit
                    recordIsEdit = record.isEdit();
                    // read record.isInStoreStr
                    recordIsInStoreStr = record.isInStoreStr();
                    // read record.isOnSell
                    recordIsOnSell = record.isOnSell();
                    // read record.isSelfShop
                    recordIsSelfShop = record.isSelfShop();
                }
            if((dirtyFlags & 0xcL) != 0) {
                // Each flag also sets a pair of branch bits in the local copy only; for example,
                // isEdit true sets 0x20 and 0x200 and false sets 0x10 and 0x100. The values below
                // are taken straight from the flags.
                if(recordIsEdit) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                // An on-sale record hides the subtitle and colors the count text with
                // color_EF2F2F; otherwise the subtitle shows and the count uses color_999999.
                if(recordIsOnSell) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                // isSelfShop alone drives the divider's visibility.
                if(recordIsSelfShop) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read record.isEdit ? View.VISIBLE : View.GONE
                recordIsEditViewVISIBLEViewGONE = ((recordIsEdit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read record.isEdit ? View.GONE : View.VISIBLE
                recordIsEditViewGONEViewVISIBLE = ((recordIsEdit) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read record.isOnSell ? @color/color_EF2F2F : @color/color_999999
                recordIsOnSellCountTextColor = getColorFromResource(this.countText, ((recordIsOnSell) ? (R.color.color_EF2F2F) : (R.color.color_999999)));
                // read record.isOnSell ? View.GONE : View.VISIBLE
                recordIsOnSellViewGONEViewVISIBLE = ((recordIsOnSell) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read record.isSelfShop ? View.VISIBLE : View.GONE
                recordIsSelfShopViewVISIBLEViewGONE = ((recordIsSelfShop) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // flagView and label share one visibility and checkBox takes the opposite. Edit mode
            // shows only the checkbox; otherwise the checkbox hides.
            this.flagView.setVisibility(recordIsEditViewGONEViewVISIBLE);
            this.checkBox.setVisibility(recordIsEditViewVISIBLEViewGONE);
            // Image loading is handed to UnusualConstant.loadImage; a null record passes a null
            // url.
            com.talveren.greemall2.constant.UnusualConstant.loadImage(this.imageView, recordThumbUrl);
            // The in-store string goes into subtitle, but subtitle's visibility comes from
            // isOnSell, not from the string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, recordIsInStoreStr);
            this.subtitle.setVisibility(recordIsOnSellViewGONEViewVISIBLE);
            this.divider.setVisibility(recordIsSelfShopViewVISIBLEViewGONE);
            this.label.setVisibility(recordIsEditViewGONEViewVISIBLE);
            // Texts go to views by the getter named in each call, not by view name: skuSlogan to
            // priceText, skuName to dateText, item price to countText, and guide price to
            // statusText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, recordSkuSlogan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, recordSkuName);
            this.countText.setTextColor(recordIsOnSellCountTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, recordItemPriceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, recordSkuGuidePriceStr);
        }
        // The listeners never change, so they are attached only on a full refresh and not on each
        // record change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.flagView.setOnClickListener(mCallback2);
            this.label.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.talveren.greemall2.mine.adapter.FavoriteAdapter adapter = this.adapter;
        com.talveren.greemall2.bean.response.FavoriteListResponse.RecordsBean record = this.record;
        // adapter != null
        boolean adapterJavaLangObjectNull = false;



        // With no adapter a click does nothing; when an adapter is set, even a null record is
        // passed through.
        adapterJavaLangObjectNull = (adapter) != (null);
        if (adapterJavaLangObjectNull) {


            switch(sourceId) {
                // Source id 2 comes from mCallback2 on flagView and asks the adapter to confirm
                // deletion of this row's record.
                case 2: {
                    adapter.confirmDelete(record);
                    break;
                }
                // Source id 1 comes from mCallback1, which is attached to label.
                case 1: {
                    adapter.editItem(record);
                    break;
                }
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
