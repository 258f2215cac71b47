/*
 * Fills in the security screen binding: it maps the inflated tree into three slots (root, included
 * title, RecyclerView) and forwards the title bean and view variables to the included title
 * binding. Setters record a bit in mDirtyFlags and request a rebind; executeBindings takes and
 * clears the bits under the lock, sends only the marked values on, and then executes the included
 * binding. The SecurityFragment variable is stored but sets no bit, so changing it alone schedules
 * no rebind.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.talveren.greemall2.R;

public class FragmentSecurityBindingImpl extends FragmentSecurityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: slot 0 is the root, slot 1 the ibase_title include, and slot 2 the
        // RecyclerView found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"ibase_title"},
            new int[] {1},
            new int[] {R.layout.ibase_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 here must match the bindings[2] cast in the private constructor.
        sViewsWithIds.put(R.id.rcyView, 2);
    }

    public FragmentSecurityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSecurityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 1 covers field id 0, the observed title binding.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.talveren.greemall2.databinding.IbaseTitleBinding) bindings[1]
            );
        this.constraintLayout.setTag(null);
        // Observing the included binding lets its changes come back through onFieldChange as local
        // field 0.
        setContainedBinding(this.titleBinding);
        setRootTag(root);
        // The first pass then sees the full-refresh bit and forwards both values, even while they
        // are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in both forwarding masks, 0x18 and 0x12, so a full refresh re-sends the
                // view and the title.
                mDirtyFlags = 0x10L;
        }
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
        // This binding also counts as pending while the included title still has unapplied work.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids that match none of the three branches leave the binding unchanged and return false.
        if (47 == variableId) {
            setTitle((com.talveren.greemall2.bean.entity.TitleBean) variable);
        }
        else if (54 == variableId) {
            setSecurityFragment((com.talveren.greemall2.mine.view.SecurityFragment) variable);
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
    public void setTitle(@Nullable com.talveren.greemall2.bean.entity.TitleBean Title) {
        // Bit 0x2 selects the title-forwarding step in executeBindings.
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setSecurityFragment(@Nullable com.talveren.greemall2.mine.view.SecurityFragment SecurityFragment) {
        // Stored without a dirty bit or a rebind request; executeBindings does not use it.
        this.securityFragment = SecurityFragment;
    }
    @Override
    public void setV(@Nullable android.view.View View) {
        // Bit 0x8 selects the view-forwarding step in executeBindings.
        this.view = View;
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
                return onChangeTitleBinding((com.talveren.greemall2.databinding.IbaseTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBinding(com.talveren.greemall2.databinding.IbaseTitleBinding TitleBinding, int fieldId) {
        // Only fieldId 0, meaning the whole included binding, sets 0x1 and reports a change; other
        // field ids return false and schedule nothing.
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
        // Keeps the included title on the same lifecycle owner as this binding.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and reset together under the lock, so a setter running concurrently keeps
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talveren.greemall2.bean.entity.TitleBean title = this.title;
        android.view.View view = this.view;
        // After only setTitle the flags are 0x2: 0x2 & 0x18 = 0 skips setV, while 0x2 & 0x12 = 0x2
        // runs setTitle.
        if ((dirtyFlags & 0x18L) != 0) {
            this.titleBinding.setV(view);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.titleBinding.setTitle(title);
        }
        // Applies the included title's pending updates within this same pass.
        executeBindingsOn(titleBinding);
    }
    // dirty bits: 0x1 title binding, 0x2 title, 0x8 view, 0x10 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
