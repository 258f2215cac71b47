/*
 * Concrete binding for the category search screen: it finds the layout's views, keeps a bit mask
 * of which variables changed, and on each rebind recomputes visibilities and wires click handlers.
 * The setters for the three Booleans and the fragment store the value, set a bit in mDirtyFlags
 * under the object lock, notify observers and request a rebind. executeBindings then swaps the
 * mask to zero and touches only the views whose inputs are flagged. Four click listeners are built
 * once with source ids 1 to 4 and route back through _internalCallbackOnViewClick to the fragment,
 * which is read at click time.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveren.greemall2.R;

public class FragmentCategorySearchBindingImpl extends FragmentCategorySearchBinding implements com.talveren.greemall2.generated.callback.OnClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Index 0 of the bindings array is the root; the views that executeBindings touches sit at
     * indices 1 to 8, and the ids listed here fill 9 to 14, which matches the array size of 15
     * passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so null is handed to mapBindings for them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_base_title, 9);
        sViewsWithIds.put(R.id.fl_base_search, 10);
        sViewsWithIds.put(R.id.et_input, 11);
        sViewsWithIds.put(R.id.iv_search, 12);
        sViewsWithIds.put(R.id.lay_serch_history, 13);
        sViewsWithIds.put(R.id.flow_history, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Each of these listeners carries a fixed source id given in the constructor and is attached
     * to its view only on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    /**
     * mapBindings walks the root and fills a 15-slot array with the views it finds, and the
     * private constructor then unpacks that array by index.
     */
    public FragmentCategorySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentCategorySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The index-to-field order must match the base constructor's parameter order; a local
        // field count of 0 means this binding observes no fields.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[11]
            , (android.widget.FrameLayout) bindings[10]
            , (com.cyviro.baselibrary.view.flowlayout.FlowLayout) bindings[14]
            , (com.cyviro.baselibrary.view.flowlayout.FlowLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that the mapping step read to find these views.
        this.flowHotSearch.setTag(null);
        this.ivClearHistory.setTag(null);
        this.ivClearHot.setTag(null);
        this.ivDeleteAll.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvSearchResult.setTag(null);
        this.tvCancel.setTag(null);
        this.tvHistoryTitle.setTag(null);
        this.tvHotTitle.setTag(null);
        // Links the root view to this binding so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback7 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 3);
        // The source id given here selects the case that _internalCallbackOnViewClick runs for
        // that view.
        mCallback5 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 4);
        mCallback6 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 2);
        // Sets the full-rebind flag so that the first executeBindings applies every visibility and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it: 0x20 is in every mask tested in
                // executeBindings, so one pass refreshes all views. It also overwrites the
                // all-ones initial value of the field.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a setter whose rebind has not run
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller can tell the variable is not in this layout; a
        // value of the wrong type throws ClassCastException at the cast.
        if (15 == variableId) {
            setShowClearButton((Boolean) variable);
        }
        else if (1 == variableId) {
            setV((android.view.View) variable);
        }
        else if (13 == variableId) {
            setShowHotSearch((Boolean) variable);
        }
        else if (54 == variableId) {
            setFragment((com.talveren.greemall2.category.view.CategorySearchFragment) variable);
        }
        else if (3 == variableId) {
            setShowHistory((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowHistory(@Nullable Boolean ShowHistory) {
        this.mShowHistory = ShowHistory;
        synchronized(this) {
            // Bit 0x10 lies in masks 0x31, 0x34 and 0x30, so changing showHistory recomputes all
            // three visibility groups.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setShowHotSearch(@Nullable Boolean ShowHotSearch) {
        this.mShowHotSearch = ShowHotSearch;
        synchronized(this) {
            // Bit 0x4 reaches only mask 0x34, which covers ivClearHot and tvHistoryTitle.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setShowClearButton(@Nullable Boolean ShowClearButton) {
        this.mShowClearButton = ShowClearButton;
        synchronized(this) {
            // Bit 0x1 reaches only mask 0x31, which covers flowHotSearch and tvHotTitle.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setV(@Nullable android.view.View View) {
        // Only stores the view: no bit is set, no property change is sent and no rebind is
        // requested, and executeBindings does not read mView.
        this.mView = View;
    }
    @Override
    public void setFragment(@Nullable com.talveren.greemall2.category.view.CategorySearchFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x8 appears in no mask of executeBindings; clicks read mFragment when they
            // happen, so a new fragment takes effect on the next click without waiting for a
            // rebind.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to react to, so field changes never mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask under the lock means a setter that runs during this pass
        // sets a fresh bit and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showClearButton = mShowClearButton;
        java.lang.Boolean showHotSearch = mShowHotSearch;
        java.lang.Boolean showHistory = mShowHistory;
        int visibilityFlowHotSearchVanish = 0;
        int visibilityFlowHotSearchVanish1 = 0;
        int rvSearchResultAndroidVisibilityVisibleRvSearchResultAndroidVisibilityGone = 0;
        boolean androidSafeUnboxShowClearButton = false;
        boolean androidSafeUnboxShowHotSearch = false;

        if ((dirtyFlags & 0x31L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset variable leaves the views it
            // controls GONE.
            androidSafeUnboxShowClearButton = androidx.databinding.ViewDataBinding.safeUnbox(showClearButton);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidSafeUnboxShowHotSearch = androidx.databinding.ViewDataBinding.safeUnbox(showHotSearch);
        }
        if ((dirtyFlags & 0x35L) != 0) {
            boolean androidSafeUnboxShowHistory = androidx.databinding.ViewDataBinding.safeUnbox(showHistory);
            if((dirtyFlags & 0x30L) != 0) {
                if(androidSafeUnboxShowHistory) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // the sections other than the result list are only shown while showHistory is false
            if ((dirtyFlags & 0x34L) != 0) {
                // Example: showHotSearch true with showHistory false gives true, so ivClearHot and
                // tvHistoryTitle become VISIBLE; with showHistory true they are GONE whatever
                // showHotSearch holds.
                boolean showHotSearchNotShowHistory = androidSafeUnboxShowHotSearch & !androidSafeUnboxShowHistory;
                if(showHotSearchNotShowHistory) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                visibilityFlowHotSearchVanish1 = ((showHotSearchNotShowHistory) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x31L) != 0) {
                // Here the clear-button flag, not showHotSearch, decides flowHotSearch and
                // tvHotTitle: showClearButton true with showHistory false makes both VISIBLE.
                boolean showClearButtonNotShowHistory = androidSafeUnboxShowClearButton & !androidSafeUnboxShowHistory;
                if(showClearButtonNotShowHistory) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                visibilityFlowHotSearchVanish = ((showClearButtonNotShowHistory) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x30L) != 0) {
                // The result list takes the opposite case: it is VISIBLE only when showHistory is
                // true, and GONE for false or null.
                rvSearchResultAndroidVisibilityVisibleRvSearchResultAndroidVisibilityGone = ((androidSafeUnboxShowHistory) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // visibilityFlowHotSearchVanish was filled inside the 0x35 block, which every 0x31 pass
        // also enters, so the value used here is current.
        if ((dirtyFlags & 0x31L) != 0) {
            this.flowHotSearch.setVisibility(visibilityFlowHotSearchVanish);
            this.tvHotTitle.setVisibility(visibilityFlowHotSearchVanish);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Listeners are attached only on a full rebind; the setters never set 0x20, so later
            // partial passes leave the listeners in place.
            this.ivClearHistory.setOnClickListener(mCallback5);
            this.ivClearHot.setOnClickListener(mCallback8);
            this.ivDeleteAll.setOnClickListener(mCallback7);
            this.tvCancel.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.ivClearHot.setVisibility(visibilityFlowHotSearchVanish1);
            this.tvHistoryTitle.setVisibility(visibilityFlowHotSearchVanish1);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.rvSearchResult.setVisibility(rvSearchResultAndroidVisibilityVisibleRvSearchResultAndroidVisibilityGone);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnViewClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map as follows: 1 ivClearHistory to closeActivity, 2 tvCancel to
        // submitSearch, 3 ivDeleteAll to clearInput, and 4 ivClearHot to showClearAllDialog. A null
        // fragment turns any click into a no-op.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.talveren.greemall2.category.view.CategorySearchFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.closeActivity();
                }
                break;
            }
            case 2: {
                com.talveren.greemall2.category.view.CategorySearchFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.submitSearch();
                }
                break;
            }
            case 3: {
                com.talveren.greemall2.category.view.CategorySearchFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.clearInput();
                }
                break;
            }
            case 4: {
                com.talveren.greemall2.category.view.CategorySearchFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.showClearAllDialog();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
