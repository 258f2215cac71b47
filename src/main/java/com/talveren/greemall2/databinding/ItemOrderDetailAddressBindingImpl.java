/*
 * Fills six text views of the order-detail address item from an OrderDetailResponse.
 * setOrderDetail stores the response, raises bit 0x1 in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears the flags under the lock, reads six strings from the
 * response and pushes them to the views with TextViewBindingAdapter.setText. invalidateAll sets
 * bit 0x2, which runs the same path. The constructor calls it once, so the first pass shows
 * whatever response is set.
 */
package com.talveren.greemall2.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.response.OrderDetailResponse;

public class ItemOrderDetailAddressBindingImpl extends ItemOrderDetailAddressBinding  {

    /**
     * No included layouts are mapped for this item.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. The icon goes to slot 7 and the shop-title
     * text to slot 8, after the seven views in slots 0 to 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_address_icon, 7);
        sViewsWithIds.put(R.id.tv_take_their_shop_title, 8);
    }
    // 0x1: orderDetail changed, 0x2: rebind everything
    private long mDirtyFlags = -1L;

    public ItemOrderDetailAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-slot array, one slot per view. The private constructor then
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemOrderDetailAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the base constructor's parameter order. For example, slot 6 is
        // takeTheirAddressText and slot 1 is nameText, so swapping two casts would put one field's
        // text in the wrong view.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (ImageView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the tags of the seven views in slots 0 to 6. The icon and shop-title views in
        // slots 7 and 8 were found through sViewsWithIds and are left alone.
        this.rootLayout.setTag(null);
        this.takeTheirAddressText.setTag(null);
        this.selfTakeShopPhoneText.setTag(null);
        this.selfTakeShopNameText.setTag(null);
        this.addressText.setTag(null);
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 so the first pass writes every field, even before setOrderDetail
        // is called.
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags in one locked step. A setOrderDetail arriving during this
        // pass then raises a new bit and another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one object. With a null response all six
        // strings stay null.
        OrderDetailResponse orderDetail = mOrderDetail;
        java.lang.String orderDetailPhone = null;
        java.lang.String orderDetailTakeTheirAddress = null;
        java.lang.String orderDetailSelfTakeShopPhoneStr = null;
        java.lang.String orderDetailName = null;
        java.lang.String orderDetailAddress = null;
        java.lang.String orderDetailSelfTakeShopName = null;

        // Mask 0x3 covers both the orderDetail bit and the rebind-all bit, so either one refreshes
        // all six views.
        if ((dirtyFlags & 0x3L) != 0) {

                if (orderDetail != null) {
                    // read orderDetail.phone
                    orderDetailPhone = orderDetail.getPhone();
                    // read orderDetail.takeTheirAddress
                    orderDetailTakeTheirAddress = orderDetail.getTakeTheirAddress();
                    // read orderDetail.selfTakeShopPhoneStr
                    orderDetailSelfTakeShopPhoneStr = orderDetail.getSelfTakeShopPhoneStr();
                    // read orderDetail.name
                    orderDetailName = orderDetail.getName();
                    // read orderDetail.address
                    orderDetailAddress = orderDetail.getAddress();
                    // read orderDetail.selfTakeShopName
                    orderDetailSelfTakeShopName = orderDetail.getSelfTakeShopName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.takeTheirAddressText, orderDetailTakeTheirAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selfTakeShopPhoneText, orderDetailSelfTakeShopPhoneStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selfTakeShopNameText, orderDetailSelfTakeShopName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, orderDetailAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, orderDetailName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, orderDetailPhone);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x2 already means every field is rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a pass clears the flags, and again after any setter
            // raises a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted and routed to setOrderDetail. The cast throws
        // ClassCastException if the value is not an OrderDetailResponse, and any other id returns
        // false.
        if (5 == variableId) {
            setOrderDetail((OrderDetailResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderDetail(@Nullable OrderDetailResponse OrderDetail) {
        this.mOrderDetail = OrderDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 5 are notified before the rebind is requested.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so only setOrderDetail and invalidateAll lead to a rebind.
        return false;
    }
}
