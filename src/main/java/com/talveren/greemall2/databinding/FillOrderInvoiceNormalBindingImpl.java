/*
 * Binds the invoice form layout by finding its root and 49 id'd views in one pass and handing them
 * to the superclass's final fields. The static table assigns slots 1 to 49, and mapBindings fills
 * a 50-slot array with the root in slot 0. The private constructor re-sorts the slots into the
 * superclass's string-ordered parameter list. The layout binds no variables, so the only state is
 * the dirty flag. invalidateAll sets that flag, executeBindings clears it and hasPendingBindings
 * reads it.
 */
package com.talveren.greemall2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;

public class FillOrderInvoiceNormalBindingImpl extends FillOrderInvoiceNormalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's slot is the index the private constructor reads. Renumbering here must be
        // matched in the constructor's bindings indices, or views land in the wrong fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_begin, 1);
        sViewsWithIds.put(R.id.guide_mid, 2);
        sViewsWithIds.put(R.id.rg_invoice_type, 3);
        sViewsWithIds.put(R.id.rb_personal, 4);
        sViewsWithIds.put(R.id.rb_company, 5);
        sViewsWithIds.put(R.id.tv_tip1, 6);
        sViewsWithIds.put(R.id.et_data1, 7);
        sViewsWithIds.put(R.id.line_1, 8);
        // Groups take slots between the rows, such as group_data_person at 9 and
        // group_data_company at 28, so slots are not clustered by view type.
        sViewsWithIds.put(R.id.group_data_person, 9);
        sViewsWithIds.put(R.id.tv_tip2, 10);
        sViewsWithIds.put(R.id.et_data2, 11);
        sViewsWithIds.put(R.id.line_2, 12);
        sViewsWithIds.put(R.id.tv_tip3, 13);
        sViewsWithIds.put(R.id.et_data3, 14);
        sViewsWithIds.put(R.id.line_3, 15);
        sViewsWithIds.put(R.id.tv_tip4, 16);
        sViewsWithIds.put(R.id.et_data4, 17);
        sViewsWithIds.put(R.id.line_4, 18);
        sViewsWithIds.put(R.id.tv_tip5, 19);
        sViewsWithIds.put(R.id.et_data5, 20);
        sViewsWithIds.put(R.id.line_5, 21);
        sViewsWithIds.put(R.id.tv_tip6, 22);
        sViewsWithIds.put(R.id.et_data6, 23);
        sViewsWithIds.put(R.id.line_6, 24);
        sViewsWithIds.put(R.id.tv_tip7, 25);
        sViewsWithIds.put(R.id.et_data7, 26);
        sViewsWithIds.put(R.id.line_7, 27);
        sViewsWithIds.put(R.id.group_data_company, 28);
        sViewsWithIds.put(R.id.tv_mid1, 29);
        sViewsWithIds.put(R.id.tv_tip8, 30);
        sViewsWithIds.put(R.id.et_data8, 31);
        sViewsWithIds.put(R.id.line_8, 32);
        sViewsWithIds.put(R.id.tv_choose_addr_tip, 33);
        sViewsWithIds.put(R.id.tv_choose_address, 34);
        sViewsWithIds.put(R.id.line_choose_address, 35);
        sViewsWithIds.put(R.id.tv_tip9, 36);
        sViewsWithIds.put(R.id.et_data9, 37);
        sViewsWithIds.put(R.id.line_9, 38);
        sViewsWithIds.put(R.id.tv_tip10, 39);
        sViewsWithIds.put(R.id.et_data10, 40);
        sViewsWithIds.put(R.id.line_10, 41);
        sViewsWithIds.put(R.id.group_not_self, 42);
        sViewsWithIds.put(R.id.tv_tip11, 43);
        sViewsWithIds.put(R.id.et_data11, 44);
        sViewsWithIds.put(R.id.line_11, 45);
        sViewsWithIds.put(R.id.tv_tip12, 46);
        sViewsWithIds.put(R.id.et_data12, 47);
        sViewsWithIds.put(R.id.line_12, 48);
        sViewsWithIds.put(R.id.group_self, 49);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // all flags set until the first binding pass
    private long mDirtyFlags = -1L;

    public FillOrderInvoiceNormalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 50 is slot 0 for the root plus 49 id'd views. The array must be one larger than the
        // highest slot, 49.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private FillOrderInvoiceNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's order, not slot order. etData1 reads bindings[7] and
        // the next argument, etData10, reads bindings[40]. The RadioButtons take bindings[5] for
        // rbCompany and bindings[4] for rbPersonal, and the four Groups take 28, 9, 42 and 49.
        // Each cast is to the parameter's type, so a slot holding a view of another type throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[40]
            , (android.widget.EditText) bindings[44]
            , (android.widget.EditText) bindings[47]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[31]
            , (android.widget.EditText) bindings[37]
            , (androidx.constraintlayout.widget.Group) bindings[28]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[42]
            , (androidx.constraintlayout.widget.Group) bindings[49]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[35]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[36]
            );
        // Slot 0 holds the ConstraintLayout root. Its tag is cleared after mapping, and setRootTag
        // then stores this binding on the root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit ever set, since there are no variables or observed fields
                // that would need more.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as the writes, so a value set by another thread's
            // invalidateAll or executeBindings is seen.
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
        // The local field count passed up is 0, so nothing is observed and no change is ever
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flags and writes to no view, so all view content comes from the layout or
        // from code using the fields.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
