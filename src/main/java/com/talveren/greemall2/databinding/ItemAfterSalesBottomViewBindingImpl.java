/*
 * Drives the after-sales detail bottom bar, where nine FancyButton actions and one TextDrawable
 * get click callbacks and each button's visibility follows one boolean flag on the bound
 * AfterSalesDetailResponse. The two setters store the response or the activity, set a bit in
 * mDirtyFlags and request a rebind. executeBindings later snapshots those bits and updates only
 * the views that depend on them. Click listeners are attached only on the full-rebind pass, and
 * onViewClick reads the current activity and response when a click happens, so a new activity
 * needs no view update.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implementing ClickCallback lets each listener built in the constructor route back to
 * onViewClick, carrying its own numeric source id.
 */
public class ItemAfterSalesBottomViewBindingImpl extends ItemAfterSalesBottomViewBinding implements com.talveren.greemall2.generated.callback.OnClickListener.ClickCallback {

    /**
     * Both are null because the layout has no included layouts and no views reached by id only, so
     * every slot in the bindings array comes from a bound view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout root;

    /**
     * mapBindings walks the inflated tree into an 11-slot array: index 0 is the root FrameLayout
     * and indices 1 to 10 hold the text view and the nine buttons. The private constructor then
     * unpacks that array.
     */
    public ItemAfterSalesBottomViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemAfterSalesBottomViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields and the views in the order the base class expects. A
        // button's array index does not follow its name: firstButton is slot 4 and sixthButton is
        // slot 2.
        super(bindingComponent, root, 0
            , (com.cyviro.baselibrary.view.FancyButton) bindings[4]
            , (com.cyviro.baselibrary.view.FancyButton) bindings[5]
            , (com.cyviro.baselibrary.view.FancyButton) bindings[8]
            , (com.cyviro.baselibrary.view.FancyButton) bindings[9]
            , (com.cyviro.baselibrary.view.FancyButton) bindings[10]
            , (com.cyviro.baselibrary.view.FancyButton) bindings[2]
            , (com.cyviro.baselibrary.view.FancyButton) bindings[3]
            , (com.cyviro.baselibrary.view.FancyButton) bindings[6]
            , (com.cyviro.baselibrary.view.FancyButton) bindings[7]
            , (com.cyviro.baselibrary.view.text.TextDrawable) bindings[1]
            );
        // mapBindings has already found each view, so the tags it used are cleared on all bound
        // views, the root included.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.fourthButton.setTag(null);
        this.fifthButton.setTag(null);
        this.sixthButton.setTag(null);
        this.seventhButton.setTag(null);
        this.eighthButton.setTag(null);
        this.ninthButton.setTag(null);
        this.root = (android.widget.FrameLayout) bindings[0];
        this.root.setTag(null);
        this.drawableText.setTag(null);
        // Registers this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 1);
        mCallback9 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 9);
        mCallback7 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 7);
        mCallback3 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 10);
        mCallback8 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 8);
        mCallback6 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 6);
        mCallback5 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 5);
        // Forces a first full pass so listeners are attached even before any variable is set. If
        // that pass runs with no response, all nine buttons come out GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. Bit 0x4 means rebind everything, and it also passes the 0x5
            // test in executeBindings, so visibilities are recomputed along with the listeners.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter or from invalidateAll, means executeBindings has
            // not yet consumed that change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 5 and 2 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, telling the caller this layout has no such variable.
        if (5 == variableId) {
            setDetailResponse((com.talveren.greemall2.bean.response.AfterSalesDetailResponse) variable);
        }
        else if (2 == variableId) {
            setActivity((com.talveren.greemall2.order.aftersales.detail.AfterSalesDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailResponse(@Nullable com.talveren.greemall2.bean.response.AfterSalesDetailResponse DetailResponse) {
        // The field is written before the bit is set under the lock, so a binding pass that sees
        // bit 0x1 also reads this response.
        this.mDetailResponse = DetailResponse;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells property listeners about the new value, and requestRebind
        // queues executeBindings rather than running it on the spot.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.talveren.greemall2.order.aftersales.detail.AfterSalesDetailActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // No test in executeBindings reads bit 0x2. The activity is read only inside
            // onViewClick, so setting it changes what clicks do without touching any view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the superclass was given 0 local fields, so there are no
        // observable fields whose change could call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the bits under the lock. A setter that runs during this pass
            // sets a fresh bit and requests another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean lookLogisticsDetail = false;
        boolean writeLogisticsNumber = false;
        boolean confirmBack = false;
        boolean evaluation = false;
        boolean supplementaryMaterials = false;
        boolean updateApply = false;
        boolean pickupProgress = false;
        boolean againApply = false;
        boolean undoApply = false;
        // These locals start at 0 (View.VISIBLE), but they are applied only when the 0x5 test
        // passes, and that block reassigns each of them first.
        int firstButtonAndroidVisibilityViewVISIBLE8 = 0;
        int secondButtonAndroidVisibilityViewVISIBLE8 = 0;
        int thirdButtonAndroidVisibilityViewVISIBLE8 = 0;
        int fourthButtonAndroidVisibilityViewVISIBLE8 = 0;
        int fifthButtonAndroidVisibilityViewVISIBLE8 = 0;
        int sixthButtonAndroidVisibilityViewVISIBLE8 = 0;
        int seventhButtonAndroidVisibilityViewVISIBLE8 = 0;
        int eighthButtonAndroidVisibilityViewVISIBLE8 = 0;
        int ninthButtonAndroidVisibilityViewVISIBLE8 = 0;
        com.talveren.greemall2.bean.response.AfterSalesDetailResponse detailResponse = mDetailResponse;
        // Bit 0x1 (new response) or bit 0x4 (full rebind) means the flags must be read again. A
        // change of activity alone skips this block.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null response every flag stays false, so every button gets 8 (View.GONE),
                // for example after setDetailResponse(null).
                if (detailResponse != null) {
                    // read detailResponse.isLookLogisticsDetail()
                    lookLogisticsDetail = detailResponse.isLookLogisticsDetail();
                    // read detailResponse.isWriteLogisticsNumber()
                    writeLogisticsNumber = detailResponse.isWriteLogisticsNumber();
                    // read detailResponse.isConfirmBack()
                    confirmBack = detailResponse.isConfirmBack();
                    // read detailResponse.isEvaluation()
                    evaluation = detailResponse.isEvaluation();
                    // read detailResponse.isSupplementaryMaterials()
                    supplementaryMaterials = detailResponse.isSupplementaryMaterials();
                    // read detailResponse.isUpdateApply()
                    updateApply = detailResponse.isUpdateApply();
                    // read detailResponse.isPickupProgress()
                    pickupProgress = detailResponse.isPickupProgress();
                    // read detailResponse.isAgainApply()
                    againApply = detailResponse.isAgainApply();
                    // read detailResponse.isUndoApply()
                    undoApply = detailResponse.isUndoApply();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(lookLogisticsDetail) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(writeLogisticsNumber) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(confirmBack) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(evaluation) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(supplementaryMaterials) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(updateApply) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(pickupProgress) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(againApply) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(undoApply) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // read lookLogisticsDetail ? 0 : 8
                ninthButtonAndroidVisibilityViewVISIBLE8 = (lookLogisticsDetail) ? 0 : 8;
                // read writeLogisticsNumber ? 0 : 8
                eighthButtonAndroidVisibilityViewVISIBLE8 = (writeLogisticsNumber) ? 0 : 8;
                // read confirmBack ? 0 : 8
                secondButtonAndroidVisibilityViewVISIBLE8 = (confirmBack) ? 0 : 8;
                // read evaluation ? 0 : 8
                thirdButtonAndroidVisibilityViewVISIBLE8 = (evaluation) ? 0 : 8;
                // read supplementaryMaterials ? 0 : 8
                fifthButtonAndroidVisibilityViewVISIBLE8 = (supplementaryMaterials) ? 0 : 8;
                // read updateApply ? 0 : 8
                seventhButtonAndroidVisibilityViewVISIBLE8 = (updateApply) ? 0 : 8;
                // read pickupProgress ? 0 : 8
                fourthButtonAndroidVisibilityViewVISIBLE8 = (pickupProgress) ? 0 : 8;
                // read againApply ? 0 : 8
                firstButtonAndroidVisibilityViewVISIBLE8 = (againApply) ? 0 : 8;
                // read undoApply ? 0 : 8
                sixthButtonAndroidVisibilityViewVISIBLE8 = (undoApply) ? 0 : 8;
        }
        // Only a full rebind attaches listeners. The callbacks are final objects, so once attached
        // they stay valid across later response changes.
        if ((dirtyFlags & 0x4L) != 0) {

            // Traced through onViewClick, the buttons reach these actions: first onRevokeClick,
            // second onModifyClick, third showDetailResponse, fourth refreshExchange, fifth
            // onCancelClick, sixth onAgreeClick, seventh onCancelClick, eighth onSubmitClick,
            // ninth refreshRefund. drawableText reaches jumpToH5.
            this.firstButton.setOnClickListener(mCallback4);
            this.secondButton.setOnClickListener(mCallback5);
            this.thirdButton.setOnClickListener(mCallback8);
            this.fourthButton.setOnClickListener(mCallback9);
            this.fifthButton.setOnClickListener(mCallback10);
            this.sixthButton.setOnClickListener(mCallback2);
            this.seventhButton.setOnClickListener(mCallback3);
            this.eighthButton.setOnClickListener(mCallback6);
            this.ninthButton.setOnClickListener(mCallback7);
            this.drawableText.setOnClickListener(mCallback1);
        }
        // Flag-to-button pairing is againApply to first, confirmBack to second, evaluation to
        // third, pickupProgress to fourth, supplementaryMaterials to fifth, undoApply to sixth,
        // updateApply to seventh, writeLogisticsNumber to eighth and lookLogisticsDetail to ninth.
        // drawableText's visibility is never changed here.
        if ((dirtyFlags & 0x5L) != 0) {

            this.firstButton.setVisibility(firstButtonAndroidVisibilityViewVISIBLE8);
            this.secondButton.setVisibility(secondButtonAndroidVisibilityViewVISIBLE8);
            this.thirdButton.setVisibility(thirdButtonAndroidVisibilityViewVISIBLE8);
            this.fourthButton.setVisibility(fourthButtonAndroidVisibilityViewVISIBLE8);
            this.fifthButton.setVisibility(fifthButtonAndroidVisibilityViewVISIBLE8);
            this.sixthButton.setVisibility(sixthButtonAndroidVisibilityViewVISIBLE8);
            this.seventhButton.setVisibility(seventhButtonAndroidVisibilityViewVISIBLE8);
            this.eighthButton.setVisibility(eighthButtonAndroidVisibilityViewVISIBLE8);
            this.ninthButton.setVisibility(ninthButtonAndroidVisibilityViewVISIBLE8);
        }
    }
    // Listener Impl
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // Both fields are read at click time, so a click uses whatever activity and response were
        // set last, even if no rebind has run since.
        com.talveren.greemall2.order.aftersales.detail.AfterSalesDetailActivity activity = mActivity;
        com.talveren.greemall2.bean.response.AfterSalesDetailResponse detailResponse = mDetailResponse;
        boolean activityJavaLangObjectNull = false;

        // With no activity set, every case below does nothing and the click is dropped.
        activityJavaLangObjectNull = (activity) != (null);
        switch(sourceId) {
            case 1: {
                // activity != null
                if (activityJavaLangObjectNull) {


                    // The response is passed as it is and may be null if none has been set; the
                    // same holds for the other cases that pass it.
                    activity.jumpToH5(detailResponse);
                }
                break;
            }
            case 2: {
                // activity != null
                if (activityJavaLangObjectNull) {


                    activity.onAgreeClick();
                }
                break;
            }
            case 3: {
                // activity != null
                if (activityJavaLangObjectNull) {


                    activity.onCancelClick();
                }
                break;
            }
            case 4: {
                // activity != null
                if (activityJavaLangObjectNull) {


                    activity.onRevokeClick();
                }
                break;
            }
            case 5: {
                // activity != null
                if (activityJavaLangObjectNull) {


                    activity.onModifyClick();
                }
                break;
            }
            case 6: {
                // activity != null
                if (activityJavaLangObjectNull) {


                    activity.onSubmitClick();
                }
                break;
            }
            case 7: {
                // activity != null
                if (activityJavaLangObjectNull) {


                    activity.refreshRefund(detailResponse);
                }
                break;
            }
            case 8: {
                // activity != null
                if (activityJavaLangObjectNull) {


                    activity.showDetailResponse(detailResponse);
                }
                break;
            }
            case 9: {
                // activity != null
                if (activityJavaLangObjectNull) {


                    activity.refreshExchange(detailResponse);
                }
                break;
            }
            case 10: {
                // activity != null
                if (activityJavaLangObjectNull) {


                    // Same method as source 3, so the fifth button (id 10) and the seventh button
                    // (id 3) trigger the same action.
                    activity.onCancelClick();
                }
                break;
            }
        }
    }

    /**
     * All ten listeners are created once in the constructor and never reassigned. executeBindings
     * attaches each one to exactly one view on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Bit layout: 0x1 means the response changed, 0x2 the activity changed and 0x4 a full rebind.
     * The constructor's invalidateAll call replaces the all-ones start value before any pass reads
     * it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
