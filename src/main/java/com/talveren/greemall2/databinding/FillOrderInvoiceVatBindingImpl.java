/*
 * Builds the concrete binding for fill_order_invoice_vat. The constructor has the library walk the
 * inflated hierarchy once and collect views into a 34-slot array, then passes the slots to the
 * parent constructor in the parent's parameter order. sViewsWithIds tells that walk which slot
 * each view id goes to, and slot 0 holds the root ConstraintLayout. The layout has no variables or
 * observed fields, so invalidateAll only sets a flag and requests a rebind, executeBindings only
 * clears that flag, and hasPendingBindings reports whether the flag is still set.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveren.greemall2.R;

public class FillOrderInvoiceVatBindingImpl extends FillOrderInvoiceVatBinding {

    /**
     * Null because this layout embeds no included binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers 1 through 33 are array indexes that the private constructor casts from.
        // Changing a slot number here requires changing the matching cast below, or a field gets
        // the wrong view or a ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide_begin, 1);
        sViewsWithIds.put(R.id.guide_mid, 2);
        sViewsWithIds.put(R.id.tv_tip2, 3);
        sViewsWithIds.put(R.id.et_data2, 4);
        sViewsWithIds.put(R.id.line_2, 5);
        sViewsWithIds.put(R.id.tv_tip3, 6);
        sViewsWithIds.put(R.id.et_data3, 7);
        sViewsWithIds.put(R.id.line_3, 8);
        sViewsWithIds.put(R.id.tv_tip4, 9);
        sViewsWithIds.put(R.id.et_data4, 10);
        sViewsWithIds.put(R.id.line_4, 11);
        sViewsWithIds.put(R.id.tv_tip5, 12);
        sViewsWithIds.put(R.id.et_data5, 13);
        sViewsWithIds.put(R.id.line_5, 14);
        sViewsWithIds.put(R.id.tv_tip6, 15);
        sViewsWithIds.put(R.id.et_data6, 16);
        sViewsWithIds.put(R.id.line_6, 17);
        sViewsWithIds.put(R.id.tv_tip7, 18);
        sViewsWithIds.put(R.id.et_data7, 19);
        sViewsWithIds.put(R.id.line_7, 20);
        sViewsWithIds.put(R.id.tv_mid1, 21);
        sViewsWithIds.put(R.id.tv_tip8, 22);
        sViewsWithIds.put(R.id.et_data8, 23);
        sViewsWithIds.put(R.id.line_8, 24);
        sViewsWithIds.put(R.id.tv_choose_addr_tip, 25);
        sViewsWithIds.put(R.id.tv_choose_address, 26);
        sViewsWithIds.put(R.id.line_choose_address, 27);
        sViewsWithIds.put(R.id.tv_tip9, 28);
        sViewsWithIds.put(R.id.et_data9, 29);
        sViewsWithIds.put(R.id.line_9, 30);
        sViewsWithIds.put(R.id.tv_tip10, 31);
        sViewsWithIds.put(R.id.et_data10, 32);
        sViewsWithIds.put(R.id.line_10, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // pending-rebind flags; starts fully dirty
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FillOrderInvoiceVatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is one more than the highest slot, 33, because slot 0 holds the root. mapBindings
        // returns an Object array of that length, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FillOrderInvoiceVatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so nothing here is observed for changes. Each cast pairs a slot with the
        // parent's next parameter: etData10 comes first and takes slot 32, the slot given to
        // R.id.et_data10 above.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[32]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[28]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to identify the root. setRootTag then stores this
        // binding on the root so DataBindingUtil can find it from that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR because 0x1 is the only bit this binding
                // uses.
                mDirtyFlags = 0x1L;
        }
        // requestRebind leaves scheduling of executeBindings to the library instead of running it
        // during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use, so a rebind requested from another
        // thread is seen.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered 0 local fields, so no field change can mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing is the whole pass because no view receives a bound value. After this runs,
        // hasPendingBindings returns false until invalidateAll is called again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
