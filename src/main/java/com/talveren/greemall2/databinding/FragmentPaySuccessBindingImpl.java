/*
 * Implements the pay-success binding. It turns the inflated fragment_pay_success tree into the
 * typed fields of its superclass and forwards text and activity into the included title layout.
 * Setters record a dirty bit under a lock and request a rebind. executeBindings takes and clears
 * the bits, then passes activity and text to the title binding as its activity and title. Changes
 * in the title binding return through onFieldChange and set bit 0, and the constructor ends with
 * invalidateAll so that the first pass delivers both values.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPaySuccessBindingImpl extends FragmentPaySuccessBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 15 slots: slot 0 is the root, slot 1 holds the included binded_base_title
        // binding, and sViewsWithIds fills slots 2 to 14.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"binded_base_title"},
            new int[] {1},
            new int[] {com.talveren.greemall2.R.layout.binded_base_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talveren.greemall2.R.id.smart_refresh, 2);
        sViewsWithIds.put(com.talveren.greemall2.R.id.iv_success_img, 3);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_payment_success_tip, 4);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_order_price, 5);
        sViewsWithIds.put(com.talveren.greemall2.R.id.btn_left, 6);
        sViewsWithIds.put(com.talveren.greemall2.R.id.btn_right, 7);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_success_tip, 8);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_recommend_tip, 9);
        sViewsWithIds.put(com.talveren.greemall2.R.id.dividing_line1, 10);
        sViewsWithIds.put(com.talveren.greemall2.R.id.dividing_line2, 11);
        sViewsWithIds.put(com.talveren.greemall2.R.id.rl_recommend, 12);
        sViewsWithIds.put(com.talveren.greemall2.R.id.rv_recommend_list, 13);
        sViewsWithIds.put(com.talveren.greemall2.R.id.group_recommend, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentPaySuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 here must equal the slot count of sIncludes, or the indexes used in the private
        // constructor would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentPaySuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast and passed in the superclass constructor's parameter order; for
        // example, slot 6 becomes btnLeft and slot 9 becomes the TextDrawable recommendTip. The
        // local field count of 1 covers the title binding.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (com.talveren.greemall2.databinding.BindedBaseTitleBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.cyviro.baselibrary.view.text.TextDrawable) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that the inflated root carried for binding lookup.
        this.mboundView0.setTag(null);
        // Registers titleLayout as local field 0, so its changes come back through onFieldChange.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Sets the flags to 0x8 and schedules the first pass, which pushes both values into the
        // title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 alone is enough, because both masks in executeBindings include 0x8.
                mDirtyFlags = 0x8L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the title binding keeps this binding pending as well.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 46 sets text and id 2 sets activity. Any other id returns false and changes nothing;
        // a value of the wrong type makes the cast throw.
        boolean variableSet = true;
        if (46 == variableId) {
            setText((String) variable);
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
    public void setText(@Nullable String Text) {
        // Sets bit 1 (0x2) and notifies property 46. Several calls before a pass collapse into one
        // update carrying the last value.
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable androidx.fragment.app.FragmentActivity Activity) {
        // Bit 2 (0x4) marks the activity; executeBindings later hands the value to
        // titleLayout.setActivity.
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the title binding the same lifecycle owner as this binding.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.talveren.greemall2.databinding.BindedBaseTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.talveren.greemall2.databinding.BindedBaseTitleBinding TitleLayout, int fieldId) {
        // Only field id 0 sets bit 0. That bit triggers a pass but matches neither value mask, so
        // only executeBindingsOn(titleLayout) does work for it.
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
        // Taking and zeroing the flags under the lock means a setter that runs mid-pass leaves its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = this.text;
        androidx.fragment.app.FragmentActivity activity = this.activity;
        // 0xc = 0x4 | 0x8. For example, dirty 0x6 from both setters gives 0x6 & 0xc = 0x4, so the
        // activity is pushed.
        if ((dirtyFlags & 0xcL) != 0) {

            this.titleLayout.setActivity(activity);
        }
        // 0xa = 0x2 | 0x8. The same dirty 0x6 gives 0x2, so text goes to the title binding as its
        // title.
        if ((dirtyFlags & 0xaL) != 0) {

            this.titleLayout.setTitle(text);
        }
        // Flushes the title binding now, so its views reflect the values just set.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): text
        flag 2 (0x4L): activity
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
