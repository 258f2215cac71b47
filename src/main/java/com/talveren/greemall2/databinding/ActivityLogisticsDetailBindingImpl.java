/*
 * Maps the logistics detail layout's views into the base binding's fields and keeps only a
 * dirty-flag word, since the layout declares no variables or expressions. Construction runs
 * mapBindings to fill an 11-slot array, hands slots 1 to 10 to the base constructor, keeps slot 0,
 * then schedules a first pass. That pass, executeBindings, only clears the flag, so
 * hasPendingBindings then returns false until invalidateAll is called again.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveren.greemall2.R;

/**
 * Binds R.layout.activity_logistics_detail: no variables; the root is found by its layout tag, the other views by id.
 */
public class ActivityLogisticsDetailBindingImpl extends ActivityLogisticsDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the array that mapBindings fills, with slot 0
        // left for the root. For example, R.id.rv_content lands in slot 6 and reaches the base
        // constructor as the RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.adapter_layout, 1);
        sViewsWithIds.put(R.id.frame_round_layout, 2);
        sViewsWithIds.put(R.id.constraint_round_layout_top, 3);
        sViewsWithIds.put(R.id.iv_image, 4);
        sViewsWithIds.put(R.id.constraint_round_layout_bottom, 5);
        sViewsWithIds.put(R.id.rv_content, 6);
        sViewsWithIds.put(R.id.text_flag_view_first, 7);
        sViewsWithIds.put(R.id.text_flag_view_second, 8);
        sViewsWithIds.put(R.id.tv_first, 9);
        sViewsWithIds.put(R.id.tv_second, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLogisticsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: the root plus the ten ids above. sIncludes is null because nothing
        // is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLogisticsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing observable is watched, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (com.cyviro.baselibrary.view.mall.AdapterLayout) bindings[1]
            , (com.cyviro.baselibrary.view.FrameRoundLayout) bindings[2]
            , (com.cyviro.baselibrary.view.ConstraintRoundLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.cyviro.baselibrary.view.ConstraintRoundLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.cyviro.baselibrary.view.text.TextFlagView) bindings[7]
            , (com.cyviro.baselibrary.view.text.TextFlagView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that let mapBindings find the root, freeing the view's tag.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // Sets the single flag bit and schedules executeBindings, so a first pass runs before
        // anything counts as bound.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables in this layout.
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
    /**
     * Starts with every bit set. The field initializer runs before the constructor body, so
     * invalidateAll then narrows the value to 0x1; any nonzero value means a pass is pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
