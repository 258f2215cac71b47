/*
 * Keeps a sub-section cell in step with its SubSectionBean. setSubSectionBean stores the bean,
 * sets dirty bit 0x1 and requests a rebind; executeBindings then loads the thumbnail URL into the
 * ImageView and writes the category name. invalidateAll sets 0x4, so the 0x5 mask matches both a
 * new bean and a full refresh. The view variable is stored only.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.bean.response.CategorySectionResponse;

public class ItemCategoryRightChildrenBindingImpl extends ItemCategoryRightChildrenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sparseIntArray;
    static {
        includedLayouts = null;
        // No views are looked up by id; every captured view is reached by its slot in the bindings
        // array.
        sparseIntArray = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ItemCategoryRightChildrenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 the thumbnail and 2 the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, sparseIntArray));
    }
    private ItemCategoryRightChildrenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared after each view is captured.
        this.thumbnail.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so a new cell gets a null name and a null URL until a bean
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit here is 0x4, not 0x8 as in the other item bindings;
                // executeBindings tests 0x5 to match it.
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
        // An id not listed here returns false.
        if (4 == variableId) {
            setSubSectionBean((CategorySectionResponse.SecondSectionBean.SubSectionBean) variable);
        }
        else if (1 == variableId) {
            setV((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubSectionBean(@Nullable CategorySectionResponse.SecondSectionBean.SubSectionBean SubSectionBean) {
        this.subSectionBean = SubSectionBean;
        synchronized(this) {
            // Bit 0x1 flags a new bean; 0x1 | 0x4 is the 0x5 mask used below.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setV(@Nullable android.view.View View) {
        // Stored only; no dirty bit is set, and the bind pass never reads it.
        this.view = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so field changes never
        // schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The locked read-and-clear leaves bits set by a concurrent setter for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CategorySectionResponse.SecondSectionBean.SubSectionBean subSectionBean = this.subSectionBean;
        java.lang.String subSectionBeanThumbUrl = null;
        java.lang.String subSectionBeanCategoryName = null;

        // Example: after invalidateAll, dirtyFlags is 0x4, and 0x4 & 0x5 = 0x4, so the bean is
        // read if present; a null bean leaves both strings null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (subSectionBean != null) {
                // read subSectionBean.thumbUrl
                subSectionBeanThumbUrl = subSectionBean.getThumbUrl();
                // read subSectionBean.categoryName
                subSectionBeanCategoryName = subSectionBean.getCategoryName();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The URL may be null here and is passed to loadImage as is.
            com.talveren.greemall2.constant.UnusualConstant.loadImage(this.thumbnail, subSectionBeanThumbUrl);
            // The name is written through TextViewBindingAdapter; a null name is passed through
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, subSectionBeanCategoryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
