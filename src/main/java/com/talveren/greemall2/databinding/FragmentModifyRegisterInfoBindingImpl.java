/*
 * Binds the modify-register-info layout to a ModifyRegisterInfoFragment and a TitleBean, and turns
 * taps on its option texts, copy controls and clear button into calls on that fragment. The
 * constructor maps a 29-slot bindings array, hands the views to the superclass, creates nine click
 * forwarders tagged 1 to 9, and calls invalidateAll so that the first executeBindings pass
 * attaches them. Setters and the embedded title binding set bits in mDirtyFlags under the object
 * lock. executeBindings takes those bits and applies only the work they select. Each tap returns
 * through _internalCallbackOnClick with its tag, and the tag picks the fragment call.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.talveren.greemall2.R;

/**
 * Implementing Listener lets each of the nine click forwarders call back into
 * _internalCallbackOnClick with its own tag.
 */
public class FragmentModifyRegisterInfoBindingImpl extends FragmentModifyRegisterInfoBinding implements com.talveren.greemall2.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, contains the ibase_title include, whose binding lands in slot 10 of
        // the 29-slot bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, 
            new String[] {"ibase_title"},
            new int[] {10},
            new int[] {R.layout.ibase_title});
        // Lets mapBindings place these views by id into slots 11 to 28; slots 1 to 9 are not
        // listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hintText, 11);
        sViewsWithIds.put(R.id.brandTitle, 12);
        sViewsWithIds.put(R.id.typeTitle, 13);
        sViewsWithIds.put(R.id.isCompleteTitle, 14);
        sViewsWithIds.put(R.id.completeText, 15);
        sViewsWithIds.put(R.id.inputNameTitle, 16);
        sViewsWithIds.put(R.id.inputName, 17);
        sViewsWithIds.put(R.id.isInvoicingTitle, 18);
        sViewsWithIds.put(R.id.invoiceInfo, 19);
        sViewsWithIds.put(R.id.companyName, 20);
        sViewsWithIds.put(R.id.companyNameInfo, 21);
        sViewsWithIds.put(R.id.idNumber, 22);
        sViewsWithIds.put(R.id.idNumberInfo, 23);
        sViewsWithIds.put(R.id.addressPhone, 24);
        sViewsWithIds.put(R.id.addressPhoneInfo, 25);
        sViewsWithIds.put(R.id.accountBank, 26);
        sViewsWithIds.put(R.id.account, 27);
        sViewsWithIds.put(R.id.receivingAddress, 28);
    }
    // dirty bits: 0x1 title include, 0x2 fragment, 0x4 titleBean, 0x8 full rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView copyImage;
    /**
     * Each forwarder below is built with a distinct tag from 1 to 9, and _internalCallbackOnClick
     * switches on that tag, so a tag and its switch case must change together.
     */
    @Nullable
    private final android.view.View.OnClickListener invoiceTypeZeroListener;
    @Nullable
    private final android.view.View.OnClickListener clearListener;
    @Nullable
    private final android.view.View.OnClickListener copyTextListener;
    @Nullable
    private final android.view.View.OnClickListener taxTypeOneListener;
    @Nullable
    private final android.view.View.OnClickListener titleTypeZeroListener;
    @Nullable
    private final android.view.View.OnClickListener invoiceTypeOneListener;
    @Nullable
    private final android.view.View.OnClickListener copyImageListener;
    @Nullable
    private final android.view.View.OnClickListener taxTypeZeroListener;
    @Nullable
    private final android.view.View.OnClickListener titleTypeOneListener;

    public FragmentModifyRegisterInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array with 29 slots, one for each index the private constructor
        // reads below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentModifyRegisterInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which here is only the title include,
        // watched as local field 0 in onFieldChange. The casts read fixed slots in the superclass
        // parameter order, so a slot change and a position change must be made together.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.EditText) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[28]
            , (android.widget.Button) bindings[9]
            , (com.talveren.greemall2.databinding.IbaseTitleBinding) bindings[10]
            , (android.widget.TextView) bindings[13]
            );
        // Tags on the mapped views are reset once their slots have been read; setRootTag then ties
        // the root view to this binding.
        this.taxTypeOneText.setTag(null);
        this.copyText.setTag(null);
        this.invoiceTypeZeroText.setTag(null);
        this.titleTypeOneText.setTag(null);
        this.titleTypeZeroText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.copyImage = (android.widget.ImageView) bindings[8];
        this.copyImage.setTag(null);
        this.invoiceTypeOneText.setTag(null);
        this.taxTypeZeroText.setTag(null);
        this.clearButton.setTag(null);
        // Registers the title binding as a child, so its changes reach onFieldChange, its pending
        // work counts in hasPendingBindings, and executeBindingsOn can run it.
        setContainedBinding(this.titleInclude);
        setRootTag(root);
        // listeners
        invoiceTypeZeroListener = new com.talveren.greemall2.generated.callback.OnClickListener(this, 1);
        clearListener = new com.talveren.greemall2.generated.callback.OnClickListener(this, 9);
        copyTextListener = new com.talveren.greemall2.generated.callback.OnClickListener(this, 7);
        taxTypeOneListener = new com.talveren.greemall2.generated.callback.OnClickListener(this, 5);
        titleTypeZeroListener = new com.talveren.greemall2.generated.callback.OnClickListener(this, 3);
        invoiceTypeOneListener = new com.talveren.greemall2.generated.callback.OnClickListener(this, 2);
        copyImageListener = new com.talveren.greemall2.generated.callback.OnClickListener(this, 8);
        taxTypeZeroListener = new com.talveren.greemall2.generated.callback.OnClickListener(this, 6);
        titleTypeOneListener = new com.talveren.greemall2.generated.callback.OnClickListener(this, 4);
        // Must follow the listener setup: invalidateAll sets the full-rebind bit, and the first
        // executeBindings pass then attaches these listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also replaces the initial -1. 0x8 alone makes
                // executeBindings rewire every listener and reapply the title bean, so other bits
                // add nothing.
                mDirtyFlags = 0x8L;
        }
        // The include keeps its own dirty state, so it has to be invalidated separately.
        titleInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if either this binding or the title include has changes not yet
        // applied.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 25 selects setFragment and id 47 selects setTitleBean. Any other id returns false and
        // the value is dropped. A value of the wrong type throws ClassCastException at the cast.
        if (25 == variableId) {
            setFragment((com.talveren.greemall2.mine.view.ModifyRegisterInfoFragment) variable);
        }
        else if (47 == variableId) {
            setTitleBean((com.talveren.greemall2.bean.entity.TitleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so that the include and this binding share one lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        titleInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setFragment(@Nullable com.talveren.greemall2.mine.view.ModifyRegisterInfoFragment Fragment) {
        // The fragment is only read at tap time in _internalCallbackOnClick, so the 0x2 bit drives
        // no view update in executeBindings, and a new fragment takes effect on the next tap.
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setTitleBean(@Nullable com.talveren.greemall2.bean.entity.TitleBean TitleBean) {
        // Setting 0x4 alone makes the next pass call setTitle on the include but skip re-attaching
        // the listeners.
        this.titleBean = TitleBean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title include, the only observed field given the superclass count
        // of 1. Any other id returns false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleInclude((com.talveren.greemall2.databinding.IbaseTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleInclude(com.talveren.greemall2.databinding.IbaseTitleBinding TitleInclude, int fieldId) {
        // Only field id 0 from the include sets 0x1 and returns true to ask for a rebind. No mask
        // tested in executeBindings contains 0x1, so the bit only keeps hasPendingBindings true
        // until the pass zeroes it.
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
        // Copies and zeroes the flags under the lock, so a setter that runs during this pass sets
        // bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talveren.greemall2.bean.entity.TitleBean titleBean = this.titleBean;
        // Listeners are attached only on a full rebind (0x8), which the constructor's
        // invalidateAll triggers and any later invalidateAll call repeats.
        if ((dirtyFlags & 0x8L) != 0) {
            this.taxTypeOneText.setOnClickListener(taxTypeOneListener);
            this.copyText.setOnClickListener(copyTextListener);
            this.invoiceTypeZeroText.setOnClickListener(invoiceTypeZeroListener);
            this.titleTypeOneText.setOnClickListener(titleTypeOneListener);
            this.titleTypeZeroText.setOnClickListener(titleTypeZeroListener);
            this.copyImage.setOnClickListener(copyImageListener);
            this.invoiceTypeOneText.setOnClickListener(invoiceTypeOneListener);
            this.taxTypeZeroText.setOnClickListener(taxTypeZeroListener);
            this.clearButton.setOnClickListener(clearListener);
        }
        // Mask 0xc is titleBean (0x4) or full rebind (0x8). Example: after setTitleBean alone the
        // flags are 0x4. Since 0x4 & 0xc is 4, setTitle runs. Since 0x4 & 0x8 is 0, the listeners
        // are left as they are.
        if ((dirtyFlags & 0xcL) != 0) {
            this.titleInclude.setTitle(titleBean);
        }
        // Runs the include's own pending bindings in this same pass, after setTitle has handed it
        // the bean.
        executeBindingsOn(titleInclude);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean fragmentJavaLangObjectNull = false;
        // The fragment is read once per tap; while no fragment is set, every tap does nothing.
        com.talveren.greemall2.mine.view.ModifyRegisterInfoFragment fragment = this.fragment;

        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
            // Tags 1 and 2 set invoice type 0 and 1. Tags 3 and 4 set title type 0 and 1. Tags 5
            // and 6 set tax type 1 and 0, in that reversed order. Tags 7 and 8 both copy company
            // info, and tag 9 clears the state.
            switch(sourceId) {
                case 1: {
                    fragment.setInvoiceTypeState(0);
                    break;
                }
                case 7: {
                    fragment.copyCompanyInfo();
                    break;
                }
                case 5: {
                    fragment.setTaxTypeState(1);
                    break;
                }
                case 3: {
                    fragment.setTitleTypeState(0);
                    break;
                }
                case 9: {
                    fragment.clearState();
                    break;
                }
                case 2: {
                    fragment.setInvoiceTypeState(1);
                    break;
                }
                case 8: {
                    fragment.copyCompanyInfo();
                    break;
                }
                case 6: {
                    fragment.setTaxTypeState(0);
                    break;
                }
                case 4: {
                    fragment.setTitleTypeState(1);
                    break;
                }
            }
        }
    }
}
