/*
 * Concrete binding for pro_address_4level that maps its eleven views once and afterwards keeps
 * only a dirty flag. The constructor fills an eleven-slot array with mapBindings, hands slots 1 to
 * 10 to the superclass in order and keeps the LinearLayout root from slot 0. It then stores itself
 * on the root and calls invalidateAll. executeBindings only resets the flag.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * No variables: the views are found by their ids (sViewsWithIds), the root by its layout tag.
 */
public class ProAddress4levelBindingImpl extends ProAddress4levelBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talveren.greemall2.R.id.iv_back, 1);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_title, 2);
        sViewsWithIds.put(com.talveren.greemall2.R.id.iv_close, 3);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_province, 4);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_city, 5);
        // tv_town fills slot 6, which the constructor passes as countyText. tv_area fills slot 7,
        // which it passes as streetText.
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_town, 6);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_area, 7);
        sViewsWithIds.put(com.talveren.greemall2.R.id.rv_list, 8);
        sViewsWithIds.put(com.talveren.greemall2.R.id.side_bar, 9);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_letter, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * -1L sets every bit, so hasPendingBindings is true from field initialisation. The
     * constructor's invalidateAll narrows the flag to 0x1, and the next executeBindings sets it to
     * 0.
     */
    private long mDirtyFlags = -1L;

    public ProAddress4levelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root in slot 0 plus the ten ids above. Any id added to sViewsWithIds with a
        // higher slot needs this count raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ProAddress4levelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (com.talveren.greemall2.login.view.phonarea.SideBar) bindings[9]
                , (android.widget.TextView) bindings[10]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // Read under the same lock that invalidateAll and executeBindings hold when they write
            // the flag.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
