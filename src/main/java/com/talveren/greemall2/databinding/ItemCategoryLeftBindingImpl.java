/*
 * Keeps a left-column tab row in step with its TabsBean. setTabsBean stores the bean, sets dirty
 * bit 0x1 and asks for a rebind, and executeBindings then copies the tab name into nameText.
 * invalidateAll sets bit 0x8, so the 0x9 mask tested in executeBindings matches both a new bean
 * and a full refresh. The holder and view variables are only stored; nothing here reads them
 * afterwards.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseDBRVHolder;
import com.talveren.greemall2.bean.response.CategoryTabResponse;

public class ItemCategoryLeftBindingImpl extends ItemCategoryLeftBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sparseIntArray;
    static {
        includedLayouts = null;
        sparseIntArray = new android.util.SparseIntArray();
        // The divider has no binding expression, so it is found by its id and placed in slot 2 of
        // the bindings array.
        sparseIntArray.put(R.id.div, 2);
    }

    public ItemCategoryLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, sparseIntArray));
    }
    private ItemCategoryLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matches the superclass constructor: 2 is the divider, 0 the root
        // ConstraintLayout and 1 the name text.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so nameText is written right away, with null text if no bean
        // is set yet.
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
        // An id not listed here returns false.
        if (4 == variableId) {
            setTabsBean((CategoryTabResponse.TabsBean) variable);
        }
        else if (14 == variableId) {
            setHolder((BaseDBRVHolder) variable);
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
    public void setTabsBean(@Nullable CategoryTabResponse.TabsBean TabsBean) {
        this.tabsBean = TabsBean;
        synchronized(this) {
            // Bit 0x1 flags a new bean; with 0x8 it makes the 0x9 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setHolder(@Nullable BaseDBRVHolder Holder) {
        // Stored only; no dirty bit or rebind follows.
        this.holder = Holder;
    }
    @Override
    public void setV(@Nullable android.view.View View) {
        this.view = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so nothing reports a change
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CategoryTabResponse.TabsBean tabsBean = this.tabsBean;
        java.lang.String tabsBeanName = null;

        // Example: after setTabsBean alone, dirtyFlags is 0x1, and 0x1 & 0x9 = 0x1, so the name is
        // read; a null bean leaves tabsBeanName null.
        if ((dirtyFlags & 0x9L) != 0) {
            if (tabsBean != null) {
                // read tabsBean.name
                tabsBeanName = tabsBean.getName();
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // TextViewBindingAdapter.setText writes the name to nameText; a null name is passed
            // through as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, tabsBeanName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
