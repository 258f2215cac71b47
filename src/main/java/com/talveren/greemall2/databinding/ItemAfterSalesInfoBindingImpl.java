/*
 * Binds one after-sales detail response to a refund and return information card. The constructor
 * maps eighteen view slots, stores the views, clears their binding tags and schedules a first
 * pass. Setting the detail marks bit 0x1 dirty and requests a rebind, and invalidateAll marks bit
 * 0x4. When the pass runs, executeBindings takes and clears the pending bits, reads the refund and
 * address fields from the detail, works out three visibilities and writes text and visibility to
 * the views. The activity variable is stored but is never read during a pass.
 */
package com.talveren.greemall2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.response.AfterSalesDetailResponse;
import com.talveren.greemall2.bean.response.object.AfterSaleAddressInfoBean;
import com.talveren.greemall2.bean.response.object.RefundInfoBean;

public class ItemAfterSalesInfoBindingImpl extends ItemAfterSalesInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each listed view id to its slot in the array that mapBindings fills, here slots 11
        // to 17; slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_refund_info, 11);
        sViewsWithIds.put(R.id.tv_refund_tip, 12);
        sViewsWithIds.put(R.id.tv_refund_way_title, 13);
        sViewsWithIds.put(R.id.cl_return_goods, 14);
        sViewsWithIds.put(R.id.tv_phone_title, 15);
        sViewsWithIds.put(R.id.tv_address_title, 16);
        sViewsWithIds.put(R.id.tv_exchange_hint, 17);
    }
    // views
    @NonNull
    private final com.cyviro.baselibrary.view.FrameRoundLayout mboundView0;
    // pending rebind bits; -1 marks everything dirty until the first invalidateAll
    private long mDirtyFlags = -1L;

    public ItemAfterSalesInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into an array of 18 slots, using sViewsWithIds
        // for the views found by id; the private constructor then casts each slot to its view
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemAfterSalesInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here is the count of observable local fields, which fits onFieldChange
        // always reporting no change.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            );
        // Clearing these tags removes the markers mapBindings used to find the bound views, so
        // they do not stay on the views.
        this.frameContainer.setTag(null);
        this.mboundView0 = (com.cyviro.baselibrary.view.FrameRoundLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView1.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        this.textView9.setTag(null);
        this.textView10.setTag(null);
        this.textView12.setTag(null);
        this.textView14.setTag(null);
        // setRootTag ties this binding to the root view, and invalidateAll then schedules the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. executeBindings tests the mask 0x5, so either this
                // bit or the detail bit 0x1 triggers the same full pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The constructor's invalidateAll leaves the flags nonzero and only executeBindings
            // zeroes them, so a new binding reports pending work until its first pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the detail and id 2 is the activity. Any other id returns false, which tells the
        // caller the variable does not belong to this layout. An object of the wrong type for a
        // known id fails with ClassCastException.
        if (5 == variableId) {
            setDetail((com.talveren.greemall2.bean.response.AfterSalesDetailResponse) variable);
        }
        else if (2 == variableId) {
            setActivity((com.talveren.greemall2.order.aftersales.detail.AfterSalesDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(@Nullable com.talveren.greemall2.bean.response.AfterSalesDetailResponse detail) {
        this.mDetail = detail;
        synchronized(this) {
            // Bit 0x1 is set under the lock before requestRebind, so the scheduled pass rewrites
            // every bound view from the new detail.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.talveren.greemall2.order.aftersales.detail.AfterSalesDetailActivity _activity) {
        // The value is only stored: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads it.
        mActivity = _activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and zeroed in one synchronized block. A setter called during this
        // pass therefore raises fresh bits and schedules another pass, and its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RefundInfoBean detailRefundInfo = null;
        AfterSaleAddressInfoBean detailAddressInfo = null;
        boolean detailShowExchangeHint = false;
        int detailRefundInfoPaidType = 0;
        int detailRefundInfoReturnMethod = 0;
        String detailRefundInfoPaidAmountTitle = null;
        String detailRefundInfoPaidTypeStr = null;
        String detailRefundInfoPaymentAccount = null;
        String detailRefundInfoRefundAmountStr = null;
        String detailRefundInfoConsignee = null;
        String detailAddressInfoMobile = null;
        String detailAddressInfoReturnAddress = null;
        String detailAddressInfoSellerName = null;
        int exchangeHintVisibility = 0;
        int paymentAccountVisibility = 0;
        int returnMethodVisibility = 0;
        AfterSalesDetailResponse detail = mDetail;

        if ((dirtyFlags & 0x5L) != 0) {
                // With a null detail every local keeps its default: all strings stay null and all
                // three visibilities become GONE, because paid type 0 is not 1, return method 0 is
                // not 20, and the hint flag is false.
                if (detail != null) {
                    // read Detail.refundInfo
                    detailRefundInfo = detail.getRefundInfo();
                    // read Detail.addressInfo
                    detailAddressInfo = detail.getAddressInfo();
                    // read Detail.showExchangeHint
                    detailShowExchangeHint = detail.isShowExchangeHint();
                }

                if ((dirtyFlags & 0x5L) != 0) {
                    if(detailShowExchangeHint) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // A null refundInfo leaves paid type and return method at 0, which hides the
                // payment account and return-method views and clears the refund texts.
                if (detailRefundInfo != null) {
                    detailRefundInfoPaidType = detailRefundInfo.getPaidType();
                    detailRefundInfoPaidAmountTitle = detailRefundInfo.getPaidAmountTitle();
                    detailRefundInfoPaidTypeStr = detailRefundInfo.getPaidTypeStr();
                    detailRefundInfoPaymentAccount = detailRefundInfo.getPaymentAccount();
                    detailRefundInfoReturnMethod = detailRefundInfo.getReturnMethod();
                    detailRefundInfoRefundAmountStr = detailRefundInfo.getRefundAmountStr();
                    detailRefundInfoConsignee = detailRefundInfo.getConsignee();
                }
                if (detailAddressInfo != null) {
                    detailAddressInfoMobile = detailAddressInfo.getMobile();
                    detailAddressInfoReturnAddress = detailAddressInfo.getReturnAddress();
                    detailAddressInfoSellerName = detailAddressInfo.getSellerName();
                }

                exchangeHintVisibility = detailShowExchangeHint ? View.VISIBLE : View.GONE;
                // For example, paid type 1 with return method 20 shows both textView6 and
                // textView14, while paid type 2 with return method 10 hides both.
                boolean paidTypeIsOne = detailRefundInfoPaidType == 1;
                boolean returnMethodNot20 = detailRefundInfoReturnMethod != 20;

                if((dirtyFlags & 0x5L) != 0) {
                    if(paidTypeIsOne) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(returnMethodNot20) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // shown only when the return method is 20
                returnMethodVisibility = returnMethodNot20 ? View.GONE : View.VISIBLE;
                paymentAccountVisibility = paidTypeIsOne ? View.VISIBLE : View.GONE;
        }
        // Views are written only when bit 0x1 or bit 0x4 was pending;
        // TextViewBindingAdapter.setText skips the write when the text has not changed.
        if ((dirtyFlags & 0x5L) != 0) {
            this.frameContainer.setVisibility(exchangeHintVisibility);
            TextViewBindingAdapter.setText(this.textView1, detailAddressInfoReturnAddress);
            TextViewBindingAdapter.setText(this.textView3, detailAddressInfoSellerName);
            TextViewBindingAdapter.setText(this.textView4, detailRefundInfoConsignee);
            TextViewBindingAdapter.setText(this.textView6, detailRefundInfoPaymentAccount);
            this.textView6.setVisibility(paymentAccountVisibility);
            TextViewBindingAdapter.setText(this.textView7, detailAddressInfoMobile);
            TextViewBindingAdapter.setText(this.textView9, detailRefundInfoRefundAmountStr);
            TextViewBindingAdapter.setText(this.textView10, detailRefundInfoPaidAmountTitle);
            TextViewBindingAdapter.setText(this.textView12, detailRefundInfoPaidTypeStr);
            // textView14 gets no text in this pass, only the return-method visibility.
            this.textView14.setVisibility(returnMethodVisibility);
        }
    }
}
