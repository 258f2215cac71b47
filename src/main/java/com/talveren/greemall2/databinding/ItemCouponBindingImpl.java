/*
 * Turns one coupon row's data into the state of the item_coupon views and passes taps on the type
 * flag to the adapter. The constructor fills 17 view slots with mapBindings, keeps the four views
 * the base class does not expose, then calls invalidateAll. Each setter ORs a bit into mDirtyFlags
 * under the instance lock and asks for a rebind; executeBindings later takes and clears those bits
 * in one step. Bit 0x1 is the adapter, 0x4 the coupon and 0x8 a full refresh. Only 0x4 or 0x8
 * rewrite the views, and only 0x8 attaches the click listener.
 */
package com.talveren.greemall2.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.cyviro.baselibrary.view.text.TextFlagView;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.response.CouponListResponse;
import com.talveren.greemall2.generated.callback.OnClickListener;
import com.talveren.greemall2.mine.adapter.CouponAdapter;

public class ItemCouponBindingImpl extends ItemCouponBinding implements OnClickListener.ClickCallback {

    /**
     * No included layouts, so every slot is a view inside this layout itself.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by binding tag, each mapped to its slot: layout_left to 14,
     * layout_amount to 15, layout_right to 16; the other slots from 0 to 13 come from tagged
     * views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_left, 14);
        sViewsWithIds.put(R.id.layout_amount, 15);
        sViewsWithIds.put(R.id.layout_right, 16);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Card container, read from slot 2; its background switches between ic_card and ic_card_gray
     * with the user coupon type.
     */
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Visible only when couponType is not 3; mboundView7 takes the opposite value, so exactly one
     * of the two shows after a bind.
     */
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView7;
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemCouponBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        // 17 is the slot count, indices 0 to 16, which reaches the highest id-mapped slot, 16.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 17, sIncludes, sViewsWithIds));
    }

    private ItemCouponBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Each base-class field comes from a fixed slot, for example selectCheckBox from 1 and
        // layoutLeft from 14. Changing an index would cast the wrong view, failing with
        // ClassCastException when the types differ or silently binding the wrong widget when they
        // match.
        super(_bindingComponent, _root, 0, (CheckBox) bindings[1], (View) bindings[4], (LinearLayout) bindings[15], (RelativeLayout) bindings[14], (ConstraintLayout) bindings[16], (TextView) bindings[6], (TextView) bindings[12], (TextView) bindings[11], (TextView) bindings[9], (TextView) bindings[3], (TextView) bindings[10], (TextFlagView) bindings[13], (TextView) bindings[8]);
        // Clearing the tag removes the binding marker mapBindings used to find this view; the
        // id-mapped layouts in slots 14 to 16 had none and are left alone.
        this.selectCheckBox.setTag(null);
        this.descriptionDivider.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.amountText.setTag(null);
        this.countText.setTag(null);
        this.deductionText.setTag(null);
        this.nameText.setTag(null);
        this.usingRangeText.setTag(null);
        this.endTimeText.setTag(null);
        this.typeFlag.setTag(null);
        this.descriptionText.setTag(null);
        // Records this binding on the root view so a later lookup from that view returns this
        // instance.
        setRootTag(_root);

        // Passes this binding as the listener's ClickCallback with id 1; it is created before
        // invalidateAll so the 0x8 pass has a listener to attach.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x8 alone passes both the 0xc test and the 0x8 test in
        // executeBindings, so a full pass rewrites every view and attaches the listener.
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts, including a lone 0x1 from setAdapter, even though that bit
        // rewrites no view.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its setter: 54 to setAdapter, 1 to setV, 4 to setUserCoupon. Any
        // other id changes nothing and returns false, while a value of the wrong type fails its
        // cast with ClassCastException.
        boolean variableSet = true;
        if (54 == variableId) {
            setAdapter((CouponAdapter) variable);
        }
        else if (1 == variableId) {
            setV((View) variable);
        }
        else if (4 == variableId) {
            setUserCoupon((CouponListResponse.CouponUserDataVOListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable CouponAdapter Adapter) {
        // The field is stored before the bit is set, so any pass that sees 0x1 also sees the new
        // adapter; since only onViewClick reads it, no view changes.
        this.adapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setV(@Nullable View v) {
        // Only stores the value: no dirty bit, notification or rebind follows, so getView returns
        // it at once and the row is not redrawn.
        this.view = v;
    }

    @Override
    public void setUserCoupon(@Nullable CouponListResponse.CouponUserDataVOListBean UserCoupon) {
        // Bit 0x4 makes the next executeBindings rewrite every coupon-driven view; a null coupon
        // resets them to the defaults chosen in the null branch there.
        this.userCoupon = UserCoupon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0 nothing is observed, so only setters and
        // invalidateAll schedule passes.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the pending bits and clears them in one locked step, so a setter that runs during
        // this pass leaves fresh bits for a later pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float amountTextSize = 0.0F;
        // Read once, so the whole pass works from one coupon even if setUserCoupon runs meanwhile.
        CouponListResponse.CouponUserDataVOListBean userCoupon = this.userCoupon;
        Integer userCouponTypeValue = null;
        Drawable cardBackground = null;
        int nameTextColor;
        String couponUsingRangeStr;
        int descriptionTextColor;
        int usingRangeTextColor;
        int mboundView5Visibility;
        int deductionVisibility;
        int amountTextColor;
        int mboundView7Visibility;
        String descriptionString;
        boolean isSelected;
        String deduction;
        String couponName;
        String countStr;
        int descriptionVisibility;
        int mboundView5TextColor;
        int checkBoxVisibility;
        int mboundView7TextColor;
        String couponAmountStr;
        String typeStr;
        String endTimeDesc;
        int typeFlagColor;

        // 0xc is 0x4 | 0x8: rebuild when the coupon changed or a full refresh is pending. An
        // adapter-only pass (flags 0x1) takes the else branch and fails the matching guard at the
        // apply step, so no view changes.
        if ((dirtyFlags & 0xcL) != 0) {
            boolean isDescriptionNull;
            boolean isEnable;
            Integer couponTypeValue;
            boolean needDecreaseTextSize;
            boolean isEdit;
                    if (userCoupon != null) {
                        // read userCoupon.couponUsingRangeStr
                        couponUsingRangeStr = userCoupon.getCouponUsingRangeStr();
                        // read userCoupon.descriptionNull
                        isDescriptionNull = userCoupon.isDescriptionNull();
                        // read userCoupon.edit
                        isEdit = userCoupon.isEdit();
                        // read userCoupon.needDecreaseTextSize
                        needDecreaseTextSize = userCoupon.needDecreaseTextSize();
                        // read userCoupon.userCouponType
                        userCouponTypeValue = userCoupon.getUserCouponType();
                        // read userCoupon.enable
                        isEnable = userCoupon.isEnable();
                        // read userCoupon.couponAmountStr
                        couponAmountStr = userCoupon.getCouponAmountStr();
                        // read userCoupon.typeStr
                        typeStr = userCoupon.getTypeStr();
                        // read userCoupon.couponType
                        couponTypeValue = userCoupon.getCouponType();
                        // read userCoupon.description
                        descriptionString = userCoupon.getDescription();
                        // read userCoupon.selected
                        isSelected = userCoupon.isSelected();
                        // read userCoupon.deduction
                        deduction = userCoupon.getDeduction();
                        // read userCoupon.couponName
                        couponName = userCoupon.getCouponName();
                        // read userCoupon.countStr
                        countStr = userCoupon.getCountStr();
                        // read userCoupon.endTimeDesc
                        endTimeDesc = userCoupon.getEndTimeDesc();
                    }
                    else {
                        // With no coupon every string is null and every flag false, and safeUnbox
                        // turns both null types into 0. The row then shows ic_card, mboundView5
                        // and the description, hides mboundView7, the checkbox and the deduction
                        // line, and colors the type flag color_C3C3C3.
                        couponUsingRangeStr = null;
                        endTimeDesc = null;
                        couponAmountStr = null;
                        typeStr = null;
                        couponTypeValue = null;
                        descriptionString = null;
                        deduction = null;
                        couponName = null;
                        countStr = null;
                        isDescriptionNull = false;
                        isEdit = false;
                        needDecreaseTextSize = false;
                        isEnable = false;
                        isSelected = false;
                    }
            if((dirtyFlags & 0xcL) != 0) {
                if(isDescriptionNull) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(isEdit) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(needDecreaseTextSize) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(isEnable) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            // The description text and its divider both take this value, so they hide together
            // whenever isDescriptionNull is true.
            descriptionVisibility = isDescriptionNull ? View.GONE : View.VISIBLE;
            // The selection checkbox appears only in edit mode.
            checkBoxVisibility = isEdit ? View.VISIBLE : View.GONE;
            // getDimension returns pixels for text_size_small when needDecreaseTextSize is true
            // and text_size_large otherwise; the value is applied to amountText in the apply step.
            amountTextSize = amountText.getResources().getDimension(needDecreaseTextSize ? R.dimen.text_size_small : R.dimen.text_size_large);
            // a missing type counts as 0
            int userCouponType = ViewDataBinding.safeUnbox(userCouponTypeValue);
            // The type flag's text and its stroke both use this color: color_EF2F2F when the
            // coupon is enabled, color_C3C3C3 when not.
            typeFlagColor = isEnable ? ViewDataBinding.getColorFromResource(typeFlag, R.color.color_EF2F2F) : ViewDataBinding.getColorFromResource(typeFlag, R.color.color_C3C3C3);
            int couponType = ViewDataBinding.safeUnbox(couponTypeValue);
            // isEmpty is true for null or zero length, so a blank deduction hides deductionText
            // instead of leaving an empty line.
            boolean deductionEmpty = TextUtils.isEmpty(deduction);
            if((dirtyFlags & 0xcL) != 0) {
                if(deductionEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                    // userCouponType 0 selects ic_card, color_EF2F2F for amount, range,
                    // description and mboundView5 and mboundView7 text, and color_1A1A1A for the
                    // name. Any other value, for example 1, selects ic_card_gray, fff and
                    // color_999999.
                    boolean userCouponTypeValueEqual0 = userCouponType == 0;
                    // couponType 3 swaps which of the two views shows: for example couponType 2
                    // shows mboundView5 and hides mboundView7, while 3 does the reverse.
                    boolean couponTypeValueNotEquals3 = couponType != 3;
                    boolean couponTypeValueEquals3 = couponType == 3;
            deductionVisibility = deductionEmpty ? View.GONE : View.VISIBLE;

            if((dirtyFlags & 0xcL) != 0) {
                if(userCouponTypeValueEqual0) {
                        dirtyFlags |= 0x20L | 0x80L | 0x800L | 0x80000L | 0x2000000L | 0x20000000L | 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x10L | 0x40L | 0x400L | 0x40000L | 0x1000000L | 0x10000000L | 0x40000000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(couponTypeValueNotEquals3) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(couponTypeValueEquals3) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            mboundView7TextColor = userCouponTypeValueEqual0 ? ViewDataBinding.getColorFromResource(mboundView7, R.color.color_EF2F2F) : ViewDataBinding.getColorFromResource(mboundView7, R.color.fff);
            descriptionTextColor = userCouponTypeValueEqual0 ? ViewDataBinding.getColorFromResource(descriptionText, R.color.color_EF2F2F) : ViewDataBinding.getColorFromResource(descriptionText, R.color.fff);
            usingRangeTextColor = userCouponTypeValueEqual0 ? ViewDataBinding.getColorFromResource(usingRangeText, R.color.color_EF2F2F) : ViewDataBinding.getColorFromResource(usingRangeText, R.color.fff);
            amountTextColor = userCouponTypeValueEqual0 ? ViewDataBinding.getColorFromResource(amountText, R.color.color_EF2F2F) : ViewDataBinding.getColorFromResource(amountText, R.color.fff);
            if (userCouponTypeValueEqual0) {
                cardBackground = AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_card);
            }
            else {
                cardBackground = AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_card_gray);
            }
            if (userCouponTypeValueEqual0) {
                mboundView5TextColor = ViewDataBinding.getColorFromResource(mboundView5, R.color.color_EF2F2F);
            }
            else {
                mboundView5TextColor = ViewDataBinding.getColorFromResource(mboundView5, R.color.fff);
            }
            nameTextColor = ViewDataBinding.getColorFromResource(nameText, userCouponTypeValueEqual0 ? R.color.color_1A1A1A : R.color.color_999999);
            mboundView5Visibility = couponTypeValueNotEquals3 ? View.VISIBLE : View.GONE;
            mboundView7Visibility = couponTypeValueEquals3 ? View.VISIBLE : View.GONE;
        }
        else {
            // Placeholders only to satisfy definite assignment: the apply block uses the same 0xc
            // guard, so these values never reach a view.
            couponAmountStr = null;
            countStr = null;
            deduction = null;
            descriptionString = null;
            typeStr = null;
            endTimeDesc = null;
            couponUsingRangeStr = null;
            couponName = null;
            amountTextColor = 0;
            mboundView7Visibility = 0;
            mboundView5Visibility = 0;
            mboundView5TextColor = 0;
            isSelected = false;
            mboundView7TextColor = 0;
            checkBoxVisibility = 0;
            descriptionVisibility = 0;
            deductionVisibility = 0;
            nameTextColor = 0;
            usingRangeTextColor = 0;
            typeFlagColor = 0;
            descriptionTextColor = 0;
        }

        // Writes every coupon-driven property under the same guard as the computation, so each
        // value applied was computed in this pass.
        if ((dirtyFlags & 0xcL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.selectCheckBox, isSelected);
            this.selectCheckBox.setVisibility(checkBoxVisibility);
            this.descriptionDivider.setVisibility(descriptionVisibility);
            ViewBindingAdapter.setBackground(this.mboundView1, cardBackground);
            this.mboundView5.setTextColor(mboundView5TextColor);
            this.mboundView5.setVisibility(mboundView5Visibility);
            this.mboundView7.setTextColor(mboundView7TextColor);
            this.mboundView7.setVisibility(mboundView7Visibility);
            TextViewBindingAdapter.setText(this.amountText, couponAmountStr);
            this.amountText.setTextColor(amountTextColor);
            TextViewBindingAdapter.setTextSize(this.amountText, amountTextSize);
            TextViewBindingAdapter.setText(this.countText, countStr);
            TextViewBindingAdapter.setText(this.deductionText, deduction);
            this.deductionText.setVisibility(deductionVisibility);
            TextViewBindingAdapter.setText(this.nameText, couponName);
            this.nameText.setTextColor(nameTextColor);
            TextViewBindingAdapter.setText(this.usingRangeText, couponUsingRangeStr);
            this.usingRangeText.setTextColor(usingRangeTextColor);
            TextViewBindingAdapter.setText(this.endTimeText, endTimeDesc);
            TextViewBindingAdapter.setText(this.typeFlag, typeStr);
            this.typeFlag.setTextColor(typeFlagColor);
            this.typeFlag.setTf_strokeColor(typeFlagColor);
            TextViewBindingAdapter.setText(this.descriptionText, descriptionString);
            this.descriptionText.setTextColor(descriptionTextColor);
            this.descriptionText.setVisibility(descriptionVisibility);
        }
        // Only a full refresh attaches the listener. Because the constructor's invalidateAll sets
        // 0x8 and only executeBindings clears bits, the first pass always attaches it, and later
        // coupon-only passes leave it in place.
        if ((dirtyFlags & 0x8L) != 0) {
            this.typeFlag.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onViewClick(int callbackArg_0, View callbackArg_1) {
        CouponAdapter adapter = this.adapter;
        CouponListResponse.CouponUserDataVOListBean userCoupon = this.userCoupon;
        if (adapter != null) {
            adapter.onItemClick(userCoupon);
        }
    }
}
