/*
 * Implements the registration-form binding in three parts. It locates the layout's views, forwards
 * the View and TitleBean variables into the included title binding, and routes six clickable views
 * to actions on the bound fragment. Setters and the included binding's change callback set bits in
 * mDirtyFlags under the instance lock and then request a rebind. executeBindings later takes and
 * clears those bits and applies only the parts they mark. Click listeners are attached on the
 * invalidate-all pass. Each carries a source id that _internalCallbackOnClick switches on, reading
 * mFragment at click time.
 */
package com.talveren.greemall2.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

@SuppressWarnings("unchecked")
public class FragmentOldForNewNoSelfShopInfoRegisterBindingImpl extends FragmentOldForNewNoSelfShopInfoRegisterBinding implements com.talveren.greemall2.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single include: slot 0, the root, contains the ibase_title layout, whose
     * binding lands at index 9 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to indices in the 34-slot bindings array. Indices 0 to 7 are absent because
     * those views are found through tags rather than ids, and index 9 is the include.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 34 must match the array size passed to mapBindings in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(0,
            new String[] {"ibase_title"},
            new int[] {9},
            new int[] {com.talveren.greemall2.R.layout.ibase_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talveren.greemall2.R.id.ll_step, 8);
        sViewsWithIds.put(com.talveren.greemall2.R.id.imgIconMain, 10);
        sViewsWithIds.put(com.talveren.greemall2.R.id.noSelfRegister, 11);
        sViewsWithIds.put(com.talveren.greemall2.R.id.cl_tag_brand, 12);
        sViewsWithIds.put(com.talveren.greemall2.R.id.ivOldForNewRegisterTitle, 13);
        sViewsWithIds.put(com.talveren.greemall2.R.id.inputNameTitle, 14);
        sViewsWithIds.put(com.talveren.greemall2.R.id.inputName, 15);
        sViewsWithIds.put(com.talveren.greemall2.R.id.inputPhoneTitle, 16);
        sViewsWithIds.put(com.talveren.greemall2.R.id.inputPhone, 17);
        sViewsWithIds.put(com.talveren.greemall2.R.id.inputPhoneCode, 18);
        sViewsWithIds.put(com.talveren.greemall2.R.id.inputAddressTitle, 19);
        sViewsWithIds.put(com.talveren.greemall2.R.id.inputAddress, 20);
        sViewsWithIds.put(com.talveren.greemall2.R.id.inputAddressDetail, 21);
        sViewsWithIds.put(com.talveren.greemall2.R.id.inputShopTitle, 22);
        sViewsWithIds.put(com.talveren.greemall2.R.id.inputShop, 23);
        sViewsWithIds.put(com.talveren.greemall2.R.id.cbAgreement, 24);
        sViewsWithIds.put(com.talveren.greemall2.R.id.check_consent, 25);
        sViewsWithIds.put(com.talveren.greemall2.R.id.imgRegisterTitle, 26);
        sViewsWithIds.put(com.talveren.greemall2.R.id.registerSuccessIcon, 27);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tvRegisterSuccess, 28);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tvRegisterSuccessTip, 29);
        sViewsWithIds.put(com.talveren.greemall2.R.id.clStore, 30);
        sViewsWithIds.put(com.talveren.greemall2.R.id.imgNewStoreIcon, 31);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tvNewStoreName, 32);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tvStorePhone, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * The number in each callback field name differs from its source id: mCallback5 carries id 3,
     * mCallback3 id 1, mCallback1 id 2 and mCallback2 id 5. Only mCallback4 and mCallback6 match
     * their ids.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentOldForNewNoSelfShopInfoRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentOldForNewNoSelfShopInfoRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.CheckBox) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[27]
            , (com.talveren.greemall2.databinding.IbaseTitleBinding) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[33]
            );
        // Views reached through tags have the tag cleared after mapping, and setRootTag then links
        // the root view to this binding.
        this.brandRootLayout.setTag(null);
        this.rootLayout.setTag(null);
        // Indices 3 and 7 get click listeners but have no public field, so they are kept privately
        // here.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[7];
        this.mboundView2.setTag(null);
        this.backImage.setTag(null);
        // Makes this the parent of the included binding, so rebind requests from it go through
        // this binding.
        setContainedBinding(this.titleBinding);
        this.confirmText.setTag(null);
        this.submitText.setTag(null);
        this.backText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 5);
        mCallback5 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 2);
        // Sets the invalidate-all bit so the first executeBindings attaches listeners and pushes
        // both variables. It overwrites the all-ones initial value of mDirtyFlags, which is
        // assigned before this constructor body runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: bit 0x10 alone already makes every section of
                // executeBindings run.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too, since executeBindingsOn runs only the work it
        // has pending.
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts here, because it is executed as part of this
        // binding.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by variable id: 1 goes to setV, 47 to setTitleBean and 54 to setFragment. Any
     * other id returns false, so a caller can tell the layout has no such variable. An object of
     * the wrong type for a known id fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setV((android.view.View) variable);
        }
        else if (47 == variableId) {
            setTitleBean((com.talveren.greemall2.bean.entity.TitleBean) variable);
        }
        else if (54 == variableId) {
            setFragment((com.talveren.greemall2.old_for_new.view.OldForNewInfoNoSelfRegisterFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the field, set its dirty bit under the lock (0x2
     * here), notify observers of the property, then request a rebind.
     */
    @Override
    public void setV(@Nullable android.view.View View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setTitleBean(@Nullable com.talveren.greemall2.bean.entity.TitleBean TitleBean) {
        this.mTitleBean = TitleBean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable com.talveren.greemall2.old_for_new.view.OldForNewInfoNoSelfRegisterFragment Fragment) {
        // Bit 0x8 is set, but executeBindings never tests it. The fragment is read only when a
        // click arrives, so a new value takes effect on the next click.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    /**
     * Passes the owner on so the included binding observes with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0 is tracked, matching the count of 1 given to super, and it belongs to the
     * included title binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBinding((com.talveren.greemall2.databinding.IbaseTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBinding(com.talveren.greemall2.databinding.IbaseTitleBinding TitleBinding, int fieldId) {
        // fieldId 0 reports a change of the whole object. It sets bit 0x1 and returns true so that
        // a rebind follows; other field ids are ignored.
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
        // Flags are copied and cleared in one locked step. A setter that runs during this pass
        // therefore sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View view = mView;
        com.talveren.greemall2.bean.entity.TitleBean titleBean = mTitleBean;

        // Runs only on the invalidate-all pass. submitText (index 1) gets id 1, submitRegister.
        // confirmText (index 2) gets id 2, sendCaptcha. The view at index 3 gets id 3,
        // showAreaSelect. backText (index 4) and backImage (index 5) get ids 4 and 5, both
        // finishActivity. The view at index 7 gets id 6, openRuleWebView.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView1.setOnClickListener(mCallback5);
            this.mboundView2.setOnClickListener(mCallback6);
            this.backImage.setOnClickListener(mCallback2);
            this.confirmText.setOnClickListener(mCallback1);
            this.submitText.setOnClickListener(mCallback3);
            this.backText.setOnClickListener(mCallback4);
        }
        // 0x12 covers the v bit and invalidate-all. Example: after only setTitleBean the flags are
        // 0x4, so 0x4 & 0x12 is 0 and this step is skipped, while the next check, 0x4 & 0x14,
        // passes.
        if ((dirtyFlags & 0x12L) != 0) {
            this.titleBinding.setV(view);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.titleBinding.setTitle(titleBean);
        }
        // Runs the included binding's pending work after its variables were pushed above.
        executeBindingsOn(this.titleBinding);
    }
    /**
     * Called with the source id of whichever listener built in the constructor fired. With a null
     * fragment every case does nothing, and an unknown id matches no case.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.talveren.greemall2.old_for_new.view.OldForNewInfoNoSelfRegisterFragment fragment = mFragment;
        // fragment == null
        boolean fragmentJavaLangObjectNull = false;
        // fragment != null
        boolean fragmentJavaLangObjectNotNull = false;



        fragmentJavaLangObjectNull = (fragment) == (null);
        fragmentJavaLangObjectNotNull = !fragmentJavaLangObjectNull;
        switch(sourceId) {
            case 5: {
                if (fragmentJavaLangObjectNotNull) {
                    fragment.finishActivity();
                }
                break;
            }
            case 3: {
                if (fragmentJavaLangObjectNotNull) {
                    fragment.showAreaSelect();
                }
                break;
            }
            case 1: {
                if (fragmentJavaLangObjectNotNull) {
                    fragment.submitRegister();
                }
                break;
            }
            case 6: {
                if (fragmentJavaLangObjectNotNull) {
                    fragment.openRuleWebView();
                }
                break;
            }
            case 4: {
                if (fragmentJavaLangObjectNotNull) {
                    fragment.finishActivity();
                }
                break;
            }
            case 2: {
                if (fragmentJavaLangObjectNotNull) {
                    fragment.sendCaptcha();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBinding
        flag 1 (0x2L): v
        flag 2 (0x4L): titleBean
        flag 3 (0x8L): fragment
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
