/*
 * Binds an after-sales detail response to a progress row. The state text goes into two text views
 * and the state tip into a third, whose visibility follows the response's tip flag. Setting the
 * response marks bit 0x1 dirty and requests a rebind; invalidateAll, called from the constructor,
 * marks bit 0x2. executeBindings takes and clears the bits under the lock, reads the three values
 * from the response once and writes them to the views. Views found only by id are stored but
 * receive no values.
 */
package com.talveren.greemall2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;

public class ItemAfterSalesProgressBindingImpl extends ItemAfterSalesProgressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found only by id take slots 4 to 13. Slot 0 is the FrameLayout root, and slots 1
        // to 3 hold the text views that receive values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_group1, 4);
        sViewsWithIds.put(R.id.lvv_after_sales_state, 5);
        sViewsWithIds.put(R.id.line1, 6);
        sViewsWithIds.put(R.id.top_group2, 7);
        sViewsWithIds.put(R.id.iv_icon, 8);
        sViewsWithIds.put(R.id.line2, 9);
        sViewsWithIds.put(R.id.cl_remark, 10);
        sViewsWithIds.put(R.id.tv_remark, 11);
        sViewsWithIds.put(R.id.iv_arrow, 12);
        sViewsWithIds.put(R.id.tv_apply_time, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // pending rebind bits; -1 marks everything dirty until the first invalidateAll
    private long mDirtyFlags = -1L;

    public ItemAfterSalesProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 14 slots from the root's view tree; the private constructor casts each
        // one to the type the parent constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemAfterSalesProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter list, not the slot numbers: slot 3 becomes
        // tvText2 and slot 2 becomes tvText5.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            , (com.cyviro.baselibrary.view.LevelAverageView) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvText.setTag(null);
        this.tvText2.setTag(null);
        this.tvText5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. Together with the detail bit 0x1 it makes up the
                // mask 0x3 that executeBindings tests.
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
        // Id 5 is the detail response, the same id ItemAfterSalesInfoBindingImpl uses for its
        // detail. Any other id returns false.
        if (5 == variableId) {
            setDetailResponse((com.talveren.greemall2.bean.response.AfterSalesDetailResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailResponse(@Nullable com.talveren.greemall2.bean.response.AfterSalesDetailResponse DetailResponse) {
        this.mDetail = DetailResponse;
        synchronized(this) {
            // Setting bit 0x1 under the lock and then requesting a rebind makes the next pass
            // rewrite all four view properties from the new response.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags together means a response set during this pass raises a
        // new bit and schedules another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int detailResponseShowAfterSaleStateTipViewVisible = 0;
        com.talveren.greemall2.bean.response.AfterSalesDetailResponse detailResponse = mDetail;
        java.lang.String detailResponseGetAfterSalesState = null;
        java.lang.String detailResponseGetAfterSaleStateTip = null;
        boolean detailResponseShowAfterSaleStateTip = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null response leaves both strings null and the tip flag false, so the state
                // texts are cleared and the tip view is hidden.
                if (detailResponse != null) {
                    // read detail.afterSalesState
                    detailResponseGetAfterSalesState = detailResponse.getAfterSalesState();
                    // read detail.afterSaleStateTip
                    detailResponseGetAfterSaleStateTip = detailResponse.getAfterSaleStateTip();
                    // read detail.showAfterSaleStateTip
                    detailResponseShowAfterSaleStateTip = detailResponse.showAfterSaleStateTip();
                }


                if ((dirtyFlags & 0x3L) != 0) {
                    if(detailResponseShowAfterSaleStateTip) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // read detail.showAfterSaleStateTip ? View.VISIBLE : View.GONE
                detailResponseShowAfterSaleStateTipViewVisible = ((detailResponseShowAfterSaleStateTip) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // tvText and tvText2 both receive the same state string. For example, a response with the
        // tip flag true shows tvText5 with its tip text, while a false flag hides tvText5 even
        // when a tip string exists.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, detailResponseGetAfterSalesState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText2, detailResponseGetAfterSalesState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText5, detailResponseGetAfterSaleStateTip);
            this.tvText5.setVisibility(detailResponseShowAfterSaleStateTipViewVisible);
        }
    }
}
