/*
 * Binds the invoice-info part of an InvoiceDetailsResponse onto fifteen views mapped from the
 * layout. setInvoiceDetails stores the bean, marks dirty bit 0x1 and requests a rebind. The
 * constructor's invalidateAll marks bit 0x2 so that a first pass runs even if no bean is ever set.
 * executeBindings takes and clears the dirty bits under the lock, reads the nested invoice info,
 * and trims each string. It then turns the three show flags into VISIBLE or GONE, chooses the
 * phone label from the invoice type, and pushes everything to the views. Dirty state lives in
 * mDirtyFlags, guarded by synchronizing on this.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveren.greemall2.R;

public class ItemInvoiceInfoBindingImpl extends ItemInvoiceInfoBinding  {

    /**
     * No included layouts, so mapBindings only locates plain views in this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps the ids of the three title views to slots 12, 13 and 14 of the 15-slot array that
     * mapBindings fills; those slots reach the superclass along with the other twelve.
     */
    @Nullable
    private static final android.util.SparseIntArray viewIdToIndex;
    static {
        includedLayouts = null;
        viewIdToIndex = new android.util.SparseIntArray();
        viewIdToIndex.put(R.id.tv_invoice_type_title, 12);
        viewIdToIndex.put(R.id.tv_invoice_title_title, 13);
        viewIdToIndex.put(R.id.tv_invoice_content_title, 14);
    }

    public ItemInvoiceInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 15-entry array; its indices must match the
        // slot numbers used in the private constructor and in viewIdToIndex.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, viewIdToIndex));
    }
    private ItemInvoiceInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not in index order, so swapping
        // two arguments would swap which view each public field holds.
        super(bindingComponent, root, 0
            , (com.cyviro.baselibrary.view.ConstraintRoundLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            );
        // Once the views have been mapped their tags are cleared, and setRootTag then ties this
        // binding to the root view.
        this.invoiceInfoLayout.setTag(null);
        this.addressText.setTag(null);
        this.addressTitleText.setTag(null);
        this.invoiceContentText.setTag(null);
        this.emailText.setTag(null);
        this.emailTitleText.setTag(null);
        this.nameText.setTag(null);
        this.nameTitleText.setTag(null);
        this.phoneText.setTag(null);
        this.phoneTitleText.setTag(null);
        this.invoiceTitleText.setTag(null);
        this.invoiceTypeText.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass so the views start from the null-bean defaults until a
        // bean arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Bit 0x2 falls inside the 0x3 mask that
                // executeBindings tests, so the next pass redraws every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts at all ones from its initializer, but the constructor's
            // invalidateAll replaces that with 0x2. Afterwards only bits 0x1 and 0x2 are ever
            // stored in it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 5 is the only id handled, and it is also the id passed to notifyPropertyChanged
            // in setInvoiceDetails. Any other id returns false and changes nothing. A value of the
            // wrong type fails the cast with a ClassCastException.
            if (5 == variableId) {
                setInvoiceDetails((com.talveren.greemall2.bean.response.InvoiceDetailsResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInvoiceDetails(@Nullable com.talveren.greemall2.bean.response.InvoiceDetailsResponse InvoiceDetails) {
        // The reference is stored before the dirty bit is set, so the pass triggered by
        // requestRebind reads the new bean.
        this.mInvoiceDetails = InvoiceDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a setInvoiceDetails call
            // during the pass sets 0x1 again and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talveren.greemall2.bean.response.InvoiceDetailsResponse invoiceDetails = mInvoiceDetails;
        com.talveren.greemall2.bean.response.InvoiceDetailsResponse.InvoiceInfoBean invoiceInfo = null;
        boolean invoiceInfoIsShowEmail = false;
        boolean invoiceInfoIsShowPeople = false;
        boolean invoiceInfoIsShowAddress = false;
        java.lang.String invoiceInfoEmailStr = null;
        java.lang.String invoiceInfoName = null;
        java.lang.String invoiceInfoInvoiceHeader = null;
        java.lang.String invoiceInfoAddress = null;
        java.lang.String invoiceInfoInvoiceTypeStr = null;
        java.lang.String invoiceInfoPhone = null;
        java.lang.String invoiceInfoInvoiceContent = null;
        int invoiceInfoInvoiceType = 0;
        boolean invoiceInfoInvoiceTypeEqualsFour = false;
        int emailVisibility = 0;
        int peopleVisibility = 0;
        int addressVisibility = 0;
        java.lang.String invoiceInfoEmailStrTrim = null;
        java.lang.String invoiceInfoNameTrim = null;
        java.lang.String invoiceInfoInvoiceHeaderTrim = null;
        java.lang.String invoiceInfoAddressTrim = null;
        java.lang.String invoiceInfoInvoiceTypeStrTrim = null;
        java.lang.String invoiceInfoPhoneTrim = null;
        java.lang.String invoiceInfoInvoiceContentTrim = null;
        java.lang.String phoneTitle = null;

        // Entered when the bean was replaced (0x1) or everything was invalidated (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                // If the bean or its invoice info is null, the defaults stay: show flags false,
                // all strings null, and invoice type 0.
                if (invoiceDetails != null) {
                    // read invoiceDetails.invoiceInfo
                    invoiceInfo = invoiceDetails.getInvoiceInfo();
                }

                if (invoiceInfo != null) {
                    // read invoiceDetails.InvoiceInfo.isShowEmail
                    invoiceInfoIsShowEmail = invoiceInfo.isShowEmail();
                    // read invoiceDetails.InvoiceInfo.isShowPeople
                    invoiceInfoIsShowPeople = invoiceInfo.isShowPeople();
                    // read invoiceDetails.InvoiceInfo.emailStr
                    invoiceInfoEmailStr = invoiceInfo.getEmailStr();
                    // read invoiceDetails.InvoiceInfo.name
                    invoiceInfoName = invoiceInfo.getName();
                    // read invoiceDetails.InvoiceInfo.isShowAddress
                    invoiceInfoIsShowAddress = invoiceInfo.isShowAddress();
                    // read invoiceDetails.InvoiceInfo.invoiceHeader
                    invoiceInfoInvoiceHeader = invoiceInfo.getInvoiceHeader();
                    // read invoiceDetails.InvoiceInfo.address
                    invoiceInfoAddress = invoiceInfo.getAddress();
                    // read invoiceDetails.InvoiceInfo.invoiceType
                    invoiceInfoInvoiceType = invoiceInfo.getInvoiceType();
                    // read invoiceDetails.InvoiceInfo.invoiceTypeStr
                    invoiceInfoInvoiceTypeStr = invoiceInfo.getInvoiceTypeStr();
                    // read invoiceDetails.InvoiceInfo.phone
                    invoiceInfoPhone = invoiceInfo.getPhone();
                    // read invoiceDetails.InvoiceInfo.invoiceContent
                    invoiceInfoInvoiceContent = invoiceInfo.getInvoiceContent();
                }

                // These branches set one bit of each pair listed in the flag mapping, recording
                // which branch was taken. They change only the local copy, never mDirtyFlags.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(invoiceInfoIsShowEmail) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(invoiceInfoIsShowPeople) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(invoiceInfoIsShowAddress) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // GONE removes the view from layout entirely. A null invoice info therefore
                // collapses the email, name and address rows.
                emailVisibility = ((invoiceInfoIsShowEmail)) ? (View.VISIBLE) : (View.GONE);
                peopleVisibility = ((invoiceInfoIsShowPeople)) ? (View.VISIBLE) : (View.GONE);
                addressVisibility = ((invoiceInfoIsShowAddress)) ? (View.VISIBLE) : (View.GONE);
                // invoice type 4 uses a different label for the phone field
                invoiceInfoInvoiceTypeEqualsFour = ((invoiceInfoInvoiceType) == (4));
                // Records the type-4 branch the same way as the visibility pairs above.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(invoiceInfoInvoiceTypeEqualsFour) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                invoiceInfoEmailStrTrim = ((invoiceInfoEmailStr) != (null)) ? (invoiceInfoEmailStr.trim()) : (null);
                invoiceInfoNameTrim = ((invoiceInfoName) != (null)) ? (invoiceInfoName.trim()) : (null);
                invoiceInfoInvoiceHeaderTrim = ((invoiceInfoInvoiceHeader) != (null)) ? (invoiceInfoInvoiceHeader.trim()) : (null);
                invoiceInfoAddressTrim = ((invoiceInfoAddress) != (null)) ? (invoiceInfoAddress.trim()) : (null);
                invoiceInfoInvoiceTypeStrTrim = ((invoiceInfoInvoiceTypeStr) != (null)) ? (invoiceInfoInvoiceTypeStr.trim()) : (null);
                invoiceInfoPhoneTrim = ((invoiceInfoPhone) != (null)) ? (invoiceInfoPhone.trim()) : (null);
                invoiceInfoInvoiceContentTrim = ((invoiceInfoInvoiceContent) != (null)) ? (invoiceInfoInvoiceContent.trim()) : (null);
                // Type 4 picks R.string.add_phone; every other type, including the default 0 for a
                // missing invoice info, picks R.string.invoice_phone. The text comes from
                // phoneTitleText's resources.
                phoneTitle = this.phoneTitleText.getResources().getString(((invoiceInfoInvoiceTypeEqualsFour)) ? (R.string.add_phone) : (R.string.invoice_phone));
        }
        // Each title view gets the same visibility as its value view, so a hidden value also hides
        // its label. The content, phone, header and type views get text but no visibility change.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, invoiceInfoAddressTrim);
            this.addressText.setVisibility(addressVisibility);
            this.addressTitleText.setVisibility(addressVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceContentText, invoiceInfoInvoiceContentTrim);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailText, invoiceInfoEmailStrTrim);
            this.emailText.setVisibility(emailVisibility);
            this.emailTitleText.setVisibility(emailVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, invoiceInfoNameTrim);
            this.nameText.setVisibility(peopleVisibility);
            this.nameTitleText.setVisibility(peopleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, invoiceInfoPhoneTrim);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneTitleText, phoneTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceTitleText, invoiceInfoInvoiceHeaderTrim);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceTypeText, invoiceInfoInvoiceTypeStrTrim);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invoiceDetails
        flag 1 (0x2L): null
        flag 2 (0x4L): invoiceDetails.InvoiceInfo.isShowPeople ? VISIBLE : GONE
        flag 3 (0x8L): invoiceDetails.InvoiceInfo.isShowPeople ? VISIBLE : GONE
        flag 4 (0x10L): invoiceDetails.InvoiceInfo.isShowEmail ? VISIBLE : GONE
        flag 5 (0x20L): invoiceDetails.InvoiceInfo.isShowEmail ? VISIBLE : GONE
        flag 6 (0x40L): invoiceDetails.InvoiceInfo.isShowAddress ? VISIBLE : GONE
        flag 7 (0x80L): invoiceDetails.InvoiceInfo.isShowAddress ? VISIBLE : GONE
        flag 8 (0x100L): invoiceDetails.InvoiceInfo.invoiceType == 4 ? R.string.add_phone : R.string.invoice_phone
        flag 9 (0x200L): invoiceDetails.InvoiceInfo.invoiceType == 4 ? R.string.add_phone : R.string.invoice_phone
    flag mapping end*/
}
