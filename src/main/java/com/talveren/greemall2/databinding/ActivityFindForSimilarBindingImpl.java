/*
 * Concrete binding for activity_find_for_similar. It maps the inflated tree into 19 slots, tracks
 * pending changes in a bit set, and forwards title and activity to the included title-bar binding
 * when it rebinds. Setters and invalidateAll set bits under the object's lock and request a
 * rebind. executeBindings takes and clears the bits under that lock and pushes only the marked
 * values. Field changes from the nested binding arrive as local field 0.
 */
package com.talveren.greemall2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;

public class ActivityFindForSimilarBindingImpl extends ActivityFindForSimilarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 19 slots, indexes 0 to 18. Slot 0 is the root LinearLayout, slot 1 the content
        // ConstraintLayout, slot 3 the include, and the rest come from the id table.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The include is declared under root slot 0, and its binding lands in slot 3, the index
        // the constructor casts to BindedBaseTitleBinding.
        sIncludes.setIncludes(0, 
            new String[] {"binded_base_title"},
            new int[] {3},
            new int[] {R.layout.binded_base_title});
        // Slots 1 and 3 are absent from this table. Slot 1 is the content layout whose tag is
        // cleared below, and slot 3 is the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.self_shop_flag_fl, 2);
        sViewsWithIds.put(R.id.smart_refresh, 4);
        sViewsWithIds.put(R.id.cl_similar_pro, 5);
        sViewsWithIds.put(R.id.fl_pro_img, 6);
        sViewsWithIds.put(R.id.iv_pro_img, 7);
        sViewsWithIds.put(R.id.tv_pro_state, 8);
        sViewsWithIds.put(R.id.tv_pro_name, 9);
        sViewsWithIds.put(R.id.tv_pro_adv, 10);
        sViewsWithIds.put(R.id.tv_pro_price_now, 11);
        sViewsWithIds.put(R.id.tv_pro_price_old, 12);
        sViewsWithIds.put(R.id.tv_recommend_tip, 13);
        sViewsWithIds.put(R.id.dividing_line1, 14);
        sViewsWithIds.put(R.id.dividing_line2, 15);
        sViewsWithIds.put(R.id.rl_recommend, 16);
        sViewsWithIds.put(R.id.rv_recommend_list, 17);
        sViewsWithIds.put(R.id.group_recommend, 18);
    }

    // bit 0: base title changed, bit 1: title, bit 2: activity, bit 3: invalidate all
    private long mDirtyFlags = -1L;

    public ActivityFindForSimilarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 19 entries, indexed as in the tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityFindForSimilarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: field 0 is the included title binding, handled in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (com.cyviro.baselibrary.view.FrameRoundLayout) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (com.talveren.greemall2.databinding.BindedBaseTitleBinding) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (com.cyviro.baselibrary.view.text.TextDrawable) bindings[13]
            );
        // Links baseTitle to this binding as its container before the first rebind.
        setContainedBinding(this.baseTitle);
        // Clears the tags on slots 0 and 1. setRootTag then tags root with this binding for later
        // bind() lookups.
        this.llRoot.setTag(null);
        this.clContent.setTag(null);
        setRootTag(root);
        // Starts a full pass with bit 3, so both variables reach the title bar, as null if unset.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 replaces every other bit. Both masks in executeBindings include
                // bit 3, so nothing is missed.
                mDirtyFlags = 0x8L;
        }
        baseTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if any of its own bits are set, or else if the title binding
            // has pending work.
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
        // Id 46 goes to setTitle and 2 to setActivity. A wrong value type throws
        // ClassCastException; other ids return false.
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
        // The field is written before bit 1 is set under the lock, so the pass that sees the bit
        // reads the new title.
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
        // Gives baseTitle the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        baseTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title binding, is observed.
        switch (localFieldId) {
            case 0 :
                return onBaseTitleChanged((com.talveren.greemall2.databinding.BindedBaseTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onBaseTitleChanged(BindedBaseTitleBinding baseTitle, int fieldId) {
        // Field id 0 sets bit 0 and returns true, so a rebind follows. Other ids are ignored.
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
        synchronized(this) {
            // Takes and zeroes the flags atomically. A setter that runs during the pass starts a
            // new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        androidx.fragment.app.FragmentActivity activity = this.activity;
        // Example: after setTitle alone the flags are 0x2. Then 0x2 & 0xc is 0, so setActivity is
        // skipped, while 0x2 & 0xa is 0x2, so the title is pushed.
        if ((dirtyFlags & 0xcL) != 0) {

            this.baseTitle.setActivity(activity);
        }
        // Pushes the title on bit 1 or bit 3. Bit 0 alone pushes neither value.
        if ((dirtyFlags & 0xaL) != 0) {

            this.baseTitle.setTitle(title);
        }
        // Flushes the nested binding now, so the title bar updates in this same pass.
        executeBindingsOn(baseTitle);
    }
}
