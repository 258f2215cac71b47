/*
 * Implements the invitation layout binding by mapping the inflated view tree into an indexed
 * array, tracking changed variables in a bit mask, and pushing changes into the included title
 * bar. The setters set a bit in mDirtyFlags and request a rebind, and executeBindings later
 * snapshots and clears the mask and calls into ibaseTitle only for the bits that changed. The two
 * included bindings are observed local fields 0 and 1. Invalidation, pending checks and the
 * lifecycle owner are all forwarded to them.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;

public class FragmentInvitationBindingImpl extends FragmentInvitationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 18 slots cover the root, the two includes and the fifteen id-mapped views. Slot 0,
        // the root, holds ibase_title at slot 1 and invitation_empty_view at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"ibase_title", "invitation_empty_view"},
            new int[] {1, 2},
            new int[] {com.talveren.greemall2.R.layout.ibase_title,
                com.talveren.greemall2.R.layout.invitation_empty_view});
        // Maps each view id to its slot, 3 to 17, in the array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.invitationContentView, 3);
        sViewsWithIds.put(R.id.contentScrollView, 4);
        sViewsWithIds.put(R.id.invitationDesFl, 5);
        sViewsWithIds.put(R.id.invitationBg, 6);
        sViewsWithIds.put(R.id.invitationRule, 7);
        sViewsWithIds.put(R.id.startInvitationFb, 8);
        sViewsWithIds.put(R.id.scanInvitationCl, 9);
        sViewsWithIds.put(R.id.scanInvitationIv, 10);
        sViewsWithIds.put(R.id.scanTv, 11);
        sViewsWithIds.put(R.id.invitationRecordCl, 12);
        sViewsWithIds.put(R.id.invitationDefaultTitle, 13);
        sViewsWithIds.put(R.id.invitationDefaultDes, 14);
        sViewsWithIds.put(R.id.invitationRl, 15);
        sViewsWithIds.put(R.id.startInvitationFbInBottom, 16);
        sViewsWithIds.put(R.id.classicsFooter, 17);
    }

    public FragmentInvitationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentInvitationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, one for each included binding. Each slot is
        // cast to the type its index was mapped to, and slot 0 becomes rootLayout.
        super(bindingComponent, root, 2
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.talveren.greemall2.databinding.InvitationEmptyViewBinding) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.Button) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.cyviro.baselibrary.view.FancyButton) bindings[8]
            , (com.cyviro.baselibrary.view.FancyButton) bindings[16]
            , (com.talveren.greemall2.databinding.IbaseTitleBinding) bindings[1]
            );
        // Ties the included bindings to this one and tags the root with this binding, then forces
        // one full pass.
        setContainedBinding(this.invitationEmptyView);
        this.rootLayout.setTag(null);
        setContainedBinding(this.ibaseTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 appears in both masks tested by executeBindings, so the next pass
                // rebinds view and title even if no setter ran.
                mDirtyFlags = 0x20L;
        }
        ibaseTitle.invalidateAll();
        invitationEmptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ibaseTitle.hasPendingBindings()) {
            return true;
        }
        if (invitationEmptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // variable ids come from the generated BR class
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match those passed to notifyPropertyChanged in the setters, so setVariable(47,
        // bean) ends in setTitleBean. An unknown id changes nothing and returns false.
        if (47 == variableId) {
            setTitleBean((com.talveren.greemall2.bean.entity.TitleBean) variable);
        }
        else if (1 == variableId) {
            setV((android.view.View) variable);
        }
        else if (54 == variableId) {
            setFragment((com.talveren.greemall2.mine.view.InvitationFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleBean(@Nullable com.talveren.greemall2.bean.entity.TitleBean TitleBean) {
        this.titleBean = TitleBean;
        synchronized(this) {
            // Bit 0x4 is tested only by the 0x24 mask, so a title change alone does not re-run
            // setV on the title bar.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setV(@Nullable android.view.View View) {
        this.view = View;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setFragment(@Nullable com.talveren.greemall2.mine.view.InvitationFragment Fragment) {
        // Stores the reference for getFragment. No dirty bit belongs to this variable, and
        // executeBindings does not read it.
        this.fragment = Fragment;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ibaseTitle.setLifecycleOwner(lifecycleOwner);
        invitationEmptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is ibaseTitle and 1 is invitationEmptyView. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIbaseTitle((com.talveren.greemall2.databinding.IbaseTitleBinding) object, fieldId);
            case 1 :
                return onChangeInvitationEmptyView((com.talveren.greemall2.databinding.InvitationEmptyViewBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole included binding changed
    private boolean onChangeIbaseTitle(com.talveren.greemall2.databinding.IbaseTitleBinding IbaseTitle, int fieldId) {
        // Only field id 0 sets the bit, and other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInvitationEmptyView(com.talveren.greemall2.databinding.InvitationEmptyViewBinding InvitationEmptyView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the setters' lock, so a setter running during
            // this pass sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talveren.greemall2.bean.entity.TitleBean titleBean = this.titleBean;
        android.view.View view = this.view;
        // For example, after invalidateAll the flags are 0x20, and 0x20 & 0x28 is nonzero, so setV
        // runs. After only setTitleBean they are 0x4, and 0x4 & 0x28 is zero, so setV is skipped.
        if ((dirtyFlags & 0x28L) != 0) {

            this.ibaseTitle.setV(view);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.ibaseTitle.setTitle(titleBean);
        }
        // Runs the included bindings' pending work in this same pass, so the title bar reflects
        // the values just pushed.
        executeBindingsOn(ibaseTitle);
        executeBindingsOn(invitationEmptyView);
    }
    /**
     * Starts with every bit set. This initializer runs after super returns, and the constructor's
     * invalidateAll then replaces the value with 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ibaseTitle
        flag 1 (0x2L): invitationEmptyView
        flag 2 (0x4L): titleBean
        flag 3 (0x8L): view
        flag 5 (0x20L): null
    flag mapping end*/
}
