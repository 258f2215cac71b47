/*
 * Binds one coupon-centre row. A coupon bean set through setCouponCenter is read field by field in
 * executeBindings and written into the row's texts, colours and visibilities. Setters and
 * invalidateAll only mark bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the object lock, then rewrites every bound view when bit 0x4 (new
 * bean) or bit 0x8 (full invalidation) is set. The view and adapter variables are stored but never
 * read while binding, so setting them alone changes nothing on screen.
 */
package com.talveren.greemall2.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveren.greemall2.R;

/**
 * Concrete binding for this row layout; the fields it writes, such as dividerView, amountText and
 * couponCenter, are declared in the parent class.
 */
public class ItemCouponCenterBindingImpl extends ItemCouponCenterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to set up.
        sIncludes = null;
        // Views located by id go into fixed slots of the bindings array: layout_left to 12,
        // layout_amount to 13 and layout_right to 14, the same indices the private constructor
        // casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_left, 12);
        sViewsWithIds.put(R.id.layout_amount, 13);
        sViewsWithIds.put(R.id.layout_right, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Private views written only by executeBindings: mboundView11 is shown when hadGet is true,
     * and mboundView3 and mboundView5 are toggled by whether couponType equals 3.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemCouponCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a 15-entry array, indices 0 through 14,
        // which the private constructor unpacks by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemCouponCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observable fields are watched and onFieldChange
        // has nothing to handle. Each index is cast to the view type held in that slot; moving a
        // view to another slot in the layout makes these casts fail with ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (com.cyviro.baselibrary.view.text.TextFlagView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag on each view the bindings write to; mapBindings has already used those
        // tags to place the views in the array.
        this.dividerView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.amountText.setTag(null);
        this.limitText.setTag(null);
        this.titleText.setTag(null);
        this.typeFlag.setTag(null);
        this.descriptionText.setTag(null);
        this.statusText.setTag(null);
        this.endTimeText.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then marks everything
        // dirty, so the first rebind fills all the views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces the all-ones start value with 0x8.
                // executeBindings tests the mask 0xc, so it treats this bit the same as a newly
                // set bean.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still owed; executeBindings zeroes the field at
            // the start of each pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by variable id: 1 goes to setV, 54 to setAdapter and 4 to setCouponCenter. Any
        // other id returns false, telling the caller the variable is not part of this layout. A
        // value of the wrong type fails its cast with ClassCastException; null passes through.
        if (1 == variableId) {
            setV((android.view.View) variable);
        }
        else if (54 == variableId) {
            setAdapter((com.talveren.greemall2.mine.adapter.CouponCenterAdapter) variable);
        }
        else if (4 == variableId) {
            setCouponCenter((com.talveren.greemall2.bean.response.CenterCouponListResponse.RecordsBean.CouponCenterDataVOListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setV(@Nullable android.view.View View) {
        // Only stores the view; it sets no dirty bit and requests no rebind, and executeBindings
        // never reads it.
        this.view = View;
    }
    @Override
    public void setAdapter(@Nullable com.talveren.greemall2.mine.adapter.CouponCenterAdapter Adapter) {
        // Stored the same way as the view, with no dirty bit and no rebind.
        this.adapter = Adapter;
    }
    @Override
    public void setCouponCenter(@Nullable com.talveren.greemall2.bean.response.CenterCouponListResponse.RecordsBean.CouponCenterDataVOListBean CouponCenter) {
        // The bean reaches the views only because all of these steps run: the bean is stored, bit
        // 0x4 is set under the lock, listeners of property id 4 are notified and a rebind is
        // requested. A null bean is accepted and binds every view to its default.
        this.couponCenter = CouponCenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (local field count 0), so every change notice is reported as
        // unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter called during this pass
        // sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts at the default that stands when couponCenter is null: null strings,
        // false booleans and a null couponType.
        java.lang.String couponUsingRangeStr = null;
        java.lang.String couponCenterCouponAmountStr = null;
        int couponTypeNotEquals3ViewVISIBLEViewGONE = 0;
        java.lang.String couponCenterDescription = null;
        java.lang.String couponCenterEndTimeDesc = null;
        com.talveren.greemall2.bean.response.CenterCouponListResponse.RecordsBean.CouponCenterDataVOListBean couponCenter = this.couponCenter;
        int couponCenterDescriptionNullViewGONEViewVISIBLE = 0;
        java.lang.Integer couponCenterCouponType = null;
        java.lang.String couponCenterStateStr = null;
        int androidxDatabindingViewDataBindingSafeUnboxCouponType = 0;
        boolean couponTypeEquals3 = false;
        boolean couponTypeNotEquals3 = false;
        java.lang.String couponCenterDeduction = null;
        boolean couponCenterEnable = false;
        int couponCenterHadGetViewVISIBLEViewGONE = 0;
        java.lang.String couponCenterCouponName = null;
        int couponTypeEquals3ViewVISIBLEViewGONE = 0;
        boolean couponCenterDescriptionNull = false;
        int couponCenterEnableColorColorEF2F2FColorColorC3C3C3 = 0;
        int couponCenterDeductionIsEmptyVISIBLEViewGONE = 0;
        boolean couponCenterHadGet = false;
        boolean couponCenterDeductionIsEmpty = false;

        // Only bit 0x4 (bean set) or bit 0x8 (invalidateAll) leads to work; with neither bit set,
        // no view is touched.
        if ((dirtyFlags & 0xcL) != 0) {



                if (couponCenter != null) {
                    // read couponCenter.couponUsingRangeStr
                    couponUsingRangeStr = couponCenter.getCouponUsingRangeStr();
                    // read couponCenter.descriptionNull
                    couponCenterDescriptionNull = couponCenter.isDescriptionNull();
                    // read couponCenter.couponAmountStr
                    couponCenterCouponAmountStr = couponCenter.getCouponAmountStr();
                    // read couponCenter.couponType
                    couponCenterCouponType = couponCenter.getCouponType();
                    // read couponCenter.description
                    couponCenterDescription = couponCenter.getDescription();
                    // read couponCenter.enable
                    couponCenterEnable = couponCenter.isEnable();
                    // read couponCenter.endTimeDesc
                    couponCenterEndTimeDesc = couponCenter.getEndTimeDesc();
                    // read couponCenter.stateStr
                    couponCenterStateStr = couponCenter.getStateStr();
                    // read couponCenter.deduction
                    couponCenterDeduction = couponCenter.getDeduction();
                    // read couponCenter.couponName
                    couponCenterCouponName = couponCenter.getCouponName();
                    // read couponCenter.hadGet
                    couponCenterHadGet = couponCenter.getHadGet();
                }
            // These blocks record in the local flag copy which branch each condition takes, for
            // example 0x20 when descriptionNull is true and 0x10 when it is false. The view writes
            // below use the computed values directly.
            if((dirtyFlags & 0xcL) != 0) {
                if(couponCenterDescriptionNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(couponCenterEnable) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(couponCenterHadGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read couponCenter.descriptionNull ? View.GONE : View.VISIBLE
                couponCenterDescriptionNullViewGONEViewVISIBLE = ((couponCenterDescriptionNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(couponCenter.couponType)
                androidxDatabindingViewDataBindingSafeUnboxCouponType = androidx.databinding.ViewDataBinding.safeUnbox(couponCenterCouponType);
                // read couponCenter.enable ? @color/color_EF2F2F : @color/color_C3C3C3
                couponCenterEnableColorColorEF2F2FColorColorC3C3C3 = ((couponCenterEnable) ? (getColorFromResource(typeFlag, R.color.color_EF2F2F)) : (getColorFromResource(typeFlag, R.color.color_C3C3C3)));
                // read TextUtils.isEmpty(couponCenter.deduction)
                couponCenterDeductionIsEmpty = TextUtils.isEmpty(couponCenterDeduction);
                // read couponCenter.hadGet ? View.VISIBLE : View.GONE
                couponCenterHadGetViewVISIBLEViewGONE = ((couponCenterHadGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // Just above, couponType is unboxed with safeUnbox, so a null type or a null bean
            // becomes 0 and falls into the "not 3" case. A deduction that is null or "" counts as
            // empty and sets 0x200; otherwise 0x100 is set.
            if((dirtyFlags & 0xcL) != 0) {
                if(couponCenterDeductionIsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(couponCenter.couponType) != 3
                couponTypeNotEquals3 = (androidxDatabindingViewDataBindingSafeUnboxCouponType) != (3);
                // read androidx.databinding.ViewDataBinding.safeUnbox(couponCenter.couponType) == 3
                couponTypeEquals3 = (androidxDatabindingViewDataBindingSafeUnboxCouponType) == (3);
                // read TextUtils.isEmpty(couponCenter.deduction) ? View.GONE : View.VISIBLE
                couponCenterDeductionIsEmptyVISIBLEViewGONE = ((couponCenterDeductionIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // A couponType of 3 shows mboundView5 and hides mboundView3; any other value,
            // including the 0 from a null type, does the reverse. The two flags are exact
            // opposites, so exactly one of these two views is visible.
            if((dirtyFlags & 0xcL) != 0) {
                if(couponTypeNotEquals3) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(couponTypeEquals3) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read couponType != 3 ? View.VISIBLE : View.GONE
                couponTypeNotEquals3ViewVISIBLEViewGONE = ((couponTypeNotEquals3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read couponType == 3 ? View.VISIBLE : View.GONE
                couponTypeEquals3ViewVISIBLEViewGONE = ((couponTypeEquals3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // Worked case for a null bean: every text is set to null. dividerView and
                // descriptionText stay visible because descriptionNull is false, and mboundView11
                // is gone because hadGet is false. mboundView3 shows and mboundView5 hides because
                // couponType unboxes to 0. limitText is gone because deduction is empty, and
                // typeFlag is drawn in color_C3C3C3 because enable is false.
                if((dirtyFlags & 0xcL) != 0) {
                dividerView.setVisibility(couponCenterDescriptionNullViewGONEViewVISIBLE);
mboundView11.setVisibility(couponCenterHadGetViewVISIBLEViewGONE);
mboundView3.setVisibility(couponTypeNotEquals3ViewVISIBLEViewGONE);
mboundView5.setVisibility(couponTypeEquals3ViewVISIBLEViewGONE);
// Each text view gets the bean value named in its local, possibly null: the amount string into
// amountText, deduction into limitText, the name into titleText, the using-range string into
// statusText and the end-time description into endTimeText.
androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, couponCenterCouponAmountStr);
androidx.databinding.adapters.TextViewBindingAdapter.setText(this.limitText, couponCenterDeduction);
// limitText hides when deduction is null or empty, though its text is still set just before.
limitText.setVisibility(couponCenterDeductionIsEmptyVISIBLEViewGONE);
androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, couponCenterCouponName);
androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, couponUsingRangeStr);
androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTimeText, couponCenterEndTimeDesc);
// typeFlag shows the state string and uses one colour for both text and stroke. The colour is
// color_EF2F2F when enable is true and color_C3C3C3 otherwise, resolved through typeFlag's own
// context by getColorFromResource.
androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeFlag, couponCenterStateStr);
typeFlag.setTextColor(couponCenterEnableColorColorEF2F2FColorColorC3C3C3);
typeFlag.setTf_strokeColor(couponCenterEnableColorColorEF2F2FColorColorC3C3C3);
androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, couponCenterDescription);
// descriptionText and dividerView share one visibility, both hidden when descriptionNull is true.
descriptionText.setVisibility(couponCenterDescriptionNullViewGONEViewVISIBLE);
                }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
