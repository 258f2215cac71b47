/*
 * Fills the placard dialog binding. mapBindings places the LinearLayout root in slot 0 and the
 * eight id views in slots 1 to 8 of a nine-slot array, and the private constructor casts them into
 * the parent before tagging the root and invalidating. The dirty flag, declared at the bottom of
 * the class, is the only state: invalidateAll sets it, and executeBindings clears it without
 * binding anything.
 */
package com.talveren.greemall2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;

/**
 * Concrete binding of qrcode_dialog. Its views are found by id and nothing is bound, so a pass only
 * clears the dirty flag.
 */
public class QrcodeDialogBindingImpl extends QrcodeDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so mapBindings has no included layout to bind.
        sIncludes = null;
        // Slot 0 is the root; every other view is found by its id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_placard, 1);
        sViewsWithIds.put(R.id.image_qrcode_bg, 2);
        sViewsWithIds.put(R.id.tv_shop_name, 3);
        sViewsWithIds.put(R.id.iv_qrcode_wx, 4);
        sViewsWithIds.put(R.id.iv_qrcode_applet, 5);
        sViewsWithIds.put(R.id.tv_wx, 6);
        sViewsWithIds.put(R.id.tv_applet, 7);
        // btn_save is slot 8 and is cast to TextView, matching the parent's btnSave field.
        sViewsWithIds.put(R.id.btn_save, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public QrcodeDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root slot plus the eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private QrcodeDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field is declared last, but like every instance field initializer it gets
                // its all-ones value right after super returns. So this write comes later and
                // leaves the flag at 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Gives the same result as returning mDirtyFlags != 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so the pass ends with the flag cleared.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
