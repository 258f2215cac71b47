/*
 * Binds the cancellation reason layout. selectedType chooses which sections are visible,
 * buttonEnabled enables the submit button, and the six reason options and two buttons are routed
 * to the fragment. Each setter sets one bit in mDirtyFlags, notifies observers and requests a
 * rebind. executeBindings snapshots and clears the bits, derives visibilities and listeners,
 * writes only to views whose inputs changed, and then runs the included title binding. Button
 * clicks go through numbered callbacks into _internalCallbackOnClick, while reason option clicks
 * go through a reused OnClickListenerImpl that holds the fragment.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCancellationReasonBindingImpl extends FragmentCancellationReasonBinding implements com.talveren.greemall2.generated.callback.OnClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are twenty slots. Slot 0 is the root, which includes ibase_title into slot 13.
        // Slots 14 to 19 come from the ids below, and slots 1 to 12 are located through the
        // layout's binding tags.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"ibase_title"},
            new int[] {13},
            new int[] {com.talveren.greemall2.R.layout.ibase_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_top, 14);
        sViewsWithIds.put(com.talveren.greemall2.R.id.rg_reason, 15);
        sViewsWithIds.put(com.talveren.greemall2.R.id.et_input_reason, 16);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_count, 17);
        sViewsWithIds.put(com.talveren.greemall2.R.id.iv_result, 18);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_result, 19);
    }
    /**
     * Created on the first bind that has a non-null fragment and reused afterwards, so a rebind
     * does not allocate a new listener.
     */
    private OnClickListenerImpl mSelectReasonListener;
    /**
     * The bits are: 0x1 included title changed, 0x2 anchor view, 0x4 title bean, 0x8 selected
     * type, 0x10 fragment, 0x20 button enabled, 0x40 full rebind. Starting at -1 sets all of them
     * for the first pass.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentCancellationReasonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentCancellationReasonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order fixes which view lands in each superclass field. For example, slot 12
        // becomes confirmButton and slot 8 submitButton, while slots 1 and 9 are kept here as
        // layouts whose visibility is toggled.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.RadioGroup) bindings[15]
            , (com.talveren.greemall2.databinding.IbaseTitleBinding) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            );
        this.confirmButton.setTag(null);
        this.submitButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.reasonOption1.setTag(null);
        this.reasonOption2.setTag(null);
        this.reasonOption3.setTag(null);
        this.reasonOption4.setTag(null);
        this.reasonOption5.setTag(null);
        this.reasonOption6.setTag(null);
        this.reasonList.setTag(null);
        setContainedBinding(this.titleInclude);
        this.optionalText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 2);
        mCallback2 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Every mask tested in executeBindings includes
                // 0x40, so this bit alone reruns every step.
                mDirtyFlags = 0x40L;
        }
        titleInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // An unknown id returns false and stores nothing; a wrong value type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setV((android.view.View) variable);
        }
        else if (47 == variableId) {
            setTitleBean((com.talveren.greemall2.bean.entity.TitleBean) variable);
        }
        else if (41 == variableId) {
            setSelectedType((java.lang.Integer) variable);
        }
        else if (54 == variableId) {
            setFragment((com.talveren.greemall2.mine.view.CancellationReasonFragment) variable);
        }
        else if (32 == variableId) {
            setButtonEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setV(@Nullable android.view.View View) {
        this.anchorView = View;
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
    public void setSelectedType(@Nullable java.lang.Integer SelectedType) {
        // Bit 0x8 reaches only the four visibility updates, under mask 0x48.
        this.selectedType = SelectedType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable com.talveren.greemall2.mine.view.CancellationReasonFragment Fragment) {
        // Bit 0x10 re-wires only the six reason options. The buttons read this field when clicked,
        // so they need no rebind.
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setButtonEnabled(@Nullable java.lang.Boolean ButtonEnabled) {
        this.buttonEnabled = ButtonEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on, so the included title binding observes with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.talveren.greemall2.databinding.IbaseTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.talveren.greemall2.databinding.IbaseTitleBinding Title, int fieldId) {
        // Only field id 0 from the included binding marks this one dirty.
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
        synchronized(this) {
            // The flags are snapshot and cleared under the lock, so bits set by a setter during
            // this pass carry over to the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View anchorView = this.anchorView;
        com.talveren.greemall2.bean.entity.TitleBean titleBean = this.titleBean;
        java.lang.Integer selectedType = this.selectedType;
        com.talveren.greemall2.mine.view.CancellationReasonFragment fragment = this.fragment;
        java.lang.Boolean buttonEnabled = this.buttonEnabled;
        boolean buttonEnabledValue = false;
        int mboundView1Visibility = 0;
        int mboundView9Visibility = 0;
        int reasonListVisibility = 0;
        int optionalTextVisibility = 0;
        OnClickListenerImpl fragmentSelectReasonListener = null;

        // Example: a null selectedType unboxes to 0, so only mboundView1 is VISIBLE. A value of 1
        // shows mboundView9 and optionalText, 2 shows mboundView9 and reasonList, and any other
        // nonzero value, such as 3, shows mboundView9 alone.
        if ((dirtyFlags & 0x48L) != 0) {
                int selectedTypeValue = androidx.databinding.ViewDataBinding.safeUnbox(selectedType);
                boolean selectedTypeEqualsInt1 = selectedTypeValue == 1;
                boolean selectedTypeEqualsInt2 = selectedTypeValue == 2;
                boolean selectedTypeEqualsInt0 = selectedTypeValue == 0;
                boolean selectedTypeNotEqualsInt0 = selectedTypeValue != 0;
            // Each comparison sets one of two extra bits in the local dirtyFlags copy only;
            // mDirtyFlags is not changed.
            if((dirtyFlags & 0x48L) != 0) {
                if(selectedTypeEqualsInt1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x48L) != 0) {
                if(selectedTypeEqualsInt2) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x48L) != 0) {
                if(selectedTypeEqualsInt0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x48L) != 0) {
                if(selectedTypeNotEqualsInt0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                optionalTextVisibility = ((selectedTypeEqualsInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                reasonListVisibility = ((selectedTypeEqualsInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                mboundView1Visibility = ((selectedTypeEqualsInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                mboundView9Visibility = ((selectedTypeNotEqualsInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // A null fragment leaves fragmentSelectReasonListener null, so the reason options
            // below are given no click listener.
            if (fragment != null) {
                if (mSelectReasonListener == null) {
                    mSelectReasonListener = new OnClickListenerImpl();
                }
                // setValue returns the same instance for a non-null fragment, so all six options
                // share one listener.
                fragmentSelectReasonListener = mSelectReasonListener.setValue(fragment);
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Null unboxes to false, so the submit button stays disabled until buttonEnabled is
            // true.
            buttonEnabledValue = androidx.databinding.ViewDataBinding.safeUnbox(buttonEnabled);
        }
        // Bit 0x40 is set only by invalidateAll and the initial -1, so the two buttons are wired
        // once per full rebind and depend on no variable.
        if ((dirtyFlags & 0x40L) != 0) {
            // submitButton (reason page) gets the callback with source id 2, which calls
            // submitCancellation. confirmButton (result page) gets source id 1, which calls
            // navigateAfterCancel.
            this.confirmButton.setOnClickListener(mCallback2);
            this.submitButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Example: after setButtonEnabled(true) alone the flags are 0x20. Only the unboxing
            // and this step match (0x20 & 0x60), and every other step is skipped.
            this.submitButton.setEnabled(buttonEnabledValue);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.mboundView1.setVisibility(mboundView1Visibility);
            this.mboundView9.setVisibility(mboundView9Visibility);
            this.reasonList.setVisibility(reasonListVisibility);
            this.optionalText.setVisibility(optionalTextVisibility);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.reasonOption1.setOnClickListener(fragmentSelectReasonListener);
            this.reasonOption2.setOnClickListener(fragmentSelectReasonListener);
            this.reasonOption3.setOnClickListener(fragmentSelectReasonListener);
            this.reasonOption4.setOnClickListener(fragmentSelectReasonListener);
            this.reasonOption5.setOnClickListener(fragmentSelectReasonListener);
            this.reasonOption6.setOnClickListener(fragmentSelectReasonListener);
        }
        // Mask 0x42 forwards the anchor view and mask 0x44 forwards the title bean into the
        // included binding, each on its own change or on a full rebind.
        if ((dirtyFlags & 0x42L) != 0) {
            this.titleInclude.setV(anchorView);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.titleInclude.setTitle(titleBean);
        }
        // Runs the included binding's pending work in this same pass.
        executeBindingsOn(titleInclude);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Any source id other than 1 or 2 does nothing. Each case reads the fragment at click time
        // and skips the call when it is null.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // fragment
                com.talveren.greemall2.mine.view.CancellationReasonFragment fragment = this.fragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.submitCancellation();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // fragment
                com.talveren.greemall2.mine.view.CancellationReasonFragment fragment = this.fragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.navigateAfterCancel();
                }
                break;
            }
        }
    }
    /**
     * Holds the fragment for the reason options. setValue returns null for a null fragment, so the
     * binding never attaches this listener without a target.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.talveren.greemall2.mine.view.CancellationReasonFragment value;
        public OnClickListenerImpl setValue(com.talveren.greemall2.mine.view.CancellationReasonFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on. value must be non-null here, which holds within this
            // binding because the listener is attached only after setValue with a non-null
            // fragment.
            this.value.selectReason(arg0); 
        }
    }
}
