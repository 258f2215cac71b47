/*
 * Maps the inflated fragment_pay_old_for_new tree into the base class fields and keeps the
 * included title binding in step with title and activity. Six slots are used: 0 is the root
 * RelativeLayout, 1 is the included binded_base_title, and 2 to 5 are the views with ids. Setters
 * set a dirty bit and request a rebind, and executeBindings consumes the bits and forwards only
 * what changed.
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

public class FragmentPayOldForNewBindingImpl extends FragmentPayOldForNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 6 must match the size passed to mapBindings; index 0 places the include in slot 1 under
        // the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"binded_base_title"},
            new int[] {1},
            new int[] {R.layout.binded_base_title});
        // These slot numbers must agree with the bindings[] indexes cast in the private
        // constructor, or fields receive the wrong views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_bank_pay, 2);
        sViewsWithIds.put(R.id.tv_pay_name, 3);
        sViewsWithIds.put(R.id.cb_pay_type_4, 4);
        sViewsWithIds.put(R.id.btn_confirm, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentPayOldForNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPayOldForNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.CheckBox) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.talveren.greemall2.databinding.BindedBaseTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the root; its tag is cleared once mapping is done.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the title binding's rebind requests go through this binding; setRootTag then lets
        // a later bind on root find this instance.
        setContainedBinding(this.titleBinding);
        setRootTag(root);
        // Bit 0x8 makes the first pass forward both values, even null ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches both 0xc and 0xa, so a full pass forwards both activity and title.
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
        // 46 and 2 match the ids sent through notifyPropertyChanged. A wrongly typed value throws
        // ClassCastException; an unknown id returns false.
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable androidx.fragment.app.FragmentActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Example: only 0x4 set gives 0x4 & 0xc = 0x4, so activity is forwarded, and 0x4 & 0xa
            // = 0, so title is skipped.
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
        // A change reported with field id 0 by the title binding sets 0x1 and returns true to
        // schedule a rebind.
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
            // Zeroing inside the lock means a concurrent setter's bit triggers a new pass instead
            // of being erased.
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
        // Always runs, so the title binding applies the forwarded values in this same pass.
        executeBindingsOn(titleBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
