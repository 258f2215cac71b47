/*
 * Drives the coupon center screen: loading switches between contentLayout and refreshLayout, title
 * and view are handed on to the included title binding, and the floating button's click goes to
 * the stored fragment. Setters record a dirty bit (title 0x2, loading 0x4, view 0x8, fragment
 * 0x10) and request a rebind, and invalidateAll sets 0x20, which every mask in executeBindings
 * includes. The included titleBinding is invalidated, checked for pending work and given the
 * lifecycle owner together with this binding, and executeBindings pushes values into it before
 * running its bindings.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talveren.greemall2.R;

public class FragmentCouponCenterBindingImpl extends FragmentCouponCenterBinding implements com.talveren.greemall2.generated.callback.OnClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes layout ibase_title, whose binding lands in slot 4; the size
        // 10 matches the 10 slots mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"ibase_title"},
            new int[] {4},
            new int[] {R.layout.ibase_title});
        // Slots 5 to 9 are found by resource id; the remaining slots are filled from binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.classicsHeader, 5);
        sViewsWithIds.put(R.id.rcyView, 6);
        sViewsWithIds.put(R.id.classicsFooter, 7);
        sViewsWithIds.put(R.id.iv_empty, 8);
        sViewsWithIds.put(R.id.tv_empty, 9);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentCouponCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCouponCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 local field because titleBinding is watched as local field 0 in onFieldChange;
        // slot 0, the root, is stored as bottomLayout.
        super(bindingComponent, root, 1
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[7]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (com.talveren.greemall2.databinding.IbaseTitleBinding) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        this.floatingButton.setTag(null);
        this.contentLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.refreshLayout.setTag(null);
        // Registers titleBinding as contained in this binding, so the child's rebind requests are
        // handled by this parent.
        setContainedBinding(this.titleBinding);
        setRootTag(root);
        // listeners
        mCallback9 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation bit 0x20; the child is invalidated as well so its own
                // expressions are recomputed in the same pass.
                mDirtyFlags = 0x20L;
        }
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
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (47 == variableId) {
            setTitle((com.talveren.greemall2.bean.entity.TitleBean) variable);
        }
        else if (8 == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else if (1 == variableId) {
            setV((android.view.View) variable);
        }
        else if (54 == variableId) {
            setFragment((com.talveren.greemall2.mine.view.CouponCenterFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable com.talveren.greemall2.bean.entity.TitleBean Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setLoading(@Nullable java.lang.Boolean Loading) {
        this.loading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setV(@Nullable android.view.View View) {
        this.view = View;
        // Unlike the coupon screen, setV here sets bit 0x8 because the value is pushed into
        // titleBinding.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable com.talveren.greemall2.mine.view.CouponCenterFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner on, so titleBinding observes with the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is titleBinding; any other id returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.talveren.greemall2.databinding.IbaseTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.talveren.greemall2.databinding.IbaseTitleBinding Title, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true asks for a rebind; bit 0x1 keeps hasPendingBindings true until that
            // rebind runs.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a setter called during this pass sets
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talveren.greemall2.bean.entity.TitleBean title = this.title;
        java.lang.Boolean loading = this.loading;
        android.view.View view = this.view;
        boolean androidxDatabindingViewDataBindingSafeUnboxLoading = false;
        boolean notLoading = false;
        int loadingViewGONEViewVISIBLE = 0;
        int loadingViewVISIBLEViewGONE = 0;

        // Mask 0x24 is loading or full invalidation. Example: loading true shows contentLayout and
        // hides refreshLayout; false or null hides contentLayout and shows refreshLayout.
        if ((dirtyFlags & 0x24L) != 0) {
            // read Boolean.valueOf(loading)
            androidxDatabindingViewDataBindingSafeUnboxLoading = androidx.databinding.ViewDataBinding.safeUnbox(loading);
            if((dirtyFlags & 0x24L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxLoading) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // read Boolean.valueOf(loading) ? View.VISIBLE : View.GONE
            loadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read !Boolean.valueOf(loading)
            notLoading = !androidxDatabindingViewDataBindingSafeUnboxLoading;

            if((dirtyFlags & 0x24L) != 0) {
                if(notLoading) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // read !Boolean.valueOf(loading) ? View.VISIBLE : View.GONE
            loadingViewGONEViewVISIBLE = ((notLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The single listener never changes, so it is attached only on full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {
            this.floatingButton.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.contentLayout.setVisibility(loadingViewVISIBLEViewGONE);
            this.refreshLayout.setVisibility(loadingViewGONEViewVISIBLE);
        }
        // Mask 0x28 is view changed or full invalidation; null is passed through as is.
        if ((dirtyFlags & 0x28L) != 0) {
            this.titleBinding.setV(view);
        }
        // Mask 0x22 is title changed or full invalidation.
        if ((dirtyFlags & 0x22L) != 0) {
            this.titleBinding.setTitle(title);
        }
        // Runs the child's pending bindings after the new values are pushed, so the title updates
        // in this same pass.
        executeBindingsOn(titleBinding);
    }
    // callback impls
    @Override
    public final void onViewClick(int sourceId, android.view.View clickedView) {
        // this layout has only one click listener, so the source id is not checked
        com.talveren.greemall2.mine.view.CouponCenterFragment fragment = this.fragment;
        // A click before setFragment is called is dropped.
        if (fragment != null) {
            fragment.scrollToTop();
        }
    }

}
