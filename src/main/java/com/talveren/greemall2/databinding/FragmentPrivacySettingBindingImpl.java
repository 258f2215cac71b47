/*
 * Binds the privacy-setting layout. It resolves the inflated views into slots, hands a title bean
 * and a view to the included title binding, and rebinds only what changed. Setters mark dirty bits
 * under the object lock and request a rebind. executeBindings swaps the bits out and tests them
 * against masks to pick which values to push. The included binding shares invalidation, the
 * pending-work check and the lifecycle owner with this one.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.talveren.greemall2.R;

public class FragmentPrivacySettingBindingImpl extends FragmentPrivacySettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root in slot 0 holds the ibase_title include placed in slot 1, and the
        // id map below fills slots 2 to 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"ibase_title"},
            new int[] {1},
            new int[] {R.layout.ibase_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_recommend_title, 2);
        sViewsWithIds.put(R.id.rl_recommend_set, 3);
        sViewsWithIds.put(R.id.tv_recommend_set, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentPrivacySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a five-element array at the slot numbers set
        // up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPrivacySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included Title binding, watched as local field 0. Slots are passed
        // in constructor-parameter order, so slot 3 comes first.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[3]
            , (com.talveren.greemall2.databinding.IbaseTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers Title as contained in this binding, so it is rebound through this one.
        setContainedBinding(this.Title);
        setRootTag(root);
        // Sets only the invalidate-all bit 0x10, so the first pass pushes both variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        Title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any own bit, including 0x1 from the included binding, makes this true before Title
            // is asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (Title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // variable ids: 47 title bean, 54 fragment, 1 view
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // A value of the wrong type for a known id throws ClassCastException; an unknown id
        // returns false and changes nothing.
        boolean variableSet = true;
        if (47 == variableId) {
            setTitleBean((com.talveren.greemall2.bean.entity.TitleBean) variable);
        }
        else if (54 == variableId) {
            setFragment((com.talveren.greemall2.mine.view.PrivacySettingFragment) variable);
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
    public void setFragment(@Nullable com.talveren.greemall2.mine.view.PrivacySettingFragment Fragment) {
        // Stores the fragment without a dirty bit or a rebind request; executeBindings never reads
        // it.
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
        // Only field id 0, a change to the whole Title binding, sets the 0x1 bit; any other id is
        // ignored and returns false.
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
        Title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together keeps a concurrent setter's bit for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talveren.greemall2.bean.entity.TitleBean titleBean = mTitleBean;
        android.view.View view = mView;

        // Example: after setV alone the flags are 0x8, so 0x8 & 0x18 pushes the view while 0x8 &
        // 0x12 is 0 and the title bean is left alone; after invalidateAll both masks match 0x10.
        if ((dirtyFlags & 0x18L) != 0) {
            Title.setV(view);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            Title.setTitle(titleBean);
        }
        // Executes Title's own pending bindings now, after both values have been pushed into it.
        executeBindingsOn(Title);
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
