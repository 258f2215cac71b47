/*
 * Fills the enterprise inquiry form binding with its views and answers the data binding runtime's
 * questions about pending work. mapBindings scans the inflated tree once, placing the
 * NestedScrollView root in slot 0 and each id-bearing view in the slot sViewsWithIds gives it. The
 * private constructor then casts slots 1 to 22 into the parent's fields in order. With no
 * variables, no observed fields and no expressions, the dirty flag is the only state;
 * invalidateAll sets it and executeBindings clears it.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * No variables: the views are found by their ids (sViewsWithIds), the root by its layout tag.
 */
public class ProFragmentBusinessBindingImpl extends ProFragmentBusinessBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers run from 1 to 22 with no gap or repeat, and each must equal the position of
        // its view among the parent constructor's arguments. For example, et_remark maps to 21, so
        // bindings[21] is cast to EditText and becomes etRemark.
        sViewsWithIds.put(com.talveren.greemall2.R.id.ll_business_form, 1);
        sViewsWithIds.put(com.talveren.greemall2.R.id.iv_close, 2);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_buy_num_title, 3);
        sViewsWithIds.put(com.talveren.greemall2.R.id.iv_add_sub, 4);
        sViewsWithIds.put(com.talveren.greemall2.R.id.et_buy_num, 5);
        sViewsWithIds.put(com.talveren.greemall2.R.id.iv_add_num, 6);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_real_name_title, 7);
        sViewsWithIds.put(com.talveren.greemall2.R.id.et_real_name, 8);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_phone_title, 9);
        sViewsWithIds.put(com.talveren.greemall2.R.id.et_phone_number, 10);
        sViewsWithIds.put(com.talveren.greemall2.R.id.ll_project_info, 11);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_user_type_title, 12);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_user_type, 13);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_project_name_title, 14);
        sViewsWithIds.put(com.talveren.greemall2.R.id.et_project_name, 15);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_architectural_nature_title, 16);
        sViewsWithIds.put(com.talveren.greemall2.R.id.et_architectural_nature, 17);
        sViewsWithIds.put(com.talveren.greemall2.R.id.et_address, 18);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_project_address_title, 19);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_project_address, 20);
        sViewsWithIds.put(com.talveren.greemall2.R.id.et_remark, 21);
        sViewsWithIds.put(com.talveren.greemall2.R.id.btn_commit, 22);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * -1L sets every bit until the constructor's invalidateAll leaves just 0x1.
     */
    private long mDirtyFlags = -1L;

    public ProFragmentBusinessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the root slot plus twenty-two ids; it sizes the array that the private constructor
        // indexes up to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ProFragmentBusinessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered, which is why onFieldChange can answer
        // false.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.EditText) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.EditText) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.EditText) bindings[10]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.EditText) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.EditText) bindings[17]
                , (android.widget.EditText) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (android.widget.EditText) bindings[21]
                , (android.widget.Button) bindings[22]
        );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Removes the layout tag from the root now that mapBindings has found the views;
        // setRootTag then attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings clears the flag.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable object is registered, so no change is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
