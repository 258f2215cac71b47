/*
 * Concrete binding for the register layout that turns taps on ten views into calls on an
 * OldForNewRegisterFragment. Each tappable view gets its own OnClickListener built with a source
 * id from 1 to 10. Every listener routes back to _internalCallbackOnClick, which reads the current
 * fragment and calls the matching method, and does nothing while the fragment is null. The
 * listeners are attached in executeBindings only when the full-invalidation bit is set, so after
 * the first pass setFragment only changes the object that later clicks reach.
 */
package com.talveren.greemall2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.generated.callback.OnClickListener;
import com.talveren.greemall2.old_for_new.view.OldForNewRegisterFragment;

public class FragmentOldForNewRegisterBindingImpl extends FragmentOldForNewRegisterBinding implements OnClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts. Indexes 11 to 36 come from this id table; indexes 0 to 10 hold the
        // root scroll view and the ten views that get click listeners.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talveren.greemall2.R.id.clRegisterInfo, 11);
        sViewsWithIds.put(com.talveren.greemall2.R.id.ivOldForNewRegisterTitle, 12);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tvOldForNewRegisterTitle, 13);
        sViewsWithIds.put(com.talveren.greemall2.R.id.cl_tag_brand, 14);
        sViewsWithIds.put(com.talveren.greemall2.R.id.brandTitle, 15);
        sViewsWithIds.put(com.talveren.greemall2.R.id.typeTitle, 16);
        sViewsWithIds.put(com.talveren.greemall2.R.id.isCompleteTitle, 17);
        sViewsWithIds.put(com.talveren.greemall2.R.id.completeText, 18);
        sViewsWithIds.put(com.talveren.greemall2.R.id.inputNameTitle, 19);
        sViewsWithIds.put(com.talveren.greemall2.R.id.inputName, 20);
        sViewsWithIds.put(com.talveren.greemall2.R.id.isInvoicingTitle, 21);
        sViewsWithIds.put(com.talveren.greemall2.R.id.cl_bill_title, 22);
        sViewsWithIds.put(com.talveren.greemall2.R.id.companyName, 23);
        sViewsWithIds.put(com.talveren.greemall2.R.id.companyNameInfo, 24);
        sViewsWithIds.put(com.talveren.greemall2.R.id.idNumber, 25);
        sViewsWithIds.put(com.talveren.greemall2.R.id.idNumberInfo, 26);
        sViewsWithIds.put(com.talveren.greemall2.R.id.addressPhone, 27);
        sViewsWithIds.put(com.talveren.greemall2.R.id.addressPhoneInfo, 28);
        sViewsWithIds.put(com.talveren.greemall2.R.id.accountBank, 29);
        sViewsWithIds.put(com.talveren.greemall2.R.id.accountBankInfo, 30);
        sViewsWithIds.put(com.talveren.greemall2.R.id.account, 31);
        sViewsWithIds.put(com.talveren.greemall2.R.id.accountInfo, 32);
        sViewsWithIds.put(com.talveren.greemall2.R.id.receivingAddress, 33);
        sViewsWithIds.put(com.talveren.greemall2.R.id.receivingAddressInfo, 34);
        sViewsWithIds.put(com.talveren.greemall2.R.id.cbAgreement, 35);
        sViewsWithIds.put(com.talveren.greemall2.R.id.check_consent, 36);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public FragmentOldForNewRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 37-element array whose index 0 is the NestedScrollView root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentOldForNewRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, so onFieldChange returns false. Each cast
        // hands one slot to the superclass constructor in the order it declares its views.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.CheckBox) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.EditText) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the tag on each view that will receive a listener, now that mapBindings has found
        // it.
        this.invoiceSecondOption.setTag(null);
        this.copyCompanyInfoText.setTag(null);
        this.brandFirstOption.setTag(null);
        this.typeSecondOption.setTag(null);
        this.typeFirstOption.setTag(null);
        this.scrollView.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.brandSecondOption.setTag(null);
        this.invoiceFirstOption.setTag(null);
        this.ruleIcon.setTag(null);
        this.submitText.setTag(null);
        // Links this binding to the root view so it can be retrieved from that view.
        setRootTag(root);
        // listeners
        mCallback3 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 3);
        mCallback7 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 7);
        mCallback5 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 5);
        mCallback8 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 8);
        mCallback9 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 9);
        mCallback1 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 4);
        mCallback6 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 6);
        mCallback2 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 10);
        // Sets bit 0x4, replacing the all-ones start value, so the first executeBindings attaches
        // all ten listeners.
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
        // Id 54 routes to setFragment and id 1 to setV; any other id returns false.
        if (54 == variableId) {
            setFragment((com.talveren.greemall2.old_for_new.view.OldForNewRegisterFragment) variable);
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
    public void setFragment(@Nullable com.talveren.greemall2.old_for_new.view.OldForNewRegisterFragment Fragment) {
        // A dirty bit and a rebind follow, but executeBindings tests only 0x4, so no listener is
        // attached again. Clicks still reach the new fragment because they read mFragment when
        // they fire.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setV(@Nullable android.view.View V) {
        // Only stores the view: no dirty bit is set and no rebind is requested.
        this.mV = V;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners never change, so they are set only on full invalidation. After setFragment
        // alone the mask is 0x1; 0x1 & 0x4 is 0, so this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.invoiceSecondOption.setOnClickListener(mCallback5);
            this.copyCompanyInfoText.setOnClickListener(mCallback7);
            this.brandFirstOption.setOnClickListener(mCallback1);
            this.typeSecondOption.setOnClickListener(mCallback4);
            this.typeFirstOption.setOnClickListener(mCallback3);
            this.mboundView8.setOnClickListener(mCallback8);
            this.brandSecondOption.setOnClickListener(mCallback2);
            this.invoiceFirstOption.setOnClickListener(mCallback6);
            this.ruleIcon.setOnClickListener(mCallback10);
            this.submitText.setOnClickListener(mCallback9);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number the listener was built with. For example, a tap on
        // brandSecondOption fires mCallback2, reaches case 2 and calls updateBrandSelection(1).
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                OldForNewRegisterFragment fragment = mFragment;
                // A null fragment turns the tap into a no-op, which is what happens before
                // setFragment has been called.
                if (fragment != null) {
                    fragment.updateBrandSelection(0);
                }
                break;
            }
            case 2: {
                OldForNewRegisterFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.updateBrandSelection(1);
                }
                break;
            }
            case 3: {
                OldForNewRegisterFragment fragment = mFragment;
                if (fragment != null) {
                    // The type options pass 0 from typeFirstOption (source 3) and 1 from
                    // typeSecondOption (source 4).
                    fragment.updateTypeSelection(0);
                }
                break;
            }
            case 4: {
                OldForNewRegisterFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.updateTypeSelection(1);
                }
                break;
            }
            case 5: {
                OldForNewRegisterFragment fragment = mFragment;
                if (fragment != null) {
                    // Here the pairing is reversed: invoiceSecondOption is source 5 and passes 1,
                    // while invoiceFirstOption is source 6 and passes 0.
                    fragment.updateInvoiceSelection(1);
                }
                break;
            }
            case 6: {
                OldForNewRegisterFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.updateInvoiceSelection(0);
                }
                break;
            }
            case 7: {
                OldForNewRegisterFragment fragment = mFragment;
                if (fragment != null) {
                    // Source 7 (copyCompanyInfoText) and source 8 (the image at index 8) lead to
                    // the same call.
                    fragment.copyCompanyInfo();
                }
                break;
            }
            case 8: {
                OldForNewRegisterFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.copyCompanyInfo();
                }
                break;
            }
            case 9: {
                OldForNewRegisterFragment fragment = mFragment;
                if (fragment != null) {
                    // Reached from submitText, source 9.
                    fragment.submitRegister();
                }
                break;
            }
            case 10: {
                OldForNewRegisterFragment fragment = mFragment;
                if (fragment != null) {
                    // Reached from ruleIcon, source 10.
                    fragment.openRuleWebPage();
                }
                break;
            }
            // Unknown source ids are ignored.
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Fragment
        flag 1 (0x2L): V
        flag 2 (0x4L): null
    flag mapping end*/
}
