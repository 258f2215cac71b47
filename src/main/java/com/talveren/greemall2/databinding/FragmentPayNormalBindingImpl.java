/*
 * Maps the inflated fragment_pay_normal tree into the base class fields and forwards title and
 * activity into the included title binding. The static tables describe 20 slots: slot 0 is the
 * root RelativeLayout, slot 1 is the included binded_base_title, and slots 2 to 19 are the views
 * with ids. Each setter sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the lock and forwards only the changed values.
 */
package com.talveren.greemall2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talveren.greemall2.R;

public class FragmentPayNormalBindingImpl extends FragmentPayNormalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 20 must equal the size passed to mapBindings; index 0 makes the root the parent of the
        // include placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"binded_base_title"},
            new int[] {1},
            new int[] {R.layout.binded_base_title});
        // Each id maps to the slot the private constructor casts. Changing a number here without
        // changing the matching bindings[] index there gives a field the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_pay_tip, 2);
        sViewsWithIds.put(R.id.tv_tip_content, 3);
        sViewsWithIds.put(R.id.tv_tip_close, 4);
        sViewsWithIds.put(R.id.tv_order_price, 5);
        sViewsWithIds.put(R.id.tv_order_state_tip, 6);
        sViewsWithIds.put(R.id.ll_online_pay, 7);
        sViewsWithIds.put(R.id.cl_wechat_pay, 8);
        sViewsWithIds.put(R.id.cb_pay_type_1, 9);
        sViewsWithIds.put(R.id.cl_ali_pay, 10);
        sViewsWithIds.put(R.id.cb_pay_type_2, 11);
        sViewsWithIds.put(R.id.cl_yinlian_pay, 12);
        sViewsWithIds.put(R.id.cb_pay_type_3, 13);
        sViewsWithIds.put(R.id.tv_other_pay_tip, 14);
        sViewsWithIds.put(R.id.cl_bank_pay, 15);
        sViewsWithIds.put(R.id.imageView, 16);
        sViewsWithIds.put(R.id.cb_pay_type_4, 17);
        sViewsWithIds.put(R.id.group_other_pay, 18);
        sViewsWithIds.put(R.id.btn_to_pay, 19);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentPayNormalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root with both tables and fills an array of 20 views and bindings,
        // which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentPayNormalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the observed local field count; the title binding is local field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[19]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.CheckBox) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[7]
            , (com.talveren.greemall2.databinding.BindedBaseTitleBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the title binding's rebind requests go through this binding.
        setContainedBinding(this.titleBinding);
        // Tags the root with this binding so a later bind on the same view can find this instance.
        setRootTag(root);
        // Sets bit 0x8 so the first pass forwards both values, even while they are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches both masks in executeBindings (0xc and 0xa), so a full pass forwards
                // both activity and title.
                mDirtyFlags = 0x8L;
        }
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
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 46 and 2 are the same ids sent through notifyPropertyChanged below. A value of the
        // wrong type throws ClassCastException, and any other id returns false.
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
        this.title = Title;
        synchronized(this) {
            // Example: only 0x2 set gives 0x2 & 0xa = 0x2, so title is forwarded, and 0x2 & 0xc =
            // 0, so activity is not sent again.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleFieldChange((com.talveren.greemall2.databinding.BindedBaseTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleFieldChange(com.talveren.greemall2.databinding.BindedBaseTitleBinding TitleObj, int fieldId) {
        // Only field id 0 from the title binding sets bit 0x1 and returns true, which schedules a
        // rebind; other ids return false.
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
        synchronized(this) {
            // Because the bits are copied and zeroed under the lock, a setter that runs during
            // this pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        androidx.fragment.app.FragmentActivity temActivity = this.activity;
        if ((dirtyFlags & 0xcL) != 0) {
            titleBinding.setActivity(temActivity);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            titleBinding.setTitle(title);
        }
        // Runs on every pass, after the setters, including a pass caused only by bit 0x1, which
        // neither mask tests.
        executeBindingsOn(titleBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
