/*
 * Shows the coupon text of an OrderDetailResponse in couponWithOrderText. setOrderDetail stores
 * the response, raises bit 0x2 and requests a rebind; invalidateAll, called from the constructor,
 * sets bit 0x4. executeBindings takes and clears the flags under the lock. When either bit is set,
 * it copies getCouponWithOrder into the view. setActivity only stores its field and raises no
 * flag.
 */
package com.talveren.greemall2.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyviro.baselibrary.view.ConstraintRoundLayout;
import com.cyviro.baselibrary.view.mall.AdapterLayout;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.response.OrderDetailResponse;
import com.talveren.greemall2.order.detail.OrderDetailsActivity;

public class ItemOrderDetailCouponInfoBindingImpl extends ItemOrderDetailCouponInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The order-number text and the AdapterLayout are found by id into slots 2 and 3.
        // rootLayout and couponWithOrderText take slots 0 and 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_coupon_with_order_no, 2);
        sViewsWithIds.put(R.id.ll_coupon_order, 3);
    }
    // 0x2: orderDetail changed, 0x4: rebind everything
    private long mDirtyFlags = -1L;

    public ItemOrderDetailCouponInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots, one per view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemOrderDetailCouponInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintRoundLayout) bindings[0]
            , (AdapterLayout) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Tags are cleared only on slots 0 and 1, the views not listed in sViewsWithIds.
        this.rootLayout.setTag(null);
        this.couponWithOrderText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting in one locked step keeps a setOrderDetail made during the pass
        // from being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderDetailCouponWithOrder = null;
        OrderDetailResponse orderDetail = mOrderDetail;

        // Mask 0x6 is 0x2 plus 0x4, so either a new response or a full rebind refreshes the text.
        // A null response leaves the string null and sends null text to the view.
        if ((dirtyFlags & 0x6L) != 0) {

                if (orderDetail != null) {
                    // read orderDetail.couponWithOrder
                    orderDetailCouponWithOrder = orderDetail.getCouponWithOrder();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponWithOrderText, orderDetailCouponWithOrder);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 so the next pass rewrites the coupon text whatever was set before.
                mDirtyFlags = 0x4L;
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
        // Id 5 goes to setOrderDetail and id 54 to setActivity. Either cast throws if the value
        // has the wrong type, and any other id returns false.
        if (5 == variableId) {
            setOrderDetail((OrderDetailResponse) variable);
        }
        else if (54 == variableId) {
            setActivity((OrderDetailsActivity) variable);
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
            mDirtyFlags |= 0x2L;
        }
        // Observers of property 5 are notified before the rebind is requested.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setActivity(@Nullable OrderDetailsActivity Activity) {
        // No binding expression reads the activity, so storing it without a flag leaves the views
        // unchanged.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so only the setters and invalidateAll lead to a rebind.
        return false;
    }
}
