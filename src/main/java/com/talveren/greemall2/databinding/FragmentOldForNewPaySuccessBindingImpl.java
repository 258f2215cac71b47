/*
 * Concrete binding for the pay-success layout: it locates the views by index, forwards the
 * activity and title into the included binded_base_title binding, and records what changed as bits
 * in mDirtyFlags. Each setter stores its value, sets its bit and requests a rebind.
 * executeBindings then copies and clears the mask, pushes only the values whose bits are set into
 * baseTitle, and runs that binding's own pending work. Invalidation, lifecycle owner and
 * pending-binding checks are all passed through to the included binding so the two stay in step.
 */
package com.talveren.greemall2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentOldForNewPaySuccessBindingImpl extends FragmentOldForNewPaySuccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: slot 0 is the root RelativeLayout, slot 1 the included title layout, and
        // slots 2 to 9 the views listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"binded_base_title"},
            new int[] {1},
            new int[] {com.talveren.greemall2.R.layout.binded_base_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_success_tip1, 2);
        sViewsWithIds.put(com.talveren.greemall2.R.id.iv_success_img, 3);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_success_tip2, 4);
        sViewsWithIds.put(com.talveren.greemall2.R.id.ll_shop_info, 5);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_store_name, 6);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_shop_phone, 7);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_store_address, 8);
        sViewsWithIds.put(com.talveren.greemall2.R.id.btn_to_order_detail, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentOldForNewPaySuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 10-element array in the slot order set
        // by sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentOldForNewPaySuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0 for the included baseTitle binding; each
        // cast hands one slot to the constructor argument for that view.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (com.talveren.greemall2.databinding.BindedBaseTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (com.cyviro.baselibrary.view.text.TextDrawable) bindings[8]
            , (com.cyviro.baselibrary.view.text.TextDrawable) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers baseTitle as a child of this binding so its changes are reported to
        // onFieldChange with local field id 0.
        setContainedBinding(this.baseTitle);
        setRootTag(root);
        // Sets bit 0x8, replacing the all-ones start value, so the first executeBindings pushes
        // both the activity and the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included title is invalidated as well, so it is redrawn on the same pass.
        baseTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included title also counts as pending for this binding.
        if (baseTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 46 and 2 are accepted; any other id returns false, telling the caller the
        // variable is not part of this layout.
        if (46 == variableId) {
            setTitle((java.lang.String) variable);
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
    public void setTitle(@Nullable java.lang.String Title) {
        // The field is written before the bit is set, and executeBindings reads mTitle only after
        // taking the mask, so a pass that sees bit 0x2 also sees the new title.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable androidx.fragment.app.FragmentActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so it observes under the same lifecycle.
        baseTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is baseTitle, the only observed field.
        switch (localFieldId) {
            case 0 :
                return onChangeBaseTitle((com.talveren.greemall2.databinding.BindedBaseTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseTitle(com.talveren.greemall2.databinding.BindedBaseTitleBinding baseTitle, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; other ids are ignored.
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
        // The mask is read and cleared under the lock, so a bit a setter raises during this pass
        // stays set for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.mTitle;
        androidx.fragment.app.FragmentActivity activity = this.mActivity;
        // 0xc is Activity (0x4) plus full invalidation (0x8). After only setTitle the mask is 0x2;
        // 0x2 & 0xc is 0, so this step is skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            this.baseTitle.setActivity(activity);
        }
        // 0xa is Title (0x2) plus 0x8. Bit 0x1, raised by baseTitle changes, is in neither mask
        // and leads only to the call below.
        if ((dirtyFlags & 0xaL) != 0) {
            this.baseTitle.setTitle(title);
        }
        // Runs the included binding's pending bindings now, after its inputs have been set.
        executeBindingsOn(baseTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseTitle
        flag 1 (0x2L): Title
        flag 2 (0x4L): Activity
        flag 3 (0x8L): null
    flag mapping end*/
}
