/*
 * Fills the address row from an AddressInfoBean. setAddressInfo stores the bean, marks it dirty
 * and requests a rebind. executeBindings then copies the bean's address, contact, phone and tag
 * text into the views and derives two visibilities. The setters and executeBindings share a long
 * bit mask: bit 0x4 means the bean changed and 0x8 means everything is invalid, and either bit
 * makes executeBindings rewrite the views. The View and adapter variables are only stored and
 * never cause a rebind, and no observable fields are tracked.
 */
package com.talveren.greemall2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;

public class ItemAddressOrderSetBindingImpl extends ItemAddressOrderSetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only check_item is found by resource id, and it goes into slot 6 of the bindings array.
        // Slots 0 to 5 hold the views that carry bound expressions.
        sViewsWithIds.put(R.id.check_item, 6);
    }

    public ItemAddressOrderSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy into a seven-slot array. The private constructor
        // casts each index to its concrete view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemAddressOrderSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.cyviro.baselibrary.view.text.TextFlagView) bindings[3]
            , (com.cyviro.baselibrary.view.text.TextFlagView) bindings[4]
            );
        // Clears the tags that mapBindings used to locate the bound views. checkItem is left alone
        // because it was found by id.
        this.rootLayout.setTag(null);
        this.addressText.setTag(null);
        this.contactPersonText.setTag(null);
        this.contactPhoneText.setTag(null);
        this.defaultTag.setTag(null);
        this.tagName.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x8, so the first pending pass binds every view even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned rather than OR-ed, so the initial all-ones value is
                // replaced by just the invalidate bit. The 0xc test in executeBindings then
                // matches that bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is judged only from this binding's own mask, because sIncludes is null
            // and there are no child bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the numeric variable id: 1 goes to setV, 54 to setAdapter and 4 to
        // setAddressInfo. Any other id returns false, so a caller can tell the variable did not
        // apply. A wrong object type for a known id fails at the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setV((android.view.View) variable);
        }
        else if (54 == variableId) {
            setAdapter((com.talveren.greemall2.mine.adapter.OrderSetAddressAdapter) variable);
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
        // The value is only stored. No dirty bit is set and no rebind is requested, because
        // executeBindings never reads this variable.
        this.view = View;
    }
    @Override
    public void setAdapter(@Nullable com.talveren.greemall2.mine.adapter.OrderSetAddressAdapter Adapter) {
        this.adapter = Adapter;
    }
    @Override
    public void setAddressInfo(@Nullable com.talveren.greemall2.bean.response.object.AddressInfoBean AddressInfo) {
        // The bean is assigned before the flag is set, so the pass requested below reads the new
        // value. The flag is set under the same lock that executeBindings uses to take and clear
        // the mask.
        this.addressInfo = AddressInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners that id 4 changed, then schedules executeBindings rather than running
        // it immediately.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the layout observes no fields. A change made inside the same bean
        // only appears after setAddressInfo or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock. A setter called during this pass
            // therefore sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults survive when addressInfo is null: strings stay null, isDefault is 0 and
        // showTagName is false, so both flag views end up GONE.
        int addressInfoIsDefaultInt1Int0 = 0;
        java.lang.String addressInfoContactPerson = null;
        java.lang.String addressInfoContactPhone = null;
        java.lang.String addressInfoFullAddress = null;
        int addressInfoIsDefault = 0;
        boolean addressInfoIsShowTagName = false;
        int addressInfoShowTagNameBooleanTrueViewGONEViewVISIBLE = 0;
        java.lang.String addressInfoTag = null;
        com.talveren.greemall2.bean.response.object.AddressInfoBean addressInfo = this.addressInfo;

        // 0xc is 0x4 or 0x8, so both a bean change and a full invalidation reach this block. With
        // neither bit set, nothing is read or written.
        if ((dirtyFlags & 0xcL) != 0) {



                // The null check means a cleared bean blanks the texts and hides both flags
                // instead of throwing.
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
        // addressInfoIsDefaultInt1Int0 first holds 1 or 0 and is then overwritten with a
        // visibility. For example, isDefault 1 gives VISIBLE, while 0, 2 or a null bean give GONE.
        // The show-tag value is VISIBLE when showTagName is true, whatever order its name
        // suggests.
        if ((dirtyFlags & 0xcL) != 0) {

            // All six view writes run together whenever the bean changes or the binding is fully
            // invalidated.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, addressInfoFullAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactPersonText, addressInfoContactPerson);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactPhoneText, addressInfoContactPhone);
            // This receives the overwritten visibility value, not the earlier 1 or 0.
            this.defaultTag.setVisibility(addressInfoIsDefaultInt1Int0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagName, addressInfoTag);
            this.tagName.setVisibility(addressInfoShowTagNameBooleanTrueViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
