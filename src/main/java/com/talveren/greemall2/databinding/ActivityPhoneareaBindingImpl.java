/*
 * Implements the phone-area binding by pairing each variable with a bit in mDirtyFlags. The
 * setters set a bit and request a rebind, and executeBindings later reads and clears all bits
 * under the lock, then pushes only the changed values into the included title binding before
 * running that binding's own pass. Views are located once in the constructor through mapBindings,
 * which fills a seven-slot array whose indexes the static tables assign.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talveren.greemall2.R;

public class ActivityPhoneareaBindingImpl extends ActivityPhoneareaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"binded_base_title"},
            new int[] {1},
            new int[] {R.layout.binded_base_title});
        // Views with ids get fixed slots 2 to 6; slot 0 is the root and slot 1 the included title,
        // and mapBindings puts each found view at its slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_search, 2);
        sViewsWithIds.put(R.id.et_search, 3);
        sViewsWithIds.put(R.id.rv_pick, 4);
        sViewsWithIds.put(R.id.side, 5);
        sViewsWithIds.put(R.id.tv_letter, 6);
    }

    public ActivityPhoneareaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPhoneareaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.talveren.greemall2.login.view.myview.ClearEditText) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.talveren.greemall2.databinding.BindedBaseTitleBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.talveren.greemall2.login.view.phonarea.SideBar) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout.setTag(null);
        // Registers the included binding as a child, so rebind requests from it are routed through
        // this binding.
        setContainedBinding(this.includedTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 stands for a full refresh; executeBindings tests it in both masks, so
                // every value is pushed even if no setter ran.
                mDirtyFlags = 0x8L;
        }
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
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 46 routes to keyword and id 2 to activity; any other id leaves state untouched and
        // returns false.
        if (46 == variableId) {
            setKeyword((String) variable);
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
    public void setKeyword(@Nullable String Keyword) {
        this.mKeyword = Keyword;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable androidx.fragment.app.FragmentActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIncludedTitleChanged((com.talveren.greemall2.databinding.BindedBaseTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks bit 0x1; that bit is in neither mask of executeBindings, so it leads
     * to a pass that just runs the included binding.
     */
    private boolean onIncludedTitleChanged(com.talveren.greemall2.databinding.BindedBaseTitleBinding IncludedTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
        // Snapshot and clear under the lock: a setter called while binding sets a new bit for the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String keyword = mKeyword;
        androidx.fragment.app.FragmentActivity activity = mActivity;
        // 0xc is the activity bit 0x4 plus the full-refresh bit 0x8; after setActivity alone, 0x4
        // & 0xc is 0x4, so the activity is pushed.
        if ((dirtyFlags & 0xcL) != 0) {

            this.includedTitle.setActivity(activity);
        }
        // 0xa covers keyword 0x2 and full refresh 0x8; after setKeyword alone, 0x2 & 0xc is 0, so
        // the step above is skipped and only the title is set.
        if ((dirtyFlags & 0xaL) != 0) {

            this.includedTitle.setTitle(keyword);
        }
        // Runs the included binding's own pass after its values are set, so it shows them in this
        // same pass.
        executeBindingsOn(includedTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedTitle
        flag 1 (0x2L): keyword
        flag 2 (0x4L): activity
        flag 3 (0x8L): null
    flag mapping end*/
}
