/*
 * Wires the item_pro_combo_buy_dialog views into the binding and accepts a ComboBuyDetailBean and
 * a ComboDialogDetailAdapter through setVariable. The constructor maps twelve child ids plus the
 * root into a thirteen-slot array and hands the children to the parent in its parameter order. It
 * then marks the binding dirty so a first pass is pending. executeBindings clears that mask under
 * the lock and writes to no view.
 */
package com.talveren.greemall2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.response.object.ComboBuyDetailBean;
import com.talveren.greemall2.productdetail.adapter.ComboDialogDetailAdapter;

public class ItemProComboBuyDialogBindingImpl extends ItemProComboBuyDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve child ids take slots 1 to 12. Slot 0 is the root, so thirteen slots are requested
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cb_combo_checked, 1);
        sViewsWithIds.put(R.id.iv_sub_combo, 2);
        sViewsWithIds.put(R.id.rl_item_sold_out, 3);
        sViewsWithIds.put(R.id.tv_item_sold_out, 4);
        sViewsWithIds.put(R.id.tv_sub_combo_name, 5);
        sViewsWithIds.put(R.id.ll_sub_attrs, 6);
        sViewsWithIds.put(R.id.tv_sub_attrs, 7);
        sViewsWithIds.put(R.id.ll_sub_price, 8);
        sViewsWithIds.put(R.id.tv_combo_price_title, 9);
        sViewsWithIds.put(R.id.tv_rmb_symbol, 10);
        sViewsWithIds.put(R.id.tv_sub_combo_price, 11);
        sViewsWithIds.put(R.id.tv_sub_sale_price, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemProComboBuyDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root plus the twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemProComboBuyDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. For example, slot 6 (ll_sub_attrs) becomes
        // subAttrsLayout and slot 8 (ll_sub_price) becomes subPriceLayout. A wrong index either
        // throws ClassCastException or wires the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // The root layout is kept in a private field here, because the parent does not expose it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so hasPendingBindings returns true until the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 54 routes to setComboDialogAdapter and id 4 routes to setComboBuyDetail. Any other id
        // returns false. A value of the wrong type throws ClassCastException.
        if (54 == variableId) {
            setComboDialogAdapter((ComboDialogDetailAdapter) variable);
        }
        else if (4 == variableId) {
            setComboBuyDetail((ComboBuyDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComboBuyDetail(@Nullable ComboBuyDetailBean ComboBuyDetail) {
        this.comboBuyDetail = ComboBuyDetail;
    }
    @Override
    public void setComboDialogAdapter(@Nullable ComboDialogDetailAdapter ComboDialogAdapter) {
        this.comboDialogAdapter = ComboDialogAdapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is what lets hasPendingBindings return false once a pass has run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
