/*
 * Binds the message settings layout. It maps the three switches, their labels and the included
 * title bar from the view tree, and on each pass forwards title and view to the title bar.
 * setTitle and setV set a dirty bit and request a rebind, while setFragment only stores its value.
 * executeBindings takes and clears the flags under the lock, pushes each value whose own bit or
 * the full-rebind bit 0x10 is set, and then runs the title bar's bindings.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;

public class FragmentMsgSettingBindingImpl extends FragmentMsgSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 is the included title bar, and 2 to 7 are the labels and
        // switches found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"ibase_title"},
            new int[] {1},
            new int[] {R.layout.ibase_title});
        // The slot numbers must match the constructor's casts: even slots 2, 4 and 6 are read as
        // TextView, and odd slots 3, 5 and 7 as SwitchButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_messgae_delivery, 2);
        sViewsWithIds.put(R.id.btn_messgae_delivery, 3);
        sViewsWithIds.put(R.id.tv_messgae_notice, 4);
        sViewsWithIds.put(R.id.btn_messgae_notice, 5);
        sViewsWithIds.put(R.id.tv_messgae_msg, 6);
        sViewsWithIds.put(R.id.btn_messgae_msg, 7);
    }

    public FragmentMsgSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMsgSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, so each field receives the slot
        // listed at its position.
        super(bindingComponent, root, 1
            , (com.suke.widget.SwitchButton) bindings[3]
            , (com.suke.widget.SwitchButton) bindings[7]
            , (com.suke.widget.SwitchButton) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (com.talveren.greemall2.databinding.IbaseTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Only the root has a tag to clear here; the other views were found by id.
        this.settingsLayout.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x10, so the first pass pushes both title and
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a pass is still owed; the title bar's own pending state is
            // checked next.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; id 54 is accepted even though setFragment schedules nothing.
        if (47 == variableId) {
            setTitle((com.talveren.greemall2.bean.entity.TitleBean) variable);
        }
        else if (54 == variableId) {
            setFragment((com.talveren.greemall2.mine.view.MessageSettingFragment) variable);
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
        this.title = Title;
        synchronized(this) {
            // 0x2 together with 0x10 forms the 0x12 mask in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable com.talveren.greemall2.mine.view.MessageSettingFragment Fragment) {
        // Stored only, since no binding reads fragment.
        this.fragment = Fragment;
    }
    @Override
    public void setV(@Nullable android.view.View View) {
        this.view = View;
        synchronized(this) {
            // Example: with the flags at 0 after a pass, this sets 0x8. Since 0x8 & 0x18 is
            // nonzero and 0x8 & 0x12 is zero, only setV on the title bar runs next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.talveren.greemall2.databinding.IbaseTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.talveren.greemall2.databinding.IbaseTitleBinding TitleBar, int fieldId) {
        // Only fieldId 0 sets 0x1; returning true lets the base class schedule a rebind.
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
            // Reading and clearing under the lock means a setter running meanwhile keeps its bit
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talveren.greemall2.bean.entity.TitleBean title = this.title;
        android.view.View view = this.view;

        if ((dirtyFlags & 0x18L) != 0) {
            this.titleBar.setV(view);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.titleBar.setTitle(title);
        }
        // Runs the title bar's pending bindings after its new values have been set.
        executeBindingsOn(titleBar);
    }
    /**
     * Every bit is set at first; the constructor's invalidateAll narrows it to 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* dirty flags
        0x1L: titleBar
        0x2L: title
        0x8L: view
        0x10L: full rebind
    */
}
