/*
 * Wires the item_pro_ad_coupon_sigle_type views into the binding and accepts a View and a
 * ProCouponInfoBean through setVariable. The constructor looks up eleven views into an array and
 * hands them to the parent in its constructor's parameter order. executeBindings only clears the
 * dirty mask under the lock; it writes to no view.
 */
package com.talveren.greemall2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.response.object.ProCouponInfoBean;

public class ItemProAdCouponSigleTypeBindingImpl extends ItemProAdCouponSigleTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten child ids take slots 1 to 10 of the bindings array. Slot 0 holds the root, which
        // gives the eleven slots requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_start, 1);
        sViewsWithIds.put(R.id.tv_coupon_range, 2);
        sViewsWithIds.put(R.id.tv_coupon_num, 3);
        sViewsWithIds.put(R.id.tv_coupon_des, 4);
        sViewsWithIds.put(R.id.cl_end, 5);
        sViewsWithIds.put(R.id.tv_coupon_name, 6);
        sViewsWithIds.put(R.id.tv_coupon_time, 7);
        sViewsWithIds.put(R.id.tv_coupon_deduction, 8);
        sViewsWithIds.put(R.id.btn_get_coupon, 9);
        sViewsWithIds.put(R.id.iv_coupon_received, 10);
    }

    public ItemProAdCouponSigleTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus the ten ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemProAdCouponSigleTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not in slot order. For example, slot 9
        // (btn_get_coupon) becomes couponButton and slot 5 (cl_end) becomes endLayout.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // Only the root's tag is cleared here, because the ten children are found through the id
        // map.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so hasPendingBindings returns true until the first executeBindings pass
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 1 routes to setV and id 4 routes to setProCouponInfo. Any other id returns false. A
        // value of the wrong type throws ClassCastException.
        if (1 == variableId) {
            setV((View) variable);
        }
        else if (4 == variableId) {
            setProCouponInfo((ProCouponInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setV(@Nullable View View) {
        this.view = View;
    }
    @Override
    public void setProCouponInfo(@Nullable ProCouponInfoBean ProCouponInfo) {
        this.proCouponInfo = ProCouponInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is what lets hasPendingBindings return false after a pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
