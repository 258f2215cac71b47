/*
 * Binds the after-sale application detail layout to its activity and response. The constructor
 * fills 48 view slots in one pass and builds four click listeners, numbered 1 to 4. Each listener
 * routes through onViewClick to an activity method chosen by its source id. Three dirty bits (0x1
 * response, 0x2 activity, 0x4 full invalidate) are set under the object's lock and consumed by
 * executeBindings. That method attaches the listeners on a full invalidate and copies the
 * response's product name and attributes into two text views when the response changes or on a
 * full invalidate.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveren.greemall2.R;
import com.talveren.greemall2.generated.callback.OnClickListener;

public class ActivityApplyAfterSaleDetailBindingImpl extends ActivityApplyAfterSaleDetailBinding implements com.talveren.greemall2.generated.callback.OnClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 6 are not listed here. The constructor shows them as the root ScrollView, a
        // FrameLayout, the product name and attribute views, the two option views and the submit
        // button. The IDs fill slots 7 to 47, hence the size of 48 below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.td_freight_alert, 7);
        sViewsWithIds.put(R.id.td_freight_alert_img, 8);
        sViewsWithIds.put(R.id.tv_refund_goods, 9);
        sViewsWithIds.put(R.id.iv_icon, 10);
        sViewsWithIds.put(R.id.tv_reason, 11);
        sViewsWithIds.put(R.id.signForStateCl, 12);
        sViewsWithIds.put(R.id.tvSignForState, 13);
        sViewsWithIds.put(R.id.signForStateGroup, 14);
        sViewsWithIds.put(R.id.noSignForStateRadio, 15);
        sViewsWithIds.put(R.id.hasSignForStateRadio, 16);
        sViewsWithIds.put(R.id.goopStateCl, 17);
        sViewsWithIds.put(R.id.tvGoopStateDesc, 18);
        sViewsWithIds.put(R.id.goopStateGroup, 19);
        sViewsWithIds.put(R.id.noUnboxingStateRadio, 20);
        sViewsWithIds.put(R.id.hasUnboxingStateRadio, 21);
        sViewsWithIds.put(R.id.problemDesCl, 22);
        sViewsWithIds.put(R.id.tvProblemDesTitle, 23);
        sViewsWithIds.put(R.id.ivIntroduceTip, 24);
        sViewsWithIds.put(R.id.problemContentCl, 25);
        sViewsWithIds.put(R.id.etProblemContent, 26);
        sViewsWithIds.put(R.id.tvProblemContentNumber, 27);
        sViewsWithIds.put(R.id.selectPhotoList, 28);
        sViewsWithIds.put(R.id.tv_number, 29);
        sViewsWithIds.put(R.id.cv_number, 30);
        sViewsWithIds.put(R.id.clAmount, 31);
        sViewsWithIds.put(R.id.tv_amount_title, 32);
        sViewsWithIds.put(R.id.tv_amount, 33);
        sViewsWithIds.put(R.id.tv_amount_hint, 34);
        sViewsWithIds.put(R.id.tv_only_return_amount_hint, 35);
        sViewsWithIds.put(R.id.tv_way, 36);
        sViewsWithIds.put(R.id.tv_instructions, 37);
        sViewsWithIds.put(R.id.et_instructions, 38);
        sViewsWithIds.put(R.id.tv_exchange_hint2, 39);
        sViewsWithIds.put(R.id.crl_bank_account, 40);
        sViewsWithIds.put(R.id.tv_payment_account, 41);
        sViewsWithIds.put(R.id.tv_accountName, 42);
        sViewsWithIds.put(R.id.et_accountName, 43);
        sViewsWithIds.put(R.id.tv_account, 44);
        sViewsWithIds.put(R.id.et_account, 45);
        sViewsWithIds.put(R.id.tv_bank_name, 46);
        sViewsWithIds.put(R.id.et_bank_name, 47);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mSubmitButtonClickListener;
    @Nullable
    private final View.OnClickListener mBoundView1ClickListener;
    @Nullable
    private final View.OnClickListener mFirstOptionClickListener;
    @Nullable
    private final View.OnClickListener mSecondOptionClickListener;

    public ActivityApplyAfterSaleDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private ActivityApplyAfterSaleDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order. For
        // example, the first argument is slot 31, which is clAmount in the map, and it becomes
        // amountLayout. A mismatch would store a view in the wrong field or fail the cast.
        super(bindingComponent, root, 0
            , (com.cyviro.baselibrary.view.ConstraintRoundLayout) bindings[31]
            , (com.cyviro.baselibrary.view.ConstraintRoundLayout) bindings[40]
            , (com.cyviro.baselibrary.view.mall.CustomCarGoodsCounterView) bindings[30]
            , (android.widget.EditText) bindings[45]
            , (android.widget.EditText) bindings[43]
            , (android.widget.EditText) bindings[47]
            , (android.widget.EditText) bindings[38]
            , (android.widget.EditText) bindings[26]
            , (com.cyviro.baselibrary.view.FancyButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.RadioGroup) bindings[19]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.RadioGroup) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.cyviro.baselibrary.view.text.TextDrawable) bindings[4]
            , (com.cyviro.baselibrary.view.text.TextDrawable) bindings[5]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[36]
            );
        // The tag is cleared on exactly the seven views held by slot rather than by ID (slots 0 to
        // 6). setRootTag then tags the root with this binding.
        this.submitButton.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.firstOptionDrawable.setTag(null);
        this.secondOptionDrawable.setTag(null);
        this.productAttrView.setTag(null);
        this.productNameView.setTag(null);
        setRootTag(root);
        // listeners
        mSubmitButtonClickListener = new OnClickListener(this, 4);
        mBoundView1ClickListener = new OnClickListener(this, 1);
        mFirstOptionClickListener = new OnClickListener(this, 2);
        mSecondOptionClickListener = new OnClickListener(this, 3);
        // The first pass then attaches all four listeners and fills the product texts, because 0x4
        // satisfies both masks in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x4 and drops any pending 0x1 or 0x2. The product texts still
                // refresh, because the 0x5 mask in executeBindings includes 0x4.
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
        // Id 5 is the response and id 2 the activity. The two are disjoint, so the order of the
        // tests doesn't matter. Any other id returns false.
        if (5 == variableId) {
            setResponse((com.talveren.greemall2.bean.response.ApplyAfterSaleDetailResponse) variable);
        }
        else if (2 == variableId) {
            setActivity((com.talveren.greemall2.order.aftersales.apply.ApplyAfterSaleDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.talveren.greemall2.order.aftersales.apply.ApplyAfterSaleDetailActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 has no branch in executeBindings. The listeners read mActivity when clicked,
            // so a new activity needs no rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setResponse(@Nullable com.talveren.greemall2.bean.response.ApplyAfterSaleDetailResponse Response) {
        this.mResponse = Response;
        synchronized(this) {
            // Bit 0x1 is the one that makes executeBindings refresh the product name and attribute
            // texts.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits set by a setter during this
            // pass are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String responseProductName = null;
        // mResponse is read once, so both texts come from the same object even if setResponse runs
        // mid-pass.
        com.talveren.greemall2.bean.response.ApplyAfterSaleDetailResponse response = mResponse;
        java.lang.String responseProductAttr = null;

        // 0x5 covers the response bit and the full-invalidate bit. For example, after setResponse
        // alone the flags are 0x1, 0x1 & 0x5 = 0x1, so the texts refresh, while 0x1 & 0x4 = 0, so
        // the listeners are not touched.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null response both locals stay null, and null is then passed to both text
                // views.
                if (response != null) {
                    // read response.productName
                    responseProductName = response.getProductName();
                    // read response.productAttr
                    responseProductAttr = response.getProductAttr();
                }
        }
        // The listeners are final fields, so re-attaching them on each full invalidate sets the
        // same objects again.
        if ((dirtyFlags & 0x4L) != 0) {

            this.submitButton.setOnClickListener(mSubmitButtonClickListener);
            this.mboundView1.setOnClickListener(mBoundView1ClickListener);
            this.firstOptionDrawable.setOnClickListener(mFirstOptionClickListener);
            this.secondOptionDrawable.setOnClickListener(mSecondOptionClickListener);
        }
        // The same mask is tested again to apply the values read above. Reading the values and
        // writing them to the views are kept as separate steps.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productAttrView, responseProductAttr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNameView, responseProductName);
        }
    }
    // callback impls
    @Override
    public final void onViewClick(int sourceId, android.view.View callbackArg_0) {
        // A source id outside 1 to 4 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.talveren.greemall2.order.aftersales.apply.ApplyAfterSaleDetailActivity activity = mActivity;



                // Each case copies mActivity into a local once, so the check and the call use the
                // same reference. A click while the activity is null is ignored.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.hideFreightAlert();
                }
                break;
            }
            case 2: {
                // activity
                com.talveren.greemall2.order.aftersales.apply.ApplyAfterSaleDetailActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // Source 2 is the first option view's listener.
                    activity.showReasonDialog();
                }
                break;
            }
            case 3: {
                // activity
                com.talveren.greemall2.order.aftersales.apply.ApplyAfterSaleDetailActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // Source 3 is the second option view's listener.
                    activity.showReturnWayDialog();
                }
                break;
            }
            case 4: {
                // activity
                com.talveren.greemall2.order.aftersales.apply.ApplyAfterSaleDetailActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // Source 4 is the submit button's listener.
                    activity.refreshDelivery();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): response
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
