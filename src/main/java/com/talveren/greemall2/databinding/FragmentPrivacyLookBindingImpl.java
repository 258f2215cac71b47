/*
 * Binds the privacy-look layout: it maps the inflated view tree into typed fields, then forwards a
 * title bean and a view into an included title binding whenever either changes. Each setter stores
 * its value, sets a dirty bit under the object lock and requests a rebind. executeBindings later
 * takes and clears all bits at once and pushes only the values whose bits are set. The included
 * title binding is invalidated, asked for pending work and given the lifecycle owner together with
 * this one, so both stay in step.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.talveren.greemall2.R;

public class FragmentPrivacyLookBindingImpl extends FragmentPrivacyLookBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: slot 0 is the root, whose include tagged ibase_title lands in slot 1, and
        // slots 2 to 5 come from the id map below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"ibase_title"},
            new int[] {1},
            new int[] {R.layout.ibase_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.policyRegisterCl, 2);
        sViewsWithIds.put(R.id.tvPolicyRegister, 3);
        sViewsWithIds.put(R.id.policyCl, 4);
        sViewsWithIds.put(R.id.tvPolicy, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentPrivacyLookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPrivacyLookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, meaning one observed child: the included title binding,
        // handled as local field 0 in onFieldChange. Slots are passed in the order the superclass
        // declares its views, not in slot order.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.talveren.greemall2.databinding.IbaseTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.titleBinding);
        setRootTag(root);
        // Replaces the all-ones starting flags with the single invalidate-all bit 0x10, so the
        // first executeBindings pushes both the view and the title bean.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any own bit is set, including 0x1 for the included binding; otherwise the
            // included binding's own state decides.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // variable ids: 47 title bean, 54 fragment, 1 view
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 47, 54 and 1 go to their typed setters, and a value of the wrong type throws
        // ClassCastException; any other id stores nothing and returns false.
        boolean variableSet = true;
        if (47 == variableId) {
            setTitleBean((com.talveren.greemall2.bean.entity.TitleBean) variable);
        }
        else if (54 == variableId) {
            setFragment((com.talveren.greemall2.mine.view.PrivacyLookFragment) variable);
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
    public void setFragment(@Nullable com.talveren.greemall2.mine.view.PrivacyLookFragment Fragment) {
        // Only stores the fragment: no dirty bit is set and no rebind is requested, and
        // executeBindings does not read it.
        this.mFragment = Fragment;
    }
    @Override
    public void setV(@Nullable android.view.View View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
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
        // Field id 0 marks a change to the whole included binding; the 0x1 bit keeps
        // hasPendingBindings true until the next executeBindings clears it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talveren.greemall2.bean.entity.TitleBean titleBean = mTitleBean;
        android.view.View view = mView;

        // 0x18 is invalidate-all or view-changed. After setTitleBean alone the flags are 0x2: 0x2
        // & 0x18 is 0, so setV is skipped, while 0x2 & 0x12 is 0x2, so setTitle runs.
        if ((dirtyFlags & 0x18L) != 0) {
            titleBinding.setV(view);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            titleBinding.setTitle(titleBean);
        }
        // Runs the included binding's pending work now, in the same pass as this one.
        executeBindingsOn(titleBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: included title binding
        0x2L: titleBean
        0x8L: view
        0x10L: invalidate all
    */
}
