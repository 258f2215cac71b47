/*
 * Concrete store-near binding. It maps the layout together with one included title layout, turns
 * the Integer mode and the Boolean showEmpty into visibilities for the location bar, progress bar,
 * action text, empty layout and list, and forwards titleBean to the included binding. Each setter
 * records its value, ORs in a dirty bit, notifies and requests a rebind. executeBindings takes and
 * clears the bits under a lock, updates only the views whose input bits are set, and then runs the
 * included binding. invalidateAll and hasPendingBindings also cover the included binding.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveren.greemall2.R;

public class FragmentStoreNearBindingImpl extends FragmentStoreNearBinding implements com.talveren.greemall2.generated.callback.OnClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 slots: the root and the views tagged by the layout use slots 0–6, the included title
        // takes slot 7, and the ten id'd views take slots 8–17.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The include sits under the view at index 0 and is bound into slot 7 using the
        // ibase_title layout.
        sIncludes.setIncludes(0, 
            new String[] {"ibase_title"},
            new int[] {7},
            new int[] {R.layout.ibase_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lay_serch, 8);
        sViewsWithIds.put(R.id.city_area, 9);
        sViewsWithIds.put(R.id.fl_search, 10);
        sViewsWithIds.put(R.id.edit_search, 11);
        sViewsWithIds.put(R.id.tv_location, 12);
        sViewsWithIds.put(R.id.iv_empty, 13);
        sViewsWithIds.put(R.id.tv_empty, 14);
        sViewsWithIds.put(R.id.srl, 15);
        sViewsWithIds.put(R.id.classicsHeader, 16);
        sViewsWithIds.put(R.id.classicsFooter, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentStoreNearBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size must equal the 18 slots described in the static table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentStoreNearBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the included titleBinding as field 0, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[17]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[16]
            , (com.talveren.greemall2.login.view.myview.ClearEditText) bindings[11]
            , (com.cyviro.baselibrary.view.FrameRoundLayout) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[15]
            , (com.talveren.greemall2.databinding.IbaseTitleBinding) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.searchLayout.setTag(null);
        this.emptyLayout.setTag(null);
        this.recyclerView.setTag(null);
        // Registering the included binding as a child lets its changes reach onFieldChange as
        // local field 0.
        setContainedBinding(this.titleBinding);
        this.actionText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the "all" bit. Every mask tested in executeBindings (0x64, 0x50, 0x40,
                // 0x48) contains it, so this forces every view update on the next pass.
                mDirtyFlags = 0x40L;
        }
        // The included title binding is invalidated as well, so its own views refresh in the same
        // pass.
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
        // Work pending only in the included binding still counts as pending here.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids route to setters: 1 anchorView, 23 mode, 47 titleBean, 8 showEmpty and 54
        // searchFragment. Any other id returns false, and a value of the wrong type fails its
        // cast.
        if (1 == variableId) {
            setV((android.view.View) variable);
        }
        else if (23 == variableId) {
            setMode((java.lang.Integer) variable);
        }
        else if (47 == variableId) {
            setTitleBean((com.talveren.greemall2.bean.entity.TitleBean) variable);
        }
        else if (8 == variableId) {
            setShowEmpty((java.lang.Boolean) variable);
        }
        else if (54 == variableId) {
            setSearchFragment((com.talveren.greemall2.main.store.StoreNearSearchFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setV(@Nullable android.view.View anchorView) {
        // Only the field changes. There is no dirty bit, notification or rebind, and
        // executeBindings never reads mAnchorView.
        this.mAnchorView = anchorView;
    }

    @Override
    public void setMode(@Nullable java.lang.Integer mode) {
        this.mMode = mode;
        synchronized(this) {
            // Bit assignment: mode 0x4, titleBean 0x8, showEmpty 0x10, searchFragment 0x20. They
            // are ORed so that several setter calls before one rebind all take effect.
            mDirtyFlags |= 0x4L;
        }
        // Uses the same id as setVariable, so property observers of this binding see the change.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setTitleBean(@Nullable com.talveren.greemall2.bean.entity.TitleBean titleBean) {
        this.mTitleBean = titleBean;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setShowEmpty(@Nullable java.lang.Boolean showEmpty) {
        this.mShowEmpty = showEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setSearchFragment(@Nullable com.talveren.greemall2.main.store.StoreNearSearchFragment searchFragment) {
        this.mSearchFragment = searchFragment;
        synchronized(this) {
            // The fragment has its own bit because the mode constants depend on it. The 0x64 mask
            // includes 0x20, so setting the fragment recomputes the three mode-driven
            // visibilities.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding follows the same lifecycle owner, so its observation starts and
        // stops with this binding's owner.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included title binding registered in the constructor.
                return onChangeTitleBinding((com.talveren.greemall2.databinding.IbaseTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBinding(com.talveren.greemall2.databinding.IbaseTitleBinding TitleBinding, int fieldId) {
        // fieldId 0 means all properties of the included binding changed. Bit 0x1 only marks this
        // binding as pending, because the included views are refreshed by executeBindingsOn at the
        // end of executeBindings.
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
        // Taking the flags and clearing them under the lock means a setter running during binding
        // sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so that every decision in this pass sees the same
        // values.
        java.lang.Integer mode = mMode;
        com.talveren.greemall2.bean.entity.TitleBean titleBean = mTitleBean;
        java.lang.Boolean showEmpty = mShowEmpty;
        com.talveren.greemall2.main.store.StoreNearSearchFragment searchFragment = mSearchFragment;
        int actionTextVisibility;
        int progressVisibility;
        int locationBarVisibility;

        // 0x64 is the all bit plus the searchFragment bit plus the mode bit, the three inputs to
        // the mode visibilities.
        if ((dirtyFlags & 0x64L) != 0) {
            // A null mode unboxes to 0.
            int modeValue = androidx.databinding.ViewDataBinding.safeUnbox(mode);
            int hideLocationBarMode;
            int showActionMode;
            int showProgressMode;
            // the mode constants are read through the fragment, so they are 0 without one
            if (searchFragment != null) {
                hideLocationBarMode = 2;
                showActionMode = 3;
                showProgressMode = 1;
            } else {
                hideLocationBarMode = 0;
                showActionMode = 0;
                showProgressMode = 0;
            }
            // Example with a fragment: mode 1 shows progress and hides the action text, mode 2
            // hides the location bar, mode 3 shows the action text. Without a fragment, mode 0
            // shows both action and progress and hides the location bar.
            boolean showAction = modeValue == showActionMode;
            boolean showProgress = modeValue == showProgressMode;
            boolean showLocationBar = modeValue != hideLocationBarMode;
            if ((dirtyFlags & 0x64L) != 0) {
                dirtyFlags |= showAction ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                dirtyFlags |= showProgress ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                dirtyFlags |= showLocationBar ? 0x4000L : 0x2000L;
            }
            // GONE removes the view from layout instead of leaving blank space.
            actionTextVisibility = showAction ? View.VISIBLE : View.GONE;
            progressVisibility = showProgress ? View.VISIBLE : View.GONE;
            locationBarVisibility = showLocationBar ? View.VISIBLE : View.GONE;
        } else {
            // These zeros are never applied, because the setVisibility block below tests the same
            // 0x64 mask.
            locationBarVisibility = 0;
            actionTextVisibility = 0;
            progressVisibility = 0;
        }
        int emptyLayoutVisibility;
        int recyclerViewVisibility;
        if ((dirtyFlags & 0x50L) != 0) {
            // A null showEmpty unboxes to false, which shows the list and hides the empty layout.
            boolean showEmptyBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showEmpty);
            if ((dirtyFlags & 0x50L) != 0) {
                dirtyFlags |= showEmptyBoolean ? 0x100L : 0x80L;
            }
            // emptyLayout and recyclerView always get opposite visibilities, so exactly one of
            // them is shown.
            emptyLayoutVisibility = showEmptyBoolean ? View.VISIBLE : View.GONE;
            boolean showEmptyBooleanFalse = !showEmptyBoolean;
            if ((dirtyFlags & 0x50L) != 0) {
                dirtyFlags |= showEmptyBooleanFalse ? 0x400L : 0x200L;
            }
            recyclerViewVisibility = showEmptyBooleanFalse ? View.VISIBLE : View.GONE;
        } else {
            // These zeros are never applied, because the 0x50 block below uses the same mask.
            recyclerViewVisibility = 0;
            emptyLayoutVisibility = 0;
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.mboundView2.setVisibility(locationBarVisibility);
            this.mboundView3.setVisibility(progressVisibility);
            this.actionText.setVisibility(actionTextVisibility);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.emptyLayout.setVisibility(emptyLayoutVisibility);
            this.recyclerView.setVisibility(recyclerViewVisibility);
        }
        // Listeners are attached only on a full pass. The constructor's invalidateAll guarantees
        // that pass, and the listeners read mSearchFragment at click time, so changing the
        // fragment needs no re-attach.
        if ((dirtyFlags & 0x40L) != 0) {
            this.searchLayout.setOnClickListener(mCallback1);
            this.actionText.setOnClickListener(mCallback2);
        }
        // 0x48 is the all bit plus the titleBean bit, so the title is pushed on a full pass or
        // after setTitleBean.
        if ((dirtyFlags & 0x48L) != 0) {
            this.titleBinding.setTitle(titleBean);
        }
        // Runs the included binding's pending updates in every pass, whichever bits were set here.
        executeBindingsOn(titleBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The fragment is read at click time, and a null check makes clicks before
        // setSearchFragment do nothing.
        if (sourceId == 1) {
            com.talveren.greemall2.main.store.StoreNearSearchFragment searchFragment = mSearchFragment;
            if (searchFragment != null) {
                searchFragment.onChangeCity();
            }
        }
        else if (sourceId == 2) {
            com.talveren.greemall2.main.store.StoreNearSearchFragment searchFragment = mSearchFragment;
            if (searchFragment != null) {
                searchFragment.onInputClick();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
