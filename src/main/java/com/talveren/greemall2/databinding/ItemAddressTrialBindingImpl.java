/*
 * Renders the trial address row from an AddressInfoBean. Calling setAddressInfo stores the bean,
 * flags it and requests a rebind. The later executeBindings pass reads the bean's address,
 * contact, phone and tag, and turns isDefault and showTagName into visibilities. A long dirty mask
 * shared with the setters decides whether views are rewritten: 0x4 marks a bean change and 0x8 a
 * full invalidation. The View and adapter variables are stored without scheduling any work.
 */
package com.talveren.greemall2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;

public class ItemAddressTrialBindingImpl extends ItemAddressTrialBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // check_item is the one view located by resource id, and it lands in slot 6. Slots 0 to 5
        // are the views that carry bound expressions.
        sViewsWithIds.put(R.id.check_item, 6);
    }

    public ItemAddressTrialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-entry array from the root's hierarchy. The private constructor
        // casts each entry to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemAddressTrialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.cyviro.baselibrary.view.text.TextFlagView) bindings[3]
            , (com.cyviro.baselibrary.view.text.TextFlagView) bindings[4]
            );
        // Removes the tags that located the bound views during mapping. checkItem keeps its state
        // because it was found by id.
        this.rootLayout.setTag(null);
        this.addressText.setTag(null);
        this.contactPersonText.setTag(null);
        this.contactPhoneText.setTag(null);
        this.defaultTag.setTag(null);
        this.tagName.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit, so the first pass writes every bound view even with no
        // variables set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is overwritten rather than OR-ed, which leaves only bit 0x8 for
                // executeBindings to see.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask counts as pending, and no included layouts are consulted because
            // sIncludes is null.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps id 1 to setV, 54 to setAdapter and 4 to setAddressInfo, and returns false for every
        // other id. Passing an object of the wrong type for a known id fails at the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setV((android.view.View) variable);
        }
        else if (54 == variableId) {
            setAdapter((com.talveren.greemall2.mine.adapter.TrialAddressAdapter) variable);
        }
        else if (4 == variableId) {
            setAddressInfo((com.talveren.greemall2.bean.response.object.AddressInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setV(@Nullable android.view.View View) {
        // Only stored. Nothing in executeBindings reads this variable, so no flag or rebind
        // follows.
        this.view = View;
    }
    @Override
    public void setAdapter(@Nullable com.talveren.greemall2.mine.adapter.TrialAddressAdapter Adapter) {
        this.adapter = Adapter;
    }
    @Override
    public void setAddressInfo(@Nullable com.talveren.greemall2.bean.response.object.AddressInfoBean AddressInfo) {
        // The field is written first so the scheduled pass sees the new bean. Bit 0x4 is added
        // under the lock shared with executeBindings.
        this.addressInfo = AddressInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Fires the property change for id 4, then schedules a rebind instead of binding
        // synchronously.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed. Mutating a bean already set leaves the views stale until
        // setAddressInfo or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask in one locked step means bits set by a concurrent
            // setter start a new pass rather than vanishing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the values kept for a null bean: null strings, isDefault 0 and showTagName
        // false, which hide both flag views.
        int addressInfoIsDefaultInt1Int0 = 0;
        java.lang.String addressInfoContactPerson = null;
        java.lang.String addressInfoContactPhone = null;
        java.lang.String addressInfoFullAddress = null;
        int addressInfoIsDefault = 0;
        boolean addressInfoIsShowTagName = false;
        int addressInfoShowTagNameBooleanTrueViewGONEViewVISIBLE = 0;
        java.lang.String addressInfoTag = null;
        com.talveren.greemall2.bean.response.object.AddressInfoBean addressInfo = this.addressInfo;

        // 0xc combines the bean bit 0x4 and the invalidate bit 0x8, so either one leads to reading
        // the bean.
        if ((dirtyFlags & 0xcL) != 0) {



                // Guards a null bean so the row is cleared instead of throwing.
                if (addressInfo != null) {
                    // read addressInfo.tag
                    addressInfoTag = addressInfo.getTag();
                    // read addressInfo.isDefault
                    addressInfoIsDefault = addressInfo.getIsDefault();
                    // read addressInfo.fullAddress
                    addressInfoFullAddress = addressInfo.getFullAddress();
                    // read addressInfo.contactPerson
                    addressInfoContactPerson = addressInfo.getContactPerson();
                    // read addressInfo.contactPhone
                    addressInfoContactPhone = addressInfo.getContactPhone();
                    // read addressInfo.showTagName
                    addressInfoIsShowTagName = addressInfo.isShowTagName();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(addressInfoIsShowTagName) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (addressInfo.isDefault) == (1)
                addressInfoIsDefaultInt1Int0 = ((addressInfoIsDefault) == (1)) ? 1 : 0;
                // read addressInfo.showTagName ? View.VISIBLE : View.GONE
                addressInfoShowTagNameBooleanTrueViewGONEViewVISIBLE = ((addressInfoIsShowTagName) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0xcL) != 0) {
                if(addressInfoIsDefaultInt1Int0 != 0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read (addressInfo.isDefault) == (1) ? View.VISIBLE : View.GONE
                addressInfoIsDefaultInt1Int0 = ((addressInfoIsDefaultInt1Int0 != 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // addressInfoIsDefaultInt1Int0 ends as a visibility: isDefault 1 gives VISIBLE, and 0 or a
        // null bean gives GONE. The show-tag value is VISIBLE exactly when showTagName is true,
        // despite the order in its name.
        if ((dirtyFlags & 0xcL) != 0) {

            // The texts and both visibilities are all rewritten in one block when bit 0x4 or 0x8
            // was taken.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, addressInfoFullAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactPersonText, addressInfoContactPerson);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactPhoneText, addressInfoContactPhone);
            // Receives the visibility that replaced the earlier 1 or 0 flag.
            this.defaultTag.setVisibility(addressInfoIsDefaultInt1Int0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagName, addressInfoTag);
            this.tagName.setVisibility(addressInfoShowTagNameBooleanTrueViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
