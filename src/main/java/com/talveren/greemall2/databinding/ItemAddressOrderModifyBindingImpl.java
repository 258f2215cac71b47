/*
 * Implements the item_address_order_modify binding. The view tree is mapped once. The adapter and
 * address setters record change bits and schedule a rebind, and executeBindings copies the full
 * address, contact person and phone into their texts. A click on editView is routed through
 * onViewClick to whichever adapter is set at that moment. The constructor's closing invalidateAll
 * is what first attaches the click listener.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveren.greemall2.R;

public class ItemAddressOrderModifyBindingImpl extends ItemAddressOrderModifyBinding implements com.talveren.greemall2.generated.callback.OnClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // checkItem and the vertical divider have ids only and land in slots 5 and 6; this class
        // never changes them.
        sViewsWithIds.put(R.id.check_item, 5);
        sViewsWithIds.put(R.id.dividing_line_vertical, 6);
    }
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    public ItemAddressOrderModifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 to 4 are the bound texts, and 5 and 6 are the id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemAddressOrderModifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is handed to the base as rootLayout, so rootLayout and the root view are the same
        // object.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the lookup tags on the bound views; checkItem and the divider are found by id, so
        // they have no tag to clear.
        this.rootLayout.setTag(null);
        this.fullAddressText.setTag(null);
        this.contactPersonText.setTag(null);
        this.contactPhoneText.setTag(null);
        this.editView.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new com.talveren.greemall2.generated.callback.OnClickListener(this, 1);
        // Runs after clickCallback exists, because the full pass it triggers attaches that
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit: together with 0x4 it forms mask 0xc for the texts,
                // and on its own it gates the listener.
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
        // Ids 1, 54 and 4 reach setV, setAdapter and setAddressInfo; any other id returns false.
        if (1 == variableId) {
            setV((android.view.View) variable);
        }
        else if (54 == variableId) {
            setAdapter((com.talveren.greemall2.mine.adapter.OrderModifyAddressAdapter) variable);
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
        // Stores the view only; it sets no bit and schedules no rebind.
        this.view = View;
    }
    @Override
    public void setAdapter(@Nullable com.talveren.greemall2.mine.adapter.OrderModifyAddressAdapter Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            // 0x2 is not part of any mask in executeBindings; the new adapter is picked up when
            // onViewClick next reads the field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setAddressInfo(@Nullable com.talveren.greemall2.bean.response.object.AddressInfoBean addressInfo) {
        this.addressInfo = addressInfo;
        synchronized(this) {
            // 0x4 makes the next pass rewrite the three texts but not reattach the listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void onViewClick(int sourceId,  android.view.View callbackArg_0) {
        // adapter
        com.talveren.greemall2.base.BaseDBRVAddressAdapter adapter = this.adapter;
        // addressInfo
        com.talveren.greemall2.bean.response.object.AddressInfoBean addressInfo = this.addressInfo;
        // adapter != null
        boolean adapterJavaLangObjectNull = false;

        // With no adapter set, the click is dropped; otherwise the current addressInfo, possibly
        // null, is handed over through the BaseDBRVAddressAdapter type that the field is assigned
        // to.
        adapterJavaLangObjectNull = (adapter) != (null);
        if (adapterJavaLangObjectNull) {

            adapter.notifyAddressSelected(addressInfo);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a setter racing with this pass schedules
        // a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contactPhoneText = null;
        java.lang.String contactPersonText = null;
        java.lang.String fullAddressAddressInfoFullAddress = null;
        final com.talveren.greemall2.bean.response.object.AddressInfoBean addressInfo = this.addressInfo;

        if ((dirtyFlags & 0xcL) != 0) {


                // A null addressInfo leaves all three strings null, which empties the text views.
                if (addressInfo != null) {
                    // read addressInfo.fullAddress
                    fullAddressAddressInfoFullAddress = addressInfo.getFullAddress();
                    // read addressInfo.contactPerson
                    contactPersonText = addressInfo.getContactPerson();
                    // read addressInfo.contactPhone
                    contactPhoneText = addressInfo.getContactPhone();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fullAddressText, fullAddressAddressInfoFullAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactPersonText, contactPersonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactPhoneText, contactPhoneText);
        }
        // The listener never changes, so it is set only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.editView.setOnClickListener(clickCallback);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change is ever reported.
        return false;
    }
}
