/*
 * Binds the pay-success layout, which includes a shared title layout. It resolves the inflated
 * view tree into typed view fields, forwards the title and activity variables into the included
 * title binding, and rebinds only what changed. Setters store a value, set a bit in mDirtyFlags
 * under a lock and request a rebind. executeBindings later takes and clears those bits and pushes
 * the changed values into the included binding. Changes inside the included binding come back
 * through onFieldChange and set bit 0. The constructor must run mapBindings before any field is
 * used, and it ends with invalidateAll so that the first pass pushes every value.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPaySuccess2BindingImpl extends FragmentPaySuccess2Binding {

    /**
     * Describes the one included layout: root slot 0 contains binded_base_title, and that layout's
     * binding is placed in slot 1 of the 30-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0, 
            new String[] {"binded_base_title"},
            new int[] {1},
            new int[] {com.talveren.greemall2.R.layout.binded_base_title});
        // Maps each view id that needs a field to its slot in the bindings array. Slots 2 to 29
        // follow on from the included layout, so the count of 30 must match the size passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_order_price, 2);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_order_state, 3);
        sViewsWithIds.put(com.talveren.greemall2.R.id.ll_count_down, 4);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_tip, 5);
        sViewsWithIds.put(com.talveren.greemall2.R.id.count_down_view, 6);
        sViewsWithIds.put(com.talveren.greemall2.R.id.cl_bank_data, 7);
        sViewsWithIds.put(com.talveren.greemall2.R.id.guide_begin, 8);
        sViewsWithIds.put(com.talveren.greemall2.R.id.guide_mid, 9);
        sViewsWithIds.put(com.talveren.greemall2.R.id.guide_end, 10);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_bank_tip, 11);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_bank_data1_tip, 12);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_bank_data1, 13);
        sViewsWithIds.put(com.talveren.greemall2.R.id.iv_bank_copy1, 14);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_bank_data2_tip, 15);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_bank_data2, 16);
        sViewsWithIds.put(com.talveren.greemall2.R.id.iv_bank_copy2, 17);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_bank_data3_tip, 18);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_bank_data3, 19);
        sViewsWithIds.put(com.talveren.greemall2.R.id.iv_bank_copy3, 20);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_bank_data5_tip, 21);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_bank_data5, 22);
        sViewsWithIds.put(com.talveren.greemall2.R.id.iv_bank_copy5, 23);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_bank_data4_tip, 24);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_bank_data4, 25);
        sViewsWithIds.put(com.talveren.greemall2.R.id.iv_bank_copy4, 26);
        sViewsWithIds.put(com.talveren.greemall2.R.id.btn_to_order_detail, 27);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_bank_tip2, 28);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_tip_content, 29);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentPaySuccess2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and returns an array of 30 slots, filled as
        // sIncludes and sViewsWithIds describe. That array is then handed to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentPaySuccess2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the included title binding is the only observed
        // field, with local id 0. Each slot is cast to the type the superclass expects, so the
        // casts must agree with both tables; for example, slot 27 is the btn_to_order_detail
        // button.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.talveren.greemall2.productdetail.view.myview.ZkCountdownView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[4]
            , (com.talveren.greemall2.databinding.BindedBaseTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[29]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that the inflated root carried for binding lookup.
        this.mboundView0.setTag(null);
        // Registers the included binding as local field 0, so its changes reach onFieldChange.
        setContainedBinding(this.titleBinding);
        // Stores this binding on the root view, so the root can be mapped back to it later.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass. Without this call, the title and
        // activity would not reach the included layout until a setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 3 alone is enough: both value masks in
                // executeBindings include 0x8.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, since its own flags decide what its next pass
        // updates.
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // drives that binding.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 46 or 2, which tells the caller this layout has no
        // such variable. A value of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (46 == variableId) {
            setTitle((String) variable);
        }
        else if (2 == variableId) {
            setActivity((androidx.fragment.app.FragmentActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // Stores the value, sets bit 1 (0x2) under the lock, notifies observers of property 46 and
        // requests a rebind. Several calls before a pass simply overwrite the value and set the
        // same bit.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable androidx.fragment.app.FragmentActivity Activity) {
        // Bit 2 (0x4) marks the activity; executeBindings later hands the value to
        // titleBinding.setActivity.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner, so any lifecycle-aware data in the title
        // follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included title binding; any other id is not observed, so the method
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBindedTitle((com.talveren.greemall2.databinding.BindedBaseTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindedTitle(com.talveren.greemall2.databinding.BindedBaseTitleBinding BindedTitle, int fieldId) {
        // Only field id 0 sets bit 0. That bit forces a pass but matches neither value mask in
        // executeBindings, so it leads only to executeBindingsOn for the title.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter that runs during the pass
        // therefore sets its bit again for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        androidx.fragment.app.FragmentActivity activity = mActivity;
        // 0xc is bit 2 (activity) or bit 3 (invalidateAll). After invalidateAll, 0x8 & 0xc = 0x8,
        // so the activity is pushed; after only setTitle, 0x2 & 0xc = 0, so it is skipped.
        if ((dirtyFlags & 0xcL) != 0) {

            this.titleBinding.setActivity(activity);
        }
        // 0xa is bit 1 (title) or bit 3. For example, dirty 0x2 gives 0x2 & 0xa = 0x2, so the
        // title is pushed.
        if ((dirtyFlags & 0xaL) != 0) {

            this.titleBinding.setTitle(title);
        }
        // Runs the included binding's pending pass at once, so the title views are updated in this
        // same pass.
        executeBindingsOn(titleBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBinding
        flag 1 (0x2L): title
        flag 2 (0x4L): activity
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
