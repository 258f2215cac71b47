/*
 * Implements the item_store_near binding, which shows only the shop's name. The constructor maps
 * three slots, clears the tags and schedules a full bind with bit 0x4. setShop sets bit 0x1 and
 * requests a rebind. executeBindings copies and clears the flags under the lock, then writes the
 * name text when bit 0x1 or 0x4 is set. setV stores its view and changes no flags.
 */
package com.talveren.greemall2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;

public class ItemStoreNearBindingImpl extends ItemStoreNearBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // vw_bg has an id but no expression, so it is found by id and put in slot 2. Slot 1 is the
        // shop name and slot 0 the root.
        sViewsWithIds.put(R.id.vw_bg, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemStoreNearBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemStoreNearBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shopName.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x4, so the first pass binds the name.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Id 4 goes to setShop and id 1 to setV. Any other id returns false.
        if (4 == variableId) {
            setShop((com.talveren.greemall2.bean.response.ShopBean) variable);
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
    public void setShop(@Nullable com.talveren.greemall2.bean.response.ShopBean Shop) {
        this.shop = Shop;
        synchronized(this) {
            // This layout uses bit 0x1 for the shop, where item_store uses 0x2. The mask 0x5 in
            // executeBindings must contain this bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setV(@Nullable android.view.View BackgroundView) {
        // Only stores the view. No dirty bit is set and no rebind is requested.
        this.backgroundView = BackgroundView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The locked copy-and-clear keeps bits that a setter sets during this pass for the
            // next one.
            mDirtyFlags = 0;
        }
        com.talveren.greemall2.bean.response.ShopBean shop = this.shop;
        java.lang.String shopShopName = null;

        // Mask 0x5 is shop bit 0x1 plus invalidate bit 0x4. After setShop alone, 0x1 & 0x5 = 0x1,
        // so the name is rebound. A null shop passes null to setText.
        if ((dirtyFlags & 0x5L) != 0) {



                if (shop != null) {
                    // read Shop.shopName
                    shopShopName = shop.getShopName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopName, shopShopName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
