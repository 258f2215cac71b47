/*
 * Concrete binding for the invoice layout. It maps the inflated views into numbered slots, keeps a
 * bit set of pending changes, and on each rebind pushes title and activity into the included
 * title-bar binding. Setters and invalidateAll set bits under the object's lock and request a
 * rebind. executeBindings later swaps the bits to zero under the same lock and applies only what
 * they mark. Changes reported by the nested title binding arrive through onFieldChange as local
 * field 0.
 */
package com.talveren.greemall2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;

public class ActivityFillOrderInvocieBindingImpl extends ActivityFillOrderInvocieBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sizes the table at 22 slots, indexes 0 to 21. Slot 0 is the root RelativeLayout and slot
        // 1 the include; the id table below fills slots 2 to 21.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The include is declared under root slot 0, and its binding is stored in slot 1. That is
        // why baseTitle is cast from bindings[1].
        sIncludes.setIncludes(0, 
            new String[] {"binded_base_title"},
            new int[] {1},
            new int[] {R.layout.binded_base_title});
        // Each value in this table is the slot index that the private constructor reads for that
        // view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_confirm, 2);
        sViewsWithIds.put(R.id.cl_invoice_root, 3);
        sViewsWithIds.put(R.id.cl_invoice_type, 4);
        sViewsWithIds.put(R.id.tv_top1, 5);
        sViewsWithIds.put(R.id.tv_invoice_notice, 6);
        sViewsWithIds.put(R.id.rg_invoice_type, 7);
        sViewsWithIds.put(R.id.rb_normal, 8);
        sViewsWithIds.put(R.id.rb_vat, 9);
        sViewsWithIds.put(R.id.tv_top2, 10);
        sViewsWithIds.put(R.id.cl_input_invoice, 11);
        sViewsWithIds.put(R.id.tv_edit_invoice_tip, 12);
        sViewsWithIds.put(R.id.tv_bottom1, 13);
        sViewsWithIds.put(R.id.tv_invoice_center, 14);
        sViewsWithIds.put(R.id.viewpager_invoice_type, 15);
        sViewsWithIds.put(R.id.tv_bottom2, 16);
        sViewsWithIds.put(R.id.cb_invoice_content, 17);
        sViewsWithIds.put(R.id.tv_bottom3, 18);
        sViewsWithIds.put(R.id.cb_vat_invoice_file, 19);
        sViewsWithIds.put(R.id.tv_vat_agreement, 20);
        sViewsWithIds.put(R.id.group_vat_file, 21);
    }

    // bit 0: base title changed, bit 1: title, bit 2: activity, bit 3: invalidate all
    private long mDirtyFlags = -1L;

    public ActivityFillOrderInvocieBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of 22 entries, indexed as
        // in the two tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityFillOrderInvocieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed as the local field count reserves local field 0 for the included title
        // binding, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.CheckBox) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (com.talveren.greemall2.databinding.BindedBaseTitleBinding) bindings[1]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (com.cyviro.baselibrary.view.text.TextDrawable) bindings[14]
            , (com.cyviro.baselibrary.view.text.TextDrawable) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (com.talveren.greemall2.productdetail.view.myview.WrapHeightViewPager) bindings[15]
            );
        // Links baseTitle to this binding as its container before the first rebind is requested.
        setContainedBinding(this.baseTitle);
        // Clears the layout tag on the root view. setRootTag then tags root with this binding, so
        // that bind() can find it again.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Forces a first full pass. Bit 3 is then set, so both title and activity are pushed, as
        // null if neither setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags. 0x8 alone is enough because both masks in
                // executeBindings, 0xc and 0xa, include bit 3.
                mDirtyFlags = 0x8L;
        }
        // Invalidates the nested title binding as well, so a full refresh covers its views too.
        baseTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags under the lock first. If they are clear, the answer depends on
            // whether the title binding has work queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (baseTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter: 46 goes to title and 2 to activity. A value of
        // the wrong type throws ClassCastException at the cast. Unknown ids return false and
        // change nothing.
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
        // The field is written before the dirty bit is set under the lock. A pass that sees bit 1
        // therefore also reads the new title.
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable androidx.fragment.app.FragmentActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner down to baseTitle, so both bindings share it.
        super.setLifecycleOwner(lifecycleOwner);
        baseTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title binding, is observed. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onBaseTitleChanged((com.talveren.greemall2.databinding.BindedBaseTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onBaseTitleChanged(BindedBaseTitleBinding baseTitle, int fieldId) {
        // Only field id 0 from the title binding sets bit 0. Returning true lets the base class
        // schedule a rebind; other field ids are dropped.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter that runs during this pass sets
        // a fresh bit and causes another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        androidx.fragment.app.FragmentActivity activity = this.activity;
        // 0xc covers bit 2 (activity) and bit 3 (full refresh). Example: after setActivity alone
        // the flags are 0x4. Then 0x4 & 0xc is 0x4, so the activity is pushed, while 0x4 & 0xa is
        // 0, so setTitle is skipped.
        if ((dirtyFlags & 0xcL) != 0) {

            this.baseTitle.setActivity(activity);
        }
        // 0xa covers bit 1 (title) and bit 3. Bit 0, from the title binding, was cleared above but
        // triggers neither push.
        if ((dirtyFlags & 0xaL) != 0) {

            this.baseTitle.setTitle(title);
        }
        // Runs the nested binding's pending work now, so its views update in the same pass as this
        // binding.
        executeBindingsOn(baseTitle);
    }
}
