/*
 * Hands the views of the full-screen review layout to its abstract parent and keeps the one dirty
 * flag the data binding runtime asks about. The public constructor has mapBindings walk the
 * inflated tree into a 13-slot array. The private one casts slots 1 to 12 into the parent's
 * fields, keeps slot 0 as the root and marks everything dirty. Because the layout binds no
 * expressions, a rebind pass only clears the flag: invalidateAll sets it, requestRebind schedules
 * a pass, and executeBindings resets mDirtyFlags to 0.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * No variables: the views are found by their ids (sViewsWithIds), the root by its layout tag.
 */
public class ProEvaFullScreenLayoutBindingImpl extends ProEvaFullScreenLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Values are slots in the mapBindings array and follow the parent constructor's argument
        // order. So refresh_layout in slot 1 becomes the SmartRefreshLayout field, and tv_eva_text
        // in slot 12 becomes the last TextView.
        sViewsWithIds.put(com.talveren.greemall2.R.id.refresh_layout, 1);
        sViewsWithIds.put(com.talveren.greemall2.R.id.view_pager, 2);
        sViewsWithIds.put(com.talveren.greemall2.R.id.iv_back, 3);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_full_indicator, 4);
        sViewsWithIds.put(com.talveren.greemall2.R.id.scroll_eva_content, 5);
        sViewsWithIds.put(com.talveren.greemall2.R.id.ll_eva_content, 6);
        sViewsWithIds.put(com.talveren.greemall2.R.id.iv_user_avatar, 7);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_user_name, 8);
        sViewsWithIds.put(com.talveren.greemall2.R.id.rb_eva_star, 9);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_eva_time, 10);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_pro_attr, 11);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_eva_text, 12);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * All bits are set at first; the constructor's invalidateAll narrows the value to 0x1, the
     * only bit this class uses.
     */
    private long mDirtyFlags = -1L;

    public ProEvaFullScreenLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root in slot 0 plus the twelve ids, whose highest slot is 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ProEvaFullScreenLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
                , (androidx.viewpager.widget.ViewPager) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (androidx.core.widget.NestedScrollView) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (com.cyviro.baselibrary.view.RatingBar) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes hasPendingBindings true until the scheduled executeBindings pass clears the flag.
        invalidateAll();
    }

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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
