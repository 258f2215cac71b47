/*
 * Fills one first-level category row from a CategoryVOListBean. Setting the bean marks a dirty bit
 * and asks for a rebind. The next executeBindings pass then reads the bean's selected state and
 * first category name, picks background, text and stroke colours from resources, and writes all
 * four into textFlag. The view and adapter variables are only stored. No view reads them.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.response.SearchAssociatedResponse;
import com.talveren.greemall2.category.adapter.FilterCategoryFirstAdapter;

public class ItemFilterCategoryFirstBindingImpl extends ItemFilterCategoryFirstBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id table, both views come from the layout's binding tags. That gives the two
        // slots requested from mapBindings: the FrameLayout root at 0 and textFlag at 1.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemFilterCategoryFirstBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemFilterCategoryFirstBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
                // 0x8 is the invalidate-all bit and 0x4 is the bean bit. executeBindings tests
                // 0xc, the union of the two, so either bit triggers a full refresh.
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
        // Any id other than 1, 54 or 4 returns false, which tells the caller that the variable
        // does not belong to this layout.
        if (1 == variableId) {
            setV((View) variable);
        }
        else if (54 == variableId) {
            setAdapter((FilterCategoryFirstAdapter) variable);
        }
        else if (4 == variableId) {
            setCategoryVOListBean((SearchAssociatedResponse.CategoryVOListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategoryVOListBean(@Nullable SearchAssociatedResponse.CategoryVOListBean CategoryVOListBean) {
        // Stores the bean, sets bit 0x4, notifies listeners of property 4 and schedules a rebind.
        // The views only change when executeBindings runs.
        this.mCategoryVOListBean = CategoryVOListBean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setV(@Nullable View View) {
        // Sets no dirty bit and schedules no rebind, because nothing in executeBindings reads the
        // stored view.
        this.mView = View;
    }
    @Override
    public void setAdapter(@Nullable FilterCategoryFirstAdapter Adapter) {
        this.mAdapter = Adapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. If a setter runs during this pass, its new
        // bit survives and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String categoryVOListBeanFirstCategoryName = null;
        com.talveren.greemall2.bean.response.SearchAssociatedResponse.CategoryVOListBean categoryVOListBean = mCategoryVOListBean;
        boolean categoryVOListBeanIsSelected = false;
        int textFlagTfBgColor = 0;
        int textFlagTextColor = 0;
        int textFlagTfStrokeColor = 0;

        if ((dirtyFlags & 0xcL) != 0) {

            // A null bean leaves selected false and the name null. The row then shows no text and
            // the unselected colours.
            if (categoryVOListBean != null) {
                // read categoryVOListBean.selected
                categoryVOListBeanIsSelected = categoryVOListBean.isSelected();
                // read categoryVOListBean.firstCategoryName
                categoryVOListBeanFirstCategoryName = categoryVOListBean.getFirstCategoryName();
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(categoryVOListBeanIsSelected) {
                        dirtyFlags |= 0x20L | 0x80L | 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L | 0x40L | 0x100L;
                }
            }

            // read categoryVOListBean.selected ? @color/color_FFF2F1 : @color/color_F2F2F2
            textFlagTfBgColor = ((categoryVOListBeanIsSelected) ? (getColorFromResource(textFlag, R.color.color_FFF2F1)) : (getColorFromResource(textFlag, R.color.color_F2F2F2)));

            // read categoryVOListBean.selected ? @color/color_EF2F2F : @color/color_333333
            textFlagTextColor = ((categoryVOListBeanIsSelected) ? (getColorFromResource(textFlag, R.color.color_EF2F2F)) : (getColorFromResource(textFlag, R.color.color_333333)));

            // read categoryVOListBean.selected ? @color/color_EF2F2F : @color/color_F2F2F2
            textFlagTfStrokeColor = ((categoryVOListBeanIsSelected) ? (getColorFromResource(textFlag, R.color.color_EF2F2F)) : (getColorFromResource(textFlag, R.color.color_F2F2F2)));
        }

        // Example: after only setCategoryVOListBean, the flags are 0x4, and 0x4 & 0xc is 0x4, so
        // text and all three colours are written together.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.textFlag, categoryVOListBeanFirstCategoryName);
            this.textFlag.setTextColor(textFlagTextColor);
            this.textFlag.setTf_bgColor(textFlagTfBgColor);
            this.textFlag.setTf_strokeColor(textFlagTfStrokeColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
