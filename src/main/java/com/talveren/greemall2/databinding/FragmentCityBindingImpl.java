/*
 * Keeps the fragment_city views in step with four variables through a dirty-flag bit mask. Setters
 * store a value, set one bit under the object lock and request a rebind; executeBindings takes and
 * clears the mask and updates only the views whose bits, or the full-refresh bit 0x20, are set.
 * emptyState chooses between the empty panel and the city list, view and title flow into the
 * included title bar, and two click listeners, on the location row and the cancel text, share one
 * callback that dispatches by source id to the search fragment. Pending work and the lifecycle
 * owner are chained to the title bar.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talveren.greemall2.R;

public class FragmentCityBindingImpl extends FragmentCityBinding implements com.talveren.greemall2.generated.callback.OnClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ibase_title include under the root, slot 0, is placed in slot 5 of the 14-entry
        // bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"ibase_title"},
            new int[] {5},
            new int[] {R.layout.ibase_title});
        // Views found by id fill slots 6 to 13. Slots 0 to 4 are not listed here, and the
        // constructor resets the tags of the views it keeps from slots 0 to 4 except the title
        // bar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_search, 6);
        sViewsWithIds.put(R.id.et_search, 7);
        sViewsWithIds.put(R.id.iv_location, 8);
        sViewsWithIds.put(R.id.tv_location_city, 9);
        sViewsWithIds.put(R.id.iv_empty, 10);
        sViewsWithIds.put(R.id.tv_empty, 11);
        sViewsWithIds.put(R.id.side, 12);
        sViewsWithIds.put(R.id.tv_letter, 13);
    }
    /**
     * Both listener objects route to _internalCallbackOnClick; mCallback1 carries source id 1 and
     * mCallback2 carries source id 2, which the switch there relies on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills 14 slots from the two static tables
        // before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must match the tables above: for example ivLocation comes from slot 8
        // because R.id.iv_location maps to 8, while tvCancel and clLocation come from unlisted
        // slots 2 and 1. The 1 counts local field 0, the title bar.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.talveren.greemall2.login.view.myview.ClearEditText) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.talveren.greemall2.login.view.phonarea.EmptySideBar) bindings[12]
            , (com.talveren.greemall2.databinding.IbaseTitleBinding) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        this.rootLayout.setTag(null);
        this.clLocation.setTag(null);
        this.clEmpty.setTag(null);
        this.rvCities.setTag(null);
        // Registers the included binding, so its change reports arrive in onFieldChange as local
        // field 0.
        setContainedBinding(this.titleBar);
        this.tvCancel.setTag(null);
        setRootTag(root);
        // Both listeners exist before invalidateAll, so the first pass can attach them.
        mCallback2 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask executeBindings tests (0x28, 0x20, 0x22, 0x24) and no
                // setter sets it, so this forces a full refresh and listener attachment.
                mDirtyFlags = 0x20L;
        }
        // Marks the title bar dirty as well, so executeBindingsOn rebinds its views in the same
        // pass.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Consulted only when the local mask is clear; pending work in the title bar alone still
        // reports true.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id. An unknown id returns false and leaves everything unchanged;
        // a wrong type for a known id fails at the cast.
        if (1 == variableId) {
            setV((android.view.View) variable);
        }
        else if (47 == variableId) {
            setTitle((com.talveren.greemall2.bean.entity.TitleBean) variable);
        }
        else if (8 == variableId) {
            setEmptyState((java.lang.Boolean) variable);
        }
        else if (54 == variableId) {
            setSearchFragment((com.talveren.greemall2.main.store.CitySearchFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setV(@Nullable android.view.View View) {
        this.view = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable com.talveren.greemall2.bean.entity.TitleBean Title) {
        this.title = Title;
        synchronized(this) {
            // Bit 0x4 is part of mask 0x24, which passes the title to titleBar.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setEmptyState(@Nullable java.lang.Boolean EmptyState) {
        this.emptyState = EmptyState;
        synchronized(this) {
            // Combined with 0x20 as mask 0x28; only then are the panel and list visibilities
            // recomputed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setSearchFragment(@Nullable com.talveren.greemall2.main.store.CitySearchFragment SearchFragment) {
        this.searchFragment = SearchFragment;
        synchronized(this) {
            // No block in executeBindings tests 0x10. The click callback reads the current field,
            // so a new fragment applies from the next click.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar(((com.talveren.greemall2.databinding.IbaseTitleBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.talveren.greemall2.databinding.IbaseTitleBinding TitleBar, int fieldId) {
        // fieldId 0 sets bit 0x1, which no mask in executeBindings tests, so the pass it schedules
        // only runs the title bar's bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same lifecycle owner as this one.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock: bits set by a setter during this pass stay for the
        // next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View view = this.view;
        boolean androidxDatabindingViewDataBindingSafeUnboxEmptyState = false;
        com.talveren.greemall2.bean.entity.TitleBean title = this.title;
        java.lang.Boolean emptyState = this.emptyState;
        int emptyStateViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxEmptyState1 = false;

        // safeUnbox maps null to false. For example, emptyState true gives clEmpty VISIBLE and
        // rvCities GONE, while null or false shows the list and hides the empty panel; the two
        // never share a visibility.
        if ((dirtyFlags & 0x28L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(emptyState)
                    androidxDatabindingViewDataBindingSafeUnboxEmptyState = androidx.databinding.ViewDataBinding.safeUnbox(emptyState);
                if((dirtyFlags & 0x28L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxEmptyState) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(emptyState) ? View.VISIBLE : View.GONE
                    emptyStateViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxEmptyState) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(emptyState)
                    androidxDatabindingViewDataBindingSafeUnboxEmptyState1 = !androidxDatabindingViewDataBindingSafeUnboxEmptyState;
                if((dirtyFlags & 0x28L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxEmptyState1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
        }

        if ((dirtyFlags & 0x28L) != 0) {

            this.clEmpty.setVisibility(emptyStateViewVISIBLEViewGONE);
            this.rvCities.setVisibility(((androidxDatabindingViewDataBindingSafeUnboxEmptyState1) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        // Listeners are attached only on a full refresh; both objects are final, so later setter
        // calls need no reattachment.
        if ((dirtyFlags & 0x20L) != 0) {

            this.clLocation.setOnClickListener(mCallback1);
            this.tvCancel.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.titleBar.setV(view);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.titleBar.setTitle(title);
        }
        // Runs last so the title bar's own pass sees the view and title just set above.
        executeBindingsOn(titleBar);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.talveren.greemall2.main.store.CitySearchFragment searchFragment = this.searchFragment;
        // searchFragment != null
        boolean searchFragmentJavaLangObjectNull = false;



        searchFragmentJavaLangObjectNull = (searchFragment) != (null);
        // With no search fragment set, both clicks are dropped. A sourceId other than 1 or 2
        // matches no case and does nothing.
        if (searchFragmentJavaLangObjectNull) {



            switch(sourceId) {
                case 1: {

                    searchFragment.onLocationClick();
                    break;
                }
                case 2: {

                    searchFragment.onCancelClick();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): view
        flag 2 (0x4L): title
        flag 3 (0x8L): emptyState
        flag 4 (0x10L): searchFragment
        flag 5 (0x20L): null
        flag 6 (0x40L): emptyState ? View.VISIBLE : View.GONE
        flag 7 (0x80L): emptyState ? View.VISIBLE : View.GONE
        flag 8 (0x100L): !emptyState ? View.VISIBLE : View.GONE
        flag 9 (0x200L): !emptyState ? View.VISIBLE : View.GONE
    flag mapping end*/
}
