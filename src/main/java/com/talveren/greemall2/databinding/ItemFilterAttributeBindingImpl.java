/*
 * Fills the filter attribute row: it maps the layout's views into the base class fields and shows
 * the attribute's key name in tvAttributeKeyName. setAttribute sets dirty bit 0x2 and requests a
 * rebind. executeBindings takes and clears the bits, then rewrites the text when that bit or the
 * full-refresh bit 0x4 is set. The filter adapter is only stored and drives no view here.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveren.greemall2.R;

public class ItemFilterAttributeBindingImpl extends ItemFilterAttributeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ivShow and rcyViewAttr carry no binding tag, so they are found by id and placed in slots
        // 2 and 3, after the tagged slots 0 and 1.
        sViewsWithIds.put(R.id.iv_show, 2);
        sViewsWithIds.put(R.id.rcyView_attr, 3);
    }

    public ItemFilterAttributeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout at 0, the key name text at 1, then the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFilterAttributeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Only the two tagged views have a binding tag to clear.
        this.layoutTitle.setTag(null);
        this.tvAttributeKeyName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; the constructor calls this so the first pass sets
                // the text.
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
        // Any other id returns false, telling the caller the variable belongs elsewhere.
        if (54 == variableId) {
            setFilterAdapter((com.talveren.greemall2.category.adapter.FilterAttributeAdapter) variable);
        }
        else if (4 == variableId) {
            setAttribute((com.talveren.greemall2.bean.response.SearchAssociatedResponse.AttributeVOListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAttribute(@Nullable com.talveren.greemall2.bean.response.SearchAssociatedResponse.AttributeVOListBean Attribute) {
        this.mAttribute = Attribute;
        synchronized(this) {
            // 0x2 marks the attribute; executeBindings acts on it through mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setFilterAdapter(@Nullable com.talveren.greemall2.category.adapter.FilterAttributeAdapter FilterAdapter) {
        // No dirty bit is set and no rebind is requested, so changing the adapter leaves the views
        // untouched.
        this.mFilterAdapter = FilterAdapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock keeps a concurrent setter's bit for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talveren.greemall2.bean.response.SearchAssociatedResponse.AttributeVOListBean attribute = mAttribute;
        java.lang.String attributeAttributeKeyName = null;

        // Mask 0x6 is the attribute bit 0x2 or the full bit 0x4; a null attribute leaves the name
        // null, so the text is set to null.
        if ((dirtyFlags & 0x6L) != 0) {

            if (attribute != null) {
                // read attribute.attributeKeyName
                attributeAttributeKeyName = attribute.getAttributeKeyName();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAttributeKeyName, attributeAttributeKeyName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
