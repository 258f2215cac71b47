/*
 * Binds one selectable item, a FrameLayout root holding a single TextFlagView, to a
 * ThreeCategoryListBean: the bean's shop name becomes the text, and its selected state picks the
 * text, background and stroke colours. Setters record changes as bits in mDirtyFlags and ask for a
 * rebind. executeBindings later snapshots and clears those bits under the object lock, then writes
 * only the views whose bits were set. The view and adapter variables are stored, but
 * executeBindings reads only the bean.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveren.greemall2.R;

public class ItemFilterCategoryThreeBindingImpl extends ItemFilterCategoryThreeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts =
        null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    /**
     * Public entry point: mapBindings walks the root into a two-slot array, with slot 0 the root
     * FrameLayout and slot 1 the tagged TextFlagView; there are no included layouts or id-only
     * views, so both static tables are null.
     */
    public ItemFilterCategoryThreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludedLayouts, sViewsWithIds));
    }
    /**
     * Casts the mapped views into place, links the root to this binding through setRootTag, and
     * calls invalidateAll so the first full bind is scheduled.
     */
    private ItemFilterCategoryThreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cyviro.baselibrary.view.text.TextFlagView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // The tags that marked these views for mapBindings are cleared once the views have been
        // captured.
        this.rootLayout.setTag(null);
        this.textFlag.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x8 is the full-bind bit; assigning it rather than OR-ing loses nothing, because every
        // check in executeBindings uses mask 0xc, which already includes 0x8.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a setter or invalidateAll has run since executeBindings last cleared
        // the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each id is compared with a fixed integer; an unknown id returns false and changes
        // nothing, and a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
            if (1 == variableId) {
                setV((android.view.View) variable);
            }
            else if (54 == variableId) {
                setAdapter((com.talveren.greemall2.category.adapter.FilterCategoryThreeAdapter) variable);
            }
            else if (4 == variableId) {
                setThreeCategoryListBean((com.talveren.greemall2.bean.response.SearchAssociatedResponse.CategoryVOListBean.SecondCategoryVOListBean.ThreeCategoryListBean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setV(@Nullable android.view.View View) {
        this.mView = View;
    }
    @Override
    public void setAdapter(@Nullable com.talveren.greemall2.category.adapter.FilterCategoryThreeAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    @Override
    public void setThreeCategoryListBean(@Nullable com.talveren.greemall2.bean.response.SearchAssociatedResponse.CategoryVOListBean.SecondCategoryVOListBean.ThreeCategoryListBean ThreeCategoryListBean) {
        this.mThreeCategoryListBean = ThreeCategoryListBean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs while views are being written
        // raises fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int tf_strokeColor = 0;
        int textFlagColor = 0;
        int tf_bgColor = 0;
        boolean ThreeCategoryListBeanIsSelected1 = false;
        java.lang.String ThreeCategoryListBeanShopThreeName = null;
        com.talveren.greemall2.bean.response.SearchAssociatedResponse.CategoryVOListBean.SecondCategoryVOListBean.ThreeCategoryListBean threeCategoryListBean = this.mThreeCategoryListBean;

        // 0xc combines the bean bit 0x4 and the full-bind bit 0x8. For example, after construction
        // the flags are 0x8, and 0x8 & 0xc = 0x8, so the bean is read and every view is written.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null bean leaves selected false and the name null, giving empty text and the
                // unselected colours.
                if (threeCategoryListBean != null) {
                    ThreeCategoryListBeanIsSelected1 = threeCategoryListBean.isSelected();
                    ThreeCategoryListBeanShopThreeName = threeCategoryListBean.getShopThreeName();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(ThreeCategoryListBeanIsSelected1) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(ThreeCategoryListBeanIsSelected1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // Selected gives stroke and text color_EF2F2F with background color_FFF2F1;
                // unselected gives stroke and background color_F2F2F2 with text color_333333. Each
                // colour is resolved against textFlag's context.
                tf_strokeColor = ThreeCategoryListBeanIsSelected1 ? androidx.databinding.ViewDataBinding.getColorFromResource(textFlag, R.color.color_EF2F2F) : androidx.databinding.ViewDataBinding.getColorFromResource(textFlag, R.color.color_F2F2F2);
                tf_bgColor = ThreeCategoryListBeanIsSelected1 ? androidx.databinding.ViewDataBinding.getColorFromResource(textFlag, R.color.color_FFF2F1) : androidx.databinding.ViewDataBinding.getColorFromResource(textFlag, R.color.color_F2F2F2);
                textFlagColor = ThreeCategoryListBeanIsSelected1 ? androidx.databinding.ViewDataBinding.getColorFromResource(textFlag, R.color.color_EF2F2F) : androidx.databinding.ViewDataBinding.getColorFromResource(textFlag, R.color.color_333333);
        }
        // Uses the same mask as the computation above, so the views are written exactly when their
        // values were recomputed.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFlag, ThreeCategoryListBeanShopThreeName);
            this.textFlag.setTextColor(textFlagColor);
            this.textFlag.setTf_bgColor(tf_bgColor);
            this.textFlag.setTf_strokeColor(tf_strokeColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
