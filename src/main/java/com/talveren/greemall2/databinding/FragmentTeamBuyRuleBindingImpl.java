/*
 * Binds the team-buy rule layout by mapping five slots, where slot 1 is an included title layout
 * whose binding receives this binding's TitleBean and View. setBean and setV each store a value,
 * raise a dirty bit and request a rebind. executeBindings then takes a snapshot of the bits,
 * clears them and forwards only the changed values before running the title binding's own pass.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.entity.TitleBean;

public class FragmentTeamBuyRuleBindingImpl extends FragmentTeamBuyRuleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, contains the fragment_ibase_title include, which is bound into slot 1.
        // Slots 2 to 4 are found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_ibase_title"},
            new int[] {1},
            new int[] {com.talveren.greemall2.R.layout.fragment_ibase_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_rule, 2);
        sViewsWithIds.put(R.id.tv_team_but_rule, 3);
        sViewsWithIds.put(R.id.wbView, 4);
    }

    public FragmentTeamBuyRuleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentTeamBuyRuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (com.talveren.greemall2.databinding.FragmentIbaseTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.talveren.greemall2.widget.X5WebView) bindings[4]
            );
        // The root was located by its binding tag, which is cleared once it is mapped.
        this.rootLayout.setTag(null);
        setContainedBinding(this.titleBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone matches both masks in executeBindings (0xc and 0xa), so a full pass
                // forwards both values even when they are null.
                mDirtyFlags = 0x8L;
        }
        // The included binding tracks its own flags, so it must be invalidated separately.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // setBean notifies id 47 and setV notifies id 1. An unknown id returns false.
        if (47 == variableId) {
            setBean((TitleBean) variable);
        }
        else if (1 == variableId) {
            setV((View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable TitleBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setV(@Nullable View V) {
        this.mV = V;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.talveren.greemall2.databinding.FragmentIbaseTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.talveren.greemall2.databinding.FragmentIbaseTitleBinding Title, int fieldId) {
        // fieldId 0 is the whole-object change id. Bit 0x1 is in neither mask below, and
        // executeBindingsOn runs the title binding on every pass anyway.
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
        // Taking the snapshot and clearing under one lock keeps any value set during this pass
        // pending for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talveren.greemall2.bean.entity.TitleBean bean = mBean;
        android.view.View v = mV;

        // 0xc is the v bit 0x4 or the full bit 0x8. Example: setBean alone leaves the flags at
        // 0x2, so this branch is skipped (0x2 & 0xc is 0) and only setTitleBean runs (0x2 & 0xa is
        // 0x2).
        if ((dirtyFlags & 0xcL) != 0) {
            this.titleBinding.setV(v);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.titleBinding.setTitleBean(bean);
        }
        // Runs the included binding's pending bindings within this pass, after its variables were
        // updated above.
        executeBindingsOn(titleBinding);
    }
    // dirty bits: 0x1 title binding, 0x2 bean, 0x4 v, 0x8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
