/*
 * Fills in the reset-password binding. The mapped view tree is split into ten slots, and the title
 * and activity variables are passed on to the included base title binding. Setters set one dirty
 * bit each (0x2 for title, 0x4 for activity) and request a rebind, while changes inside the
 * included binding set 0x1 through onFieldChange. executeBindings reads and clears the bits under
 * the instance lock and calls only the title-binding setters whose masks match. It then runs the
 * included binding's pending work.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentResetPwdBindingImpl extends FragmentResetPwdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are ten slots: 0 is the root, 1 the included title, and 2 through 9 the views with
        // ids listed below. This count must match the 10 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The root holds one include, binded_base_title, and its binding is placed in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"binded_base_title"},
            new int[] {1},
            new int[] {com.talveren.greemall2.R.layout.binded_base_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talveren.greemall2.R.id.guide_begin, 2);
        sViewsWithIds.put(com.talveren.greemall2.R.id.guide_end, 3);
        sViewsWithIds.put(com.talveren.greemall2.R.id.et_reset_pwd, 4);
        sViewsWithIds.put(com.talveren.greemall2.R.id.dividing_line, 5);
        sViewsWithIds.put(com.talveren.greemall2.R.id.et_reset_pwd_confirm, 6);
        sViewsWithIds.put(com.talveren.greemall2.R.id.dividing_line2, 7);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_reset_tip, 8);
        sViewsWithIds.put(com.talveren.greemall2.R.id.btn_ensure, 9);
    }

    public FragmentResetPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills one Object array, and the private constructor casts it slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentResetPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must follow the parent constructor. The root sits in slot 0 here, so
        // it is also exposed as the public rootLayout field.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (com.talveren.greemall2.login.view.myview.PwdEditLayout) bindings[4]
            , (com.talveren.greemall2.login.view.myview.PwdEditLayout) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (com.talveren.greemall2.databinding.BindedBaseTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        // The tag is only needed while mapping, so it is cleared once the root has been found.
        this.rootLayout.setTag(null);
        // Attaches the base title binding so its rebinds run through this binding.
        setContainedBinding(this.baseTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the all-bit and lies in both masks, 0xc and 0xa, so a full invalidation
                // pushes both activity and title.
                mDirtyFlags = 0x8L;
        }
        // The included binding's flags are separate, so it needs its own invalidation.
        baseTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the base title binding also counts as pending here.
        if (baseTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 46 and 2 match the ones the setters pass to notifyPropertyChanged. Any other id
        // changes nothing and returns false.
        if (46 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setActivity((androidx.fragment.app.FragmentActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the base title binding observes the same lifecycle.
        baseTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x2 marks the title as changed and is tested through mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable androidx.fragment.app.FragmentActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x4 marks the activity as changed and is tested through mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the base title binding, the single observed field declared to
                // the parent constructor.
                return onChangeBaseTitle((com.talveren.greemall2.databinding.BindedBaseTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseTitle(com.talveren.greemall2.databinding.BindedBaseTitleBinding BaseTitle, int fieldId) {
        // Only field id 0 sets bit 0x1. Other ids return false and leave the flags alone.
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
            // The flags are copied and cleared under the lock, so a setter racing with this pass
            // sets a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        androidx.fragment.app.FragmentActivity activity = mActivity;

        // For example, after setActivity alone the flags are 0x4. Since 0x4 & 0xc is nonzero,
        // setActivity runs on the base title. Since 0x4 & 0xa is zero, the title is left as it
        // was.
        if ((dirtyFlags & 0xcL) != 0) {
            this.baseTitle.setActivity(activity);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.baseTitle.setTitle(title);
        }
        // Runs the base title binding's pending work in the same pass.
        executeBindingsOn(baseTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseTitle
        flag 1 (0x2L): title
        flag 2 (0x4L): activity
        flag 3 (0x8L): null
    flag mapping end*/
}
