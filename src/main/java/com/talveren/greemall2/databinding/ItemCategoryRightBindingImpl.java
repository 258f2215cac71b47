/*
 * Binds a right-column section row. setSectionBean stores a SecondSectionBean, marks bit 0x4 and
 * asks for a rebind; executeBindings then shows the category name and shows or hides the nested
 * sub-section list. invalidateAll sets bit 0x8, and the 0xc mask covers both bits, so either path
 * reapplies the views. The holder and view variables are only stored and never read in the bind
 * pass. Changes made inside a bean after it is set are not observed; the bean must be set again to
 * refresh the row.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talveren.greemall2.base.BaseDBRVHolder;
import com.talveren.greemall2.bean.response.CategorySectionResponse;

import java.util.List;

public class ItemCategoryRightBindingImpl extends ItemCategoryRightBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sparseIntArray;
    static {
        includedLayouts = null;
        sparseIntArray = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ItemCategoryRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 the section name and 2 the nested
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, sparseIntArray));
    }
    private ItemCategoryRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root layout is held only in this subclass; the superclass keeps no reference to it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sectionList.setTag(null);
        this.sectionName.setTag(null);
        setRootTag(root);
        // First full bind: with no bean set yet, the list starts out GONE and the title null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // An id not listed here returns false, so the caller knows this layout lacks that
        // variable.
        if (14 == variableId) {
            setHolder((BaseDBRVHolder) variable);
        }
        else if (1 == variableId) {
            setV((android.view.View) variable);
        }
        else if (4 == variableId) {
            setSectionBean((CategorySectionResponse.SecondSectionBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSectionBean(@Nullable CategorySectionResponse.SecondSectionBean SectionBean) {
        this.sectionBean = SectionBean;
        synchronized(this) {
            // Bit 0x4 marks a new section bean; 0x4 | 0x8 gives the 0xc mask used below.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setHolder(@Nullable BaseDBRVHolder Holder) {
        // Stored only; the bind pass never reads holder.
        this.holder = Holder;
    }
    @Override
    public void setV(@Nullable android.view.View View) {
        this.view = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock keeps setter bits that arrive during a bind
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CategorySectionResponse.SecondSectionBean sectionBean = this.sectionBean;
        List<CategorySectionResponse.SecondSectionBean.SubSectionBean> sectionBeanSubSection = null;
        java.lang.String sectionBeanCategoryName = null;
        // Starts as VISIBLE, is changed only to GONE below, and is applied only when the 0xc mask
        // matches.
        int sectionListVisibility = View.VISIBLE;

        // Example: after setSectionBean alone, dirtyFlags is 0x4, and 0x4 & 0xc = 0x4, so the bean
        // is read; with a sub-section list of size 3, hasSubSections is true and the list stays
        // VISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {
            if (sectionBean != null) {
                // read sectionBean.categoryName
                sectionBeanCategoryName = sectionBean.getCategoryName();
                // read sectionBean.subSection
                sectionBeanSubSection = sectionBean.getSubSection();
            }
            // a missing sub-section list counts as empty
            boolean hasSubSections = (sectionBeanSubSection != null ? sectionBeanSubSection.size() : 0) != 0;
            if ((dirtyFlags & 0xcL) != 0) {
                if (hasSubSections) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // hide the list when there are no sub-sections
            if (!hasSubSections) {
                // A null bean, a null list or an empty list all end up here as GONE, so no empty
                // nested list takes up space.
                sectionListVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Both values come from the same pass, so a bind with a null bean hides the list and
            // clears the title together.
            this.sectionList.setVisibility(sectionListVisibility);
            TextViewBindingAdapter.setText(this.sectionName, sectionBeanCategoryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
