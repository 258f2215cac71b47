/*
 * Keeps the fragment_city_all views in step with four variables through a bit mask of dirty flags.
 * Each setter stores its value, sets its bit under the object lock and requests a rebind;
 * executeBindings then takes and clears the mask and updates only the views whose bits, or the
 * full-refresh bit 0x20, are set. The empty-state flag switches between the empty panel and the
 * city list, view and title are pushed into the included title bar, and one click listener on the
 * location row calls the search fragment. The title bar's pending work and lifecycle owner are
 * chained from this binding.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talveren.greemall2.R;

public class FragmentCityAllBindingImpl extends FragmentCityAllBinding implements com.talveren.greemall2.generated.callback.OnClickListener.ClickCallback {

    /**
     * Slot table for mapBindings: the ibase_title include under the root, slot 0, goes into slot 4
     * of the 12-entry bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"ibase_title"},
            new int[] {4},
            new int[] {R.layout.ibase_title});
        // Views found by id fill slots 5 to 11. Slots 0 to 3 are not listed here, and the
        // constructor resets the tags on those four views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_search, 5);
        sViewsWithIds.put(R.id.et_search, 6);
        sViewsWithIds.put(R.id.tv_location_city, 7);
        sViewsWithIds.put(R.id.iv_empty, 8);
        sViewsWithIds.put(R.id.tv_empty, 9);
        sViewsWithIds.put(R.id.side, 10);
        sViewsWithIds.put(R.id.tv_letter, 11);
    }
    /**
     * A single listener, created once and attached to llLocation; it calls
     * _internalCallbackOnClick with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentCityAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentCityAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes its slot from the tables above; for example etSearch comes from slot 6
        // because R.id.et_search maps to 6. The 1 counts local field 0, the title bar, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.talveren.greemall2.login.view.myview.ClearEditText) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.talveren.greemall2.login.view.phonarea.EmptySideBar) bindings[10]
            , (com.talveren.greemall2.databinding.IbaseTitleBinding) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout.setTag(null);
        this.llLocation.setTag(null);
        this.clEmpty.setTag(null);
        this.rvCities.setTag(null);
        // Registers the included binding, so changes it reports arrive in onFieldChange as local
        // field 0.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Built before invalidateAll, so the first pass has a non-null listener to attach.
        mCallback1 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting mask with 0x20 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No setter sets 0x20, but every mask tested in executeBindings (0x28, 0x20, 0x22,
                // 0x24) contains it, so one pass refreshes every bound view and attaches the
                // listener.
                mDirtyFlags = 0x20L;
        }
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
        // Checked after the local flags, so work pending only in the title bar still counts.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by variable id. An unknown id changes nothing and returns false; a value of the
        // wrong type for a known id fails at the cast.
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
            setSearchFragment((com.talveren.greemall2.mine.view.AddressCitySearchFragment) variable);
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
            // Bit 0x2 is part of mask 0x22, which pushes this value into titleBar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable com.talveren.greemall2.bean.entity.TitleBean Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setEmptyState(@Nullable java.lang.Boolean EmptyState) {
        this.emptyState = EmptyState;
        synchronized(this) {
            // Together with 0x20 this bit forms mask 0x28, the only case in which the two
            // visibilities are recomputed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setSearchFragment(@Nullable com.talveren.greemall2.mine.view.AddressCitySearchFragment SearchFragment) {
        this.searchFragment = SearchFragment;
        synchronized(this) {
            // No block in executeBindings tests 0x10. A new fragment takes effect at the next
            // click, when the callback reads the field.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar(((com.talveren.greemall2.databinding.IbaseTitleBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.talveren.greemall2.databinding.IbaseTitleBinding TitleBar, int fieldId) {
        // Only fieldId 0 sets bit 0x1; other title bar field ids return false.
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
        // Forwards the owner so the included title bar observes the same lifecycle as this
        // binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock, so a setter called while this pass runs sets
        // fresh bits for the next pass and is not lost.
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

        // safeUnbox turns null into false. For example, emptyState null or false gives clEmpty
        // GONE and rvCities VISIBLE, and true gives the reverse, so exactly one of the two is
        // shown.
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
        if ((dirtyFlags & 0x20L) != 0) {

            // Attached only on a full refresh, since the listener object never changes.
            this.llLocation.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.titleBar.setV(view);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.titleBar.setTitle(title);
        }
        // Runs after titleBar's variables are set above, so its own pass uses the new view and
        // title.
        executeBindingsOn(titleBar);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.talveren.greemall2.mine.view.AddressCitySearchFragment searchFragment = this.searchFragment;
        // searchFragment != null
        boolean searchFragmentJavaLangObjectNull = false;



        // A click before searchFragment is set, or after it is set to null, does nothing; sourceId
        // is not checked because this is the only listener.
        searchFragmentJavaLangObjectNull = (searchFragment) != (null);
        if (searchFragmentJavaLangObjectNull) {

            searchFragment.onLocationClick();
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
