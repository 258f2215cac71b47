/*
 * Pushes one OrderDetailResponse into the goods-info card's views and into its two nested
 * bindings. Each setter stores its variable, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits, updates only the views whose inputs are
 * marked, and then runs the nested bindings. Pending state is shared with the nested bindings:
 * invalidateAll, hasPendingBindings and setLifecycleOwner all fan out to them. A click on the
 * detail button goes through mCallback1 to onViewClick, which calls the activity's
 * toggleGoodsList.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemOrderDetailGoodsInfoBindingImpl extends ItemOrderDetailGoodsInfoBinding implements com.talveren.greemall2.generated.callback.OnClickListener.ClickCallback {

    /**
     * Slot 0, the root, contains two included layouts placed at binding indexes 5 and 6. The 9 is
     * the size of the array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"item_order_detail_earnest_presale_process", "item_order_detail_discounts"},
            new int[] {5, 6},
            new int[] {com.talveren.greemall2.R.layout.item_order_detail_earnest_presale_process,
                com.talveren.greemall2.R.layout.item_order_detail_discounts});
        // Views that have ids but no bound expression still get array slots, 7 and 8, so the
        // constructor can hand them to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talveren.greemall2.R.id.ll_goods, 7);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_goods_total_title, 8);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the inflated tree once and returns a 9-entry array. Index 0 is the root, 1
     * to 4 are the tagged bound views, 5 and 6 are the included bindings, and 7 and 8 are the
     * id-only views.
     */
    public ItemOrderDetailGoodsInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemOrderDetailGoodsInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one per nested binding, matching the two ids handled in
        // onFieldChange. The array indexes here must match the slots mapBindings filled.
        super(bindingComponent, root, 2
            , (com.cyviro.baselibrary.view.ConstraintRoundLayout) bindings[0]
            , (com.talveren.greemall2.databinding.ItemOrderDetailDiscountsBinding) bindings[6]
            , (com.talveren.greemall2.databinding.ItemOrderDetailEarnestPresaleProcessBinding) bindings[5]
            , (com.cyviro.baselibrary.view.mall.AdapterLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (com.cyviro.baselibrary.view.text.TextDrawable) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags removes the markers mapBindings matched on, so the views carry no
        // leftover tag value.
        this.rootLayout.setTag(null);
        // Registers each nested binding as contained, so its changes reach onFieldChange under
        // local ids 0 and 1.
        setContainedBinding(this.discountsBinding);
        setContainedBinding(this.earnestPresaleProcessBinding);
        this.totalAmountText.setTag(null);
        this.detailButton.setTag(null);
        this.statusText.setTag(null);
        this.shopNameText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 1);
        // Forces a full first bind. Flag 0x10 makes executeBindings fill the texts and attach the
        // listener even if no variable was ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the all-ones start value. Example: 0x10 &
                // 0x18 and 0x10 & 0x10 are both nonzero, so every view block runs.
                mDirtyFlags = 0x10L;
        }
        // The nested bindings are invalidated too, so a full refresh also redraws the included
        // sections.
        earnestPresaleProcessBinding.invalidateAll();
        discountsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout counts as pending here, because executeBindings
        // ends by running both of them.
        if (earnestPresaleProcessBinding.hasPendingBindings()) {
            return true;
        }
        if (discountsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 5 and 54 are the ones the setters announce through notifyPropertyChanged. Any other
        // id returns false and changes nothing.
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
            // Bit 0x8 lies inside the 0x18 mask, so the next pass recomputes the texts and
            // visibility and resends the order to the nested bindings, but leaves the listener
            // alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.talveren.greemall2.order.detail.OrderDetailsActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x4 is outside every mask executeBindings tests. The activity is only read when
            // the button is clicked, so this setter redraws no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 1 are the two contained bindings. A true result tells the base class the
        // change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEarnestPresaleProcessBinding((com.talveren.greemall2.databinding.ItemOrderDetailEarnestPresaleProcessBinding) object, fieldId);
            case 1 :
                return onChangeDiscountsBinding((com.talveren.greemall2.databinding.ItemOrderDetailDiscountsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEarnestPresaleProcessBinding(com.talveren.greemall2.databinding.ItemOrderDetailEarnestPresaleProcessBinding EarnestPresaleProcessBinding, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 from a nested binding is acted on. Any other field id returns false
            // and triggers no rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDiscountsBinding(com.talveren.greemall2.databinding.ItemOrderDetailDiscountsBinding DiscountsBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        earnestPresaleProcessBinding.setLifecycleOwner(lifecycleOwner);
        discountsBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter that runs during this pass
            // marks fresh work for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.core.util.Pair earnestPresaleInfo = null;
        java.lang.String orderDetailTotalAmount = null;
        int countDown = 0;
        java.lang.Boolean earnestPresaleInfoFirst = null;
        java.lang.String orderDetailShopName = null;
        com.talveren.greemall2.bean.response.OrderDetailResponse orderDetail = mOrderDetail;
        boolean earnestPresaleInfoFirstBoolean = false;

        // Example: after setOrderDetail alone, dirtyFlags is 0x8, and 0x8 & 0x18 is nonzero, so
        // this block runs; after setActivity alone it is 0x4 and the block is skipped.
        if ((dirtyFlags & 0x18L) != 0) {



                // For a null orderDetail the texts and the presale pair stay null. safeUnbox then
                // turns the null Boolean into false.
                if (orderDetail != null) {
                    // read orderDetail.shopName
                    orderDetailShopName = orderDetail.getShopName();
                    // read orderDetail.lookupEarnestPresaleInfo()
                    earnestPresaleInfo = orderDetail.lookupEarnestPresaleInfo();
                    // read orderDetail.totalAmount
                    orderDetailTotalAmount = orderDetail.getTotalAmount();
                }


                // read orderDetail.lookupEarnestPresaleInfo().first
                earnestPresaleInfoFirst = (earnestPresaleInfo != null) ? (java.lang.Boolean) earnestPresaleInfo.first : null;
                // read earnestPresaleInfoFirst
                earnestPresaleInfoFirstBoolean = androidx.databinding.ViewDataBinding.safeUnbox(earnestPresaleInfoFirst);
            // Example: a presale pair whose first value is TRUE makes countDown GONE. FALSE, a
            // null pair or a null order all give VISIBLE.
            if((dirtyFlags & 0x18L) != 0) {
                if(earnestPresaleInfoFirstBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read earnestPresaleInfoFirst ? View.GONE : View.VISIBLE
                countDown = ((earnestPresaleInfoFirstBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The nested bindings get the same order object here. They only redraw when
        // executeBindingsOn runs them at the end of the pass.
        if ((dirtyFlags & 0x18L) != 0) {

            this.discountsBinding.setOrderDetail(orderDetail);
            this.earnestPresaleProcessBinding.setOrderDetailResponse(orderDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalAmountText, orderDetailTotalAmount);
            // detailButton and statusText share the single countDown value, so they are always
            // shown or hidden together.
            this.detailButton.setVisibility(countDown);
            this.statusText.setVisibility(countDown);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopNameText, orderDetailShopName);
        }
        // Only the full-invalidation bit 0x10 reaches this block, so the listener is attached on
        // the first pass and not again on later data changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.detailButton.setOnClickListener(mCallback1);
        }
        // The nested bindings run after this binding's updates, so they see the order detail
        // passed to them earlier in the same pass.
        executeBindingsOn(earnestPresaleProcessBinding);
        executeBindingsOn(discountsBinding);
    }
    // callback impls
    @Override
    public final void onViewClick(int callbackId, android.view.View callbackArg_0) {
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        com.talveren.greemall2.order.detail.OrderDetailsActivity activity = mActivity;



        // callbackId is not checked because only callback 1 exists. A click before setActivity, or
        // after the activity is set to null, does nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.toggleGoodsList();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): earnestPresaleProcessBinding
        flag 1 (0x2L): discountsBinding
        flag 2 (0x4L): activity
        flag 3 (0x8L): orderDetail
        flag 4 (0x10L): null
        flag 5 (0x20L): orderDetail.lookupEarnestPresaleInfo().first ? View.GONE : View.VISIBLE
        flag 6 (0x40L): orderDetail.lookupEarnestPresaleInfo().first ? View.GONE : View.VISIBLE
    flag mapping end*/
}
