/*
 * Binds the nickname-edit screen's layout to its variables and forwards a save-title bean and a
 * content view into an included title-bar binding. mapBindings fills a five-slot array: the root
 * is at 0, the include at 1, and three id-mapped views at 2–4. The private constructor hands that
 * array to the parent type. The bean and view setters record a bit in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, pushes only the
 * changed values into the include, and then runs the include's own bindings.
 */
package com.talveren.greemall2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;

/**
 * 昵称修改页
 */
public class FragmentNicknameModifyBindingImpl extends FragmentNicknameModifyBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_ID_MAP;

    static {
        // Slot 0, the root, contains one included layout, item_title_save, whose binding is stored
        // in slot 1. The table is sized to the same five slots passed to mapBindings.
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        INCLUDES.setIncludes(0, new String[]{"item_title_save"},
                new int[]{1}, new int[]{R.layout.item_title_save});
        // Views found by resource id take slots 2–4. The constructor casts by these exact slot
        // numbers, so changing a slot here without changing its cast there misassigns the view.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.layout_nickname, 2);
        VIEW_ID_MAP.put(R.id.tv_nickname, 3);
        VIEW_ID_MAP.put(R.id.et_nickname, 4);
    }

    /**
     * Pending-change bits are 0x1 for an include change, 0x2 for the save-title bean, 0x8 for the
     * content view and 0x10 for a full refresh. Outside the constructor, every read and write
     * happens under synchronized(this).
     */
    private long mDirtyFlags;

    public FragmentNicknameModifyBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                             @NonNull View view) {
        this(bindingComponent, view,
                mapBindings(bindingComponent, view, 5, INCLUDES, VIEW_ID_MAP));
    }

    private FragmentNicknameModifyBindingImpl(DataBindingComponent bindingComponent,
                                              View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the included title binding,
        // handled in onFieldChange. Each cast must match the type and position of the parent
        // constructor's parameter.
        super(bindingComponent, root, 1
                , (com.talveren.greemall2.login.view.myview.ClearEditText) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.talveren.greemall2.databinding.ItemTitleSaveBinding) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        // All bits are set, so nothing counts as clean before the first pass. invalidateAll at the
        // end of the constructor narrows this to 0x10.
        this.mDirtyFlags = -1L;
        // The slot-0 view is matched by index rather than by id, and its tag is cleared once
        // mapping is done.
        this.bodyLayout.setTag(null);
        // Marks the include as contained in this binding before invalidateAll queues the first
        // full bind.
        setContainedBinding(this.titleSaveInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone is enough, because both masks tested in executeBindings contain it, so a
            // full refresh pushes both the bean and the view. The include is invalidated
            // separately because it keeps its own flags.
            mDirtyFlags = 0x10L;
        }
        titleSaveInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, because executeBindings here is what runs it.
        if (titleSaveInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes a variable id to its typed setter and returns false for any other id, so the
        // caller knows the value was not applied. A value of the wrong type makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
        if (47 == variableId) {
            setSaveTitleBean((com.talveren.greemall2.bean.entity.SaveTitleBean) variable);
        } else if (54 == variableId) {
            setNickNameModifyFragment((com.talveren.greemall2.mine.view.NickNameModifyFragment) variable);
        } else if (1 == variableId) {
            setV((android.view.View) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSaveTitleBean(@Nullable com.talveren.greemall2.bean.entity.SaveTitleBean SaveTitleBean) {
        this.saveTitleBean = SaveTitleBean;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners are notified now, but the view update happens later, in executeBindings.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setNickNameModifyFragment(@Nullable com.talveren.greemall2.mine.view.NickNameModifyFragment NickNameModifyFragment) {
        // Only stores the reference: it sets no dirty bit, sends no property notice and requests
        // no rebind, so nothing in executeBindings reacts to it.
        this.nickNameModifyFragment = NickNameModifyFragment;
    }

    @Override
    public void setV(@Nullable android.view.View contentView) {
        this.contentView = contentView;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleSaveInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the included title binding; any other id is not observed and
                // returns false.
                return onTitleSaveBindingChanged((com.talveren.greemall2.databinding.ItemTitleSaveBinding) object, fieldId);
        }
        return false;
    }

    private boolean onTitleSaveBindingChanged(com.talveren.greemall2.databinding.ItemTitleSaveBinding TitleSaveBinding, int fieldId) {
        // Only field id 0 sets 0x1. That bit lies outside both masks in executeBindings, so on its
        // own it leads only to executeBindingsOn for the include.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags together under the lock means a setter that runs during
        // this pass sets its bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talveren.greemall2.bean.entity.SaveTitleBean saveTitleBean = this.saveTitleBean;
        android.view.View contentView = this.contentView;
        // Example: after setSaveTitleBean alone the flags are 0x2. Since 0x2 & 0x18 is 0, setV is
        // skipped; since 0x2 & 0x12 is 0x2, setSaveTitle runs. After invalidateAll (0x10), both
        // run.
        if ((dirtyFlags & 0x18L) != 0) {
            this.titleSaveInclude.setV(contentView);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.titleSaveInclude.setSaveTitle(saveTitleBean);
        }
        // Runs after the include's inputs are set above, so the include binds the new values.
        executeBindingsOn(titleSaveInclude);
    }
}
