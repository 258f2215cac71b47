/*
 * Drives a five-option price filter row: typeIndex selects which of optionOne to optionFive is
 * highlighted, and categoryFilter receives clicks from all five options through one shared
 * listener. Setters record bit 0x1 (categoryFilter) or 0x2 (typeIndex) in mDirtyFlags, notify
 * observers and request a rebind; invalidateAll sets 0x4, which both masks include.
 * executeBindings snapshots and clears the flags under the lock. It then rebuilds the listener
 * only under mask 0x5 and the colours only under mask 0x6, so changing one variable leaves the
 * other's views alone. The EditTexts, divider and heading are located by id but are not written
 * here.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveren.greemall2.R;

public class ItemFilterPriceBindingImpl extends ItemFilterPriceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts =
        null;
    /**
     * Views reachable only through their ids get fixed slots 6 to 9 in the mapBindings array;
     * slots 0 to 5 hold the root and the five options, which are found through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_type_price, 6);
        sViewsWithIds.put(R.id.et_price_min, 7);
        sViewsWithIds.put(R.id.dividing_line, 8);
        sViewsWithIds.put(R.id.et_price_max, 9);
    }
    /**
     * Created lazily on the first bind that has a non-null categoryFilter and reused afterwards;
     * later binds only change its target.
     */
    private OnClickListenerImpl mOnClickListener;

    /**
     * Ten slots cover indices 0 to 9, matching the id table above.
     */
    public ItemFilterPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludedLayouts, sViewsWithIds));
    }
    /**
     * Slot order must match the super constructor's parameter order: 8 divider, 9 max, 7 min, 0
     * root, 1 to 5 options, 6 heading.
     */
    private ItemFilterPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.cyviro.baselibrary.view.text.TextFlagView) bindings[1]
            , (com.cyviro.baselibrary.view.text.TextFlagView) bindings[2]
            , (com.cyviro.baselibrary.view.text.TextFlagView) bindings[3]
            , (com.cyviro.baselibrary.view.text.TextFlagView) bindings[4]
            , (com.cyviro.baselibrary.view.text.TextFlagView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Only the tagged views have tags to clear; the id-mapped views in slots 6 to 9 are left
        // as they are.
        this.rootLayout.setTag(null);
        this.optionOne.setTag(null);
        this.optionTwo.setTag(null);
        this.optionThree.setTag(null);
        this.optionFour.setTag(null);
        this.optionFive.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x4 replaces any pending bits, which loses nothing because both masks, 0x5 and
        // 0x6, contain 0x4.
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
            // Unknown ids return false with no side effects; a value of the wrong type throws
            // ClassCastException at the cast.
            if (54 == variableId) {
                setCategoryFilter((com.talveren.greemall2.category.view.CategoryFilterFragmentRight) variable);
            }
            else if (31 == variableId) {
                setTypeIndex((java.lang.Integer) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setTypeIndex(@Nullable java.lang.Integer TypeIndex) {
        this.typeIndex = TypeIndex;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setCategoryFilter(@Nullable com.talveren.greemall2.category.view.CategoryFilterFragmentRight CategoryFilter) {
        this.categoryFilter = CategoryFilter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and then zeroing under the lock means a setter that runs while views are being
        // written raises fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener androidCategoryFilterSetPriceAndroidViewViewCategoryFilterAndroidViewView = null;
        boolean typeIndexIn2 = false;
        boolean typeIndexIn5 = false;
        com.talveren.greemall2.category.view.CategoryFilterFragmentRight categoryFilter = this.categoryFilter;
        boolean typeIndexIn4 = false;
        int optionOneStrokeColorInt = 0;
        java.lang.Integer typeIndex = this.typeIndex;
        boolean typeIndexIn3 = false;
        int typeIndexUnboxTypeIndex = 0;
        boolean typeIndexIn1 = false;
        int optionOneBgColorInt = 0;
        int optionOneTextColorInt = 0;
        int optionFourStrokeColorInt = 0;
        int optionFiveBgColorInt = 0;
        int optionFiveStrokeColorInt = 0;
        int optionTwoBgColorInt = 0;
        int optionTwoTextColorInt = 0;
        int optionTwoStrokeColorInt = 0;
        int optionFiveTextColorInt = 0;
        int optionFourBgColorInt = 0;
        int optionFourTextColorInt = 0;
        int optionThreeBgColorInt = 0;
        int optionThreeStrokeColorInt = 0;
        int optionThreeTextColorInt = 0;

        // 0x5 is the categoryFilter bit 0x1 plus the full-bind bit 0x4. For example, calling
        // setCategoryFilter alone leaves the flags at 0x1, so this block runs and the colour block
        // under 0x6 does not.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null filter the listener variable stays null, so the five
                // setOnClickListener calls below clear any earlier listener.
                if (categoryFilter != null) {
                    // setValue retargets the single shared instance and returns it, so every
                    // option ends up holding the same listener object.
                    androidCategoryFilterSetPriceAndroidViewViewCategoryFilterAndroidViewView = (((mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener).setValue(categoryFilter));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // safeUnbox turns a null Integer into 0, which matches no option, so null or any
                // value outside 1 to 5 gives all five options the unselected colours. For example,
                // typeIndex 3 makes only typeIndexIn3 true.
                typeIndexUnboxTypeIndex = androidx.databinding.ViewDataBinding.safeUnbox(typeIndex);
                typeIndexIn2 = (typeIndexUnboxTypeIndex) == (2);
                typeIndexIn3 = (typeIndexUnboxTypeIndex) == (3);
                typeIndexIn4 = (typeIndexUnboxTypeIndex) == (4);
                typeIndexIn5 = (typeIndexUnboxTypeIndex) == (5);
                typeIndexIn1 = (typeIndexUnboxTypeIndex) == (1);
            if((dirtyFlags & 0x6L) != 0) {
                // Each branch ORs bits into the local snapshot only; the colour choices below read
                // the booleans directly.
                if(typeIndexIn2) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(typeIndexIn3) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x8000000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(typeIndexIn4) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(typeIndexIn5) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x80000000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(typeIndexIn1) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x20000000L;
                }
            }


                // For each option, a matching index gives text and stroke color_EF2F2F with
                // background color_FFF2F1; otherwise the text is color_333333 and the stroke and
                // background are color_F2F2F2. Each colour is resolved against that option's own
                // context.
                optionTwoTextColorInt = typeIndexIn2 ? androidx.databinding.ViewDataBinding.getColorFromResource(optionTwo, R.color.color_EF2F2F) : androidx.databinding.ViewDataBinding.getColorFromResource(optionTwo, R.color.color_333333);
                optionTwoStrokeColorInt = typeIndexIn2 ? androidx.databinding.ViewDataBinding.getColorFromResource(optionTwo, R.color.color_EF2F2F) : androidx.databinding.ViewDataBinding.getColorFromResource(optionTwo, R.color.color_F2F2F2);
                optionTwoBgColorInt = typeIndexIn2 ? androidx.databinding.ViewDataBinding.getColorFromResource(optionTwo, R.color.color_FFF2F1) : androidx.databinding.ViewDataBinding.getColorFromResource(optionTwo, R.color.color_F2F2F2);
                optionThreeBgColorInt = typeIndexIn3 ? androidx.databinding.ViewDataBinding.getColorFromResource(optionThree, R.color.color_FFF2F1) : androidx.databinding.ViewDataBinding.getColorFromResource(optionThree, R.color.color_F2F2F2);
                optionThreeStrokeColorInt = typeIndexIn3 ? androidx.databinding.ViewDataBinding.getColorFromResource(optionThree, R.color.color_EF2F2F) : androidx.databinding.ViewDataBinding.getColorFromResource(optionThree, R.color.color_F2F2F2);
                optionThreeTextColorInt = typeIndexIn3 ? androidx.databinding.ViewDataBinding.getColorFromResource(optionThree, R.color.color_EF2F2F) : androidx.databinding.ViewDataBinding.getColorFromResource(optionThree, R.color.color_333333);
                optionFourStrokeColorInt = typeIndexIn4 ? androidx.databinding.ViewDataBinding.getColorFromResource(optionFour, R.color.color_EF2F2F) : androidx.databinding.ViewDataBinding.getColorFromResource(optionFour, R.color.color_F2F2F2);
                optionFourTextColorInt = typeIndexIn4 ? androidx.databinding.ViewDataBinding.getColorFromResource(optionFour, R.color.color_EF2F2F) : androidx.databinding.ViewDataBinding.getColorFromResource(optionFour, R.color.color_333333);
                optionFourBgColorInt = typeIndexIn4 ? androidx.databinding.ViewDataBinding.getColorFromResource(optionFour, R.color.color_FFF2F1) : androidx.databinding.ViewDataBinding.getColorFromResource(optionFour, R.color.color_F2F2F2);
                optionFiveStrokeColorInt = typeIndexIn5 ? androidx.databinding.ViewDataBinding.getColorFromResource(optionFive, R.color.color_EF2F2F) : androidx.databinding.ViewDataBinding.getColorFromResource(optionFive, R.color.color_F2F2F2);
                optionFiveBgColorInt = typeIndexIn5 ? androidx.databinding.ViewDataBinding.getColorFromResource(optionFive, R.color.color_FFF2F1) : androidx.databinding.ViewDataBinding.getColorFromResource(optionFive, R.color.color_F2F2F2);
                optionFiveTextColorInt = typeIndexIn5 ? androidx.databinding.ViewDataBinding.getColorFromResource(optionFive, R.color.color_EF2F2F) : androidx.databinding.ViewDataBinding.getColorFromResource(optionFive, R.color.color_333333);
                optionOneBgColorInt = typeIndexIn1 ? androidx.databinding.ViewDataBinding.getColorFromResource(optionOne, R.color.color_FFF2F1) : androidx.databinding.ViewDataBinding.getColorFromResource(optionOne, R.color.color_F2F2F2);
                optionOneStrokeColorInt = typeIndexIn1 ? androidx.databinding.ViewDataBinding.getColorFromResource(optionOne, R.color.color_EF2F2F) : androidx.databinding.ViewDataBinding.getColorFromResource(optionOne, R.color.color_F2F2F2);
                optionOneTextColorInt = typeIndexIn1 ? androidx.databinding.ViewDataBinding.getColorFromResource(optionOne, R.color.color_EF2F2F) : androidx.databinding.ViewDataBinding.getColorFromResource(optionOne, R.color.color_333333);
        }
        // The listener is reapplied only when the filter bit or the full-bind bit is set.
        if ((dirtyFlags & 0x5L) != 0) {

            this.optionOne.setOnClickListener(androidCategoryFilterSetPriceAndroidViewViewCategoryFilterAndroidViewView);
            this.optionTwo.setOnClickListener(androidCategoryFilterSetPriceAndroidViewViewCategoryFilterAndroidViewView);
            this.optionThree.setOnClickListener(androidCategoryFilterSetPriceAndroidViewViewCategoryFilterAndroidViewView);
            this.optionFour.setOnClickListener(androidCategoryFilterSetPriceAndroidViewViewCategoryFilterAndroidViewView);
            this.optionFive.setOnClickListener(androidCategoryFilterSetPriceAndroidViewViewCategoryFilterAndroidViewView);
        }
        // Colours are written for all five options together, so only the option matching
        // typeIndex, if there is one, shows the selected scheme.
        if ((dirtyFlags & 0x6L) != 0) {

            this.optionOne.setTextColor(optionOneTextColorInt);
            this.optionOne.setTf_bgColor(optionOneBgColorInt);
            this.optionOne.setTf_strokeColor(optionOneStrokeColorInt);
            this.optionTwo.setTextColor(optionTwoTextColorInt);
            this.optionTwo.setTf_bgColor(optionTwoBgColorInt);
            this.optionTwo.setTf_strokeColor(optionTwoStrokeColorInt);
            this.optionThree.setTextColor(optionThreeTextColorInt);
            this.optionThree.setTf_bgColor(optionThreeBgColorInt);
            this.optionThree.setTf_strokeColor(optionThreeStrokeColorInt);
            this.optionFour.setTextColor(optionFourTextColorInt);
            this.optionFour.setTf_bgColor(optionFourBgColorInt);
            this.optionFour.setTf_strokeColor(optionFourStrokeColorInt);
            this.optionFive.setTextColor(optionFiveTextColorInt);
            this.optionFive.setTf_bgColor(optionFiveBgColorInt);
            this.optionFive.setTf_strokeColor(optionFiveStrokeColorInt);
        }
    }
    /**
     * A single listener object shared by all five options, forwarding each click to the
     * categoryFilter it currently holds.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.talveren.greemall2.category.view.CategoryFilterFragmentRight value;
        /**
         * Returns null for a null value, so the result can be passed straight to
         * setOnClickListener; executeBindings only calls it with a non-null filter.
         */
        public OnClickListenerImpl setValue(com.talveren.greemall2.category.view.CategoryFilterFragmentRight value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked option view itself, so setPrice receives the specific option that
            // was tapped; value is non-null whenever this listener was attached by
            // executeBindings.
            this.value.setPrice(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
