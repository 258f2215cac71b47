/*
 * Binds the cancellation screen layout. The constructor maps the inflated view tree into an array
 * of slots, hands the typed views to the superclass, and forwards the title data and anchor view
 * into the included title binding. Each setter sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings then snapshots and clears those bits and updates only the views whose inputs
 * changed. The apply button's click goes through a numbered callback to whatever fragment is set
 * at click time.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCancellationBindingImpl extends FragmentCancellationBinding implements com.talveren.greemall2.generated.callback.OnClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five slots. Slot 0 is the root, which includes the ibase_title layout into
        // slot 2. Slots 3 and 4 come from the view ids below, and slot 1 is located through the
        // layout's binding tags.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"ibase_title"},
            new int[] {2},
            new int[] {com.talveren.greemall2.R.layout.ibase_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_top, 3);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_info, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * The bits are: 0x1 included title changed, 0x2 title bean, 0x4 fragment, 0x8 title view, 0x10
     * full rebind. Starting at -1 sets every bit, so the first executeBindings applies everything.
     */
    private long mDirtyFlags = -1L;

    public FragmentCancellationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCancellationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Field 0 is the included title binding,
        // which onFieldChange matches.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (com.talveren.greemall2.databinding.IbaseTitleBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.applyButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the parent of the included title binding, so the child's rebind
        // requests go through this one.
        setContainedBinding(this.title);
        setRootTag(root);
        // listeners
        mCallback1 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Every mask tested in executeBindings includes
                // 0x10, so this bit alone reruns every step.
                mDirtyFlags = 0x10L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Either this binding's own bits being nonzero or a pending included binding counts as
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false and stores nothing. A known id given a value of the wrong
        // type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (47 == variableId) {
            setTitleBean((com.talveren.greemall2.bean.entity.TitleBean) variable);
        }
        else if (54 == variableId) {
            setFragment((com.talveren.greemall2.mine.view.CancellationFragment) variable);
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
    public void setTitleBean(@Nullable com.talveren.greemall2.bean.entity.TitleBean TitleBean) {
        this.mTitleBean = TitleBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable com.talveren.greemall2.mine.view.CancellationFragment Fragment) {
        // Bit 0x4 matches no mask in executeBindings, because the click callback reads the
        // fragment directly when the click happens.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setV(@Nullable android.view.View View) {
        this.mTitleView = View;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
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
    private boolean onChangeTitle(com.talveren.greemall2.databinding.IbaseTitleBinding Title, int fieldId) {
        // Only field id 0 from the included binding marks this one dirty; any other id returns
        // false.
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
            // The flags are snapshot and cleared under the lock, so a setter called during binding
            // sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talveren.greemall2.bean.entity.TitleBean titleBean = mTitleBean;
        android.view.View view = mTitleView;

        if ((dirtyFlags & 0x10L) != 0) {
            this.applyButton.setOnClickListener(mCallback1);
        }
        // Example: after setTitleBean alone the flags are 0x2. Then 0x2 & 0x10 and 0x2 & 0x18 are
        // both zero, and only setTitle runs, under mask 0x12.
        if ((dirtyFlags & 0x18L) != 0) {
            this.title.setV(view);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.title.setTitle(titleBean);
        }
        // Runs the included binding's pending work in this same pass.
        executeBindingsOn(title);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.talveren.greemall2.mine.view.CancellationFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // The fragment is read at click time, and a null fragment means the click is ignored.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


            fragment.openCancellationApply();
        }
    }
}
