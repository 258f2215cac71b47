/*
 * Binds the order-state header of an order detail screen. It shows status and tip text from an
 * order detail response, and uses the response's evaluation-free flag to choose which of two view
 * groups is visible. It also forwards clicks on the left icon and the confirm button to the
 * activity. Each setter stores its variable, sets a dirty bit and requests a rebind. Later,
 * executeBindings takes and clears those bits under the object's lock and updates only the views
 * whose inputs changed. Bits 0x1, 0x2 and 0x4 belong to the view, order detail and activity
 * variables, and 0x8 marks a full rebind.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveren.greemall2.R;

public class ItemOrderDetailStateBindingImpl extends ItemOrderDetailStateBinding implements com.talveren.greemall2.generated.callback.OnClickListener.ClickCallback {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expression to slots 7 to 12 of the bindings
     * array, so mapBindings can find them by id; slots 0 to 6 are found through the binding tags
     * on bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.td_fraud_alert, 7);
        sViewsWithIds.put(R.id.iv_order_state, 8);
        sViewsWithIds.put(R.id.tv_surplus_pay_time, 9);
        sViewsWithIds.put(R.id.ll_group_buying_tip, 10);
        sViewsWithIds.put(R.id.tv_group_buying_tip, 11);
        sViewsWithIds.put(R.id.tv_group_buying_count, 12);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Both listeners are built in the constructor with source ids 1 and 2;
     * _internalCallbackOnViewClick switches on that id to pick the action.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings walks root and fills a 13-slot array whose slot 0 is the root ConstraintLayout;
     * the private constructor then casts each slot into its typed view field.
     */
    public ItemOrderDetailStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemOrderDetailStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the superclass constructor's parameter order; a wrong index casts
        // the wrong view or throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (com.cyviro.baselibrary.view.text.TextDrawable) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.talveren.greemall2.widget.GroupBuyingTimeCountView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        // Bound views' tags are reset to null once they are mapped; the root gets the binding's
        // own tag through setRootTag.
        this.confirmButton.setTag(null);
        this.countdownContainer.setTag(null);
        this.leftIcon.setTag(null);
        this.leftLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 2);
        // The first bind is a full one: flags become 0x8, so the first executeBindings sets texts,
        // visibilities and click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone satisfies every mask that
                // executeBindings tests against the pending flags (0xb, 0xa and 0x8).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the -1 start value before the constructor's
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These are the generated variable ids, the same ones each setter passes to
        // notifyPropertyChanged. An unknown id returns false, and a value of the wrong type fails
        // in the cast.
        if (1 == variableId) {
            setV((android.view.View) variable);
        }
        else if (5 == variableId) {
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
    public void setV(@Nullable android.view.View View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 is in mask 0xb, so a new view makes executeBindings re-read its visibility
            // and recompute all three visibilities.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setOrderDetail(@Nullable com.talveren.greemall2.bean.response.OrderDetailResponse OrderDetail) {
        this.mOrderDetail = OrderDetail;
        synchronized(this) {
            // Bit 0x2 is in both mask 0xa (the two texts) and mask 0xb (the visibilities).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.talveren.greemall2.order.detail.OrderDetailsActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x4 is in no mask that executeBindings checks, so changing the activity updates
            // no view; the new activity is read when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is nothing to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a setter that runs during binding leave its bit
        // for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View view = mView;
        com.talveren.greemall2.bean.response.OrderDetailResponse orderDetail = mOrderDetail;
        java.lang.String orderDetailOrderStatusStr = null;
        boolean orderDetailIsEvaluationFreeByOder = false;
        int viewGONEViewVisibility = 0;
        java.lang.String orderDetailFreeBuyTip = null;
        int viewVisibilityViewGONE = 0;
        int viewVisibility = 0;

        // Mask 0xb means the view, the order detail or a full rebind changed; any of these can
        // change the flag or the visibility used below.
        if ((dirtyFlags & 0xbL) != 0) {

                if ((dirtyFlags & 0xaL) != 0) {
                    // With a null order detail, both texts stay null and the evaluation-free flag
                    // stays false.
                    if (orderDetail != null) {
                        // read orderDetail.orderStatusStr
                        orderDetailOrderStatusStr = orderDetail.getOrderStatusStr();
                        // read orderDetail.freeBuyTip
                        orderDetailFreeBuyTip = orderDetail.getFreeBuyTip();
                    }
                }

            if (orderDetail != null) {
                // read orderDetail.isEvaluationFreeByOder()
                orderDetailIsEvaluationFreeByOder = orderDetail.isEvaluationFreeByOder();
            }
            // Bits 0x10 to 0x80 are local branch markers. True sets 0x20 and 0x80, and false sets
            // 0x10 and 0x40. Either way the 0x60 test below matches, so the view's visibility is
            // read on every pass that gets here.
            if((dirtyFlags & 0xbL) != 0) {
                if(orderDetailIsEvaluationFreeByOder) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // read (view) != null ? (view).getVisibility() : 0
        if ((dirtyFlags & 0x60L) != 0) {
                // A null view leaves viewVisibility at 0, which is View.VISIBLE.
                if (view != null) {
                    viewVisibility = view.getVisibility();
                }
        }
        // Example: with the flag true and mView GONE, all three views end up GONE. With the flag
        // false and mView VISIBLE, countdown and subtitle are VISIBLE and the left layout is GONE.
        // At most one group takes mView's visibility; the other is always GONE.
        if ((dirtyFlags & 0xbL) != 0) {
                // read orderDetailIsEvaluationFreeByOder ? View.GONE : view visibility
                viewGONEViewVisibility = ((orderDetailIsEvaluationFreeByOder) ? (android.view.View.GONE) : (viewVisibility));
                // read orderDetailIsEvaluationFreeByOder ? view visibility : View.GONE
                viewVisibilityViewGONE = ((orderDetailIsEvaluationFreeByOder) ? (viewVisibility) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners never change after construction, so only a full rebind attaches them.
            this.confirmButton.setOnClickListener(mCallback2);
            this.leftIcon.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.countdownContainer.setVisibility(viewGONEViewVisibility);
            this.leftLayout.setVisibility(viewVisibilityViewGONE);
            this.subtitleText.setVisibility(viewGONEViewVisibility);
        }
        // Mask 0xa means only an order detail change or a full rebind rewrites the texts.
        if ((dirtyFlags & 0xaL) != 0) {

            this.statusText.setText(orderDetailFreeBuyTip);
            // subtitleText goes through the binding adapter, which skips the set when the text is
            // unchanged; statusText is set directly on each pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, orderDetailOrderStatusStr);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnViewClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.talveren.greemall2.order.detail.OrderDetailsActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // Source id 1 is the left icon and 2 is the confirm button. The activity is copied into a
        // local once, and a null activity makes either click do nothing.
        switch(sourceId) {
            case 1: {
                // activity != null
                activityJavaLangObjectNull = (activity) != null;
                if (activityJavaLangObjectNull) {




                    activity.hideGroupBuyingViews();
                }
                break;
            }
            case 2: {
                // activity != null
                activityJavaLangObjectNull = (activity) != null;
                if (activityJavaLangObjectNull) {




                    activity.onConfirmReceipt();
                }
                break;
            }
        }
    }
}
