/*
 * Concrete binding for the pearl card item. It fills five text views from a record and picks valid
 * or invalid backgrounds for the card and its use button from the enabled flag. It also sends
 * clicks on the description and the use button to the adapter, together with the current record.
 * The setters for the enabled flag, adapter and record set dirty bits 0x2, 0x4 and 0x8 and request
 * a rebind, and 0x10 marks a full rebind. executeBindings takes and clears these bits and updates
 * only the views whose inputs changed.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveren.greemall2.R;

public class ItemPearlBindingImpl extends ItemPearlBinding implements com.talveren.greemall2.generated.callback.OnClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views have no binding expression and are found by id into slots 8 and 9 of the
        // 10-slot array; slots 0 to 7 are reached through binding tags.
        sViewsWithIds.put(R.id.iv_invalid_card_img, 8);
        sViewsWithIds.put(R.id.iv_cart_icon, 9);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * The listeners carry source ids 2 and 1, which _internalCallbackOnViewClick uses to tell a
     * description click from a use button click.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemPearlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemPearlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the superclass parameters. cardLayout is slot 1, not the root; the
        // root is slot 0 and is kept separately in mboundView0.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.cyviro.baselibrary.view.text.TextDrawable) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.cardLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.balanceText.setTag(null);
        this.couponAmountText.setTag(null);
        this.descriptionView.setTag(null);
        this.useButton.setTag(null);
        this.cardIdText.setTag(null);
        this.couponDateText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 1);
        // Leaves only bit 0x10 set, which every mask tested in executeBindings (0x18, 0x12 and
        // 0x10) includes. The first pass therefore sets texts, backgrounds and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true before the constructor's invalidateAll, while the flags still hold the -1
            // start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These are the generated variable ids. An id not listed returns false, so the caller
        // knows this layout has no such variable, and a value of the wrong type fails in its cast.
        if (1 == variableId) {
            setV((android.view.View) variable);
        }
        else if (49 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else if (54 == variableId) {
            setAdapter((com.talveren.greemall2.mine.adapter.PearlAdapter) variable);
        }
        else if (4 == variableId) {
            setRecord((com.talveren.greemall2.bean.response.PearlListResponse.RecordsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setV(@Nullable android.view.View View) {
        // Only stores the view: it sets no dirty bit, sends no notification and requests no
        // rebind, and executeBindings never reads mView.
        this.mView = View;
    }
    @Override
    public void setEnabled(@Nullable java.lang.Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            // Bit 0x2 is in mask 0x12, so a new flag makes executeBindings pick both backgrounds
            // again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.talveren.greemall2.mine.adapter.PearlAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x4 is in no mask that executeBindings checks, so a new adapter updates no view;
            // it is read when the next click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setRecord(@Nullable com.talveren.greemall2.bean.response.PearlListResponse.RecordsBean Record) {
        this.mRecord = Record;
        synchronized(this) {
            // Bit 0x8 is in mask 0x18 and rewrites all five texts; clicks do not depend on it,
            // because they read mRecord directly.
            mDirtyFlags |= 0x8L;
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
        // Swapping the flags out under the lock lets a setter that runs during binding queue its
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean enabled = mEnabled;
        com.talveren.greemall2.bean.response.PearlListResponse.RecordsBean record = mRecord;
        android.graphics.drawable.Drawable enabledCardHistoryBgCardHistoryGrayBg = null;
        boolean enabledSafeUnboxEnabled = false;
        android.graphics.drawable.Drawable enabledDrawableViewModelCardLayoutGetContextDrawableFillOrderMzCardValidBgFillOrderMzCardInvalidBg = null;
        java.lang.String recordCardIdStr = null;
        java.lang.String recordCouponAmountStr = null;
        java.lang.String recordDescription = null;
        java.lang.String recordBalanceStr = null;
        java.lang.String recordCouponDate = null;

        if ((dirtyFlags & 0x18L) != 0) {



                // A null record leaves all five strings null, which clears the five texts.
                if (record != null) {
                    // read record.cardIdStr
                    recordCardIdStr = record.getCardIdStr();
                    // read record.couponAmountStr
                    recordCouponAmountStr = record.getCouponAmountStr();
                    // read record.description
                    recordDescription = record.getDescription();
                    // read record.balanceStr
                    recordBalanceStr = record.getBalanceStr();
                    // read record.couponDate
                    recordCouponDate = record.getCouponDate();
                }
        }
        // safeUnbox turns a null Boolean into false, so an unset enabled flag shows the gray
        // button and the invalid card background.
        if ((dirtyFlags & 0x12L) != 0) {

                    // read safeUnbox(enabled)
                enabledSafeUnboxEnabled = androidx.databinding.ViewDataBinding.safeUnbox(enabled);
                // Bits 0x20 to 0x100 mark the branch taken. They are set on the local copy only,
                // and none of the later masks (0x18, 0x10, 0x12) tests them.
                if((dirtyFlags & 0x12L) != 0) {
                    if(enabledSafeUnboxEnabled) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                // read safeUnbox(enabled) ? @drawable/card_history_bg : @drawable/card_history_gray_bg
                enabledCardHistoryBgCardHistoryGrayBg = androidx.appcompat.content.res.AppCompatResources.getDrawable(useButton.getContext(), enabledSafeUnboxEnabled ? R.drawable.card_history_bg : R.drawable.card_history_gray_bg);

                // read safeUnbox(enabled) ? @drawable/fill_order_mz_card_valid_bg : @drawable/fill_order_mz_card_invalid_bg
                enabledDrawableViewModelCardLayoutGetContextDrawableFillOrderMzCardValidBgFillOrderMzCardInvalidBg = ((enabledSafeUnboxEnabled) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(cardLayout.getContext(), R.drawable.fill_order_mz_card_valid_bg)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(cardLayout.getContext(), R.drawable.fill_order_mz_card_invalid_bg)));
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, recordBalanceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponAmountText, recordCouponAmountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, recordDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardIdText, recordCardIdStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponDateText, recordCouponDate);
        }
        // Listeners never change after construction, so only a full rebind attaches them.
        if ((dirtyFlags & 0x10L) != 0) {

            this.descriptionView.setOnClickListener(mCallback2);
            this.useButton.setOnClickListener(mCallback1);
        }
        // Example: enabled true gives cardLayout fill_order_mz_card_valid_bg and useButton
        // card_history_bg. False or null gives fill_order_mz_card_invalid_bg and
        // card_history_gray_bg. Each drawable is loaded with the context of the view it is applied
        // to.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.cardLayout, enabledDrawableViewModelCardLayoutGetContextDrawableFillOrderMzCardValidBgFillOrderMzCardInvalidBg);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.useButton, enabledCardHistoryBgCardHistoryGrayBg);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnViewClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // adapter
        com.talveren.greemall2.mine.adapter.PearlAdapter adapter = mAdapter;
        // record
        com.talveren.greemall2.bean.response.PearlListResponse.RecordsBean record = mRecord;
        // adapter != null
        boolean adapterJavaLangObjectNull = false;



        // The adapter and record are copied to locals before the switch. A null adapter drops the
        // click, while a null record is passed on unchanged.
        switch(sourceId) {
            // Id 2 belongs to descriptionView's listener.
            case 2: {
                // adapter != null
                adapterJavaLangObjectNull = (adapter) != null;
                if (adapterJavaLangObjectNull) {




                    adapter.showCouponExplain(record);
                }
                break;
            }
            // Id 1 belongs to useButton's listener.
            case 1: {
                // adapter != null
                adapterJavaLangObjectNull = (adapter) != null;
                if (adapterJavaLangObjectNull) {




                    adapter.showCardInfo(record);
                }
                break;
            }
        }
    }
}
