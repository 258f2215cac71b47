/*
 * Fills an after-sales goods card from one AfterSalesDetailResponse: ids, service type, product
 * name and attributes, refund amount and title, address, apply time and reason. setDetail stores
 * the response, sets a dirty bit and requests a rebind. executeBindings then snapshots the bits,
 * reads the response and pushes the values into eleven TextViews. Apply time and reason come from
 * the exchange info when serviceType is 2 and from the refund info otherwise. The address title
 * and value share one visibility.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;

/**
 * Has no click handling; the detail response is the only variable this binding accepts.
 */
public class ItemAfterSalesGoodsInfoBindingImpl extends ItemAfterSalesGoodsInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The icon and six text views are found by id only and placed in slots 12 to 18 of the
        // bindings array. They receive no bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 12);
        sViewsWithIds.put(R.id.tv_after_sales_type_title, 13);
        sViewsWithIds.put(R.id.tv_refund_reason_title, 14);
        sViewsWithIds.put(R.id.tv_refund_amount_title, 15);
        sViewsWithIds.put(R.id.tv_number_title, 16);
        sViewsWithIds.put(R.id.tv_number, 17);
        sViewsWithIds.put(R.id.tv_time_title, 18);
    }
    // views
    @NonNull
    private final com.cyviro.baselibrary.view.ConstraintRoundLayout root;

    public ItemAfterSalesGoodsInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 19 slots: 0 is the root layout, 1 to 11 are the bound text views and
        // 12 to 18 are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemAfterSalesGoodsInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            );
        // Tags are cleared only on the root and the eleven bound views. The id-only views were
        // found without tags and are left untouched.
        this.root = (com.cyviro.baselibrary.view.ConstraintRoundLayout) bindings[0];
        this.root.setTag(null);
        this.addressValue.setTag(null);
        this.addressTitle.setTag(null);
        this.afterSalesIdValue.setTag(null);
        this.afterSalesNumberValue.setTag(null);
        this.serviceTypeValue.setTag(null);
        this.itemAttributesValue.setTag(null);
        this.itemNameValue.setTag(null);
        this.refundAmountValue.setTag(null);
        this.refundTitleValue.setTag(null);
        this.reasonValue.setTag(null);
        this.timeValue.setTag(null);
        setRootTag(root);
        // Starts with a full pass so every text is set even before a detail arrives. With no
        // detail, all texts are null and both address views are GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means a full rebind, and it passes the 0x3 test just as a new detail (0x1)
            // does.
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
        // Only id 5 is accepted, the same id setDetail reports through notifyPropertyChanged. Any
        // other id returns false.
        if (5 == variableId) {
            setDetail((com.talveren.greemall2.bean.response.AfterSalesDetailResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(@Nullable com.talveren.greemall2.bean.response.AfterSalesDetailResponse Detail) {
        // The field is written before the bit is set under the lock, so a pass that sees 0x1 reads
        // this detail.
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (0 local fields), so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the bits under the lock. Bits added later in this method go
            // only into this local copy and steer which nested getters run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailRefundInfoRefundTitle = null;
        java.lang.String detailRefundInfoRefundReason1 = null;
        boolean isExchange = false;
        java.lang.String detailExchangeInfoRefundReason = null;
        java.lang.String detailRefundInfoRefundAmountStr = null;
        java.lang.String detailExchangeInfoApplyTime = null;
        boolean isShowExChangeAddress = false;
        com.talveren.greemall2.bean.response.object.RefundInfoBean detailRefundInfo = null;
        java.lang.String detailAfterSalesNumberTitle = null;
        java.lang.String detailRefundInfoApplyTime1 = null;
        java.lang.String detailServiceTypeStr = null;
        com.talveren.greemall2.bean.response.object.ProductInfoBean detailProductInfo = null;
        java.lang.String detailProductInfoItemSaleAttributes = null;
        java.lang.String detailItemNameDetailProductInfoItemName = null;
        com.talveren.greemall2.bean.response.object.ExchangeInfoBean detailExchangeInfo = null;
        int addressValueAndroidVisibilityViewGONE = 0;
        java.lang.String detailAfterSaleId = null;
        java.lang.String detailAfterSaleAddress = null;
        int detailServiceType = 0;
        com.talveren.greemall2.bean.response.AfterSalesDetailResponse detail = mDetail;
        // True for a new detail or a full rebind. The same test gates all the setText calls at the
        // end, so every text is refreshed together.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null detail every read is skipped and serviceType stays 0, so the refund
                // path is chosen below and time and reason come out null.
                if (detail != null) {
                    // read detail.refundInfo
                    detailRefundInfo = detail.getRefundInfo();
                    // read detail.afterSaleAddress
                    detailAfterSaleAddress = detail.getAfterSaleAddress();
                    // read detail.serviceTypeStr
                    detailServiceTypeStr = detail.getServiceTypeStr();
                    // read detail.afterSaleId
                    detailAfterSaleId = detail.getAfterSaleId();
                    // read detail.refundTitle
                    detailRefundInfoRefundTitle = detail.getRefundTitle();
                    // read detail.afterSalesNumberTitle
                    detailAfterSalesNumberTitle = detail.getAfterSalesNumberTitle();
                    // read detail.productInfo
                    detailProductInfo = detail.getProductInfo();
                    // read detail.serviceType
                    detailServiceType = detail.getServiceType();
                    // read detail.isShowExChangeAddress
                    isShowExChangeAddress = detail.isShowExChangeAddress();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(isShowExChangeAddress) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // Nested getters need their parent checked for null. A detail without refundInfo
                // or productInfo leaves those texts null.
                if (detailRefundInfo != null) {
                    // read detail.refundInfo.refundAmountStr
                    detailRefundInfoRefundAmountStr = detailRefundInfo.getRefundAmountStr();
                }
                if (detailProductInfo != null) {
                    // read detail.productInfo.itemSaleAttributes
                    detailProductInfoItemSaleAttributes = detailProductInfo.getItemSaleAttributes();
                    // read detail.productInfo.itemName
                    detailItemNameDetailProductInfoItemName = detailProductInfo.getItemName();
                }
                // read detail.serviceType == 2
                isExchange = (detailServiceType) == (2);
                // read isShowExChangeAddress ? 0 : 8
                addressValueAndroidVisibilityViewGONE = ((isShowExChangeAddress) ? (0) : (8));
            // The source is chosen up front. serviceType 2 sets 0x8 (exchange apply time) and 0x80
            // (exchange reason); any other value sets 0x4 (refund apply time) and 0x40 (refund
            // reason). Only the chosen source's getters run below.
            if((dirtyFlags & 0x3L) != 0) {
                if(isExchange) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }
        }
        java.lang.String refundReason = null;
        java.lang.String applyTimeStr = null;
        // 0x88 means the exchange path was chosen, and only then is exchangeInfo read from the
        // detail. For example, serviceType 2 leads to exchangeInfo.getApplyTime() and
        // getRefundReason() while refundInfo's time and reason stay unread.
        if ((dirtyFlags & 0x88L) != 0) {

                if (detail != null) {
                    // read detail.exchangeInfo
                    detailExchangeInfo = detail.getExchangeInfo();
                }


                if ((dirtyFlags & 0x8L) != 0) {
                    if (detailExchangeInfo != null) {
                        // read detail.exchangeInfo.applyTime
                        detailExchangeInfoApplyTime = detailExchangeInfo.getApplyTime();
                    }
                }
                if ((dirtyFlags & 0x80L) != 0) {
                    if (detailExchangeInfo != null) {
                        // read detail.exchangeInfo.refundReason
                        detailExchangeInfoRefundReason = detailExchangeInfo.getRefundReason();
                    }
                }
        }
        // Reached only when serviceType is not 2.
        if ((dirtyFlags & 0x40L) != 0) {

                if (detailRefundInfo != null) {
                    // read detail.refundInfo.refundReason
                    detailRefundInfoRefundReason1 = detailRefundInfo.getRefundReason();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

                if (detailRefundInfo != null) {
                    // read detail.refundInfo.applyTime
                    detailRefundInfoApplyTime1 = detailRefundInfo.getApplyTime();
                }
        }
        // Uses the same isExchange as above, so each of applyTimeStr and refundReason takes the
        // value fetched by the branch that ran. The other source's local is still null.
        if ((dirtyFlags & 0x3L) != 0) {

            if(isExchange) {
                    applyTimeStr = detailExchangeInfoApplyTime;
            }
            else {
                    applyTimeStr = detailRefundInfoApplyTime1;
            }
            if(isExchange) {
                    refundReason = detailExchangeInfoRefundReason;
            }
            else {
                    refundReason = detailRefundInfoRefundReason1;
            }
            // addressTitle reuses this visibility value, so the title and the value hide or show
            // together.
            this.addressValue.setVisibility(addressValueAndroidVisibilityViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressValue, detailAfterSaleAddress);
            this.addressTitle.setVisibility(addressValueAndroidVisibilityViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.afterSalesIdValue, detailAfterSaleId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.afterSalesNumberValue, detailAfterSalesNumberTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceTypeValue, detailServiceTypeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemAttributesValue, detailProductInfoItemSaleAttributes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemNameValue, detailItemNameDetailProductInfoItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refundAmountValue, detailRefundInfoRefundAmountStr);
            // Despite the local's name, this text comes from detail.getRefundTitle(), not from
            // refundInfo.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refundTitleValue, detailRefundInfoRefundTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonValue, refundReason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeValue, applyTimeStr);
        }
    }

    /**
     * 0x1 means the detail changed and 0x2 a full rebind. Higher bits are set only on the local
     * copy inside executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
