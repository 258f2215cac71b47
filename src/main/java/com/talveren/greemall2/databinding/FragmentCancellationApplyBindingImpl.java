/*
 * Binds the cancellation-apply layout. Each setter stores a variable, sets its dirty bit under the
 * lock and requests a rebind, and executeBindings applies the bits it takes. agreeEnabled enables
 * or disables applyButton, and the title view and TitleBean go to the included title binding. A
 * click on applyButton goes through onViewClick to the fragment's openCancellationReason. The
 * first pass, marked by bit 0x20, attaches the listener and pushes every value.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.talveren.greemall2.R;

public class FragmentCancellationApplyBindingImpl extends FragmentCancellationApplyBinding implements com.talveren.greemall2.generated.callback.OnClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 of the six slots hosts the ibase_title include, whose binding is
        // stored in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"ibase_title"},
            new int[] {2},
            new int[] {R.layout.ibase_title});
        // The ids fill slots 3 to 5. Slot 1 holds applyButton, which this binding writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_top, 3);
        sViewsWithIds.put(R.id.check_consent, 4);
        sViewsWithIds.put(R.id.tv_agree, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener applyCallback;

    public FragmentCancellationApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCancellationApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the included title, which onFieldChange handles as local
        // field 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.CheckBox) bindings[4]
            , (com.talveren.greemall2.databinding.IbaseTitleBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.applyButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.title);
        setRootTag(root);
        // listeners
        applyCallback = new com.talveren.greemall2.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x20 rather than ORing, so only the initial bit stays. That bit is
                // in every mask in executeBindings, so the next pass runs every block.
                mDirtyFlags = 0x20L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include's pending state counts too, so this returns true while either binding still
        // has work.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 47, 1, 54 and 32 select setTitleBean, setV, setFragment and setAgreeEnabled, and any
        // other id returns false. Property ids and dirty bits differ: id 1 sets bit 0x4 and id 47
        // sets bit 0x2.
        if (47 == variableId) {
            setTitleBean((com.talveren.greemall2.bean.entity.TitleBean) variable);
        }
        else if (1 == variableId) {
            setV((android.view.View) variable);
        }
        else if (54 == variableId) {
            setFragment((com.talveren.greemall2.mine.view.CancellationApplyFragment) variable);
        }
        else if (32 == variableId) {
            setAgreeEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * All four setters follow the same order: store the value, OR its bit under the lock, notify
     * by property id, then request a rebind.
     */
    @Override
    public void setTitleBean(@Nullable com.talveren.greemall2.bean.entity.TitleBean TitleBean) {
        this.mTitleBean = TitleBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setV(@Nullable android.view.View TitleView) {
        this.mTitleView = TitleView;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is in no mask in executeBindings. The fragment still takes effect because
     * onViewClick reads mFragment when the button is clicked.
     */
    @Override
    public void setFragment(@Nullable com.talveren.greemall2.mine.view.CancellationApplyFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    /**
     * After the next pass a null value leaves applyButton disabled, since safeUnbox turns null
     * into false.
     */
    @Override
    public void setAgreeEnabled(@Nullable java.lang.Boolean AgreeEnabled) {
        this.mAgreeEnabled = AgreeEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Gives the included title the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.talveren.greemall2.databinding.IbaseTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change (fieldId 0) marks bit 0x1 and returns true to ask for a rebind. Other
     * field ids return false.
     */
    private boolean onChangeTitle(com.talveren.greemall2.databinding.IbaseTitleBinding Title, int fieldId) {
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
        // The bits are taken and cleared in one locked step, so setter calls made during the pass
        // are kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talveren.greemall2.bean.entity.TitleBean titleBean = mTitleBean;
        android.view.View titleView = mTitleView;
        java.lang.Boolean agreeEnabled = mAgreeEnabled;
        boolean androidxDatabindingViewDataBindingSafeUnboxAgreeEnabled = false;

        // Mask 0x30 is agreeEnabled (0x10) or initial (0x20). Example: agreeEnabled = TRUE enables
        // applyButton, while FALSE or null disables it.
        if ((dirtyFlags & 0x30L) != 0) {

            // read androidx.databinding.ViewDataBinding.safeUnbox(agreeEnabled)
            androidxDatabindingViewDataBindingSafeUnboxAgreeEnabled = androidx.databinding.ViewDataBinding.safeUnbox(agreeEnabled);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.applyButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxAgreeEnabled);
        }
        // The listener is attached only when bit 0x20 is present, which only invalidateAll sets.
        if ((dirtyFlags & 0x20L) != 0) {

            this.applyButton.setOnClickListener(applyCallback);
        }
        // 0x24 is v or initial, and 0x22 below is titleBean or initial, so each include setter
        // runs only for its own change or on a full pass.
        if ((dirtyFlags & 0x24L) != 0) {

            this.title.setV(titleView);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.title.setTitle(titleBean);
        }
        // Runs the include's pending bindings after its setters, so the title reflects them in
        // this same pass.
        executeBindingsOn(title);
    }
    // callback impls
    @Override
    public final void onViewClick(int sourceId, android.view.View view) {
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // There is only one listener, so sourceId is not checked and every click goes to
        // openCancellationReason. While mFragment is null, a click does nothing.
        com.talveren.greemall2.mine.view.CancellationApplyFragment fragment = mFragment;

        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {

            fragment.openCancellationReason();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): titleBean
        flag 2 (0x4L): v
        flag 3 (0x8L): fragment
        flag 4 (0x10L): agreeEnabled
        flag 5 (0x20L): initial binding
    flag mapping end*/
}
