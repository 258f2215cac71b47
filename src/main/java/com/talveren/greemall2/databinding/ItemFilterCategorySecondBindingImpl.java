/*
 * Fills one second-level category row from a SecondCategoryVOListBean. The bean setter marks a
 * dirty bit and asks for a rebind. executeBindings then reads the bean's selected flag and second
 * category name, resolves background, text and stroke colours from resources, and applies all four
 * to textFlag together. The view and adapter variables are held but never read by the binding
 * pass.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.response.SearchAssociatedResponse;
import com.talveren.greemall2.category.adapter.FilterCategorySecondAdapter;

public class ItemFilterCategorySecondBindingImpl extends ItemFilterCategorySecondBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Neither view needs an id lookup. Both come from binding tags, filling the two slots
        // mapBindings allocates: the FrameLayout root at 0 and textFlag at 1.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemFilterCategorySecondBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemFilterCategorySecondBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cyviro.baselibrary.view.text.TextFlagView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textFlag.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a full invalidation and 0x4 marks a new bean. The binding pass tests
                // 0xc, so either bit refreshes every view property.
                mDirtyFlags = 0x8L;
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
        // Ids 1, 54 and 4 route to their setters. Every other id returns false, so the caller
        // knows the variable is not used by this layout.
        if (1 == variableId) {
            setV((View) variable);
        }
        else if (54 == variableId) {
            setAdapter((FilterCategorySecondAdapter) variable);
        }
        else if (4 == variableId) {
            setSecondCategoryVOListBean((SearchAssociatedResponse.CategoryVOListBean.SecondCategoryVOListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSecondCategoryVOListBean(@Nullable SearchAssociatedResponse.CategoryVOListBean.SecondCategoryVOListBean SecondCategoryVOListBean) {
        // Stores the bean, sets bit 0x4, notifies property 4 and schedules a rebind. The views
        // change only when executeBindings later runs.
        this.mSecondCategoryVOListBean = SecondCategoryVOListBean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setV(@Nullable View View) {
        // No dirty bit and no rebind, since the binding pass never reads the stored view.
        this.mView = View;
    }
    @Override
    public void setAdapter(@Nullable FilterCategorySecondAdapter Adapter) {
        this.mAdapter = Adapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under one lock, so a bean set during the pass leaves its
        // own bit and triggers a further pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talveren.greemall2.bean.response.SearchAssociatedResponse.CategoryVOListBean.SecondCategoryVOListBean secondCategoryVOListBean = mSecondCategoryVOListBean;
        java.lang.String secondCategoryVOListBeanSecondCategoryName = null;
        boolean secondCategoryVOListBeanIsSelected = false;
        int textFlagTfBgColor = 0;
        int textFlagTextColor = 0;
        int textFlagTfStrokeColor = 0;

        if ((dirtyFlags & 0xcL) != 0) {

            // With a null bean, selected stays false and the name stays null. The row shows empty
            // text with the unselected colours.
            if (secondCategoryVOListBean != null) {
                // read secondCategoryVOListBean.selected
                secondCategoryVOListBeanIsSelected = secondCategoryVOListBean.isSelected();
                // read secondCategoryVOListBean.secondCategoryName
                secondCategoryVOListBeanSecondCategoryName = secondCategoryVOListBean.getSecondCategoryName();
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(secondCategoryVOListBeanIsSelected) {
                        dirtyFlags |= 0x20L | 0x80L | 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L | 0x40L | 0x100L;
                }
            }

            // read secondCategoryVOListBean.selected ? @color/color_FFF2F1 : @color/color_F2F2F2
            textFlagTfBgColor = ((secondCategoryVOListBeanIsSelected) ? (getColorFromResource(textFlag, R.color.color_FFF2F1)) : (getColorFromResource(textFlag, R.color.color_F2F2F2)));

            // read secondCategoryVOListBean.selected ? @color/color_EF2F2F : @color/color_333333
            textFlagTextColor = ((secondCategoryVOListBeanIsSelected) ? (getColorFromResource(textFlag, R.color.color_EF2F2F)) : (getColorFromResource(textFlag, R.color.color_333333)));

            // read secondCategoryVOListBean.selected ? @color/color_EF2F2F : @color/color_F2F2F2
            textFlagTfStrokeColor = ((secondCategoryVOListBeanIsSelected) ? (getColorFromResource(textFlag, R.color.color_EF2F2F)) : (getColorFromResource(textFlag, R.color.color_F2F2F2)));
        }

        // Example: right after construction the flags are 0x8, and 0x8 & 0xc is 0x8, so this block
        // runs even before any bean is set and shows the unselected state.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.textFlag, secondCategoryVOListBeanSecondCategoryName);
            this.textFlag.setTextColor(textFlagTextColor);
            this.textFlag.setTf_bgColor(textFlagTfBgColor);
            this.textFlag.setTf_strokeColor(textFlagTfStrokeColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
