/*
 * Concrete binding for the change-password screen: it maps nine views, one of them an included
 * title layout, and keeps a dirty bit mask that setters raise under the object lock before
 * requesting a rebind. executeBindings enables or disables the submit button and attaches its
 * single click listener on a full rebind. It then pushes the title and view into the included
 * title binding and runs that child's pending bindings. Invalidation, pending checks and the
 * lifecycle owner are all passed on to the child so both update together, and a submit click calls
 * onConfirmClick on the fragment held at click time.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.talveren.greemall2.R;

public class FragmentChangePasswordBindingImpl extends FragmentChangePasswordBinding implements com.talveren.greemall2.generated.callback.OnClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The root at slot 0 includes ibase_title, whose binding lands at index 2; the size of 9
        // matches the array that mapBindings builds.
        sIncludes.setIncludes(0, 
            new String[] {"ibase_title"},
            new int[] {2},
            new int[] {R.layout.ibase_title});
        // The labels and inputs at 3 to 8 are found by id only, and index 1 is the submit button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_input_pwd, 3);
        sViewsWithIds.put(R.id.et_input_pwd, 4);
        sViewsWithIds.put(R.id.tv_input_pwd_new, 5);
        sViewsWithIds.put(R.id.et_input_pwd_new, 6);
        sViewsWithIds.put(R.id.tv_confirm_pwd_new, 7);
        sViewsWithIds.put(R.id.et_confirm_pwd_new, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public FragmentChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for includedTitle, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (com.talveren.greemall2.login.view.myview.PwdEditLayout) bindings[8]
            , (com.talveren.greemall2.login.view.myview.PwdEditLayout) bindings[4]
            , (com.talveren.greemall2.login.view.myview.PwdEditLayout) bindings[6]
            , (com.talveren.greemall2.databinding.IbaseTitleBinding) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.btnSubmit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the title binding as contained by this binding.
        setContainedBinding(this.includedTitle);
        setRootTag(root);
        // listeners
        mCallback9 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The title is invalidated too, since its title and view values come from this binding.
        includedTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work counts as well, so a caller waiting for settled bindings also
        // waits for the title.
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false; a value of the wrong type throws ClassCastException at the
        // cast.
        if (47 == variableId) {
            setTitle((com.talveren.greemall2.bean.entity.TitleBean) variable);
        }
        else if (29 == variableId) {
            setSubmitEnabled((Boolean) variable);
        }
        else if (1 == variableId) {
            setV((android.view.View) variable);
        }
        else if (54 == variableId) {
            setFragment((com.talveren.greemall2.mine.view.ChangePasswordFragment) variable);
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
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setSubmitEnabled(@Nullable Boolean SubmitEnabled) {
        this.mSubmitEnabled = SubmitEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setV(@Nullable android.view.View View) {
        this.mView = View;
        // Unlike the search screen, this bit is read: mask 0x28 pushes the new view into the title
        // binding.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable com.talveren.greemall2.mine.view.ChangePasswordFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x10 appears in no mask of executeBindings; the click handler reads mFragment
            // when the button is pressed.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the title binding's lifecycle-aware updates follow the same owner
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        includedTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIncludedTitleChanged((com.talveren.greemall2.databinding.IbaseTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onIncludedTitleChanged(com.talveren.greemall2.databinding.IbaseTitleBinding IncludedTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A change with field id 0 from the title sets bit 0x1, and returning true
                        // tells the base class the change mattered.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask under the lock keeps bits set by a concurrent setter
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talveren.greemall2.bean.entity.TitleBean title = mTitle;
        java.lang.Boolean submitEnabled = mSubmitEnabled;
        android.view.View view = mView;
        boolean androidSafeUnboxSubmitEnabled = false;

        if ((dirtyFlags & 0x24L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(submitEnabled)
            androidSafeUnboxSubmitEnabled = androidx.databinding.ViewDataBinding.safeUnbox(submitEnabled);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.btnSubmit.setEnabled(androidSafeUnboxSubmitEnabled);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The listener is attached only on a full rebind, with 0x20 set by invalidateAll.
            this.btnSubmit.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.includedTitle.setV(view);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.includedTitle.setTitle(title);
        }
        // Runs last so the child binds with the title and view set just above.
        executeBindingsOn(includedTitle);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnViewClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
            // fragment
            com.talveren.greemall2.mine.view.ChangePasswordFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




            // The fragment was copied to a local above, so the null check and the call use the
            // same reference.
            fragment.onConfirmClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedTitle
        flag 1 (0x2L): title
        flag 2 (0x4L): submitEnabled
        flag 3 (0x8L): view
        flag 4 (0x10L): fragment
        flag 5 (0x20L): null
    flag mapping end*/
}
