/*
 * Binds the bind-mobile fragment layout to its variables and click handlers. The constructor maps
 * the inflated view tree into the base class fields, attaches the included title binding, creates
 * four click callbacks and forces a full first bind. Each setter stores its value, sets one dirty
 * bit and requests a rebind. executeBindings later snapshots and clears the bits, pushes only the
 * affected values to the bind button and the included title, then runs the title's own pending
 * work. Clicks come back through _internalCallbackOnClick, which reads the fragment at click time;
 * the dirty flags are shared by setters and the binding pass, so each access to them holds the
 * instance lock.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveren.greemall2.R;

public class FragmentBindMobileBindingImpl extends FragmentBindMobileBinding implements com.talveren.greemall2.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots, indices 0 to 11: slot 0 is the root, slot 5 the included ibase_title
        // layout, slots 6 to 11 the views found by the ids below, and slots 1 to 4 the remaining
        // views cast in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"ibase_title"},
            new int[] {5},
            new int[] {R.layout.ibase_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_bind_mobile, 6);
        sViewsWithIds.put(R.id.et_input_mobile, 7);
        sViewsWithIds.put(R.id.et_input_sms, 8);
        sViewsWithIds.put(R.id.iv_mobile, 9);
        sViewsWithIds.put(R.id.iv_sms, 10);
        sViewsWithIds.put(R.id.dividing_line, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentBindMobileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array from the root using the include table and the id table; the
        // count 12 gives every index up to 11 a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentBindMobileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, the included title binding, which
        // onFieldChange handles as id 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.view.View) bindings[11]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.talveren.greemall2.widget.TimeCountView) bindings[3]
            , (com.talveren.greemall2.databinding.IbaseTitleBinding) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // mapBindings has already located these views, so their layout tags are no longer needed
        // and are cleared.
        this.bindButton.setTag(null);
        this.ivCloseMobile.setTag(null);
        this.ivCloseCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCountdownBindMobile.setTag(null);
        // Registers the title binding as contained so its changes report back through
        // onFieldChange.
        setContainedBinding(this.titleBinding);
        setRootTag(root);
        // listeners
        mCallback3 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 1);
        // Comes last so the first pass sees the views and callbacks already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: every mask tested in executeBindings includes 0x20,
                // so this single bit makes the next pass redo all work, including attaching the
                // click listeners.
                mDirtyFlags = 0x20L;
        }
        // The included title keeps its own dirty state and must be invalidated separately.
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
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // variable ids: 47 title, 1 view, 54 fragment, 32 enabled
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (47 == variableId) {
            setTitle((com.talveren.greemall2.bean.entity.TitleBean) variable);
        }
        else if (1 == variableId) {
            setV((android.view.View) variable);
        }
        else if (54 == variableId) {
            setFragment((com.talveren.greemall2.mine.view.BindMobileFragment) variable);
        }
        else if (32 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable com.talveren.greemall2.bean.entity.TitleBean Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // There is no equality check, so setting the same title again still sets the bit and
        // schedules a rebind.
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setV(@Nullable android.view.View View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable com.talveren.greemall2.mine.view.BindMobileFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x8 is tested by no mask in executeBindings: the fragment is read only when a
            // click arrives, so a new fragment takes effect on the next click without a binding
            // pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setEnabled(@Nullable java.lang.Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included title follows the same lifecycle.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed, so any other id reports no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeTitleBinding((com.talveren.greemall2.databinding.IbaseTitleBinding) object, fieldId);
    }

    private boolean onChangeTitleBinding(com.talveren.greemall2.databinding.IbaseTitleBinding TitleBinding, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step: a setter that runs during the pass sets its bit
        // in the fresh zero value, so its change is handled by the next pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talveren.greemall2.bean.entity.TitleBean title = this.mTitle;
        android.view.View view = this.mView;
        java.lang.Boolean enabled = this.mEnabled;
        boolean androidxDatabindingViewDataBindingSafeUnboxEnabled = false;

        // 0x30 means enabled (0x10) or a full rebind (0x20). Example: setEnabled(null) leaves
        // 0x10, 0x10 & 0x30 is non-zero, safeUnbox turns null into false and the button is
        // disabled; the first pass does the same when enabled was never set.
        if ((dirtyFlags & 0x30L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxEnabled = androidx.databinding.ViewDataBinding.safeUnbox(enabled);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.bindButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxEnabled);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Listeners are set only on a full rebind; the callback objects are final, so later
            // passes need not repeat this.
            this.bindButton.setOnClickListener(mCallback4);
            this.ivCloseMobile.setOnClickListener(mCallback1);
            this.ivCloseCode.setOnClickListener(mCallback2);
            this.tvCountdownBindMobile.setOnClickListener(mCallback3);
        }
        // 0x24 means view (0x4) or full rebind; after only setTitle the flags are 0x2, 0x2 & 0x24
        // is zero and the title's view is left alone.
        if ((dirtyFlags & 0x24L) != 0) {
            this.titleBinding.setV(view);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.titleBinding.setTitle(title);
        }
        // Runs the included title's own pending work after its new values have been pushed.
        executeBindingsOn(titleBinding);
    }

    // dispatches the clicks of the listeners created in the constructor by their source id
    @Override
    public final void _internalCallbackOnClick(int sourceId , View clickedView) {
        switch (sourceId) {
            case 1: {
                com.talveren.greemall2.mine.view.BindMobileFragment fragment = this.mFragment;
                // A click before setFragment, or after it was set to null, does nothing; a source
                // id outside 1 to 4 also leaves the switch with no action.
                if (fragment != null) {
                    fragment.clearPhone();
                }
                break;
            }
            case 2: {
                com.talveren.greemall2.mine.view.BindMobileFragment fragment = this.mFragment;
                if (fragment != null) {
                    fragment.clearCaptcha();
                }
                break;
            }
            case 3: {
                com.talveren.greemall2.mine.view.BindMobileFragment fragment = this.mFragment;
                if (fragment != null) {
                    fragment.sendSmsCode();
                }
                break;
            }
            case 4: {
                com.talveren.greemall2.mine.view.BindMobileFragment fragment = this.mFragment;
                if (fragment != null) {
                    fragment.submitChangePhone();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBinding
        flag 1 (0x2L): title
        flag 2 (0x4L): view
        flag 3 (0x8L): fragment
        flag 4 (0x10L): enabled
        flag 5 (0x20L): null
    flag mapping end*/
}
