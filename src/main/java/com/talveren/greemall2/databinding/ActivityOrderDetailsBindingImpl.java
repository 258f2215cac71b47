/*
 * Binds the order details screen. It maps the inflated layout into views and six included
 * sub-layout bindings, passes an OrderDetailResponse and an OrderDetailsActivity down to those
 * includes, and routes clicks on thirteen views to activity methods. Setters and child-change
 * callbacks record pending work as bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the object lock and applies only the parts they name. Each
 * click listener carries a numeric id, which _internalCallbackOnClick turns into one activity call
 * using mActivity as it is at click time.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveren.greemall2.BR;

public class ActivityOrderDetailsBindingImpl extends ActivityOrderDetailsBinding implements com.talveren.greemall2.generated.callback.OnClickListener.ClickCallback {

    /**
     * Describes the includes under view index 1: six layouts whose bindings occupy slots 15 to 20
     * of the 22-slot array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"item_order_detail_state", "item_order_detail_address", "item_order_detail_address_empty", "item_order_detail_goods_info", "item_order_detail_coupon_info", "item_order_detail_info"},
            new int[] {15, 16, 17, 18, 19, 20},
            new int[] {com.talveren.greemall2.R.layout.item_order_detail_state, com.talveren.greemall2.R.layout.item_order_detail_address, com.talveren.greemall2.R.layout.item_order_detail_address_empty,
                com.talveren.greemall2.R.layout.item_order_detail_goods_info, com.talveren.greemall2.R.layout.item_order_detail_coupon_info, com.talveren.greemall2.R.layout.item_order_detail_info});
        // Views found by resource id rather than by binding tag; the scroll view sv_content lands
        // in slot 21, the last of the 22.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talveren.greemall2.R.id.sv_content, 21);
    }
    /**
     * Root FrameLayout (slot 0) and the LinearLayout (slot 1) that hosts the six included layouts;
     * both are kept only to clear their tags.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * One listener per clickable view, each created in the constructor with a fixed id from 1 to
     * 13. The id, not the field name, decides which activity method a click reaches in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    /**
     * mapBindings walks the inflated view tree and fills a 22-element array (indices 0 to 21)
     * using sIncludes and sViewsWithIds; the private constructor then unpacks that array.
     */
    public ActivityOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields. These are the six included bindings, whose
        // change events arrive in onFieldChange as localFieldId 0 to 5.
        super(bindingComponent, root, 6
            , (com.cyviro.baselibrary.view.FancyButton) bindings[3]
            , (com.cyviro.baselibrary.view.FancyButton) bindings[11]
            , (com.cyviro.baselibrary.view.FancyButton) bindings[12]
            , (com.cyviro.baselibrary.view.FancyButton) bindings[10]
            , (com.cyviro.baselibrary.view.FancyButton) bindings[13]
            , (com.cyviro.baselibrary.view.FancyButton) bindings[9]
            , (com.cyviro.baselibrary.view.FancyButton) bindings[4]
            , (com.cyviro.baselibrary.view.FancyButton) bindings[6]
            , (com.cyviro.baselibrary.view.FancyButton) bindings[8]
            , (com.cyviro.baselibrary.view.FancyButton) bindings[7]
            , (com.cyviro.baselibrary.view.FancyButton) bindings[5]
            , (com.talveren.greemall2.databinding.ItemOrderDetailCouponInfoBinding) bindings[19]
            , (com.talveren.greemall2.databinding.ItemOrderDetailGoodsInfoBinding) bindings[18]
            , (com.talveren.greemall2.databinding.ItemOrderDetailAddressBinding) bindings[16]
            , (com.talveren.greemall2.databinding.ItemOrderDetailAddressEmptyBinding) bindings[17]
            , (com.talveren.greemall2.databinding.ItemOrderDetailInfoBinding) bindings[20]
            , (com.talveren.greemall2.databinding.ItemOrderDetailStateBinding) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ScrollView) bindings[21]
            , (com.cyviro.baselibrary.view.text.TextDrawable) bindings[2]
            );
        // Clears the tag each bound view carried in the layout, now that mapBindings has located
        // it.
        this.cancelOrderAction.setTag(null);
        this.correctShippingAddress.setTag(null);
        this.deliveryOnRequest.setTag(null);
        this.downloadInvoice.setTag(null);
        this.invoiceAccess.setTag(null);
        this.mine.setTag(null);
        this.orderButton1.setTag(null);
        this.orderButton2.setTag(null);
        this.orderButton3.setTag(null);
        this.orderButton4.setTag(null);
        this.orderButton5.setTag(null);
        // Attaches each included binding to this one as its containing binding.
        setContainedBinding(this.orderDetailCouponInfo);
        setContainedBinding(this.orderDetailGoodsInfo);
        setContainedBinding(this.orderDetailInfo1);
        setContainedBinding(this.orderDetailInfo2);
        setContainedBinding(this.orderDetailInfoC);
        setContainedBinding(this.orderDetailInfoState);
        this.questionIcon.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.titleImg1.setTag(null);
        // Stores this binding on the root view, so a later lookup on the same root finds it
        // instead of binding again.
        setRootTag(root);
        // listeners
        mCallback9 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 9);
        // Creation order does not matter because each listener is fixed to its id. The listeners
        // reach the views only when executeBindings sees flag 0x100.
        mCallback7 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 7);
        mCallback5 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 5);
        mCallback2 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 2);
        mCallback12 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 12);
        mCallback10 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 10);
        mCallback8 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 8);
        mCallback6 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 4);
        mCallback13 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 13);
        mCallback3 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 3);
        mCallback11 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 11);
        mCallback1 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 1);
        // Must run last. It sets flag 0x100, so the first executeBindings attaches every listener
        // created above and pushes both variables to the includes.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x100 rather than ORing into them, marks each include fully stale,
     * and schedules one rebind. Because 0x100 overlaps both variable masks, everything is
     * reapplied: 0x100 & 0x140 = 0x100 and 0x100 & 0x180 = 0x100, both nonzero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        orderDetailInfoState.invalidateAll();
        orderDetailInfo1.invalidateAll();
        orderDetailInfo2.invalidateAll();
        orderDetailGoodsInfo.invalidateAll();
        orderDetailCouponInfo.invalidateAll();
        orderDetailInfoC.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has flags set or any include reports pending work. The includes
     * are checked in a fixed order, and the first hit returns without querying the rest.
     */
    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that the setters and executeBindings use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (orderDetailInfoState.hasPendingBindings()) {
            return true;
        }
        if (orderDetailInfo1.hasPendingBindings()) {
            return true;
        }
        if (orderDetailInfo2.hasPendingBindings()) {
            return true;
        }
        if (orderDetailGoodsInfo.hasPendingBindings()) {
            return true;
        }
        if (orderDetailCouponInfo.hasPendingBindings()) {
            return true;
        }
        if (orderDetailInfoC.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter keyed by BR id: 5 is the id setDetailResponse announces and 54 is the id
     * setActivity announces. Any other id leaves state unchanged and returns false. A value of the
     * wrong type for 5 or 54 throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setDetailResponse((com.talveren.greemall2.bean.response.OrderDetailResponse) variable);
        }
        else if (54 == variableId) {
            setActivity((com.talveren.greemall2.order.detail.OrderDetailsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null, which is then pushed to the includes on the next pass. The field is written
     * before the locked flag update, so a pass that sees bit 0x40 also sees the new value.
     */
    @Override
    public void setDetailResponse(@Nullable com.talveren.greemall2.bean.response.OrderDetailResponse DetailResponse) {
        this.mDetailResponse = DetailResponse;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of property 5 on this binding, then schedules a rebind instead of
        // binding immediately.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Same pattern as setDetailResponse, with bit 0x80 and property id 54. The stored activity is
     * read by the next pass and by every later click.
     */
    @Override
    public void setActivity(@Nullable com.talveren.greemall2.order.detail.OrderDetailsActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    /**
     * Passes the same owner to all six includes, so they observe on the same lifecycle as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        orderDetailInfoState.setLifecycleOwner(lifecycleOwner);
        orderDetailInfo1.setLifecycleOwner(lifecycleOwner);
        orderDetailInfo2.setLifecycleOwner(lifecycleOwner);
        orderDetailGoodsInfo.setLifecycleOwner(lifecycleOwner);
        orderDetailCouponInfo.setLifecycleOwner(lifecycleOwner);
        orderDetailInfoC.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 to 5 follow the order of flag bits 0x1 to 0x20, so 1 is orderDetailInfo1 and
     * 3 is orderDetailInfo2. Returning true means a rebind is needed; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrderDetailInfoState((com.talveren.greemall2.databinding.ItemOrderDetailStateBinding) object, fieldId);
            case 1 :
                return onChangeOrderDetailInfo1((com.talveren.greemall2.databinding.ItemOrderDetailAddressBinding) object, fieldId);
            case 2 :
                return onChangeOrderDetailGoodsInfo((com.talveren.greemall2.databinding.ItemOrderDetailGoodsInfoBinding) object, fieldId);
            case 3 :
                return onChangeOrderDetailInfo2((com.talveren.greemall2.databinding.ItemOrderDetailAddressEmptyBinding) object, fieldId);
            case 4 :
                return onChangeOrderDetailCouponInfo((com.talveren.greemall2.databinding.ItemOrderDetailCouponInfoBinding) object, fieldId);
            case 5 :
                return onChangeOrderDetailInfoC((com.talveren.greemall2.databinding.ItemOrderDetailInfoBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets this include's bit; any specific field id is
     * ignored and returns false. The five handlers below follow the same rule, each with its own
     * bit. No mask in executeBindings tests bits 0x1 to 0x20, so their effect is a pending rebind
     * in which every include is executed again.
     */
    private boolean onChangeOrderDetailInfoState(com.talveren.greemall2.databinding.ItemOrderDetailStateBinding OrderDetailInfoState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderDetailInfo1(com.talveren.greemall2.databinding.ItemOrderDetailAddressBinding OrderDetailInfo1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderDetailGoodsInfo(com.talveren.greemall2.databinding.ItemOrderDetailGoodsInfoBinding OrderDetailGoodsInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderDetailInfo2(com.talveren.greemall2.databinding.ItemOrderDetailAddressEmptyBinding OrderDetailInfo2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderDetailCouponInfo(com.talveren.greemall2.databinding.ItemOrderDetailCouponInfoBinding OrderDetailCouponInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderDetailInfoC(com.talveren.greemall2.databinding.ItemOrderDetailInfoBinding OrderDetailInfoC, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: after setActivity alone the flags are 0x80, so 0x80 & 0x100 and 0x80 & 0x140 are
     * both 0 and only the activity branch runs. After invalidateAll, all three branches run.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags as one step. A setter that runs during this pass then sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies both variables once, so every include in this pass receives the same values.
        com.talveren.greemall2.bean.response.OrderDetailResponse detailResponse = mDetailResponse;
        com.talveren.greemall2.order.detail.OrderDetailsActivity activity = mActivity;

        // Listeners are attached only on a full invalidation. They need no update afterwards
        // because each one looks up the activity when clicked.
        if ((dirtyFlags & 0x100L) != 0) {

            this.cancelOrderAction.setOnClickListener(mCallback2);
            this.correctShippingAddress.setOnClickListener(mCallback10);
            this.deliveryOnRequest.setOnClickListener(mCallback11);
            this.downloadInvoice.setOnClickListener(mCallback9);
            this.invoiceAccess.setOnClickListener(mCallback12);
            this.mine.setOnClickListener(mCallback8);
            this.orderButton1.setOnClickListener(mCallback3);
            this.orderButton2.setOnClickListener(mCallback5);
            this.orderButton3.setOnClickListener(mCallback7);
            this.orderButton4.setOnClickListener(mCallback6);
            this.orderButton5.setOnClickListener(mCallback4);
            this.questionIcon.setOnClickListener(mCallback13);
            this.titleImg1.setOnClickListener(mCallback1);
        }
        // 0x140 is the response bit 0x40 plus the full-invalidation bit 0x100. orderDetailInfo2 is
        // not given the response.
        if ((dirtyFlags & 0x140L) != 0) {

            this.orderDetailCouponInfo.setOrderDetail(detailResponse);
            this.orderDetailGoodsInfo.setOrderDetail(detailResponse);
            this.orderDetailInfo1.setOrderDetail(detailResponse);
            this.orderDetailInfoC.setOrderDetail(detailResponse);
            this.orderDetailInfoState.setOrderDetail(detailResponse);
        }
        // 0x180 is the activity bit 0x80 plus 0x100. orderDetailInfo1 is not given the activity.
        if ((dirtyFlags & 0x180L) != 0) {

            this.orderDetailCouponInfo.setActivity(activity);
            this.orderDetailGoodsInfo.setActivity(activity);
            this.orderDetailInfo2.setActivity(activity);
            this.orderDetailInfoC.setActivity(activity);
            this.orderDetailInfoState.setActivity(activity);
        }
        // Runs each include's own pending bindings now, in the same order as hasPendingBindings,
        // so the values just set appear within this pass.
        executeBindingsOn(orderDetailInfoState);
        executeBindingsOn(orderDetailInfo1);
        executeBindingsOn(orderDetailInfo2);
        executeBindingsOn(orderDetailGoodsInfo);
        executeBindingsOn(orderDetailCouponInfo);
        executeBindingsOn(orderDetailInfoC);
    }
    /**
     * Receives every click from the thirteen listeners, with the listener's id as sourceId. Both
     * variables are read at click time, so a click before setActivity, or after the activity was
     * set to null, does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.talveren.greemall2.bean.response.OrderDetailResponse detailResponse = mDetailResponse;
        // activity != null
        boolean activityJavaLangObjectNull = false;
        com.talveren.greemall2.order.detail.OrderDetailsActivity activity = mActivity;



        // An id outside 1 to 13 matches no case and the click is dropped.
        switch(sourceId) {
            // Id 1 is attached to titleImg1. It is the only case that passes the current response,
            // possibly null, to the activity.
            case 1: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.trackOrderStatus(detailResponse);
                }
                break;
            }
            // Id 2 is attached to cancelOrderAction; id 10 (correctShippingAddress) calls the same
            // updateInvoice method.
            case 2: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.updateInvoice();
                }
                break;
            }
            // Id 3 is attached to orderButton1.
            case 3: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.lookInvoiceAction();
                }
                break;
            }
            // Id 4 belongs to orderButton5 and id 5 below to orderButton2. The ids follow the
            // listener assignment in executeBindings, not the button numbering.
            case 4: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.changeDeliveryTime();
                }
                break;
            }
            case 5: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.onApplyRefund();
                }
                break;
            }
            // Id 6 is attached to orderButton4 and id 7 to orderButton3.
            case 6: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.onModifyAddressClick();
                }
                break;
            }
            case 7: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.onApplyAfterSales();
                }
                break;
            }
            // Id 8 is attached to the view named mine, id 9 to downloadInvoice.
            case 8: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.remindDelivery();
                }
                break;
            }
            case 9: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.showDeleteDialog();
                }
                break;
            }
            case 10: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.updateInvoice();
                }
                break;
            }
            // Id 11 is attached to deliveryOnRequest, id 12 to invoiceAccess and id 13 to
            // questionIcon.
            case 11: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.onOrderAction();
                }
                break;
            }
            case 12: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.onConfirmReceipt();
                }
                break;
            }
            case 13: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.showMoreOperationPopup();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderDetailInfoState
        flag 1 (0x2L): orderDetailInfo1
        flag 2 (0x4L): orderDetailGoodsInfo
        flag 3 (0x8L): orderDetailInfo2
        flag 4 (0x10L): orderDetailCouponInfo
        flag 5 (0x20L): orderDetailInfoC
        flag 6 (0x40L): detailResponse
        flag 7 (0x80L): activity
        flag 8 (0x100L): null
    flag mapping end*/
}
