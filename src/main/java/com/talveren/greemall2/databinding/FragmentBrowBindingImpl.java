/*
 * Binds a browsing-history screen layout to its variables. Each setter stores a value, sets one
 * dirty bit and asks for a rebind. executeBindings later takes a snapshot of those bits and
 * updates only the views whose inputs changed: hasMore switches between linearLayout and
 * recyclerView, enabled shows or hides layoutTop, and the title view and TitleBean are passed to
 * the included includedTitle binding. Two click listeners go through onViewClick to the fragment's
 * goHome and remove. Every read and write of mDirtyFlags holds the instance lock, so a setter
 * racing with a binding pass lands either in that pass or the next one.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.talveren.greemall2.R;

public class FragmentBrowBindingImpl extends FragmentBrowBinding implements com.talveren.greemall2.generated.callback.OnClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // The view in slot 1 of the 19-slot array hosts the ibase_title include, whose binding is
        // stored in slot 7.
        sIncludes.setIncludes(1, 
            new String[] {"ibase_title"},
            new int[] {7},
            new int[] {R.layout.ibase_title});
        // The views looked up by id take slots 8 through 18. Slots 0 to 7 are left for the views
        // this binding writes to and for the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.srl, 8);
        sViewsWithIds.put(R.id.classicsHeader, 9);
        sViewsWithIds.put(R.id.scrollView, 10);
        sViewsWithIds.put(R.id.layout_empty_top, 11);
        sViewsWithIds.put(R.id.iv_empty, 12);
        sViewsWithIds.put(R.id.tv_empty, 13);
        sViewsWithIds.put(R.id.tv_back_home, 14);
        sViewsWithIds.put(R.id.iv_back, 15);
        sViewsWithIds.put(R.id.layout_recommend, 16);
        sViewsWithIds.put(R.id.classicsFooter, 17);
        sViewsWithIds.put(R.id.check_all, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mcRoot;
    /**
     * tvClear and mcRoot are held only by this class, because they need nothing but a click
     * listener.
     */
    @NonNull
    private final android.widget.TextView tvClear;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener removeCallback;
    /**
     * Both listeners are built once in the constructor. goHomeCallback carries source id 1 and
     * removeCallback carries id 2, and onViewClick uses that id to pick the fragment method.
     */
    @Nullable
    private final android.view.View.OnClickListener goHomeCallback;

    /**
     * mapBindings walks root and fills a 19-slot array using sIncludes and sViewsWithIds. The
     * private constructor then casts each slot to its view type.
     */
    public FragmentBrowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentBrowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the included title, which onFieldChange handles as local
        // field 0.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[18]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[17]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[9]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (com.talveren.greemall2.databinding.IbaseTitleBinding) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tags on the views this binding writes to, so the markers that mapBindings
        // matched are not left behind on them.
        this.frameLayout.setTag(null);
        this.layoutTop.setTag(null);
        this.linearLayout.setTag(null);
        this.layoutRoot.setTag(null);
        // mcRoot comes from slot 3 and tvClear from slot 6. Both receive click listeners in
        // executeBindings.
        this.mcRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mcRoot.setTag(null);
        this.tvClear = (android.widget.TextView) bindings[6];
        this.tvClear.setTag(null);
        this.recyclerView.setTag(null);
        // Links includedTitle to this binding so it is treated as part of the parent.
        setContainedBinding(this.includedTitle);
        setRootTag(root);
        // listeners
        removeCallback = new com.talveren.greemall2.generated.callback.OnClickListener(this, 2);
        goHomeCallback = new com.talveren.greemall2.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with the initial bit alone and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any bits set earlier are dropped. 0x40 alone is
                // enough, because every mask in executeBindings includes it and so every block
                // runs.
                mDirtyFlags = 0x40L;
        }
        includedTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include is checked outside this binding's lock, since its own state is guarded
        // separately. A true result from either binding means work is still pending.
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setV((android.view.View) variable);
        }
        else if (47 == variableId) {
            setTitleBean((com.talveren.greemall2.bean.entity.TitleBean) variable);
        }
        else if (8 == variableId) {
            setHasMore((java.lang.Boolean) variable);
        }
        else if (7 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else if (54 == variableId) {
            setFragment((com.talveren.greemall2.mine.view.BrowHistoryFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the value, OR its bit under the lock, notify
     * observers of that property id, then request a rebind. setV's bit 0x2 drives
     * includedTitle.setV.
     */
    @Override
    public void setV(@Nullable android.view.View TitleView) {
        this.titleView = TitleView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setTitleBean(@Nullable com.talveren.greemall2.bean.entity.TitleBean TitleBean) {
        this.titleBean = TitleBean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    /**
     * A null HasMore is stored as it is and only becomes false when it is unboxed in
     * executeBindings.
     */
    @Override
    public void setHasMore(@Nullable java.lang.Boolean HasMore) {
        this.hasMore = HasMore;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Bit 0x10 controls only the visibility of layoutTop.
     */
    @Override
    public void setEnabled(@Nullable java.lang.Boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable com.talveren.greemall2.mine.view.BrowHistoryFragment Fragment) {
        // Bit 0x20 is in no mask in executeBindings. The fragment takes effect because onViewClick
        // reads fragment at click time.
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.talveren.greemall2.databinding.IbaseTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a whole-object change, marks bit 0x1 and returns true so that a rebind
     * follows. Other field ids are ignored.
     */
    private boolean onChangeTitle(com.talveren.greemall2.databinding.IbaseTitleBinding Title, int fieldId) {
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
        // The bits are copied and cleared in one locked step. A setter called during this pass
        // therefore sets a fresh bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so all the blocks below see the same values even
        // if a setter runs meanwhile.
        android.view.View titleView = this.titleView;
        com.talveren.greemall2.bean.entity.TitleBean titleBean = this.titleBean;
        java.lang.Boolean hasMore = this.hasMore;
        java.lang.Boolean enabled = this.enabled;
        int androidxDatabindingViewDataBindingSafeUnboxEnabled0 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxHasMore0 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxHasMore = false;
        int androidxDatabindingViewDataBindingSafeUnboxHasMore1 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxEnabled = false;
        boolean rvVisibleLinearHiddenGoneRvHiddenLinearVisible = false;

        // Mask 0x48 is hasMore (0x8) or the initial bind (0x40), and safeUnbox turns null into
        // false. Example: hasMore = TRUE gives linearLayout VISIBLE and recyclerView GONE, while
        // hasMore = FALSE or null gives linearLayout GONE and recyclerView VISIBLE. Exactly one of
        // the two is ever shown.
        if ((dirtyFlags & 0x48L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(hasMore)
                    androidxDatabindingViewDataBindingSafeUnboxHasMore = androidx.databinding.ViewDataBinding.safeUnbox(hasMore);
                // Records the branch taken in the local copy of the bits: 0x100 for true, 0x80 for
                // false.
                if((dirtyFlags & 0x48L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxHasMore) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(hasMore) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxHasMore0 = ((androidxDatabindingViewDataBindingSafeUnboxHasMore) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(hasMore)
                    rvVisibleLinearHiddenGoneRvHiddenLinearVisible = !androidxDatabindingViewDataBindingSafeUnboxHasMore;
                if((dirtyFlags & 0x48L) != 0) {
                    if(rvVisibleLinearHiddenGoneRvHiddenLinearVisible) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    // read !androidx.databinding.ViewDataBinding.safeUnbox(hasMore) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxHasMore1 = ((rvVisibleLinearHiddenGoneRvHiddenLinearVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x50 is enabled (0x10) or initial. A null enabled unboxes to false, so layoutTop
        // stays GONE until enabled is set to TRUE.
        if ((dirtyFlags & 0x50L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(enabled)
                    androidxDatabindingViewDataBindingSafeUnboxEnabled = androidx.databinding.ViewDataBinding.safeUnbox(enabled);
                if((dirtyFlags & 0x50L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxEnabled) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(enabled) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxEnabled0 = ((androidxDatabindingViewDataBindingSafeUnboxEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.layoutTop.setVisibility(androidxDatabindingViewDataBindingSafeUnboxEnabled0);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.linearLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxHasMore0);
            this.recyclerView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxHasMore1);
        }
        // The listeners are attached only on a pass that carries bit 0x40, which only
        // invalidateAll sets. The same listener objects are reused every time.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mcRoot.setOnClickListener(goHomeCallback);
            this.tvClear.setOnClickListener(removeCallback);
        }
        // 0x42 is v or initial, and 0x44 below is titleBean or initial. Each include setter
        // therefore runs only when its own input changed or on a full pass.
        if ((dirtyFlags & 0x42L) != 0) {

            this.includedTitle.setV(titleView);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.includedTitle.setTitle(titleBean);
        }
        // Runs the include's pending bindings after setV and setTitle above, so the title shows
        // the new values in this same pass.
        executeBindingsOn(includedTitle);
    }
    // callback impls
    @Override
    public final void onViewClick(int sourceId, android.view.View view) {
        // sourceId 1 comes from goHomeCallback on mcRoot and 2 from removeCallback on tvClear. If
        // no fragment is set, the click does nothing.
        if (sourceId == 1) {
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;
            com.talveren.greemall2.mine.view.BrowHistoryFragment fragment = this.fragment;

            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {

                fragment.goHome();
            }
        }
        else if (sourceId == 2) {
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;
            com.talveren.greemall2.mine.view.BrowHistoryFragment fragment = this.fragment;

            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {

                fragment.remove();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): v
        flag 2 (0x4L): titleBean
        flag 3 (0x8L): hasMore
        flag 4 (0x10L): enabled
        flag 5 (0x20L): fragment
        flag 6 (0x40L): initial binding
        flag 7 (0x80L): hasMore is false
        flag 8 (0x100L): hasMore is true
        flag 9 (0x200L): enabled is false
        flag 10 (0x400L): enabled is true
        flag 11 (0x800L): !hasMore is false
        flag 12 (0x1000L): !hasMore is true
    flag mapping end*/
}
