/*
 * Implements the payment-success binding. It maps the layout's views into an 8-slot array, then
 * forwards the title and activity variables into the included title binding whenever they change.
 * Setters set bits in mDirtyFlags under the instance lock and request a rebind. executeBindings
 * takes and clears those bits and pushes only the marked values, then runs the included binding's
 * own pending work.
 */
package com.talveren.greemall2.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.talveren.greemall2.R;

@SuppressWarnings("unchecked")
public class FragmentOldForNewPaySuccess2BindingImpl extends FragmentOldForNewPaySuccess2Binding  {

    /**
     * Describes the single include: the root in slot 0 contains binded_base_title, bound at index
     * 1.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"binded_base_title"},
            new int[] {1},
            new int[] {R.layout.binded_base_title});
        // Indices 2 to 7 are found by id; index 0 is the root layout and index 1 is the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_success_img, 2);
        sViewsWithIds.put(R.id.tv_order_price, 3);
        sViewsWithIds.put(R.id.btn_left, 4);
        sViewsWithIds.put(R.id.btn_right, 5);
        sViewsWithIds.put(R.id.ll_old_for_new_tip, 6);
        sViewsWithIds.put(R.id.iv_activity, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentOldForNewPaySuccess2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentOldForNewPaySuccess2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (com.talveren.greemall2.databinding.BindedBaseTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The root RelativeLayout has no public field. Its tag is cleared after mapping, and
        // setRootTag links the root to this binding.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this the parent of the included binding, so its rebind requests go through this
        // binding.
        setContainedBinding(this.titleBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is enough, since both checks in executeBindings include it (masks
                // 0xc and 0xa).
                mDirtyFlags = 0x8L;
        }
        titleBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work in the included binding also counts.
     */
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

    /**
     * Id 46 goes to setTitle and id 2 to setActivity; other ids return false. A value of the wrong
     * type for a known id fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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

    /**
     * Sets bit 0x2, notifies property 46 and asks for a rebind. The new title reaches the view
     * only when executeBindings runs.
     */
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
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

    /**
     * Keeps the included binding on the same lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0, the only one tracked, is the included title binding. For it, fieldId 0 marks
     * a whole-object change, which sets bit 0x1 and asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBinding((com.talveren.greemall2.databinding.BindedBaseTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBinding(com.talveren.greemall2.databinding.BindedBaseTitleBinding TitleBinding, int fieldId) {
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
        // Copying and clearing happen under one lock, so a concurrent setter's bit survives for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        androidx.fragment.app.FragmentActivity activity = mActivity;

        // 0xc is the activity bit or invalidate-all. Example: after only setTitle the flags are
        // 0x2. Since 0x2 & 0xc is 0, the activity is not pushed; since 0x2 & 0xa is nonzero, the
        // title is.
        if ((dirtyFlags & 0xcL) != 0) {
            this.titleBinding.setActivity(activity);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.titleBinding.setTitle(title);
        }
        // Runs the included binding's pending work after its variables were set above.
        executeBindingsOn(this.titleBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBinding
        flag 1 (0x2L): title
        flag 2 (0x4L): activity
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
