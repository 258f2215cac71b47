/*
 * Fills in the search binding and routes two clicks to the fragment variable. The back image and
 * cancel text each get a listener that carries a source id (1 or 2), and all clicks arrive in
 * _internalCallbackOnClick. That method reads mFragment at click time and calls finishActivity or
 * performSearch. The listeners are attached only on a full invalidation (bit 0x2). Setting the
 * fragment sets bit 0x1, which executeBindings does not test, because the existing listeners
 * already read the current fragment.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentSearchBindingImpl extends FragmentSearchBinding implements com.talveren.greemall2.generated.callback.OnClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no include, so there is no include table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 are absent from this id table. They hold the back image and the cancel
        // text, which the constructor reads from bindings[1] and bindings[2].
        sViewsWithIds.put(com.talveren.greemall2.R.id.rlSearch, 3);
        sViewsWithIds.put(com.talveren.greemall2.R.id.etSearch, 4);
        sViewsWithIds.put(com.talveren.greemall2.R.id.ivClear, 5);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tvSearchHistory, 6);
        sViewsWithIds.put(com.talveren.greemall2.R.id.ivDelete, 7);
        sViewsWithIds.put(com.talveren.greemall2.R.id.flSearchHistory, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Each listener is created once and kept for the life of the binding, so attaching it again in
     * executeBindings reuses the same object.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are nine slots: 0 is the root, 1 and 2 the clickable views, and 3 through 8 the
        // views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (com.cyviro.baselibrary.view.flowlayout.TagFlowLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (com.cyviro.baselibrary.view.FrameRoundLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // These tags are only needed while mapping, so they are cleared once the views are found.
        this.ivBack.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCancel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 2);
        // Sets 0x2 so the first executeBindings attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so this is what attaches the
                // listeners.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 54 is the fragment. Any other id changes nothing and returns false.
        if (54 == variableId) {
            setFragment((com.talveren.greemall2.ui.home.search.KSearchFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.talveren.greemall2.ui.home.search.KSearchFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 triggers a rebind, but executeBindings does not act on it; clicks pick up
            // the new fragment by reading mFragment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Runs only when 0x2 is set, which happens at construction or after invalidateAll. A
        // setFragment call alone does not re-attach the listeners.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivBack.setOnClickListener(mCallback1);
            this.tvCancel.setOnClickListener(mCallback2);
        }
    }

    // sourceId 1: ivBack, 2: tvCancel
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the listener constructed with that id: 1 is the back image, 2 is the
        // cancel text.
        switch(sourceId) {
            case 1: {
                // The field is read at click time. A null fragment makes the click do nothing.
                com.talveren.greemall2.ui.home.search.KSearchFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.finishActivity();
                }
                break;
            }
            case 2: {
                // As with back, a missing fragment makes the cancel click a no-op; otherwise it
                // triggers performSearch.
                com.talveren.greemall2.ui.home.search.KSearchFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.performSearch();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
