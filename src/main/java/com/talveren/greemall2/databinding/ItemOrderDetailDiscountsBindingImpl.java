/*
 * Binds one order-detail response to the discount rows of an order screen, where each kind of
 * discount has an amount text view and a title text view that are shown or hidden together based
 * on the matching numeric amount. setOrderDetail, or setVariable with id 5, stores the response
 * and sets bit 0x1 in the dirty flags, while invalidateAll sets bit 0x2; both then ask the data
 * binding library to schedule a rebind. executeBindings snapshots and clears those flags under the
 * object's lock, reads each getter of the response once, and writes texts and visibilities to the
 * views. The dirty flags are the state shared between callers of the setters and the binding pass,
 * so every read or write of them is synchronized.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.response.OrderDetailResponse;

/**
 * The view fields assigned by the super constructor and mOrderDetail live in the base binding
 * class; this class fills them from the inflated layout and keeps them in step with the response.
 */
public class ItemOrderDetailDiscountsBindingImpl extends ItemOrderDetailDiscountsBinding  {

    /**
     * Null because the layout includes no other bound layouts, so mapBindings has no nested
     * bindings to create and hasPendingBindings only has to check this object's own flags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the bindings array for views that have no binding expression and
     * so carry no binding tag for mapBindings to find.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The freight title is static text, so it is found by its id and placed in slot 20, the
        // last of the 21 slots that mapBindings allocates.
        sViewsWithIds.put(R.id.tv_freight_title, 20);
    }

    /**
     * Public entry point used when inflating or binding an existing root; mapBindings walks the
     * view tree once and returns an array of 21 views indexed by their binding slot.
     */
    public ItemOrderDetailDiscountsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 21 must equal one more than the highest slot used below, which is 20;
        // otherwise the array index for the freight title would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its expected widget type, so a layout whose views do not match these
     * types fails here with a ClassCastException.
     */
    private ItemOrderDetailDiscountsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields; since none are tracked, changes inside
        // the response object never trigger a rebind on their own.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Binding tags were only needed by mapBindings to locate views, so they are cleared here
        // so that the views' tags are free for other uses.
        this.clRoot.setTag(null);
        this.tvPromotionAmount.setTag(null);
        this.tvPromotionTitle.setTag(null);
        this.tvRewardGoldAmount.setTag(null);
        this.tvRewardGoldTitle.setTag(null);
        this.tvDiscountTotalPrice.setTag(null);
        this.tvDiscountTotalTitle.setTag(null);
        this.tvFreightAmount.setTag(null);
        this.tvFullEmployeeCoupon.setTag(null);
        this.tvFullEmployeeCouponTitle.setTag(null);
        this.tvIntegrationAmount.setTag(null);
        this.tvIntegrationTitle.setTag(null);
        this.tvCardAmount.setTag(null);
        this.tvCardTitle.setTag(null);
        this.tvPlatformCoupon.setTag(null);
        this.tvPlatformCouponTitle.setTag(null);
        this.tvRecognitionCodeAmount.setTag(null);
        this.tvRecognitionCodeTitle.setTag(null);
        this.tvStoreCoupon.setTag(null);
        this.tvStoreCouponTitle.setTag(null);
        // Stores this binding on the root view so that the library can look it up from the view
        // later.
        setRootTag(root);
        // Forces a first full bind; without it the views would keep their layout defaults until
        // setOrderDetail is called.
        invalidateAll();
    }

    /**
     * Marks everything dirty with bit 0x2, which executeBindings treats the same as a changed
     * response because it tests the combined mask 0x3.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than or-ing overwrites the initial all-ones value, and because
                // 0x2 lies inside the mask 0x3, a full rebind will still happen.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true between a setter call and the next executeBindings, since executeBindings is
     * what clears the flags back to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-ones value a new instance starts with
            // before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by code that only knows variable ids; id 5 is the only one this layout
     * declares, and the return value tells the caller whether it was accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An object of the wrong type throws ClassCastException from this cast instead of
        // returning false.
        if (5 == variableId) {
            setOrderDetail((OrderDetailResponse) variable);
        }
        else {
            // Unknown ids are ignored without touching the flags, so no rebind is requested for
            // them.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted; the binding pass then hides every row except freight and the static titles
     * and clears the freight text.
     */
    @Override
    public void setOrderDetail(@Nullable OrderDetailResponse OrderDetail) {
        // The field is written outside the lock; executeBindings copies it into a local once, so a
        // single pass uses one consistent response.
        this.mOrderDetail = OrderDetail;
        synchronized(this) {
            // Or-ing keeps any pending 0x2 bit from invalidateAll, so the two requests combine
            // into one pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding that variable 5 changed, letting two-way
        // or chained bindings react.
        notifyPropertyChanged(5);
        // Only schedules the pass; views are not updated synchronously here, so callers that need
        // immediate results must call executePendingBindings.
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is never a field change to act on and this
     * always reports none.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs on the UI thread when the scheduled rebind fires and performs all view writes for this
     * layout in one go.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter called while this pass runs
        // sets the flags again and causes another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single local copy is read, so a response swapped in during the pass affects only the
        // next pass.
        OrderDetailResponse orderDetail = mOrderDetail;
        java.lang.String orderDetailGetPlatformCouponAmountStr = null;
        double orderDetailGetIntegrationAmount = 0.0;
        double orderDetailGetPromotionAmount = 0.0;
        double orderDetailGetPlatformCouponAmount = 0.0;
        java.lang.String orderDetailGetFreightAmount = null;
        boolean orderDetailIsOne = false;
        double orderDetailGetRecognitionCodeAmount = 0.0;
        java.lang.String orderDetailGetDiscountTotalPriceStr = null;
        double orderDetailGetRewardGoldAmount = 0.0;
        java.lang.String orderDetailGetPromotionAmountStr = null;
        java.lang.String orderDetailGetCardAmountStr = null;
        double orderDetailGetFullEmployeeCouponAmountDouble = 0.0;
        java.lang.String orderDetailGetRecognitionCodeAmountStr = null;
        java.lang.String orderDetailGetIntegrationAmountStr = null;
        double orderDetailGetCardAmount = 0.0;
        java.lang.String orderDetailGetFullEmployeeCouponStr = null;
        java.lang.String orderDetailGetStoreCouponAmountStr = null;
        java.lang.String orderDetailGetRewardGoldAmountStr = null;
        double orderDetailGetStoreCouponAmount = 0.0;
        boolean orderDetailGetIntegrationAmountEqualsDoubleZero = false;
        boolean orderDetailGetPromotionAmountGreaterThanDoubleZero = false;
        int orderDetailGetPromotionAmountGreaterThanDoubleZeroViewVISIBLEViewGONE = 0;
        boolean orderDetailGetPlatformCouponAmountEqualsDoubleZero = false;
        int orderDetailIsOneViewVISIBLEViewGONE = 0;
        boolean orderDetailGetRecognitionCodeAmountEqualsDoubleZero = false;
        boolean orderDetailGetRewardGoldAmountEqualsDoubleZero = false;
        boolean orderDetailGetFullEmployeeCouponAmountDoubleEqualsDoubleZero = false;
        boolean orderDetailGetCardAmountEqualsDoubleZero = false;
        boolean orderDetailGetStoreCouponAmountEqualsDoubleZero = false;
        int orderDetailGetFullEmployeeCouponAmountDoubleEqualsDoubleZeroViewGONEViewVISIBLE = 0;
        int orderDetailGetIntegrationAmountEqualsDoubleZeroViewGONEViewVISIBLE = 0;
        int orderDetailGetStoreCouponAmountEqualsDoubleZeroViewGONEViewVISIBLE = 0;
        int orderDetailGetPlatformCouponAmountEqualsDoubleZeroViewGONEViewVISIBLE = 0;
        int orderDetailGetRecognitionCodeAmountEqualsDoubleZeroViewGONEViewVISIBLE = 0;
        int orderDetailGetRewardGoldAmountEqualsDoubleZeroViewGONEViewVISIBLE = 0;
        int orderDetailGetCardAmountEqualsDoubleZeroViewGONEViewVISIBLE = 0;

        // Both the changed-response bit 0x1 and the full-invalidate bit 0x2 lead to recomputing
        // every value; no narrower bits exist for individual fields.
        if ((dirtyFlags & 0x3L) != 0) {

                // When the response is null the locals keep their defaults, which are null texts,
                // 0.0 amounts, and false for isOne, and these drive the visibility rules below
                // just as real values would.
                if (orderDetail != null) {
                    // read orderDetail.getPlatformCouponAmountStr()
                    orderDetailGetPlatformCouponAmountStr = orderDetail.getPlatformCouponAmountStr();
                    // read orderDetail.getIntegrationAmount()
                    orderDetailGetIntegrationAmount = orderDetail.getIntegrationAmount();
                    // read orderDetail.getPromotionAmount()
                    orderDetailGetPromotionAmount = orderDetail.getPromotionAmount();
                    // read orderDetail.getPlatformCouponAmount()
                    orderDetailGetPlatformCouponAmount = orderDetail.getPlatformCouponAmount();
                    // read orderDetail.getFreightAmount()
                    orderDetailGetFreightAmount = orderDetail.getFreightAmount();
                    // read orderDetail.isOne()
                    orderDetailIsOne = orderDetail.isOne();
                    // read orderDetail.getRecognitionCodeAmount()
                    orderDetailGetRecognitionCodeAmount = orderDetail.getRecognitionCodeAmount();
                    // read orderDetail.getDiscountTotalPriceStr()
                    orderDetailGetDiscountTotalPriceStr = orderDetail.getDiscountTotalPriceStr();
                    // read orderDetail.getRewardGoldAmount()
                    orderDetailGetRewardGoldAmount = orderDetail.getRewardGoldAmount();
                    // read orderDetail.getPromotionAmountStr()
                    orderDetailGetPromotionAmountStr = orderDetail.getPromotionAmountStr();
                    // read orderDetail.getCardAmountStr()
                    orderDetailGetCardAmountStr = orderDetail.getCardAmountStr();
                    // read orderDetail.getFullEmployeeCouponAmountDouble()
                    orderDetailGetFullEmployeeCouponAmountDouble = orderDetail.getFullEmployeeCouponAmountDouble();
                    // read orderDetail.getRecognitionCodeAmountStr()
                    orderDetailGetRecognitionCodeAmountStr = orderDetail.getRecognitionCodeAmountStr();
                    // read orderDetail.getIntegrationAmountStr()
                    orderDetailGetIntegrationAmountStr = orderDetail.getIntegrationAmountStr();
                    // read orderDetail.getCardAmount()
                    orderDetailGetCardAmount = orderDetail.getCardAmount();
                    // read orderDetail.getFullEmployeeCouponStr()
                    orderDetailGetFullEmployeeCouponStr = orderDetail.getFullEmployeeCouponStr();
                    // read orderDetail.getStoreCouponAmountStr()
                    orderDetailGetStoreCouponAmountStr = orderDetail.getStoreCouponAmountStr();
                    // read orderDetail.getRewardGoldAmountStr()
                    orderDetailGetRewardGoldAmountStr = orderDetail.getRewardGoldAmountStr();
                    // read orderDetail.getStoreCouponAmount()
                    orderDetailGetStoreCouponAmount = orderDetail.getStoreCouponAmount();
                }
            // The bits set in this block and the similar ones below record, on the local copy
            // only, which branch each condition took; mDirtyFlags is not changed by them.
            if((dirtyFlags & 0x3L) != 0) {
                if(orderDetailIsOne) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

                // read orderDetail.getIntegrationAmount() == 0.0
                orderDetailGetIntegrationAmountEqualsDoubleZero = (orderDetailGetIntegrationAmount) == (0.0);
                // read orderDetail.getPromotionAmount() > 0.0
                orderDetailGetPromotionAmountGreaterThanDoubleZero = (orderDetailGetPromotionAmount) > (0.0);
                // read orderDetail.getPlatformCouponAmount() == 0.0
                orderDetailGetPlatformCouponAmountEqualsDoubleZero = (orderDetailGetPlatformCouponAmount) == (0.0);
                // read orderDetail.isOne() ? View.VISIBLE : View.GONE
                orderDetailIsOneViewVISIBLEViewGONE = (orderDetailIsOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read orderDetail.getRecognitionCodeAmount() == 0.0
                orderDetailGetRecognitionCodeAmountEqualsDoubleZero = (orderDetailGetRecognitionCodeAmount) == (0.0);
                // read orderDetail.getRewardGoldAmount() == 0.0
                orderDetailGetRewardGoldAmountEqualsDoubleZero = (orderDetailGetRewardGoldAmount) == (0.0);
                // read orderDetail.getFullEmployeeCouponAmountDouble() == 0.0
                orderDetailGetFullEmployeeCouponAmountDoubleEqualsDoubleZero = (orderDetailGetFullEmployeeCouponAmountDouble) == (0.0);
                // read orderDetail.getCardAmount() == 0.0
                orderDetailGetCardAmountEqualsDoubleZero = (orderDetailGetCardAmount) == (0.0);
                // read orderDetail.getStoreCouponAmount() == 0.0
                orderDetailGetStoreCouponAmountEqualsDoubleZero = (orderDetailGetStoreCouponAmount) == (0.0);
            // Integration, platform coupon, recognition code, reward gold, full-employee coupon,
            // card and store coupon rows all use the same test: exactly 0.0 hides the row, and any
            // other value, including a negative one, shows it.
            if((dirtyFlags & 0x3L) != 0) {
                if(orderDetailGetIntegrationAmountEqualsDoubleZero) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // The promotion row alone uses a greater-than test, so an amount of -2.0 hides it
            // while the rows above would show it; for example 5.0 gives VISIBLE and 0.0 gives
            // GONE.
            if((dirtyFlags & 0x3L) != 0) {
                if(orderDetailGetPromotionAmountGreaterThanDoubleZero) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(orderDetailGetPlatformCouponAmountEqualsDoubleZero) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(orderDetailGetRecognitionCodeAmountEqualsDoubleZero) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Equality with 0.0 is exact, so an amount of 0.001 keeps the reward gold row visible,
            // and -0.0 counts as zero because Java compares them as equal.
            if((dirtyFlags & 0x3L) != 0) {
                if(orderDetailGetRewardGoldAmountEqualsDoubleZero) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(orderDetailGetFullEmployeeCouponAmountDoubleEqualsDoubleZero) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(orderDetailGetCardAmountEqualsDoubleZero) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(orderDetailGetStoreCouponAmountEqualsDoubleZero) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read orderDetail.getPromotionAmount() > 0.0 ? View.VISIBLE : View.GONE
                orderDetailGetPromotionAmountGreaterThanDoubleZeroViewVISIBLEViewGONE = (orderDetailGetPromotionAmountGreaterThanDoubleZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read orderDetail.getFullEmployeeCouponAmountDouble() == 0.0 ? View.GONE : View.VISIBLE
                orderDetailGetFullEmployeeCouponAmountDoubleEqualsDoubleZeroViewGONEViewVISIBLE = (orderDetailGetFullEmployeeCouponAmountDoubleEqualsDoubleZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read orderDetail.getIntegrationAmount() == 0.0 ? View.GONE : View.VISIBLE
                orderDetailGetIntegrationAmountEqualsDoubleZeroViewGONEViewVISIBLE = (orderDetailGetIntegrationAmountEqualsDoubleZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read orderDetail.getStoreCouponAmount() == 0.0 ? View.GONE : View.VISIBLE
                orderDetailGetStoreCouponAmountEqualsDoubleZeroViewGONEViewVISIBLE = (orderDetailGetStoreCouponAmountEqualsDoubleZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read orderDetail.getPlatformCouponAmount() == 0.0 ? View.GONE : View.VISIBLE
                orderDetailGetPlatformCouponAmountEqualsDoubleZeroViewGONEViewVISIBLE = (orderDetailGetPlatformCouponAmountEqualsDoubleZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read orderDetail.getRecognitionCodeAmount() == 0.0 ? View.GONE : View.VISIBLE
                orderDetailGetRecognitionCodeAmountEqualsDoubleZeroViewGONEViewVISIBLE = (orderDetailGetRecognitionCodeAmountEqualsDoubleZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read orderDetail.getRewardGoldAmount() == 0.0 ? View.GONE : View.VISIBLE
                orderDetailGetRewardGoldAmountEqualsDoubleZeroViewGONEViewVISIBLE = (orderDetailGetRewardGoldAmountEqualsDoubleZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read orderDetail.getCardAmount() == 0.0 ? View.GONE : View.VISIBLE
                orderDetailGetCardAmountEqualsDoubleZeroViewGONEViewVISIBLE = (orderDetailGetCardAmountEqualsDoubleZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // Guarded by the same mask as the computation, so when neither bit was set the views keep
        // their current state and the defaults above are never written.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText compares against the current text and skips unchanged
            // values, which avoids needless relayouts when only one amount changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPromotionAmount, orderDetailGetPromotionAmountStr);
            // Each amount view and its title take the same visibility value, so a row is never
            // left with a title but no amount or the reverse.
            this.tvPromotionAmount.setVisibility(orderDetailGetPromotionAmountGreaterThanDoubleZeroViewVISIBLEViewGONE);
            this.tvPromotionTitle.setVisibility(orderDetailGetPromotionAmountGreaterThanDoubleZeroViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRewardGoldAmount, orderDetailGetRewardGoldAmountStr);
            this.tvRewardGoldAmount.setVisibility(orderDetailGetRewardGoldAmountEqualsDoubleZeroViewGONEViewVISIBLE);
            this.tvRewardGoldTitle.setVisibility(orderDetailGetRewardGoldAmountEqualsDoubleZeroViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscountTotalPrice, orderDetailGetDiscountTotalPriceStr);
            // The discount total row follows isOne() rather than any amount, so it is shown even
            // when the total is zero as long as isOne() is true.
            this.tvDiscountTotalPrice.setVisibility(orderDetailIsOneViewVISIBLEViewGONE);
            this.tvDiscountTotalTitle.setVisibility(orderDetailIsOneViewVISIBLEViewGONE);
            // Freight has no visibility binding and is always shown; with a null response its text
            // is set to null, which leaves the view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFreightAmount, orderDetailGetFreightAmount);
            // The full-employee coupon row shows getFullEmployeeCouponStr but decides visibility
            // from getFullEmployeeCouponAmountDouble, so the two getters must describe the same
            // amount.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFullEmployeeCoupon, orderDetailGetFullEmployeeCouponStr);
            this.tvFullEmployeeCoupon.setVisibility(orderDetailGetFullEmployeeCouponAmountDoubleEqualsDoubleZeroViewGONEViewVISIBLE);
            this.tvFullEmployeeCouponTitle.setVisibility(orderDetailGetFullEmployeeCouponAmountDoubleEqualsDoubleZeroViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntegrationAmount, orderDetailGetIntegrationAmountStr);
            this.tvIntegrationAmount.setVisibility(orderDetailGetIntegrationAmountEqualsDoubleZeroViewGONEViewVISIBLE);
            this.tvIntegrationTitle.setVisibility(orderDetailGetIntegrationAmountEqualsDoubleZeroViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardAmount, orderDetailGetCardAmountStr);
            this.tvCardAmount.setVisibility(orderDetailGetCardAmountEqualsDoubleZeroViewGONEViewVISIBLE);
            this.tvCardTitle.setVisibility(orderDetailGetCardAmountEqualsDoubleZeroViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlatformCoupon, orderDetailGetPlatformCouponAmountStr);
            this.tvPlatformCoupon.setVisibility(orderDetailGetPlatformCouponAmountEqualsDoubleZeroViewGONEViewVISIBLE);
            this.tvPlatformCouponTitle.setVisibility(orderDetailGetPlatformCouponAmountEqualsDoubleZeroViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecognitionCodeAmount, orderDetailGetRecognitionCodeAmountStr);
            this.tvRecognitionCodeAmount.setVisibility(orderDetailGetRecognitionCodeAmountEqualsDoubleZeroViewGONEViewVISIBLE);
            this.tvRecognitionCodeTitle.setVisibility(orderDetailGetRecognitionCodeAmountEqualsDoubleZeroViewGONEViewVISIBLE);
            // The store coupon row is the last one written, and it follows the exact-zero rule
            // like the other coupon rows, so a store coupon of 0.0 hides both its amount and its
            // title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreCoupon, orderDetailGetStoreCouponAmountStr);
            this.tvStoreCoupon.setVisibility(orderDetailGetStoreCouponAmountEqualsDoubleZeroViewGONEViewVISIBLE);
            this.tvStoreCouponTitle.setVisibility(orderDetailGetStoreCouponAmountEqualsDoubleZeroViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
