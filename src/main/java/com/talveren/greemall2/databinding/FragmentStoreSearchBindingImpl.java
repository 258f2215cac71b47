/*
 * Fills the abstract store-search binding by locating its views, wiring click callbacks and
 * pushing variable values into those views. Each bindable setter stores its value, ORs a dirty bit
 * into mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under
 * the lock and updates only the views whose inputs changed. invalidateAll sets bit 0x20, which
 * every branch of executeBindings also tests, so the first pass after construction applies every
 * update. Clicks arrive either through three numbered listeners handled in
 * _internalCallbackOnClick, which read the current variables at click time, or through
 * OnClickListenerImpl, which keeps the fragment given at the last bind.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;

public class FragmentStoreSearchBindingImpl extends FragmentStoreSearchBinding implements com.talveren.greemall2.generated.callback.OnClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views looked up by id to slots 9 through 21 of the 22-slot bindings array. Slots 0 to 8
     * hold the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_base_title, 9);
        sViewsWithIds.put(R.id.lay_serch, 10);
        sViewsWithIds.put(R.id.fl_search, 11);
        sViewsWithIds.put(R.id.edit_search, 12);
        sViewsWithIds.put(R.id.tvDefaultStoreDes, 13);
        sViewsWithIds.put(R.id.tvDefaultStore, 14);
        sViewsWithIds.put(R.id.ivDefaultStore, 15);
        sViewsWithIds.put(R.id.iv_empty, 16);
        sViewsWithIds.put(R.id.tv_empty, 17);
        sViewsWithIds.put(R.id.tv_store_user, 18);
        sViewsWithIds.put(R.id.srl, 19);
        sViewsWithIds.put(R.id.classicsHeader, 20);
        sViewsWithIds.put(R.id.classicsFooter, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private com.talveren.greemall2.databinding.FragmentStoreSearchBindingImpl.OnClickListenerImpl mStoreSearchFragmentSkipAndroidViewViewOnClickListener;
    /**
     * mClickListener1, 2 and 3 carry source ids 1, 2 and 3 and go on defaultStoreIcon,
     * backButtonLayout and cancelText. They are built once, unlike the fragment-dependent skip
     * listener.
     */
    @Nullable
    private final android.view.View.OnClickListener mClickListener2;
    @Nullable
    private final android.view.View.OnClickListener mClickListener3;
    @Nullable
    private final android.view.View.OnClickListener mClickListener1;

    /**
     * mapBindings fills a 22-element array from the root view using sViewsWithIds, and the private
     * constructor casts each slot to its field type.
     */
    public FragmentStoreSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentStoreSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[21]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.talveren.greemall2.login.view.myview.ClearEditText) bindings[12]
            , (com.cyviro.baselibrary.view.FrameRoundLayout) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            );
        // Once found, these tagged views have their tags cleared, and setRootTag then links root
        // to this binding.
        this.backButtonLayout.setTag(null);
        this.defaultStoreIcon.setTag(null);
        this.backIcon.setTag(null);
        this.searchIcon.setTag(null);
        this.resultLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.storeList.setTag(null);
        this.titleText.setTag(null);
        this.cancelText.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener2 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 2);
        mClickListener3 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 3);
        mClickListener1 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 1);
        // Forces a full first bind; bit 0x20 covers every view, whatever bits earlier setters
        // left.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, because 0x20 alone already makes every branch of
                // executeBindings run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x20, means executeBindings has not yet applied the latest
            // changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes by variable id to the typed setter. The ids match those each setter passes to
        // notifyPropertyChanged, except id 1 for setV, which notifies nothing. Returns false for
        // an id this layout does not declare, and a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setV((android.view.View) variable);
        }
        else if (36 == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else if (47 == variableId) {
            setTitleBean((com.talveren.greemall2.bean.entity.TitleBean) variable);
        }
        else if (8 == variableId) {
            setEmptyState((java.lang.Boolean) variable);
        }
        else if (54 == variableId) {
            setStoreSearchFragment((com.talveren.greemall2.main.store.StoreSearchFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 selects the resultLayout and storeList visibility branch in executeBindings.
     */
    @Override
    public void setEmptyState(@Nullable Boolean EmptyState) {
        this.emptyState = EmptyState;
        // Locked because executeBindings reads and clears mDirtyFlags under the same monitor.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Bit 0x2 drives only cancelText's visibility.
     */
    @Override
    public void setLoading(@Nullable Boolean Loading) {
        this.loading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    /**
     * Bit 0x4 refreshes only titleText. defaultStoreIcon's click reads titleBean at click time and
     * needs no rebind.
     */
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
     * Bit 0x10 rebuilds the skip listener on backIcon and searchIcon, while the three numbered
     * listeners read this field at click time instead.
     */
    @Override
    public void setStoreSearchFragment(@Nullable com.talveren.greemall2.main.store.StoreSearchFragment StoreSearchFragment) {
        this.storeSearchFragment = StoreSearchFragment;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    /**
     * Only stores the view: it sets no dirty bit, sends no notification and requests no rebind,
     * and executeBindings never reads contentView.
     */
    @Override
    public void setV(@Nullable android.view.View ContentView) {
        this.contentView = ContentView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the lock, so a setter running during this pass sets bits
        // for the next pass and none is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying fields into locals keeps one value per variable for the whole pass.
        java.lang.Boolean loading = this.loading;
        com.talveren.greemall2.bean.entity.TitleBean titleBean = this.titleBean;
        java.lang.Boolean emptyState = this.emptyState;
        com.talveren.greemall2.main.store.StoreSearchFragment storeSearchFragment = this.storeSearchFragment;
        java.lang.String titleBeanTitleName = null;
        int loadingVisibility = 0;
        int emptyStateVisibility = 0;
        int notEmptyVisibility = 0;
        boolean notEmpty = false;

        // Each mask pairs one variable's bit with 0x20: 0x22 loading, 0x24 titleBean, 0x28
        // emptyState, 0x30 fragment. Example: after only setLoading(true), dirtyFlags is 0x2, so
        // only this branch and the cancelText update run and cancelText becomes VISIBLE. A null
        // loading unboxes to false and gives GONE.
        if ((dirtyFlags & 0x22L) != 0) {
            loadingVisibility = androidx.databinding.ViewDataBinding.safeUnbox(loading)  ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x24L) != 0) {
            titleBeanTitleName = (titleBean != null) ? titleBean.getTitleName() : null;
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Trace: emptyState true gives resultLayout VISIBLE and storeList GONE; false or null
            // gives the reverse.
            emptyStateVisibility = androidx.databinding.ViewDataBinding.safeUnbox(emptyState)  ? android.view.View.VISIBLE : android.view.View.GONE;

            // the list is shown only when the empty state is off
            notEmpty = !androidx.databinding.ViewDataBinding.safeUnbox(emptyState);
            notEmptyVisibility = androidx.databinding.ViewDataBinding.safeUnbox(notEmpty) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Stays null when the fragment is null, which clears the click listeners on backIcon and
        // searchIcon.
        OnClickListenerImpl storeSearchFragmentSkipAndroidViewViewOnClickListener = null;
        if ((dirtyFlags & 0x30L) != 0) {

                if (storeSearchFragment != null) {
                    // storeSearchFragment::skip
                    mStoreSearchFragmentSkipAndroidViewViewOnClickListener = (mStoreSearchFragmentSkipAndroidViewViewOnClickListener == null) ? new OnClickListenerImpl() : mStoreSearchFragmentSkipAndroidViewViewOnClickListener;
                    storeSearchFragmentSkipAndroidViewViewOnClickListener = mStoreSearchFragmentSkipAndroidViewViewOnClickListener.setValue(storeSearchFragment);
                }
        }
        // These listeners resolve their target at click time, so they need attaching only on a
        // full bind.
        if ((dirtyFlags & 0x20L) != 0) {

            this.backButtonLayout.setOnClickListener(mClickListener2);
            this.defaultStoreIcon.setOnClickListener(mClickListener1);
            this.cancelText.setOnClickListener(mClickListener3);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.backIcon.setOnClickListener(storeSearchFragmentSkipAndroidViewViewOnClickListener);
            this.searchIcon.setOnClickListener(storeSearchFragmentSkipAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.resultLayout.setVisibility(emptyStateVisibility);
            this.storeList.setVisibility(notEmptyVisibility);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // A missing TitleBean yields a null title, which is handed to setText as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleBeanTitleName);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.cancelText.setVisibility(loadingVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 comes from defaultStoreIcon, 2 from backButtonLayout and 3 from cancelText. A
        // null variable at click time makes the click a no-op.
        if (sourceId == 1) {
            // localize variables for thread safety
            com.talveren.greemall2.bean.entity.TitleBean titleBean = this.titleBean;

            if (titleBean != null) {
                titleBean.back();
            }
        }
        else if (sourceId == 2) {
            com.talveren.greemall2.main.store.StoreSearchFragment storeSearchFragment = this.storeSearchFragment;

            if (storeSearchFragment != null) {
                storeSearchFragment.onBackButtonLayoutClick();
            }
        }
        else if (sourceId == 3) {
            com.talveren.greemall2.main.store.StoreSearchFragment storeSearchFragment = this.storeSearchFragment;

            if (storeSearchFragment != null) {
                storeSearchFragment.onCancelTextClick();
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the fragment from the latest setValue, and onClick forwards the clicked view to
         * its skip method.
         */
        private com.talveren.greemall2.main.store.StoreSearchFragment value;
        public OnClickListenerImpl setValue(com.talveren.greemall2.main.store.StoreSearchFragment value) {
            this.value = value;
            // Returning null for a null fragment means the caller attaches no listener at all,
            // rather than one whose onClick would call skip on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.skip(arg0); 
        }
    }
    // dirty flags: 0x2 loading, 0x4 titleBean, 0x8 emptyState, 0x10 storeSearchFragment, 0x20 all bindings
    private long mDirtyFlags = 0xffffffffffffffffL;
}
