/*
 * Concrete binding for the live broadcast list layout, with no variables and no observed fields.
 * The constructor maps 11 slots: the root frame at slot 0 and the ten id'd views at slots 1 to 10.
 * The dirty flag only records whether a pass is pending, and executeBindings just clears it
 * because nothing is bound from data.
 */
package com.talveren.greemall2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityLiveBroadcastListBindingImpl extends ActivityLiveBroadcastListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so every slot comes from the root tag or the id map below.
        sIncludes = null;
        // Each id maps to the slot where mapBindings stores that view, for example iv_back to slot
        // 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talveren.greemall2.R.id.iv_bg, 1);
        sViewsWithIds.put(com.talveren.greemall2.R.id.ll_live_title, 2);
        sViewsWithIds.put(com.talveren.greemall2.R.id.iv_back, 3);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_live_title, 4);
        sViewsWithIds.put(com.talveren.greemall2.R.id.iv_share, 5);
        sViewsWithIds.put(com.talveren.greemall2.R.id.fl_content, 6);
        sViewsWithIds.put(com.talveren.greemall2.R.id.srl_refresh, 7);
        sViewsWithIds.put(com.talveren.greemall2.R.id.rv_content, 8);
        sViewsWithIds.put(com.talveren.greemall2.R.id.errorContentCl, 9);
        sViewsWithIds.put(com.talveren.greemall2.R.id.errorContent, 10);
    }
    /**
     * Replaced by 0x1 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    public ActivityLiveBroadcastListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus the ten views in the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLiveBroadcastListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing is observed. ImageViews come from slots 3, 1 and 5 for
        // ivBack, ivBg and ivShare, matching the id map.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single pending bit and asks for a rebind pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    /**
     * Always reports true and stores nothing; there are no variables to set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    /**
     * No observed fields, so no change is ever reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    /**
     * Only clears the pending flag, which turns hasPendingBindings false until the next
     * invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
