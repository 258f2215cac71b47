/*
 * Binds the recommendation-settings layout to its variables. It maps the inflated view tree into
 * an array by slot index and hands the switch, container, included title binding and two text
 * views to the parent class. It then forwards the title and view variables into the included title
 * binding. Setters mark bits in mDirtyFlags and request a rebind. executeBindings later reads and
 * clears those bits under the instance lock, pushes only the changed values into the title
 * binding, and then runs that binding's own pending work. The fragment variable is stored but sets
 * no bit and reaches no view.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentRecommendSettingBindingImpl extends FragmentRecommendSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six slots: 0 is the root, 1 the included title, and 2 through 5 the views with
        // ids listed below. This count must match the 6 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The root (slot 0) holds one include, the ibase_title layout, and its binding is placed
        // in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"ibase_title"},
            new int[] {1},
            new int[] {com.talveren.greemall2.R.layout.ibase_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talveren.greemall2.R.id.cl_recommend_info, 2);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_personalized_title, 3);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_recommend_title, 4);
        sViewsWithIds.put(com.talveren.greemall2.R.id.btn_Switch, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout4;

    public FragmentRecommendSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the Object array that the private constructor
        // casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRecommendSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields. Field 0 is the included title binding,
        // whose changes arrive in onFieldChange.
        super(bindingComponent, root, 1
            , (com.suke.widget.SwitchButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.talveren.greemall2.databinding.IbaseTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag is only needed while mapBindings locates the view, so it is cleared afterwards.
        this.rootLayout4.setTag(null);
        // Attaches the title binding to this one, so its rebinds are driven from here.
        setContainedBinding(this.titleBinding);
        setRootTag(root);
        // Sets the all-bit so the first executeBindings pushes title and view into the title
        // binding, even while both are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the all-bit. Both masks tested in executeBindings (0x18 and 0x12)
                // contain it, so a full invalidation re-pushes both variables.
                mDirtyFlags = 0x10L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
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
        // Work pending in the included title binding also counts as pending here.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged, except 54
        // (fragment), whose setter notifies nothing. An unknown id changes nothing and returns
        // false.
        if (47 == variableId) {
            setTitle((com.talveren.greemall2.bean.entity.TitleBean) variable);
        }
        else if (54 == variableId) {
            setFragment((com.talveren.greemall2.mine.view.RecommendSettingFragment) variable);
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included title binding observes the same lifecycle.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setTitle(@Nullable com.talveren.greemall2.bean.entity.TitleBean Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x2 marks the title as changed; executeBindings tests it through mask 0x12.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable com.talveren.greemall2.mine.view.RecommendSettingFragment Fragment) {
        // The fragment is only stored. It sets no dirty bit, sends no notification, requests no
        // rebind, and executeBindings never reads it.
        this.mFragment = Fragment;
    }
    @Override
    public void setV(@Nullable android.view.View View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x8 marks the view as changed; executeBindings tests it through mask 0x18.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included title binding, the single observed field declared
                // to the parent constructor.
                return onChangeTitle((com.talveren.greemall2.databinding.IbaseTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.talveren.greemall2.databinding.IbaseTitleBinding Title, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true. Any other id is ignored and returns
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
            // The flags are copied and cleared under the lock, so a setter called during this pass
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talveren.greemall2.bean.entity.TitleBean title = mTitle;
        android.view.View view = mView;

        // For example, after setV alone the flags are 0x8. Since 0x8 & 0x18 is nonzero, setV runs.
        // Since 0x8 & 0x12 is zero, the title is not pushed again.
        if ((dirtyFlags & 0x18L) != 0) {
            this.titleBinding.setV(view);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.titleBinding.setTitle(title);
        }
        // Runs the included binding's pending work now, so its views update in the same pass.
        executeBindingsOn(this.titleBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): title
        flag 3 (0x8L): v
        flag 4 (0x10L): null
    flag mapping end*/
}
