/*
 * Implements the item_address binding. It locates the row's views once and tracks changed inputs
 * in a bit mask. On each rebind it copies fields of the AddressInfoBean into the texts and into
 * the visibility of the two flag views. The setters mark bits and schedule a rebind, and
 * executeBindings consumes those bits. A click on editView is routed back through onViewClick to
 * the adapter that is current at that moment. The constructor must end with invalidateAll so that
 * the first pass sets everything, including the click listener.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveren.greemall2.R;

public class ItemAddressBindingImpl extends ItemAddressBinding implements com.talveren.greemall2.generated.callback.OnClickListener.ClickCallback {

    /**
     * This row has no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are looked up by id and placed at fixed
        // slots 7 and 8 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dividing_line_vertical, 7);
        sViewsWithIds.put(R.id.dividing_line, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Built once in the constructor and attached to editView; it carries source id 1 back into
     * onViewClick.
     */
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    public ItemAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once into an array of 9 views: slot 0 is the root
        // ConstraintLayout, slots 1 to 6 are the bound views and slots 7 and 8 are the id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the base constructor's parameter order; for example, slot 5
        // becomes fullAddressText and slot 1 becomes contactPersonText. The 0 means no observable
        // fields are watched, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.cyviro.baselibrary.view.text.TextFlagView) bindings[3]
            , (com.cyviro.baselibrary.view.text.TextFlagView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that marked the bound views for the mapping step.
        this.rootLayout.setTag(null);
        this.fullAddressText.setTag(null);
        this.contactPersonText.setTag(null);
        this.contactPhoneText.setTag(null);
        this.editView.setTag(null);
        this.defaultFlagView.setTag(null);
        this.tagFlagView.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        clickCallback = new com.talveren.greemall2.generated.callback.OnClickListener(this, 1);
        // Must run after clickCallback is assigned, because the full pass it schedules is what
        // attaches that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 stands for a full refresh. It is the only bit that makes executeBindings
                // attach the click listener, and together with 0x4 it forms the 0xc mask that
                // refreshes the texts.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any change bit is still waiting for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by variable id: 1 goes to setV, 54 to setAdapter and 4 to setAddressInfo. Any
        // other id returns false, telling the caller that this layout has no such variable.
        if (1 == variableId) {
            setV((android.view.View) variable);
        }
        else if (54 == variableId) {
            setAdapter((com.talveren.greemall2.mine.adapter.AddressAdapter) variable);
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
        // Only stores the view; it sets no bit and schedules no rebind, so nothing on screen
        // depends on it.
        this.view = View;
    }
    @Override
    public void setAdapter(@Nullable com.talveren.greemall2.mine.adapter.AddressAdapter Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            // Bit 0x2 is recorded, but no mask tested in executeBindings includes it. The adapter
            // matters only when onViewClick reads the field at click time, so a new adapter takes
            // effect without a view refresh.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setAddressInfo(@Nullable com.talveren.greemall2.bean.response.object.AddressInfoBean addressInfo) {
        this.addressInfo = addressInfo;
        synchronized(this) {
            // Bit 0x4 is part of the 0xc mask, so the next pass rewrites the three texts, the tag
            // text and both flag visibilities, but does not reattach the click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void onViewClick(int sourceId,  android.view.View callbackArg_0) {
        // adapter
        com.talveren.greemall2.mine.adapter.AddressAdapter adapter = this.adapter;
        // addressInfo
        com.talveren.greemall2.bean.response.object.AddressInfoBean addressInfo = this.addressInfo;
        // adapter != null
        boolean adapterJavaLangObjectNull = false;

        // The adapter is read at click time, so a click before setAdapter is dropped; addressInfo
        // may still be null and is passed on as it is.
        adapterJavaLangObjectNull = (adapter) != (null);
        if (adapterJavaLangObjectNull) {

            adapter.notifyAddressSelected(addressInfo);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a setter running during the pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fullAddressAddressInfoFullAddress = null;
        int addressInfoShowTagNameViewVisibleViewGone = 0;
        int addressInfoIsDefaultViewVisibleViewGone = 0;
        java.lang.String contactPhoneText = null;
        java.lang.String contactPersonText = null;
        java.lang.String addressInfoTag = null;
        int addressInfoIsDefault = 0;
        boolean addressInfoShowTagName = false;
        boolean addressInfoIsDefaultEqualsOne = false;
        final com.talveren.greemall2.bean.response.object.AddressInfoBean addressInfo = this.addressInfo;

        // With a null addressInfo every local keeps its default: null texts, isDefault 0 and
        // showTagName false, so both flag views become GONE.
        if ((dirtyFlags & 0xcL) != 0) {

                if (addressInfo != null) {
                    // read addressInfo.tag
                    addressInfoTag = addressInfo.getTag();
                    // read addressInfo.fullAddress
                    fullAddressAddressInfoFullAddress = addressInfo.getFullAddress();
                    // read addressInfo.showTagName
                    addressInfoShowTagName = addressInfo.isShowTagName();
                    // read addressInfo.isDefault
                    addressInfoIsDefault = addressInfo.getIsDefault();
                    // read addressInfo.contactPerson
                    contactPersonText = addressInfo.getContactPerson();
                    // read addressInfo.contactPhone
                    contactPhoneText = addressInfo.getContactPhone();
                }
            // These extra bits only record which branch this pass took; they live in the local
            // copy and are never written back to mDirtyFlags.
            if((dirtyFlags & 0xcL) != 0) {
                if(addressInfoShowTagName) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read addressInfo.showTagName ? View.VISIBLE : View.GONE
                addressInfoShowTagNameViewVisibleViewGone = ((addressInfoShowTagName) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read addressInfo.isDefault == 1
                addressInfoIsDefaultEqualsOne = addressInfoIsDefault == 1;
            if((dirtyFlags & 0xcL) != 0) {
                if(addressInfoIsDefaultEqualsOne) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read addressInfo.isDefault == 1 ? View.VISIBLE : View.GONE
                addressInfoIsDefaultViewVisibleViewGone = ((addressInfoIsDefaultEqualsOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Texts and visibilities are applied together, so tagFlagView receives its text even when
        // it is about to be hidden.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fullAddressText, fullAddressAddressInfoFullAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactPersonText, contactPersonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactPhoneText, contactPhoneText);
            this.defaultFlagView.setVisibility(addressInfoIsDefaultViewVisibleViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagFlagView, addressInfoTag);
            this.tagFlagView.setVisibility(addressInfoShowTagNameViewVisibleViewGone);
        }
        // Set only on a full refresh, since the listener object never changes after construction.
        if ((dirtyFlags & 0x8L) != 0) {

            this.editView.setOnClickListener(clickCallback);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // change to report.
        return false;
    }
}
