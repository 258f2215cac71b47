/*
 * Drives the fragment_location views from four variables. Status picks which of layoutOne,
 * layoutTwo, rcyAddress and button are shown, title is forwarded to the included title binding,
 * and the address fragment receives clicks from tvAddress and button. Each setter stores its
 * value, ORs a bit into mDirtyFlags under the object lock and requests a rebind. executeBindings
 * later takes and clears those bits in one locked step and runs only the blocks whose masks match.
 * invalidateAll sets bit 0x20, which every block mask contains, so the first pass wires listeners,
 * visibility and title together.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentLocationBindingImpl extends FragmentLocationBinding implements com.talveren.greemall2.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 15 binding slots: slot 0 is the root LinearLayout, 1 to 5 are views found by their
        // binding tags, 6 is the included ibase_title layout placed under the root, and 7 to 14
        // are the views listed by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"ibase_title"},
            new int[] {6},
            new int[] {com.talveren.greemall2.R.layout.ibase_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talveren.greemall2.R.id.lay_serch, 7);
        sViewsWithIds.put(com.talveren.greemall2.R.id.fl_search, 8);
        sViewsWithIds.put(com.talveren.greemall2.R.id.edit_search, 9);
        sViewsWithIds.put(com.talveren.greemall2.R.id.layout_empty_top, 10);
        sViewsWithIds.put(com.talveren.greemall2.R.id.iv_empty, 11);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_empty, 12);
        sViewsWithIds.put(com.talveren.greemall2.R.id.map_view, 13);
        sViewsWithIds.put(com.talveren.greemall2.R.id.rcyView, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 15-entry array by slot number, which the
        // private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is the included title binding, watched as local field 0 in
        // onFieldChange. Each cast index must match its mapBindings slot, for example bindings[3]
        // is rcyAddress and bindings[14] is rcyView.
        super(bindingComponent, root, 1
            , (com.cyviro.baselibrary.view.text.TextDrawable) bindings[1]
            , (com.talveren.greemall2.login.view.myview.ClearEditText) bindings[9]
            , (com.cyviro.baselibrary.view.FrameRoundLayout) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (com.amap.api.maps2d.MapView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.talveren.greemall2.databinding.IbaseTitleBinding) bindings[6]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the binding tags that located the tagged views and the root, now that they are
        // mapped to slots.
        this.tvAddress.setTag(null);
        this.layoutOne.setTag(null);
        this.layoutTwo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcyAddress.setTag(null);
        // Makes this binding the container of the included one, so the child's rebind requests are
        // routed through this binding.
        setContainedBinding(this.includedTitle);
        this.button.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flag value with 0x20, so the first binding pass runs every
        // block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: any other pending bits are dropped because 0x20
                // already triggers every block.
                mDirtyFlags = 0x20L;
        }
        includedTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock keeps this read consistent with setters that OR in bits, possibly from
            // other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title binding also counts, since executeBindings runs it.
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the same ones each setter passes to notifyPropertyChanged; any other id
        // returns false, telling the caller the variable does not belong to this layout.
        if (1 == variableId) {
            setV((android.view.View) variable);
        }
        else if (47 == variableId) {
            setTitle((com.talveren.greemall2.bean.entity.TitleBean) variable);
        }
        else if (41 == variableId) {
            setStatus((java.lang.Integer) variable);
        }
        else if (54 == variableId) {
            setAddressFragment((com.talveren.greemall2.mine.view.LocationAddressFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setV(@Nullable android.view.View CurrentView) {
        // Only stores the view for getCurrentView: it sets no dirty bit and requests no rebind.
        this.mCurrentView = CurrentView;
    }
    @Override
    public void setTitle(@Nullable com.talveren.greemall2.bean.entity.TitleBean Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x4 is in mask 0x24, so only the includedTitle.setTitle block reruns.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setStatus(@Nullable java.lang.Integer Status) {
        this.mStatus = Status;
        synchronized(this) {
            // Bit 0x8 is in mask 0x28, the visibility block; the listeners and the title are left
            // alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setAddressFragment(@Nullable com.talveren.greemall2.mine.view.LocationAddressFragment AddressFragment) {
        this.mAddressFragment = AddressFragment;
        synchronized(this) {
            // No block tests bit 0x10 alone. The click callbacks read mAddressFragment when a
            // click happens, so a new fragment takes effect on the next click.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that lifecycle-aware values in the included binding follow the same owner
        // as this binding.
        includedTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is includedTitle; other local field ids are not observed.
                return onChangeIncludedTitle((com.talveren.greemall2.databinding.IbaseTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedTitle(com.talveren.greemall2.databinding.IbaseTitleBinding IncludedTitle, int fieldId) {
        // Only field id 0 sets bit 0x1, which keeps hasPendingBindings true until the next pass;
        // other field ids return false and mark nothing.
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
        // Snapshot and reset under the lock. A setter that runs while the views are being updated
        // sets a fresh bit and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talveren.greemall2.bean.entity.TitleBean title = mTitle;
        java.lang.Integer status = mStatus;
        int statusOneVisibility = 0;
        int statusTwoVisibility = 0;
        int statusZeroVisibility = 0;
        int statusNotZeroVisibility = 0;

        if ((dirtyFlags & 0x28L) != 0) {

                // safeUnbox turns a null status into 0, so null behaves exactly like status 0.
                int statusInt = androidx.databinding.ViewDataBinding.safeUnbox(status);
                boolean statusIsOne = statusInt == 1;
                boolean statusIsTwo = statusInt == 2;
                boolean statusIsZero = statusInt == 0;
                boolean statusNotZero = statusInt != 0;
            // Bits 0x40 to 0x2000 record, in the local copy only, which branch each comparison
            // took; the visibility values below come from the booleans directly.
            if((dirtyFlags & 0x28L) != 0) {
                if(statusIsOne) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x28L) != 0) {
                if(statusIsTwo) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x28L) != 0) {
                if(statusIsZero) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x28L) != 0) {
                if(statusNotZero) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // Example: status 2 gives layoutOne and button VISIBLE with layoutTwo and
                // rcyAddress GONE. Status 0 or null shows only layoutTwo, and status 3 shows only
                // button.
                statusOneVisibility = ((statusIsOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                statusTwoVisibility = ((statusIsTwo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                statusZeroVisibility = ((statusIsZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                statusNotZeroVisibility = ((statusNotZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full invalidation, because mCallback1 and mCallback2
        // are final and never change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.tvAddress.setOnClickListener(mCallback1);
            this.button.setOnClickListener(mCallback2);
        }
        // GONE rather than INVISIBLE, so hidden sections take no layout space.
        if ((dirtyFlags & 0x28L) != 0) {

            this.layoutOne.setVisibility(statusTwoVisibility);
            this.layoutTwo.setVisibility(statusZeroVisibility);
            this.rcyAddress.setVisibility(statusOneVisibility);
            this.button.setVisibility(statusNotZeroVisibility);
        }
        // Runs on full invalidation or after setTitle; a null title is passed on unchanged.
        if ((dirtyFlags & 0x24L) != 0) {

            this.includedTitle.setTitle(title);
        }
        // Runs on every pass, so the included title binding applies its own pending changes in the
        // same pass as this one.
        executeBindingsOn(includedTitle);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Copied to a local before the null check; if no fragment has been set, the click
                // does nothing.
                com.talveren.greemall2.mine.view.LocationAddressFragment addressFragment = mAddressFragment;
                if (addressFragment != null) {
                    addressFragment.openCitySearch();
                }
                break;
            }
            case 2: {
                com.talveren.greemall2.mine.view.LocationAddressFragment addressFragment = mAddressFragment;
                if (addressFragment != null) {
                    addressFragment.clearSearch();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedTitle
        flag 1 (0x2L): currentView
        flag 2 (0x4L): title
        flag 3 (0x8L): status
        flag 4 (0x10L): addressFragment
        flag 5 (0x20L): null
        flag 6 (0x40L): status != 0 is false
        flag 7 (0x80L): status != 0 is true
        flag 8 (0x100L): status == 0 is false
        flag 9 (0x200L): status == 0 is true
        flag 10 (0x400L): status == 1 is false
        flag 11 (0x800L): status == 1 is true
        flag 12 (0x1000L): status == 2 is false
        flag 13 (0x2000L): status == 2 is true
    flag mapping end*/
}
