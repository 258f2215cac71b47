/*
 * Binds one order-detail item for an earnest-deposit presale: it copies amounts, texts and states
 * from an OrderDetailResponse into the item's views. It hides each amount row whose value is zero
 * and colors the earnest and remainder steps by which payment is pending. Clicks on the show-more
 * layout go to OrderDetailsActivity.toggleExpand. Each setter stores its variable, sets a bit in
 * the shared mDirtyFlags under the object lock and requests a rebind. executeBindings later takes
 * and clears those bits, recomputes every derived value from the response in one pass and then
 * writes them all to the views. Only a full rebind attaches the click listener, and the activity
 * is read at click time, so setting the activity alone writes nothing to the views.
 */
package com.talveren.greemall2.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.util.Pair;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.response.OrderDetailResponse;
import com.talveren.greemall2.order.detail.OrderDetailsActivity;

/**
 * Implements ClickCallback so the single listener in mCallback1 can call back into onViewClick
 * with its id. The view fields and the two variable fields written here are inherited from the
 * superclass.
 */
public class ItemOrderDetailEarnestPresaleProcessBindingImpl extends ItemOrderDetailEarnestPresaleProcessBinding implements com.talveren.greemall2.generated.callback.OnClickListener.ClickCallback {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that need a fixed slot in the bindings array but carry no binding
     * expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once in the static initializer and only read afterwards, by mapBindings in the
        // public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        // cost_container goes to slot 34, which the private constructor passes on as a
        // ConstraintLayout.
        sViewsWithIds.put(R.id.cost_container, 34);
        // Slot 35 is the last slot of the 36-entry array and is passed on as a TextView.
        sViewsWithIds.put(R.id.transportation_cost_label, 35);
    }
    /**
     * Listener for showMoreLayout. It is built once in the constructor with id 1 and attached only
     * during a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Scans root into a 36-slot array, slots 0 to 35, then hands that array to the private
     * constructor.
     */
    public ItemOrderDetailEarnestPresaleProcessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 36 must match the highest index read below plus one, or the casts of
        // bindings[34] and bindings[35] would go out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the already mapped views. Each view's type is fixed by the cast of its slot, so a
     * layout whose slot holds a different view type throws ClassCastException here.
     */
    private ItemOrderDetailEarnestPresaleProcessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives each view by its slot; slot 0 is the root ConstraintLayout. The
        // 0 passed first means no local fields are observed, which fits onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[35]
            );
        // Clears the tag on each bound view, so none of them keeps a leftover tag after mapping.
        this.rewardGoldText.setTag(null);
        this.rewardGoldDivider.setTag(null);
        this.pairFlagView.setTag(null);
        this.freightText.setTag(null);
        this.recognitionText.setTag(null);
        this.recognitionDivider.setTag(null);
        this.freightDivider.setTag(null);
        this.showMoreLayout.setTag(null);
        this.promotionText.setTag(null);
        this.promotionDivider.setTag(null);
        this.integrationText.setTag(null);
        this.integrationDivider.setTag(null);
        this.cardText.setTag(null);
        this.cardDivider.setTag(null);
        this.platformText.setTag(null);
        this.platformDivider.setTag(null);
        this.rewardIcon.setTag(null);
        this.earnestLabel.setTag(null);
        this.earnestDescribleText.setTag(null);
        this.waitingEarnestText.setTag(null);
        this.earnestStateText.setTag(null);
        this.remainIcon.setTag(null);
        this.waitingRemainText.setTag(null);
        this.deliveryIcon.setTag(null);
        this.remainStateText.setTag(null);
        this.remainDiscountText.setTag(null);
        this.remainDescribleText.setTag(null);
        this.stateRemainText.setTag(null);
        this.startTimeText.setTag(null);
        this.storeCouponText.setTag(null);
        this.storeCouponDivider.setTag(null);
        this.fullEmployeeText.setTag(null);
        this.fullEmployeeDivider.setTag(null);
        this.freightAmountText.setTag(null);
        // Links root to this binding so the binding can be found from the view.
        setRootTag(root);
        // The id 1 given here comes back as sourceId in onViewClick.
        mCallback1 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x4 and schedules the first bind. This replaces the all-ones starting value of
        // mDirtyFlags.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4 instead of ORing into them. Because 0x4 & 0x5 is nonzero,
     * executeBindings treats this like a changed response and also attaches the click listener.
     */
    @Override
    public void invalidateAll() {
        // Same lock as the setters and executeBindings, so flag updates from different threads do
        // not interleave.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Called outside the lock, after the flag is set, so the scheduled pass is sure to see the
        // new bit.
        requestRebind();
    }

    /**
     * True while any bit is set, that is between a setter or invalidateAll and the next
     * executeBindings, which clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including 0x2 alone, even though that bit leads to no view writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets a variable by its numeric id: 5 is the response and 1 is the activity. Any other id
     * leaves the state alone and returns false. The value must be of the matching type or the cast
     * throws ClassCastException, while null passes the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setOrderDetailResponse((com.talveren.greemall2.bean.response.OrderDetailResponse) variable);
        }
        else if (1 == variableId) {
            setOrderDetailsActivity((OrderDetailsActivity) variable);
        }
        else {
            // Unknown ids are reported to the caller through the return value rather than thrown.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the response, marks bit 0x1 and schedules a rebind. The field write happens outside
     * the lock and the flag update inside it. A null response is allowed and binds every view with
     * the defaults traced in executeBindings.
     */
    @Override
    public void setOrderDetailResponse(@Nullable com.talveren.greemall2.bean.response.OrderDetailResponse OrderDetailResponse) {
        this.mOrderDetailResponse = OrderDetailResponse;
        synchronized(this) {
            // ORed in, so a pending 0x4 or 0x2 survives until the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies with id 5, the same id setVariable accepts for this variable.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Stores the activity that receives show-more clicks.
     */
    @Override
    public void setOrderDetailsActivity(@Nullable OrderDetailsActivity OrderDetailsActivity) {
        this.mOrderDetailsActivity = OrderDetailsActivity;
        synchronized(this) {
            // Bit 0x2 matches neither mask used in executeBindings, 0x5 and 0x4, so the rebind
            // requested here writes nothing. The new activity takes effect only when onViewClick
            // reads the field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Always false because the binding observes no fields. Changes made inside a response that is
     * already set stay off screen until setOrderDetailResponse or invalidateAll runs again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs the pending bind in three stages: read every value from the response and derive
     * visibilities and colors, pick the remaining-payment icon, then write to the views. Every
     * local starts at a default, so a null response still yields a full set of values.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the lock. A setter that runs during this pass sets
        // fresh bits and causes another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so a setter called during the pass cannot switch the response
        // partway through.
        OrderDetailResponse orderDetailResponse = mOrderDetailResponse;
        String remainDescrible = null;
        String freightAmount = null;
        String cardAmountStr = null;
        String earnestState = null;
        String recognitionCodeAmountStr = null;
        String storeCouponAmountStr = null;
        String waitingEarnestAmount = null;
        String remainPaymentDiscountAmount = null;
        String platformCouponAmountStr = null;
        String waitingRemainAmount = null;
        String promotionAmountStr = null;
        String startTimeOfRemainPayment = null;
        String integrationAmountStr = null;
        String fullEmployeeCouponStr = null;
        String earnestDescrible = null;
        String stateForRemainPayment = null;
        String rewardGoldAmountStr = null;
        String remainDiscountString = null;
        // Declared outside the 0x5 block because the icon and discount choices after it read these
        // two values again.
        boolean isWaitingForEarnestPayment = false;
        // True when the response has no remaining-payment discount string, including when the
        // response itself is null.
        boolean remainDiscountNull = false;
        int freightVisibility = 0;
        int remainDescribleTextColor = 0;
        int waitingRemainTextColor = 0;
        int remainDiscountTextColor = 0;
        int startTimeTextColor = 0;
        int deliveryIconTint = 0;
        int stateRemainTextColor = 0;
        int remainStateTextColor = 0;
        int showMoreVisibility = 0;
        int remainDiscountVisibility = 0;
        int earnestDescribleTextColor = 0;
        int waitingEarnestTextColor = 0;
        int earnestStateTextColor = 0;
        int earnestLabelColor = 0;
        int rewardIconTint = 0;
        int startTimeVisibility = 0;
        int platformVisibility = 0;
        int recognitionVisibility = 0;
        int rewardGoldVisibility = 0;
        int fullEmployeeVisibility = 0;
        int cardVisibility = 0;
        int storeCouponVisibility = 0;
        int integrationVisibility = 0;
        int promotionVisibility = 0;
        int pairFlagVisibility = 0;
        // remainIconDrawable holds the icon chosen when no earnest payment is pending.
        // remainIconImage is what is finally set on remainIcon.
        Drawable remainIconDrawable = null;
        Drawable remainIconImage = null;

        // Mask 0x5 covers a new response (0x1) and a full rebind (0x4). An activity-only change
        // (0x2) skips all of this.
        if ((dirtyFlags & 0x5L) != 0) {
                double platformCouponAmount = 0.0;
                double recognitionCodeAmount = 0.0;
                double rewardGoldAmount = 0.0;
                double fullEmployeeCouponAmountDouble = 0.0;
                double cardAmount = 0.0;
                double storeCouponAmount = 0.0;
                double integrationAmount = 0.0;
                double promotionAmount = 0.0;
                boolean isOne = false;
                boolean showRedColor = false;
                boolean isWaitingForRemainPayment = false;
                boolean showMoreUi = false;
                boolean showRemainPayment = false;
                boolean isWaitingForDeliverGoods = false;
                // Raw Pair from lookupEarnestPresaleInfo. Only its first element is read, and it
                // is cast to Boolean.
                Pair earnestPresaleInfo = null;

                // With a null response every read is skipped and the defaults stand: all amounts
                // are 0.0, all flags are false and every string is null.
                if (orderDetailResponse != null) {
                    // read orderDetailResponse.remainDescrible
                    remainDescrible = orderDetailResponse.getRemainDescrible();
                    // read orderDetailResponse.platformCouponAmount
                    platformCouponAmount = orderDetailResponse.getPlatformCouponAmount();
                    // read orderDetailResponse.freightAmount
                    freightAmount = orderDetailResponse.getFreightAmount();
                    // read orderDetailResponse.isOne()
                    isOne = orderDetailResponse.isOne();
                    // read orderDetailResponse.recognitionCodeAmount
                    recognitionCodeAmount = orderDetailResponse.getRecognitionCodeAmount();
                    // read orderDetailResponse.rewardGoldAmount
                    rewardGoldAmount = orderDetailResponse.getRewardGoldAmount();
                    // read orderDetailResponse.showRedColor()
                    showRedColor = orderDetailResponse.showRedColor();
                    // read orderDetailResponse.cardAmountStr
                    cardAmountStr = orderDetailResponse.getCardAmountStr();
                    // read orderDetailResponse.earnestState
                    earnestState = orderDetailResponse.getEarnestState();
                    // read orderDetailResponse.fullEmployeeCouponAmountDouble
                    fullEmployeeCouponAmountDouble = orderDetailResponse.getFullEmployeeCouponAmountDouble();
                    // read orderDetailResponse.isWaitingForRemainPayment()
                    isWaitingForRemainPayment = orderDetailResponse.isWaitingForRemainPayment();
                    // read orderDetailResponse.recognitionCodeAmountStr
                    recognitionCodeAmountStr = orderDetailResponse.getRecognitionCodeAmountStr();
                    // read orderDetailResponse.cardAmount
                    cardAmount = orderDetailResponse.getCardAmount();
                    // read orderDetailResponse.showMoreUi()
                    showMoreUi = orderDetailResponse.showMoreUi();
                    // read orderDetailResponse.storeCouponAmountStr
                    storeCouponAmountStr = orderDetailResponse.getStoreCouponAmountStr();
                    // read orderDetailResponse.waitingEarnestAmount
                    waitingEarnestAmount = orderDetailResponse.getWaitingEarnestAmount();
                    // read orderDetailResponse.lookupEarnestPresaleInfo()
                    earnestPresaleInfo = orderDetailResponse.lookupEarnestPresaleInfo();
                    // read orderDetailResponse.showRemainPayment()
                    showRemainPayment = orderDetailResponse.showRemainPayment();
                    // read orderDetailResponse.storeCouponAmount
                    storeCouponAmount = orderDetailResponse.getStoreCouponAmount();
                    // read orderDetailResponse.remainPaymentDiscountAmount
                    remainPaymentDiscountAmount = orderDetailResponse.getRemainPaymentDiscountAmount();
                    // read orderDetailResponse.platformCouponAmountStr
                    platformCouponAmountStr = orderDetailResponse.getPlatformCouponAmountStr();
                    // read orderDetailResponse.integrationAmount
                    integrationAmount = orderDetailResponse.getIntegrationAmount();
                    // read orderDetailResponse.promotionAmount
                    promotionAmount = orderDetailResponse.getPromotionAmount();
                    // read orderDetailResponse.isWaitingForEarnestPayment()
                    isWaitingForEarnestPayment = orderDetailResponse.isWaitingForEarnestPayment();
                    // read orderDetailResponse.waitingRemainAmount
                    waitingRemainAmount = orderDetailResponse.getWaitingRemainAmount();
                    // read orderDetailResponse.promotionAmountStr
                    promotionAmountStr = orderDetailResponse.getPromotionAmountStr();
                    // read orderDetailResponse.startTimeOfRemainPayment
                    startTimeOfRemainPayment = orderDetailResponse.getStartTimeOfRemainPayment();
                    // read orderDetailResponse.integrationAmountStr
                    integrationAmountStr = orderDetailResponse.getIntegrationAmountStr();
                    // read orderDetailResponse.fullEmployeeCouponStr
                    fullEmployeeCouponStr = orderDetailResponse.getFullEmployeeCouponStr();
                    // read orderDetailResponse.earnestDescrible
                    earnestDescrible = orderDetailResponse.getEarnestDescrible();
                    // read orderDetailResponse.stateForRemainPayment
                    stateForRemainPayment = orderDetailResponse.getStateForRemainPayment();
                    // read orderDetailResponse.rewardGoldAmountStr
                    rewardGoldAmountStr = orderDetailResponse.getRewardGoldAmountStr();
                    // read orderDetailResponse.isWaitingForDeliverGoods()
                    isWaitingForDeliverGoods = orderDetailResponse.isWaitingForDeliverGoods();
                }

                // Each branch bit is ORed into the local snapshot only, because mDirtyFlags was
                // already cleared; these bits last just for this pass.
                if ((dirtyFlags & 0x5L) != 0) {
                    if(isOne) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(showRedColor) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x10000000000L;
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x8000000000L;
                            dirtyFlags |= 0x800000000000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    // isWaitingForRemainPayment drives the delivery icon tint and both remainder
                    // state text colors further down.
                    if(isWaitingForRemainPayment) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x20000000000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(showMoreUi) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(showRemainPayment) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                // When no earnest payment is pending this sets 0x20, the branch bit that is
                // checked again later to decide whether remainIconDrawable is computed.
                if((dirtyFlags & 0x5L) != 0) {
                    if(isWaitingForEarnestPayment) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x400000000000L;
                            dirtyFlags |= 0x40000000000000L;
                            dirtyFlags |= 0x100000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x200000000000L;
                            dirtyFlags |= 0x20000000000000L;
                            dirtyFlags |= 0x80000000000000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(isWaitingForDeliverGoods) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                        // read orderDetailResponse.platformCouponAmount == 0
                        boolean platformZero = (platformCouponAmount) == (0.0);
                        // read orderDetailResponse.isOne() ? View.VISIBLE : View.GONE
                        freightVisibility = ((isOne) ? (View.VISIBLE) : (View.GONE));
                        // read orderDetailResponse.recognitionCodeAmount == 0
                        boolean recognitionCodeZero = (recognitionCodeAmount) == (0.0);
                        // read orderDetailResponse.rewardGoldAmount == 0
                        boolean rewardGoldZero = (rewardGoldAmount) == (0.0);
                        // read showRedColor ? @color/color_EF2F2F : @color/color_333333
                        remainDescribleTextColor = ((showRedColor) ? (getColorFromResource(remainDescribleText, R.color.color_EF2F2F)) : (getColorFromResource(remainDescribleText, R.color.color_333333)));
                        // The waiting-remainder, discount and start-time texts share
                        // remainDescribleText's color choice, driven by showRedColor.
                        // getColorFromResource resolves each color through that view's own
                        // context.
                        waitingRemainTextColor = ((showRedColor) ? (getColorFromResource(waitingRemainText, R.color.color_EF2F2F)) : (getColorFromResource(waitingRemainText, R.color.color_333333)));
                        remainDiscountTextColor = ((showRedColor) ? (getColorFromResource(remainDiscountText, R.color.color_EF2F2F)) : (getColorFromResource(remainDiscountText, R.color.color_333333)));
                        startTimeTextColor = ((showRedColor) ? (getColorFromResource(startTimeText, R.color.color_EF2F2F)) : (getColorFromResource(startTimeText, R.color.color_333333)));
                        // read orderDetailResponse.fullEmployeeCouponAmountDouble == 0
                        boolean fullEmployeeZero = (fullEmployeeCouponAmountDouble) == (0.0);
                        // read orderDetailResponse.isWaitingForRemainPayment() ? @color/color_EF2F2F : @color/color_333333
                        deliveryIconTint = ((isWaitingForRemainPayment) ? (getColorFromResource(deliveryIcon, R.color.color_EF2F2F)) : (getColorFromResource(deliveryIcon, R.color.color_333333)));
                        // These two texts and the delivery icon tint follow
                        // isWaitingForRemainPayment, not showRedColor, so they can differ in color
                        // from the other remainder texts.
                        stateRemainTextColor = ((isWaitingForRemainPayment) ? (getColorFromResource(stateRemainText, R.color.color_EF2F2F)) : (getColorFromResource(stateRemainText, R.color.color_333333)));
                        remainStateTextColor = ((isWaitingForRemainPayment) ? (getColorFromResource(remainStateText, R.color.color_EF2F2F)) : (getColorFromResource(remainStateText, R.color.color_333333)));
                        // read orderDetailResponse.cardAmount == 0
                        boolean cardZero = (cardAmount) == (0.0);
                        // read orderDetailResponse.showMoreUi() ? View.VISIBLE : View.GONE
                        showMoreVisibility = ((showMoreUi) ? (View.VISIBLE) : (View.GONE));
                        // read orderDetailResponse.showRemainPayment() ? View.VISIBLE : View.GONE
                        remainDiscountVisibility = ((showRemainPayment) ? (View.VISIBLE) : (View.GONE));
                        // read orderDetailResponse.storeCouponAmount == 0
                        boolean storeCouponZero = (storeCouponAmount) == (0.0);
                        // read orderDetailResponse.remainPaymentDiscountAmount == null
                        remainDiscountNull = (remainPaymentDiscountAmount) == (null);
                        // read orderDetailResponse.integrationAmount == 0
                        boolean integrationZero = (integrationAmount) == (0.0);
                        // read orderDetailResponse.promotionAmount > 0
                        boolean promotionPositive = (promotionAmount) > (0.0);
                        // read orderDetailResponse.isWaitingForEarnestPayment() ? @color/color_EF2F2F : @color/color_333333
                        earnestDescribleTextColor = ((isWaitingForEarnestPayment) ? (getColorFromResource(earnestDescribleText, R.color.color_EF2F2F)) : (getColorFromResource(earnestDescribleText, R.color.color_333333)));
                        // The earnest label, its texts and the rewardIcon tint all switch together
                        // on isWaitingForEarnestPayment.
                        waitingEarnestTextColor = ((isWaitingForEarnestPayment) ? (getColorFromResource(waitingEarnestText, R.color.color_EF2F2F)) : (getColorFromResource(waitingEarnestText, R.color.color_333333)));
                        earnestStateTextColor = ((isWaitingForEarnestPayment) ? (getColorFromResource(earnestStateText, R.color.color_EF2F2F)) : (getColorFromResource(earnestStateText, R.color.color_333333)));
                        earnestLabelColor = ((isWaitingForEarnestPayment) ? (getColorFromResource(earnestLabel, R.color.color_EF2F2F)) : (getColorFromResource(earnestLabel, R.color.color_333333)));
                        // Only the tint value is computed here. It is applied further down only on
                        // API 21 and later.
                        rewardIconTint = ((isWaitingForEarnestPayment) ? (getColorFromResource(rewardIcon, R.color.color_EF2F2F)) : (getColorFromResource(rewardIcon, R.color.color_333333)));
                        // read orderDetailResponse.isWaitingForDeliverGoods() ? View.GONE : View.VISIBLE
                        startTimeVisibility = ((isWaitingForDeliverGoods) ? (View.GONE) : (View.VISIBLE));

                // The zero tests are exact double comparisons: 0.0 and -0.0 count as zero and hide
                // the row, while 0.001 or NaN keeps it visible.
                if((dirtyFlags & 0x5L) != 0) {
                    if(platformZero) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(recognitionCodeZero) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(rewardGoldZero) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(fullEmployeeZero) {
                            dirtyFlags |= 0x10000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(cardZero) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(storeCouponZero) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(remainDiscountNull) {
                            dirtyFlags |= 0x400000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(integrationZero) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }
                // Promotion is tested differently from the other amounts: its row needs a value
                // above zero. A promotion of -3.0 is hidden, whereas a platform coupon of -3.0
                // stays visible.
                if((dirtyFlags & 0x5L) != 0) {
                    if(promotionPositive) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }

                        // read orderDetailResponse.lookupEarnestPresaleInfo().first
                        Boolean earnestPresaleInfoFirst = earnestPresaleInfo != null ? (Boolean) earnestPresaleInfo.first : null;
                        // Each amount row's text and divider share one visibility, so a zero
                        // amount such as platformCouponAmount 0.0 gives GONE for both.
                        platformVisibility = ((platformZero) ? (View.GONE) : (View.VISIBLE));
                        recognitionVisibility = ((recognitionCodeZero) ? (View.GONE) : (View.VISIBLE));
                        rewardGoldVisibility = ((rewardGoldZero) ? (View.GONE) : (View.VISIBLE));
                        fullEmployeeVisibility = ((fullEmployeeZero) ? (View.GONE) : (View.VISIBLE));
                        cardVisibility = ((cardZero) ? (View.GONE) : (View.VISIBLE));
                        storeCouponVisibility = ((storeCouponZero) ? (View.GONE) : (View.VISIBLE));
                        integrationVisibility = ((integrationZero) ? (View.GONE) : (View.VISIBLE));
                        promotionVisibility = ((promotionPositive) ? (View.VISIBLE) : (View.GONE));
                        // safeUnbox turns a null first element, or a null pair, into false, so the
                        // pair flag is hidden when no presale info is found. For example, a pair
                        // whose first is TRUE makes pairFlagView VISIBLE.
                        boolean showPairFlag = safeUnbox(earnestPresaleInfoFirst);
                if((dirtyFlags & 0x5L) != 0) {
                    if(showPairFlag) {
                            dirtyFlags |= 0x4000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000L;
                    }
                }
                        // read orderDetailResponse.lookupEarnestPresaleInfo().first ? View.VISIBLE : View.GONE
                        pairFlagVisibility = ((showPairFlag) ? (View.VISIBLE) : (View.GONE));
        }
        // only needed when the earnest payment is not pending
        if ((dirtyFlags & 0x20L) != 0) {
                // Reached only when bit 0x20 was set above, that is when
                // isWaitingForEarnestPayment was false. With a null response showUpGrayDownRedLine
                // stays false and the all-gray icon is chosen.
                boolean showUpGrayDownRedLine = false;
                if (orderDetailResponse != null) {
                    // read orderDetailResponse.showUpGrayDownRedLine()
                    showUpGrayDownRedLine = orderDetailResponse.showUpGrayDownRedLine();
                }
                if((dirtyFlags & 0x20L) != 0) {
                    if(showUpGrayDownRedLine) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                // The drawable is loaded through AppCompatResources with remainIcon's context, so
                // it resolves against that view's theme.
                if(showUpGrayDownRedLine) {
                        remainIconDrawable = AppCompatResources.getDrawable(remainIcon.getContext(), R.drawable.ic_ten_up_gray_down_red);
                }
                else {
                        remainIconDrawable = AppCompatResources.getDrawable(remainIcon.getContext(), R.drawable.ic_ten_all_gray);
                }
        }
        // Must follow the 0x20 block, because when no earnest payment is pending remainIconImage
        // takes the drawable chosen there. When one is pending the up-red-down-gray icon wins and
        // remainIconDrawable stays null.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null discount becomes an empty string, so text from an earlier bind is
                // cleared. Any non-null string is shown as it is.
                remainDiscountString = ((remainDiscountNull) ? ("") : (remainPaymentDiscountAmount));
                remainIconImage = ((isWaitingForEarnestPayment) ? (AppCompatResources.getDrawable(remainIcon.getContext(), R.drawable.ic_ten_up_red_down_gray)) : (remainIconDrawable));
        }
        // All writes for a response change come after every value has been computed, so within one
        // pass the views receive a consistent set of values.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.rewardGoldText, rewardGoldAmountStr);
            this.rewardGoldText.setVisibility(rewardGoldVisibility);
            this.rewardGoldDivider.setVisibility(rewardGoldVisibility);
            this.pairFlagView.setVisibility(pairFlagVisibility);
            // freightAmount feeds both freightText, shown only when isOne is true, and
            // freightAmountText, whose visibility this binding never changes.
            TextViewBindingAdapter.setText(this.freightText, freightAmount);
            this.freightText.setVisibility(freightVisibility);
            TextViewBindingAdapter.setText(this.recognitionText, recognitionCodeAmountStr);
            this.recognitionText.setVisibility(recognitionVisibility);
            this.recognitionDivider.setVisibility(recognitionVisibility);
            this.freightDivider.setVisibility(freightVisibility);
            // Hidden unless showMoreUi is true. Its click listener is set separately, only on a
            // full rebind.
            this.showMoreLayout.setVisibility(showMoreVisibility);
            TextViewBindingAdapter.setText(this.promotionText, promotionAmountStr);
            this.promotionText.setVisibility(promotionVisibility);
            this.promotionDivider.setVisibility(promotionVisibility);
            TextViewBindingAdapter.setText(this.integrationText, integrationAmountStr);
            this.integrationText.setVisibility(integrationVisibility);
            this.integrationDivider.setVisibility(integrationVisibility);
            TextViewBindingAdapter.setText(this.cardText, cardAmountStr);
            this.cardText.setVisibility(cardVisibility);
            this.cardDivider.setVisibility(cardVisibility);
            TextViewBindingAdapter.setText(this.platformText, platformCouponAmountStr);
            this.platformText.setVisibility(platformVisibility);
            this.platformDivider.setVisibility(platformVisibility);
            this.earnestLabel.setTextColor(earnestLabelColor);
            TextViewBindingAdapter.setText(this.earnestDescribleText, earnestDescrible);
            this.earnestDescribleText.setTextColor(earnestDescribleTextColor);
            TextViewBindingAdapter.setText(this.waitingEarnestText, waitingEarnestAmount);
            this.waitingEarnestText.setTextColor(waitingEarnestTextColor);
            TextViewBindingAdapter.setText(this.earnestStateText, earnestState);
            this.earnestStateText.setTextColor(earnestStateTextColor);
            // Gets the up-red-down-gray icon while the earnest payment is pending, otherwise the
            // icon picked from showUpGrayDownRedLine.
            ImageViewBindingAdapter.setImageDrawable(this.remainIcon, remainIconImage);
            TextViewBindingAdapter.setText(this.waitingRemainText, waitingRemainAmount);
            this.waitingRemainText.setTextColor(waitingRemainTextColor);
            this.remainStateText.setTextColor(remainStateTextColor);
            TextViewBindingAdapter.setText(this.remainDiscountText, remainDiscountString);
            this.remainDiscountText.setTextColor(remainDiscountTextColor);
            // Visibility follows showRemainPayment alone, so the view can be visible with the
            // empty text produced for a null discount.
            this.remainDiscountText.setVisibility(remainDiscountVisibility);
            TextViewBindingAdapter.setText(this.remainDescribleText, remainDescrible);
            this.remainDescribleText.setTextColor(remainDescribleTextColor);
            TextViewBindingAdapter.setText(this.stateRemainText, stateForRemainPayment);
            this.stateRemainText.setTextColor(stateRemainTextColor);
            TextViewBindingAdapter.setText(this.startTimeText, startTimeOfRemainPayment);
            this.startTimeText.setTextColor(startTimeTextColor);
            // Hidden when isWaitingForDeliverGoods is true and shown otherwise, including for a
            // null response.
            this.startTimeText.setVisibility(startTimeVisibility);
            TextViewBindingAdapter.setText(this.storeCouponText, storeCouponAmountStr);
            this.storeCouponText.setVisibility(storeCouponVisibility);
            this.storeCouponDivider.setVisibility(storeCouponVisibility);
            TextViewBindingAdapter.setText(this.fullEmployeeText, fullEmployeeCouponStr);
            this.fullEmployeeText.setVisibility(fullEmployeeVisibility);
            this.fullEmployeeDivider.setVisibility(fullEmployeeVisibility);
            TextViewBindingAdapter.setText(this.freightAmountText, freightAmount);
            // setImageTintList exists only from API 21 on. Below that the two icons keep their
            // default tint, while the text colors above still apply.
            if (getBuildSdkInt() >= 21) {
                this.rewardIcon.setImageTintList(Converters.convertColorToColorStateList(rewardIconTint));
                this.deliveryIcon.setImageTintList(Converters.convertColorToColorStateList(deliveryIconTint));
            }
        }
        // Only a full rebind reaches here, so the listener is attached after construction and is
        // not set again on later response changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.showMoreLayout.setOnClickListener(mCallback1);
        }
    }

    /**
     * Called through mCallback1 with sourceId 1, the only callback here, so sourceId and view are
     * not inspected. The activity is read at click time, and if none is set the click does
     * nothing.
     */
    @Override
    public final void onViewClick(int sourceId , android.view.View view) {
        boolean orderDetailsActivityNotNull = false;
        com.talveren.greemall2.order.detail.OrderDetailsActivity orderDetailsActivity = mOrderDetailsActivity;

        orderDetailsActivityNotNull = (orderDetailsActivity) != (null);
        if (orderDetailsActivityNotNull) {
            orderDetailsActivity.toggleExpand();
        }
    }
    /**
     * Bits 0x1, 0x2 and 0x4 are listed in the mapping below. The field starts with all bits set,
     * and the constructor's invalidateAll narrows it to 0x4. Higher bits appear only in the local
     * copy inside executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderDetailResponse
        flag 1 (0x2L): orderDetailsActivity
        flag 2 (0x4L): rebind everything
    flag mapping end*/
}
