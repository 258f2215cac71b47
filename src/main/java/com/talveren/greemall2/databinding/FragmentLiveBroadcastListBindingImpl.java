/*
 * Binds fragment_live_broadcast_list and wires one click: the back button calls finishHost on the
 * current fragment. The constructor creates the listener once with source id 1, and the first
 * executeBindings attaches it because the invalidate-all bit 0x2 is set. A later setFragment sets
 * only bit 0x1, which does not attach the listener again. The click still reaches the newest
 * fragment because the handler reads mFragment when the click happens.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentLiveBroadcastListBindingImpl extends FragmentLiveBroadcastListBinding implements com.talveren.greemall2.generated.callback.OnClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the root FrameLayout at 0 and the tagged back button at 1, plus seven views
        // found by id at 2 to 8.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talveren.greemall2.R.id.iv_bg, 2);
        sViewsWithIds.put(com.talveren.greemall2.R.id.ll_live_title, 3);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_live_title, 4);
        sViewsWithIds.put(com.talveren.greemall2.R.id.iv_share, 5);
        sViewsWithIds.put(com.talveren.greemall2.R.id.fl_content, 6);
        sViewsWithIds.put(com.talveren.greemall2.R.id.srl_refresh, 7);
        sViewsWithIds.put(com.talveren.greemall2.R.id.rv_content, 8);
    }
    /**
     * The root frame, which the superclass does not expose as a field, is held here so its tag can
     * be cleared.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Created once in the constructor and reused for every bind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentLiveBroadcastListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentLiveBroadcastListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags on the back button and the root after mapping.
        this.backButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Passes this as the ClickCallback with source id 1. The listener must exist before
        // invalidateAll, because the first bind attaches it.
        mCallback3 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; it alone causes the listener to be attached.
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
    @SuppressWarnings({"unchecked","deprecation"})
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 54 is the fragment id, the same one setFragment notifies with; any other id returns
        // false.
        if (54 == variableId) {
            setFragment((com.talveren.greemall2.ui.home.live.LiveBroadcastListFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.talveren.greemall2.ui.home.live.LiveBroadcastListFragment Fragment) {
        // Sets bit 0x1 and requests a rebind, but 0x1 & 0x2 = 0, so the pass only clears flags and
        // does not touch the listener.
        this.mFragment = Fragment;
        synchronized(this) {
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
        // Runs on the first bind and after each invalidateAll; setFragment alone does not reach
        // this line.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backButton.setOnClickListener(mCallback3);
        }
    }
    /**
     * Ignores sourceId and the clicked view, because one listener is wired. It reads mFragment
     * once into a local so the null check and the call use the same reference.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.talveren.greemall2.ui.home.live.LiveBroadcastListFragment fragment = mFragment;


        boolean fragmentJavaLangObjectNull = false;

        // Does nothing when no fragment has been set, so a click before setFragment is dropped.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
            fragment.finishHost();
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll sets 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
