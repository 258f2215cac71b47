/*
 * Concrete binding for the after-sales detail layout. Its six-slot view array holds the root
 * FrameLayout in slot 0 and an inner LinearLayout in slot 1. Slots 2 to 5 hold the roots of the
 * included progress, info, goods-info and bottom-view layouts, whose bindings are registered as
 * contained. In the dirty-flag word, bits 0x1 to 0x8 belong to the four children, 0x10 to the
 * activity, 0x20 to the response and 0x40 to a full bind. executeBindings pushes the activity into
 * two children and the response into all four, then runs each child's pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner fan out to the children the same way.
 */
package com.talveren.greemall2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityAfterSalesDetailBindingImpl extends ActivityAfterSalesDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The bottom-view layout is included inside slot 0, the root, and its root view becomes
        // slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"item_after_sales_bottom_view"},
            new int[] {5},
            new int[] {com.talveren.greemall2.R.layout.item_after_sales_bottom_view});
        // Three layouts are included inside slot 1, in order: progress becomes slot 2, info slot 3
        // and goods info slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"item_after_sales_progress", "item_after_sales_info", "item_after_sales_goods_info"},
            new int[] {2, 3, 4},
            new int[] {com.talveren.greemall2.R.layout.item_after_sales_progress,
                com.talveren.greemall2.R.layout.item_after_sales_info,
                com.talveren.greemall2.R.layout.item_after_sales_goods_info});
        // No view needs an id lookup; every slot is found through the include table or binding
        // tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityAfterSalesDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 5 used by the include table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAfterSalesDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable local fields, one per child; onFieldChange numbers them 0 info, 1
        // bottomView, 2 goodsInfo and 3 progress.
        super(bindingComponent, root, 4
            , (com.talveren.greemall2.databinding.ItemAfterSalesBottomViewBinding) bindings[5]
            , (com.talveren.greemall2.databinding.ItemAfterSalesGoodsInfoBinding) bindings[4]
            , (com.talveren.greemall2.databinding.ItemAfterSalesInfoBinding) bindings[3]
            , (com.talveren.greemall2.databinding.ItemAfterSalesProgressBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Contained children rebind as part of this binding's pass instead of scheduling passes of
        // their own.
        setContainedBinding(this.bottomView);
        setContainedBinding(this.goodsInfo);
        setContainedBinding(this.info);
        setContainedBinding(this.progress);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-bind bit 0x40 satisfies both the 0x50 and 0x60 tests in
                // executeBindings, so the first pass pushes both variables even while they are
                // still null.
                mDirtyFlags = 0x40L;
        }
        // Children are invalidated too, so their own full binds run in the same pass through
        // executeBindingsOn.
        progress.invalidateAll();
        info.invalidateAll();
        goodsInfo.invalidateAll();
        bottomView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts as pending for this binding.
        if (progress.hasPendingBindings()) {
            return true;
        }
        if (info.hasPendingBindings()) {
            return true;
        }
        if (goodsInfo.hasPendingBindings()) {
            return true;
        }
        if (bottomView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 5 match those setActivity and setResponse pass to notifyPropertyChanged; any
        // other id returns false.
        if (2 == variableId) {
            setActivity((com.talveren.greemall2.order.aftersales.detail.AfterSalesDetailActivity) variable);
        }
        else if (5 == variableId) {
            setResponse((com.talveren.greemall2.bean.response.AfterSalesDetailResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.talveren.greemall2.order.aftersales.detail.AfterSalesDetailActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Example: after setActivity alone the flags are 0x10. Since 0x10 & 0x50 is nonzero,
            // both activity-taking children get the activity; since 0x10 & 0x60 is zero, the
            // response is not resent.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setResponse(@Nullable com.talveren.greemall2.bean.response.AfterSalesDetailResponse Response) {
        this.response = Response;
        synchronized(this) {
            // Bit 0x20 matches only the 0x60 test, so the response goes to all four children
            // without resending the activity.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed down so each child has the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        progress.setLifecycleOwner(lifecycleOwner);
        info.setLifecycleOwner(lifecycleOwner);
        goodsInfo.setLifecycleOwner(lifecycleOwner);
        bottomView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case sets that child's own bit; ids outside 0 to 3 report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((com.talveren.greemall2.databinding.ItemAfterSalesInfoBinding) object, fieldId);
            case 1 :
                return onChangeBottomView((com.talveren.greemall2.databinding.ItemAfterSalesBottomViewBinding) object, fieldId);
            case 2 :
                return onChangeGoodsInfo((com.talveren.greemall2.databinding.ItemAfterSalesGoodsInfoBinding) object, fieldId);
            case 3 :
                return onChangeProgress((com.talveren.greemall2.databinding.ItemAfterSalesProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomView(com.talveren.greemall2.databinding.ItemAfterSalesBottomViewBinding BottomView, int fieldId) {
        // Only fieldId 0 sets the bit. No branch in executeBindings tests bits 0x1 to 0x8, because
        // each child runs through executeBindingsOn on every pass anyway.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoodsInfo(com.talveren.greemall2.databinding.ItemAfterSalesGoodsInfoBinding GoodsInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfo(com.talveren.greemall2.databinding.ItemAfterSalesInfoBinding Info, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgress(com.talveren.greemall2.databinding.ItemAfterSalesProgressBinding Progress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once after the flags are cleared, so every child gets the same
        // values within one pass.
        com.talveren.greemall2.order.aftersales.detail.AfterSalesDetailActivity activity = this.activity;
        com.talveren.greemall2.bean.response.AfterSalesDetailResponse response = this.response;
        if ((dirtyFlags & 0x50L) != 0) {
                this.bottomView.setActivity(activity);
                this.info.setActivity(activity);
        }
        if ((dirtyFlags & 0x60L) != 0) {
                this.bottomView.setDetailResponse(response);
                this.goodsInfo.setDetail(response);
                this.info.setDetail(response);
                this.progress.setDetailResponse(response);
        }
        // Each child runs after receiving its new values, so a value pushed above appears in this
        // same pass; the order is progress, info, goodsInfo, then bottomView.
        executeBindingsOn(progress);
        executeBindingsOn(info);
        executeBindingsOn(goodsInfo);
        executeBindingsOn(bottomView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): bottomView
        flag 2 (0x4L): goodsInfo
        flag 3 (0x8L): progress
        flag 4 (0x10L): activity
        flag 5 (0x20L): response
        flag 6 (0x40L): null
    flag mapping end*/
}
