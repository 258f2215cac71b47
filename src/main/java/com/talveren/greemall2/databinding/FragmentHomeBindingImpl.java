/*
 * Implements the home binding, whose only bound behaviour is a click handler on textDrawable that
 * calls openSearch on the HomeFragment variable. The constructor maps the 22-slot view array onto
 * the base fields, clears the tags of the two marked views, creates one click callback with source
 * id 1 and then invalidates everything. executeBindings attaches that callback only when the
 * full-invalidate bit is set. The click method reads the fragment at click time, so setting the
 * fragment never needs the listener to be attached again.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;

/**
 * ClickCallback is how the callback OnClickListener hands a click back here, along with its source
 * id.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding implements com.talveren.greemall2.generated.callback.OnClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The home layout includes no other layouts, so there are no child bindings to create or
        // flush.
        sIncludes = null;
        // Slots 2 to 21 are id-only views; slots 0 and 1, the root FrameLayout and textDrawable,
        // are not listed here and are the two views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_content, 2);
        sViewsWithIds.put(R.id.sv_bg, 3);
        sViewsWithIds.put(R.id.view_bg, 4);
        sViewsWithIds.put(R.id.view_title_bg, 5);
        sViewsWithIds.put(R.id.iv_background, 6);
        sViewsWithIds.put(R.id.iv_default_bg, 7);
        sViewsWithIds.put(R.id.srl, 8);
        sViewsWithIds.put(R.id.rh_head, 9);
        sViewsWithIds.put(R.id.rv_content, 10);
        sViewsWithIds.put(R.id.fl_title_bg, 11);
        sViewsWithIds.put(R.id.fl_search_bg, 12);
        sViewsWithIds.put(R.id.cl_message, 13);
        sViewsWithIds.put(R.id.iv_message, 14);
        sViewsWithIds.put(R.id.bv_message_number, 15);
        sViewsWithIds.put(R.id.fl_search, 16);
        sViewsWithIds.put(R.id.vf_search_hint, 17);
        sViewsWithIds.put(R.id.iv_scroll_top, 18);
        sViewsWithIds.put(R.id.fl_floating, 19);
        sViewsWithIds.put(R.id.iv_floating_close, 20);
        sViewsWithIds.put(R.id.iv_floating, 21);
    }
    /**
     * Created once and reused, so every pass that reaches the listener line sets the same
     * instance.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: this binding observes no fields, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (com.cyviro.baselibrary.view.text.BadgeView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[19]
            , (com.cyviro.baselibrary.view.FrameRoundLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (com.talveren.greemall2.widget.MyRefreshHeader) bindings[9]
            , (com.cyviro.baselibrary.view.rv.nested.ParentRecyclerView) bindings[10]
            , (com.cyviro.baselibrary.view.text.TextDrawable) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.ScrollView) bindings[3]
            , (com.cyviro.baselibrary.view.ViewsFlipper) bindings[17]
            , (android.widget.FrameLayout) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.flRoot.setTag(null);
        this.textDrawable.setTag(null);
        setRootTag(root);
        // Built after the super call and before invalidateAll, so the first binding pass finds it
        // non-null.
        mCallback1 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit and the only bit executeBindings tests.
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
        // Only id 54, the HomeFragment variable, is accepted; any other id returns false.
        if (54 == variableId) {
            setHomeFragment((com.talveren.greemall2.main.home.HomeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeFragment(@Nullable com.talveren.greemall2.main.home.HomeFragment HomeFragment) {
        this.mHomeFragment = HomeFragment;
        synchronized(this) {
            // Sets the homeFragment bit; executeBindings does not need it, because the click
            // handler reads mHomeFragment directly.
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
            // Taking and zeroing the flags under the lock lets a setter called during this pass
            // schedule the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Attaches the listener on the first pass and after any invalidateAll; a later
        // setHomeFragment gives dirty 0x1, 0x1 & 0x2 is 0, and the listener is left in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.textDrawable.setOnClickListener(mCallback1);
        }
    }

    /**
     * sourceId is not checked because this binding has only callback 1.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.talveren.greemall2.main.home.HomeFragment homeFragment = mHomeFragment;
        boolean homeFragmentJavaLangObjectNull = false;



        // A click before setHomeFragment, or after it was set to null, is ignored.
        homeFragmentJavaLangObjectNull = (homeFragment) != (null);
        if (homeFragmentJavaLangObjectNull) {




            homeFragment.openSearch();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeFragment
        flag 1 (0x2L): null
    flag mapping end*/
}
