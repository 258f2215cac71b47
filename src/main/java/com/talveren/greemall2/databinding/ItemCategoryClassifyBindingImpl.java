/*
 * Binds one item in a category grid: a ThreeLevelCategoryListBean supplies a name for a TextView
 * and an image URL for an ImageView. Setters store the variable and set bits in mDirtyFlags under
 * the object lock, then request a rebind. executeBindings later takes and clears those bits, and
 * pushes values to the views only when the item bit or the full-refresh bit is set. The adapter
 * and view variables are stored but never read in executeBindings, so setting them changes nothing
 * on screen.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.category.adapter.CategoryThreeAdapter;

public class ItemCategoryClassifyBindingImpl extends ItemCategoryClassifyBinding  {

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

    public ItemCategoryClassifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a three-slot array: slot 0 is the root
        // LinearLayout, and slots 1 and 2 are the icon and the name, which the private constructor
        // casts in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, sparseIntArray));
    }
    private ItemCategoryClassifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Each view's tag is cleared once the view is captured.
        this.ivIcon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so a fresh binding writes item data, or nulls if no item
        // is set yet, once executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means refresh everything; replacing the whole mask instead of OR-ing
                // into it is enough because this bit alone covers every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is queued but has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids leave variableSet false, so the caller can tell that this layout has no such
        // variable.
        if (54 == variableId) {
            setAdapter((CategoryThreeAdapter) variable);
        }
        else if (4 == variableId) {
            setItem((com.talveren.greemall2.bean.response.object.ThreeLevelCategoryListBean) variable);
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
    public void setAdapter(@Nullable CategoryThreeAdapter Adapter) {
        // Only stored: no dirty bit is set and no rebind is requested, so an adapter change alone
        // does not refresh the views.
        this.mAdapter = Adapter;
    }
    @Override
    public void setItem(@Nullable com.talveren.greemall2.bean.response.object.ThreeLevelCategoryListBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 marks the item as changed; together with 0x8 it forms the 0xa mask tested in
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        // Observers of property id 4 are told before the rebind is requested.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setV(@Nullable android.view.View View) {
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means bits set by a setter running at
        // the same time are kept for the next pass, not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talveren.greemall2.bean.response.object.ThreeLevelCategoryListBean item = this.mItem;
        java.lang.String itemShopThreeName = null;
        java.lang.String itemShopThreeUrl = null;

        // 0xa is 0x2 | 0x8. For example, after setItem alone dirtyFlags is 0x2, and 0x2 & 0xa is
        // nonzero, so the item fields are read; a null item leaves both strings null.
        if ((dirtyFlags & 0xaL) != 0) {
            if (item != null) {
                // read item.shopThreeName
                itemShopThreeName = item.getShopThreeName();
                // read item.shopThreeUrl
                itemShopThreeUrl = item.getShopThreeUrl();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // With a null item the URL is null and is still passed to loadImage, and the name view
            // is then given null text.
            com.talveren.greemall2.constant.UnusualConstant.loadImage(this.ivIcon, itemShopThreeUrl);
            this.tvName.setText(itemShopThreeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
