/*
 * Binds fragment_letters_list and applies one expression: the RecyclerView is shown when loading
 * is false or null, and set to GONE when loading is true. Of the three variables, only setLoading
 * marks the binding dirty and requests a rebind; setV and setFragment just store their value.
 * executeBindings takes the flags once, unboxes the loading value and sets the visibility when the
 * loading bit or the invalidate-all bit is present.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentLettersListBindingImpl extends FragmentLettersListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: the tagged root frame at 0 and the tagged RecyclerView at 1, plus four views
        // found by id at 2 to 5.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talveren.greemall2.R.id.layout_root, 2);
        sViewsWithIds.put(com.talveren.greemall2.R.id.srl, 3);
        sViewsWithIds.put(com.talveren.greemall2.R.id.classicsHeader, 4);
        sViewsWithIds.put(com.talveren.greemall2.R.id.classicsFooter, 5);
    }

    public FragmentLettersListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 must match the highest slot index plus one used in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentLettersListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[5]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            );
        // Clears the binding tags that let mapBindings find these two views.
        this.frame.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit, which the 0x9 mask in executeBindings accepts.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings({"unchecked","deprecation"})
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8, 1 and 54 are the variable ids this layout accepts; setLoading notifies with the same
        // id, 8. Other ids return false.
        if (8 == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else if (1 == variableId) {
            setV((android.view.View) variable);
        }
        else if (54 == variableId) {
            setFragment((com.talveren.greemall2.ui.home.letters.list.LettersListFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(@Nullable java.lang.Boolean Loading) {
        // Sets bit 0x1, which leads to a visibility update on the next pass.
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setV(@Nullable android.view.View View) {
        // Only stores the view: no dirty bit, no notification and no rebind request.
        this.mView = View;
    }
    @Override
    public void setFragment(@Nullable com.talveren.greemall2.ui.home.letters.list.LettersListFragment Fragment) {
        // Like setV, this stores the fragment without requesting a rebind.
        this.mFragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under one lock, so a setLoading call made during this
        // pass is applied on the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = mLoading;
        boolean androidxDatabindingViewDataBindingSafeUnboxLoading = false;
        int loadingVisibility = 0;

        // 0x9 is the loading bit 0x1 plus the invalidate-all bit 0x8. Inside, loading is unboxed
        // with null read as false, then negated and turned into a visibility. For example, loading
        // true gives false after negation and so 0x8, which is View.GONE; loading null gives true
        // after negation and so 0x0, which is View.VISIBLE.
        if ((dirtyFlags & 0x9L) != 0) {

                    // read Loading
                    androidxDatabindingViewDataBindingSafeUnboxLoading = androidx.databinding.ViewDataBinding.safeUnbox(loading);
                if((dirtyFlags & 0x9L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxLoading) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read !Loading
                    androidxDatabindingViewDataBindingSafeUnboxLoading = !androidxDatabindingViewDataBindingSafeUnboxLoading;
            // read !Loading ? View.VISIBLE : View.GONE
            loadingVisibility = ((androidxDatabindingViewDataBindingSafeUnboxLoading) ? (0x0) : (0x8));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Applied only under the same mask, so a pass caused by anything else leaves the
            // list's visibility as it is.
            this.recyclerView.setVisibility(loadingVisibility);
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll sets 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 3 (0x8L): null
        flag 4 (0x10L): loading
        flag 5 (0x20L): !loading
    flag mapping end*/
}
