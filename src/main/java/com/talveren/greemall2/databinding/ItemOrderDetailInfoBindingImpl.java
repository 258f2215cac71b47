/*
 * Binds an OrderDetailResponse to the order-info card: order number, order and pay times, pay
 * type, remark, invoice texts, planned delivery date and distribution info. Two view pairs are
 * shown or hidden by boolean checks on the order. Each setter stores its variable, sets a dirty
 * bit and requests a rebind. executeBindings takes and clears the bits and rewrites every
 * order-derived view in one block. The card has no nested layouts and observes no fields, so
 * mDirtyFlags alone holds its pending state. A click on the copy icon goes through mCallback2 to
 * onViewClick, which asks the activity to copy the order number.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemOrderDetailInfoBindingImpl extends ItemOrderDetailInfoBinding implements com.talveren.greemall2.generated.callback.OnClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With a null sIncludes, mapBindings looks for no included layouts in this tree.
        sIncludes = null;
        // The eight title views have ids but no bound expressions. They take array slots 13 to 20,
        // after the root and the tagged bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_order_info, 13);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_order_no_title, 14);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_order_time_title, 15);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_pay_type_title, 16);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_pay_time_title, 17);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_delivery_time_title, 18);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_invoice_info_title, 19);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_order_remark_title, 20);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * 21 is the bindings array size: the root at 0, the tagged bound views at 1 to 12 and the
     * id-only views at 13 to 20.
     */
    public ItemOrderDetailInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemOrderDetailInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing here is observed. The casts must follow the
        // order in which the base class constructor declares its views.
        super(bindingComponent, root, 0
            , (com.cyviro.baselibrary.view.ConstraintRoundLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Tags are cleared on the root and on each view with a binding expression, thirteen in
        // all, removing the markers mapBindings matched on.
        this.rootLayout.setTag(null);
        this.copyIcon.setTag(null);
        this.invoiceInfo.setTag(null);
        this.invoiceDescText.setTag(null);
        this.orderCompanyInfoText.setTag(null);
        this.orderCompanyInfoTitle.setTag(null);
        this.orderNo.setTag(null);
        this.orderRemark.setTag(null);
        this.orderTime.setTag(null);
        this.payTime.setTag(null);
        this.payTypeText.setTag(null);
        this.planTimeText.setTag(null);
        this.planTimeTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 1);
        // Starts the first full bind, so the views are filled and the listener attached even if no
        // order has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit. It passes both the 0x5 mask for texts and
                // visibility and the 0x4 check for the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no nested bindings, the dirty bits alone decide whether work is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 5 and 54 are the same ones the setters pass to notifyPropertyChanged. Unknown ids
        // return false and change nothing.
        if (5 == variableId) {
            setOrderDetail((com.talveren.greemall2.bean.response.OrderDetailResponse) variable);
        }
        else if (54 == variableId) {
            setActivity((com.talveren.greemall2.order.detail.OrderDetailsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderDetail(@Nullable com.talveren.greemall2.bean.response.OrderDetailResponse OrderDetail) {
        this.mOrderDetail = OrderDetail;
        synchronized(this) {
            // Bit 0x1 lies inside the 0x5 mask, so the next pass rewrites every order-derived text
            // and visibility but leaves the click listener alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.talveren.greemall2.order.detail.OrderDetailsActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 falls outside every mask in executeBindings. The activity is read only at
            // click time, so the rebind this requests updates no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0, no observed field can change and need a
        // rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setter called during this pass
            // queues its own bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The order is read into a local once, so every value in this pass comes from the same
        // object even if the setter runs meanwhile.
        com.talveren.greemall2.bean.response.OrderDetailResponse orderDetail = mOrderDetail;
        java.lang.String orderDetailDistributionInfo = null;
        int orderDetailIsDistributorOrderViewVISIBLEViewGONE = 0;
        int orderDetailShowScheduleDeliveryUIViewVISIBLEViewGONE = 0;
        java.lang.String orderDetailInvoiceDesc = null;
        java.lang.String orderDetailPayTime = null;
        java.lang.String orderDetailPlanDeliveryDateStr = null;
        java.lang.String orderDetailPayTypeStr = null;
        java.lang.String orderDetailSendOutTime = null;
        java.lang.String orderDetailOrderTime = null;
        java.lang.String orderDetailRemark = null;
        boolean orderDetailShowScheduleDeliveryUI = false;
        java.lang.String orderDetailOrderId = null;
        boolean orderDetailIsDistributorOrder = false;

        // Example: a setOrderDetail call after the first bind leaves flags at 0x1. 0x1 & 0x5 is
        // nonzero, so this block and the text block run, while 0x1 & 0x4 is zero and the listener
        // is not touched.
        if ((dirtyFlags & 0x5L) != 0) {



                // For a null order every string stays null and both booleans stay false. The views
                // are then cleared and both optional pairs become GONE.
                if (orderDetail != null) {
                    // read orderDetail.distributionInfo
                    orderDetailDistributionInfo = orderDetail.getDistributionInfo();
                    // read orderDetail.planDeliveryDateStr
                    orderDetailPlanDeliveryDateStr = orderDetail.getPlanDeliveryDateStr();
                    // read orderDetail.sendOutTime
                    orderDetailSendOutTime = orderDetail.getSendOutTime();
                    // read orderDetail.invoiceDesc
                    orderDetailInvoiceDesc = orderDetail.getInvoiceDesc();
                    // read orderDetail.isDistributorOrder()
                    orderDetailIsDistributorOrder = orderDetail.isDistributorOrder();
                    // read orderDetail.payTypeStr
                    orderDetailPayTypeStr = orderDetail.getPayTypeStr();
                    // read orderDetail.orderTime
                    orderDetailOrderTime = orderDetail.getOrderTime();
                    // read orderDetail.payTime
                    orderDetailPayTime = orderDetail.getPayTime();
                    // read orderDetail.remark
                    orderDetailRemark = orderDetail.getRemark();
                    // read orderDetail.orderId
                    orderDetailOrderId = orderDetail.getOrderId();
                    // read orderDetail.showScheduleDeliveryUI()
                    orderDetailShowScheduleDeliveryUI = orderDetail.showScheduleDeliveryUI();
                }
            // Bits 0x40/0x20 and 0x10/0x8 only record which branch each visibility choice took.
            // The views are set from the int values computed below.
            if((dirtyFlags & 0x5L) != 0) {
                if(orderDetailIsDistributorOrder) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Example: showScheduleDeliveryUI returning true makes the plan time text and title
            // VISIBLE. False, or a null order, makes both GONE, so the two views never differ.
            if((dirtyFlags & 0x5L) != 0) {
                if(orderDetailShowScheduleDeliveryUI) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read orderDetail.isDistributorOrder() ? View.VISIBLE : View.GONE
                orderDetailIsDistributorOrderViewVISIBLEViewGONE = ((orderDetailIsDistributorOrder) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read orderDetail.showScheduleDeliveryUI() ? View.VISIBLE : View.GONE
                orderDetailShowScheduleDeliveryUIViewVISIBLEViewGONE = ((orderDetailShowScheduleDeliveryUI) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only the full-invalidation bit attaches the copy listener, so it is set on the first
        // pass and not on each data change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.copyIcon.setOnClickListener(mCallback2);
        }
        // Every order-derived view is written in this one block, so any order change rewrites all
        // of them, not only the fields whose values differ.
        if ((dirtyFlags & 0x5L) != 0) {

            // invoiceInfo shows the order's send-out time, while invoiceDescText gets the invoice
            // description.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceInfo, orderDetailSendOutTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceDescText, orderDetailInvoiceDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderCompanyInfoText, orderDetailDistributionInfo);
            // The company info text and its title share one visibility value: VISIBLE for a
            // distributor order and GONE otherwise.
            this.orderCompanyInfoText.setVisibility(orderDetailIsDistributorOrderViewVISIBLEViewGONE);
            this.orderCompanyInfoTitle.setVisibility(orderDetailIsDistributorOrderViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNo, orderDetailOrderId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderRemark, orderDetailRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderTime, orderDetailOrderTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payTime, orderDetailPayTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payTypeText, orderDetailPayTypeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.planTimeText, orderDetailPlanDeliveryDateStr);
            this.planTimeText.setVisibility(orderDetailShowScheduleDeliveryUIViewVISIBLEViewGONE);
            this.planTimeTitle.setVisibility(orderDetailShowScheduleDeliveryUIViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void onViewClick(int callbackId, android.view.View callbackArg_0) {
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        com.talveren.greemall2.order.detail.OrderDetailsActivity activity = mActivity;



        // Only callback 1 exists, so callbackId is not checked. With no activity set, the click is
        // ignored.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.copyOrderNumber();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderDetail
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
        flag 3 (0x8L): orderDetail.showScheduleDeliveryUI() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): orderDetail.showScheduleDeliveryUI() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): orderDetail.isDistributorOrder() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): orderDetail.isDistributorOrder() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
