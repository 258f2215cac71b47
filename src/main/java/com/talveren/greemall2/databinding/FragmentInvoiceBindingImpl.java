/*
 * Binds the invoice form layout to an InvoiceResponse, a consent flag, a click-handling
 * InvoiceFragment and a title header held in an included IbaseTitleBinding. Each setter stores its
 * value, sets one bit in mDirtyFlags and schedules a rebind. executeBindings later takes and
 * clears those bits and pushes only the affected values into the views. The bits are 0x2 view, 0x4
 * title bean, 0x8 checked flag, 0x10 fragment and 0x20 response; 0x1 marks a change reported by
 * the included binding, and 0x40 is a full refresh set by invalidateAll. Values meant for the
 * header are handed to the included binding, which is then executed in the same pass.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentInvoiceBindingImpl extends FragmentInvoiceBinding {

    /**
     * Describes one layout included under the root (index 0), the title layout, whose binding
     * lands in slot 14 of the 29-entry bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to slots 15 through 28, so
     * mapBindings can find them by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Created the first time a non-null fragment is bound and reused on later rebinds, so changing
     * the fragment only repoints the same listener object.
     */
    private OnClickListenerImpl mFragmentOnClickAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, so nothing counts as clean before the constructor's invalidateAll
     * replaces it.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, 
            new String[] {"ibase_title"},
            new int[] {14},
            new int[] {com.talveren.greemall2.R.layout.ibase_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talveren.greemall2.R.id.layout_address, 15);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_invoice_title, 16);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_invoice_name, 17);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_invoice_number, 18);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_invoice_address, 19);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_invoice_phone, 20);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_invoice_bank, 21);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_invoice_account, 22);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_invoice_taker_info, 23);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_invoice_taker, 24);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_invoice_taker_phone, 25);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_invoice_taker_area, 26);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_invoice_taker_address, 27);
        sViewsWithIds.put(com.talveren.greemall2.R.id.check_consent, 28);
    }

    public FragmentInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 29-slot array: tagged views go into
        // slots 0 to 13, the included title binding into 14, and id-only views into 15 to 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the only one is the included title
        // binding, registered as field 0 below.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[13]
            , (android.widget.CheckBox) bindings[28]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.talveren.greemall2.databinding.IbaseTitleBinding) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the tags that mapBindings used to locate these views, so later tag lookups on
        // them find nothing left over from binding.
        this.submitButton.setTag(null);
        this.invoiceTitleEdit.setTag(null);
        this.taxNumberEdit.setTag(null);
        this.bankNameEdit.setTag(null);
        this.bankAccountEdit.setTag(null);
        this.addressEdit.setTag(null);
        this.phoneEdit.setTag(null);
        this.emailEdit.setTag(null);
        this.receiverEdit.setTag(null);
        this.contentEdit.setTag(null);
        this.amountEdit.setTag(null);
        this.arrowImage.setTag(null);
        this.invoiceContentLayout.setTag(null);
        // Registers the header binding as local field 0, so its change reports come back through
        // onFieldChange.
        setContainedBinding(this.titleBinding);
        this.labelBank.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so every view gets its initial value even if no variable is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings, so the next pass runs all
                // of its blocks; plain assignment also drops any single bits already pending.
                mDirtyFlags = 0x40L;
        }
        // The header is invalidated as well, so it redraws fully in the same pass.
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending while any bit is set here or while the included header still has
            // bindings of its own to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids are the variable numbers this layout declares, and each routes to its typed
        // setter, whose cast throws ClassCastException for a wrongly typed value; an unknown id
        // changes nothing and returns false.
        boolean variableSet = true;
        if (1 == variableId) {
            setV((android.view.View) variable);
        }
        else if (47 == variableId) {
            setTitleBean((com.talveren.greemall2.bean.entity.TitleBean) variable);
        }
        else if (29 == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else if (54 == variableId) {
            setFragment((com.talveren.greemall2.mine.view.InvoiceFragment) variable);
        }
        else if (4 == variableId) {
            setInvoiceResponse((com.talveren.greemall2.bean.response.InvoiceResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setV(@Nullable android.view.View View) {
        // Every setter follows the same order: store the value, mark its bit under the lock that
        // executeBindings also takes, notify observers under the same id setVariable uses, then
        // schedule a rebind.
        this.view = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setTitleBean(@Nullable com.talveren.greemall2.bean.entity.TitleBean TitleBean) {
        this.titleBean = TitleBean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setChecked(@Nullable java.lang.Boolean Checked) {
        this.checked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable com.talveren.greemall2.mine.view.InvoiceFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setInvoiceResponse(@Nullable com.talveren.greemall2.bean.response.InvoiceResponse InvoiceResponse) {
        this.invoiceResponse = InvoiceResponse;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on to the included header so both bindings share one lifecycle owner.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header binding, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBinding((com.talveren.greemall2.databinding.IbaseTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBinding(com.talveren.greemall2.databinding.IbaseTitleBinding TitleBinding, int fieldId) {
        // Field id 0 counts as a change to the header as a whole, so the 0x1 bit is set and true
        // is returned.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared in one locked step, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean consentGetBooleanValue0 = false;
        // Variables are copied into locals once, so every block below works from one consistent
        // snapshot.
        android.view.View view = this.view;
        com.talveren.greemall2.bean.entity.TitleBean bean = this.titleBean;
        java.lang.Boolean checked = this.checked;
        com.talveren.greemall2.mine.view.InvoiceFragment fragment = this.fragment;
        com.talveren.greemall2.bean.response.InvoiceResponse response = this.invoiceResponse;
        OnClickListenerImpl fragmentIbnAndroidViewViewOnClic = null;
        java.lang.String responseRegisteredTelephone = null;
        java.lang.String responseInvoiceTitle = null;
        java.lang.String responseAccount = null;
        java.lang.String responseRegisteredAddress = null;
        java.lang.String responseInvoiceTaxpayer = null;
        java.lang.String responseBank = null;
        java.lang.String responseTicketMobile = null;
        java.lang.String responseArea = null;
        java.lang.String responseTicketName = null;
        java.lang.String responseTicketAddress = null;

        // 0x48 means the checked bit or a full refresh, and safeUnbox turns a null Boolean into
        // false, so with checked unset the submit button ends up disabled. Example: after only
        // setChecked(true) the flags are 0x8, which matches this mask but not 0x50 or 0x60, so
        // only the enabled state changes.
        if ((dirtyFlags & 0x48L) != 0) {

                // read ViewDataBinding.safeUnbox(consent)
                consentGetBooleanValue0 = ViewDataBinding.safeUnbox(checked);
        }
        if ((dirtyFlags & 0x50L) != 0) {

                // With a null fragment the listener local stays null, and the click targets below
                // are cleared.
                if (fragment != null) {

                    // setValue returns the reused listener only for a non-null fragment, so
                    // onClick never runs against a null fragment.
                    fragmentIbnAndroidViewViewOnClic = (((mFragmentOnClickAndroidViewViewOnClickListener == null) ? (mFragmentOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnClickAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        if ((dirtyFlags & 0x60L) != 0) {

                // A null response leaves all ten strings null, which blanks the edit fields below.
                if (response != null) {
                    responseRegisteredTelephone = response.getRegisteredTelephone();
                    responseInvoiceTitle = response.getInvoiceTitle();
                    responseAccount = response.getAccount();
                    responseRegisteredAddress = response.getRegisteredAddress();
                    responseInvoiceTaxpayer = response.getInvoiceTaxpayer();
                    responseBank = response.getBank();
                    responseTicketMobile = response.getTicketMobile();
                    responseArea = response.getArea();
                    responseTicketName = response.getTicketName();
                    responseTicketAddress = response.getTicketAddress();
                }
        }
        // All values are computed first and applied to views only afterwards, each under the same
        // mask that gated its computation.
        if ((dirtyFlags & 0x48L) != 0) {

            this.submitButton.setEnabled(consentGetBooleanValue0);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // The submit button, arrow image and bank label share one listener that forwards every
            // click to the fragment's onClick.
            this.submitButton.setOnClickListener(fragmentIbnAndroidViewViewOnClic);
            this.arrowImage.setOnClickListener(fragmentIbnAndroidViewViewOnClic);
            this.labelBank.setOnClickListener(fragmentIbnAndroidViewViewOnClic);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Each edit field gets the response getter paired with it here;
            // TextViewBindingAdapter.setText skips the update when the text has not changed, so an
            // unchanged field is not reset.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceTitleEdit, responseAccount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taxNumberEdit, responseRegisteredAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankNameEdit, responseBank);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankAccountEdit, responseInvoiceTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressEdit, responseInvoiceTaxpayer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, responseRegisteredTelephone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEdit, responseTicketAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiverEdit, responseArea);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentEdit, responseTicketName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountEdit, responseTicketMobile);
        }
        // The view and title bean go to the included header only when their own bit or the
        // full-refresh bit is set.
        if ((dirtyFlags & 0x42L) != 0) {

            this.titleBinding.setV(view);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.titleBinding.setTitle(bean);
        }
        // Runs the header's pending bindings now, so it shows the values just passed to it in this
        // same pass.
        executeBindingsOn(titleBinding);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * The fragment that clicks are forwarded to; it is set before the listener is attached.
         */
        private com.talveren.greemall2.mine.view.InvoiceFragment value;
        public OnClickListenerImpl setValue(com.talveren.greemall2.mine.view.InvoiceFragment value) {
            this.value = value;
            // Returning null for a null fragment makes the caller detach the listener instead of
            // attaching one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
}
