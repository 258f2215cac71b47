/*
 * Binds the notice-list fragment layout. It maps the refresh layout, the list, the empty-state
 * views and the included title bar from the view tree. On each pass it switches the visibility of
 * contentLayout and recyclerView from showEmpty, and forwards title and view to the title bar. The
 * setters for title, showEmpty and v set a dirty bit and request a rebind; setShowContent and
 * setFragment only store their value, so changing either alone schedules no pass. executeBindings
 * takes and clears the flags under the lock, and acts on each value whose own bit, or the
 * full-rebind bit 0x40, is set.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;

public class FragmentMsgNoticeBindingImpl extends FragmentMsgNoticeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root, 1 and 2 are contentLayout and recyclerView, 3 is the
        // included title bar, and 4 to 10 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"ibase_title"},
            new int[] {3},
            new int[] {R.layout.ibase_title});
        // These slot numbers must match the indexes the constructor casts; for example, slot 4 is
        // read as the SmartRefreshLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.srl, 4);
        sViewsWithIds.put(R.id.classicsHeader, 5);
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.layout_empty_top, 7);
        sViewsWithIds.put(R.id.iv_empty, 8);
        sViewsWithIds.put(R.id.tv_empty, 9);
        sViewsWithIds.put(R.id.classicsFooter, 10);
    }

    public FragmentMsgNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMsgNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order: footer is slot 10
        // and header is slot 5.
        super(bindingComponent, root, 1
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[10]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (com.talveren.greemall2.databinding.IbaseTitleBinding) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags on the root and on the two views whose visibility is bound.
        this.contentLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x40, so the first pass applies every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a pass is still owed; the title bar's own pending state is
            // checked next.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for all five known ids, even when the matching setter schedules no rebind.
        if (47 == variableId) {
            setTitle((com.talveren.greemall2.bean.entity.TitleBean) variable);
        }
        else if (7 == variableId) {
            setShowContent((java.lang.Boolean) variable);
        }
        else if (8 == variableId) {
            setShowEmpty((java.lang.Boolean) variable);
        }
        else if (1 == variableId) {
            setV((android.view.View) variable);
        }
        else if (54 == variableId) {
            setFragment((com.talveren.greemall2.mine.view.MessageNoticeFragment) variable);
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
            // 0x4 together with 0x40 forms the 0x44 mask that pushes title into the title bar.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setShowContent(@Nullable java.lang.Boolean ShowContent) {
        // No dirty bit is set, because executeBindings does not read showContent.
        this.showContent = ShowContent;
    }
    @Override
    public void setShowEmpty(@Nullable java.lang.Boolean ShowEmpty) {
        this.showEmpty = ShowEmpty;
        synchronized(this) {
            // 0x8 together with 0x40 forms the 0x48 mask that recomputes both visibilities.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setV(@Nullable android.view.View View) {
        this.view = View;
        synchronized(this) {
            // 0x2 together with 0x40 forms the 0x42 mask that passes view to the title bar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable com.talveren.greemall2.mine.view.MessageNoticeFragment Fragment) {
        // No view reads fragment during binding, so the value is only stored.
        this.fragment = Fragment;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.talveren.greemall2.databinding.IbaseTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.talveren.greemall2.databinding.IbaseTitleBinding TitleBar, int fieldId) {
        // Only fieldId 0 sets 0x1; returning true lets the base class schedule a rebind.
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
        synchronized(this) {
            // Taking and clearing under the lock keeps a concurrent setter's bit for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View view = this.view;
        com.talveren.greemall2.bean.entity.TitleBean title = this.title;
        java.lang.Boolean showEmpty = this.showEmpty;
        // These defaults are never applied: when 0x48 is clear, the visibility calls below are
        // skipped as well.
        boolean showEmptyBoolean = false;
        boolean showEmptyBooleanNot = false;
        int showEmptyViewVISIBLEViewGONE = 0;
        int showEmptyBooleanNotViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x48L) != 0) {
                // safeUnbox turns a null showEmpty into false. Example: a null showEmpty gives
                // contentLayout GONE and recyclerView VISIBLE, while true gives the reverse.
                showEmptyBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showEmpty);
            // The branch bits go into the local copy only, recording which side of showEmpty this
            // pass took.
            if ((dirtyFlags & 0x48L) != 0) {
                if (showEmptyBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // showEmpty ? View.VISIBLE : View.GONE
                showEmptyViewVISIBLEViewGONE = ((showEmptyBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // The negation drives recyclerView, so each pass that updates visibility shows
                // exactly one of the two views.
                showEmptyBooleanNot = !showEmptyBoolean;
            if ((dirtyFlags & 0x48L) != 0) {
                if (showEmptyBooleanNot) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // showEmpty ? View.GONE : View.VISIBLE
                showEmptyBooleanNotViewVISIBLEViewGONE = ((showEmptyBooleanNot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Uses the same mask as the computation above, so the visibility values applied here were
        // computed in this pass.
        if ((dirtyFlags & 0x48L) != 0) {
            this.contentLayout.setVisibility(showEmptyViewVISIBLEViewGONE);
            this.recyclerView.setVisibility(showEmptyBooleanNotViewVISIBLEViewGONE);
        }
        // 0x42 and 0x44 are the bits for view and title, each combined with 0x40.
        if ((dirtyFlags & 0x42L) != 0) {
            this.titleBar.setV(view);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.titleBar.setTitle(title);
        }
        // Runs the title bar's own pending bindings after its values have been set.
        executeBindingsOn(titleBar);
    }
    /**
     * Every bit is set at first; the constructor's invalidateAll sets it to 0x40.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* dirty flags
        0x1L: titleBar
        0x2L: view
        0x4L: title
        0x8L: showEmpty
        0x40L: full rebind
        0x80L - 0x400L: branches taken on showEmpty
    */
}
