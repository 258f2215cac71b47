/*
 * Binds the seckill rule layout (a root LinearLayout, a rule container, a text view, a web view
 * and an included title layout) and passes the title bean and view variables down into the
 * included title binding. Each setter stores its value, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the instance lock, forwards only
 * the values whose bits are set, and then runs the included binding's own pending work. Values
 * arriving through setVariable go to the same setters, so both paths share the same dirty-flag
 * state.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.talveren.greemall2.R;

public class FragmentSecKillRuleBindingImpl extends FragmentSecKillRuleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots in all: slot 0 is the root, slot 1 the included title layout, and
        // slots 2 to 4 the views picked out by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The title layout is included inside the view in slot 0, and its binding is placed in
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"fragment_ibase_title"},
            new int[] {1},
            new int[] {R.layout.fragment_ibase_title});
        // Maps view ids to binding slots so mapBindings can place these views in the array by
        // index; the private constructor casts by the same indices, so the two must stay in step.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_rule, 2);
        sViewsWithIds.put(R.id.tv_team_but_rule, 3);
        sViewsWithIds.put(R.id.wbView, 4);
    }

    public FragmentSecKillRuleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSecKillRuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0, which onFieldChange maps to the included
        // title binding.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (com.talveren.greemall2.databinding.FragmentIbaseTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.talveren.greemall2.widget.X5WebView) bindings[4]
            );
        this.llRoot.setTag(null);
        // Registers the included binding as observed field 0, so its changes come back through
        // onFieldChange.
        setContainedBinding(this.includedTitle);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes the current title bean and
        // view into the included title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and sits in both masks used by executeBindings,
                // 0x18 and 0x12, so both forwarding steps run; plain assignment is enough because
                // this one bit already covers every step.
                mDirtyFlags = 0x10L;
        }
        // The included title keeps its own flags, so it has to be invalidated separately.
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
        // Pending work in the included title counts as well, even when this binding's own flags
        // are clear.
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47, 54 and 1 are the variable ids this layout accepts; any other id returns false so the
        // caller knows the value was not applied.
        if (47 == variableId) {
            setTitleBean((com.talveren.greemall2.bean.entity.TitleBean) variable);
        }
        else if (54 == variableId) {
            setFragment((com.talveren.greemall2.seckill.view.SeckillRuleFragment) variable);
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
        // Bit 0x2 makes the next executeBindings forward the bean to the included title.
        this.mTitleBean = TitleBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable com.talveren.greemall2.seckill.view.SeckillRuleFragment Fragment) {
        // Only stores the fragment: no dirty bit is set, no rebind is requested, and
        // executeBindings does not read it.
        this.mFragment = Fragment;
    }
    @Override
    public void setV(@Nullable android.view.View View) {
        // Bit 0x8 makes the next executeBindings pass the view to the included title.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included title binding, is observed; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBinding((com.talveren.greemall2.databinding.FragmentIbaseTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBinding(com.talveren.greemall2.databinding.FragmentIbaseTitleBinding TitleBinding, int fieldId) {
        // Field id 0 stands for the whole included binding; it sets bit 0x1 and returns true so a
        // rebind is scheduled, but 0x1 is in neither forwarding mask, so no value is re-sent.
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
        // The included title gets the same owner so its observers follow the same lifecycle.
        includedTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step lets setters called during the pass set
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talveren.greemall2.bean.entity.TitleBean titleBean = mTitleBean;
        android.view.View view = mView;
        // Mask 0x18 is the view bit 0x8 plus the full-refresh bit 0x10. For example, after only
        // setV the flags are 0x8, and 0x8 & 0x18 = 0x8, so the view is forwarded while the bean
        // step (mask 0x12) is skipped.
        if ((dirtyFlags & 0x18L) != 0) {
            this.includedTitle.setV(view);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.includedTitle.setTitleBean(titleBean);
        }
        // Runs the included title's pending bindings now, in the same pass, rather than waiting
        // for its own scheduled rebind.
        executeBindingsOn(includedTitle);
    }
    // dirty bits: 0x1 included title, 0x2 title bean, 0x8 view, 0x10 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
