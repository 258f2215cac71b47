/*
 * Implements the item_store binding. The constructor maps seven slots: the root, four text views,
 * an unnamed image view and the background view. It clears their tags and schedules a full bind.
 * setShop sets bit 0x2 and requests a rebind. executeBindings reads the shop's name, address,
 * distance string, mobile string and distance-null flag, then writes all five views whenever bit
 * 0x2 or the invalidate bit 0x4 is set. The background-view variable is stored but not bound.
 */
package com.talveren.greemall2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;

public class ItemStoreBindingImpl extends ItemStoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // vw_bg has an id but no expression, so it takes slot 6. Slot 0 is the root, and slots 1
        // to 5 hold the views with bindings.
        sViewsWithIds.put(R.id.vw_bg, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Image view in slot 5 with no public field. It is shown or hidden according to the shop's
     * isDistanceNull result.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;

    public ItemStoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes address, mobile, distance, shopName and vwBg in that order.
        // These come from slots 2, 3, 4, 1 and 6.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.address.setTag(null);
        this.mobile.setTag(null);
        this.distance.setTag(null);
        this.shopName.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4, so the first pass binds every view.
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
        // Id 1 goes to setV and id 4 to setShop. Any other id returns false and changes nothing.
        if (1 == variableId) {
            setV((android.view.View) variable);
        }
        else if (4 == variableId) {
            setShop((com.talveren.greemall2.bean.response.ShopBean) variable);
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setV(@Nullable android.view.View BackgroundView) {
        // Only stores the view. It sets no dirty bit and requests no rebind.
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
            // Copying and clearing the flags in one locked step keeps bits set by a concurrent
            // setShop for the next pass.
            mDirtyFlags = 0;
        }
        com.talveren.greemall2.bean.response.ShopBean shop = this.shop;
        int shopIsDistanceNullInt0 = 0;
        java.lang.String shopAddress = null;
        boolean shopIsDistanceNull = false;
        java.lang.String shopDistanceStr = null;
        java.lang.String shopMobileStr = null;
        java.lang.String shopShopName = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null shop leaves all four strings null and shopIsDistanceNull false. The image
                // therefore stays VISIBLE while each text view receives null.
                if (shop != null) {
                    // read Shop.shopName
                    shopShopName = shop.getShopName();
                    // read Shop.address
                    shopAddress = shop.getAddress();
                    // read Shop.isDistanceNull
                    shopIsDistanceNull = shop.isDistanceNull();
                    // read Shop.distanceStr
                    shopDistanceStr = shop.getDistanceStr();
                    // read Shop.mobileStr
                    shopMobileStr = shop.getMobileStr();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(shopIsDistanceNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read Shop.isDistanceNull ? View.GONE : View.VISIBLE
                shopIsDistanceNullInt0 = ((shopIsDistanceNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The five views are written together. The visibility and all four texts update even when
        // only one shop value differs.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView5.setVisibility(shopIsDistanceNullInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, shopAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobile, shopMobileStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distance, shopDistanceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopName, shopShopName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
