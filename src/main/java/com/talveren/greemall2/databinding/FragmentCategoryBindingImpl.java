/*
 * Concrete binding for the category layout. It resolves 17 view slots, fills the parent's view
 * fields, and sets one click listener on an id-less ConstraintLayout that forwards to the bound
 * CategoryFragment. No layout is included and no field is observed, so the dirty flags change only
 * through invalidateAll and setCategoryFragment. The listener is attached on the full-rebind pass
 * and reads mCategoryFragment at click time, so later fragment changes take effect without
 * attaching it again.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveren.greemall2.R;

public class FragmentCategoryBindingImpl extends FragmentCategoryBinding  implements com.talveren.greemall2.generated.callback.OnClickListener.ClickCallback{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;
    static {
        // No layouts are included, so mapBindings gets null for that table.
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        // Slots 0 and 1 have no entries: 0 is the root FrameLayout and 1 is an id-less
        // ConstraintLayout, and mapBindings still fills both.
        viewIdMap.put(R.id.layout_root, 2);
        viewIdMap.put(R.id.lay_serch, 3);
        viewIdMap.put(R.id.fl_search, 4);
        viewIdMap.put(R.id.vf_search_hint, 5);
        viewIdMap.put(R.id.lay_empty, 6);
        viewIdMap.put(R.id.iv_empty, 7);
        viewIdMap.put(R.id.tv_empty, 8);
        viewIdMap.put(R.id.tv_back_home, 9);
        viewIdMap.put(R.id.iv_back, 10);
        viewIdMap.put(R.id.lay_category, 11);
        viewIdMap.put(R.id.ry_left, 12);
        viewIdMap.put(R.id.refreshLayout, 13);
        viewIdMap.put(R.id.classicsHeader, 14);
        viewIdMap.put(R.id.ry_right, 15);
        viewIdMap.put(R.id.scf_footer, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includedLayouts, viewIdMap));
    }
    private FragmentCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which matches onFieldChange always returning false. Each cast
        // reads a slot numbered in viewIdMap, so the two must change together.
        super(bindingComponent, root, 0
            , (com.talveren.greemall2.widget.LoadMoreHeader) bindings[14]
            , (android.widget.FrameLayout) bindings[0]
            , (com.cyviro.baselibrary.view.FrameRoundLayout) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.talveren.greemall2.widget.SeckillClassicsFooter) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.cyviro.baselibrary.view.ViewsFlipper) bindings[5]
            );
        // layoutRoot holds slot 0, the root; its tag and the tag of slot 1 are cleared once
        // mapping is done.
        this.layoutRoot.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // On each click this listener hands source id 1 back to _internalCallbackOnClick; it is
        // built once here and reused.
        mCallback2 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x4, which is the bit executeBindings needs to
                // attach the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 1 is the view, 54 is the category fragment
        if (1 == variableId) {
            setV((android.view.View) variable);
        }
        else if (54 == variableId) {
            setCategoryFragment((com.talveren.greemall2.category.view.CategoryFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setV(@Nullable android.view.View View) {
        // No dirty bit, notification or rebind is raised, and executeBindings never reads mView.
        this.mView = View;
    }
    @Override
    public void setCategoryFragment(@Nullable com.talveren.greemall2.category.view.CategoryFragment CategoryFragment) {
        this.mCategoryFragment = CategoryFragment;
        synchronized(this) {
            // Bit 0x2 is raised, but executeBindings tests only 0x4, so this pass does no view
            // work; the click callback reads the field directly instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together under the lock, so a setter that races the
            // pass keeps its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: the constructor's invalidateAll leaves 0x4, so the first pass attaches
        // mCallback2. A later setCategoryFragment leaves 0x2, and 0x2 & 0x4 is 0, so nothing is
        // redone.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback2);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // categoryFragment != null
        boolean categoryFragmentJavaLangObjectNull = false;
        // categoryFragment
        com.talveren.greemall2.category.view.CategoryFragment categoryFragment = mCategoryFragment;



        // sourceId is not checked; the only listener built here carries 1. A click that comes
        // before any fragment is set finds null and does nothing.
        categoryFragmentJavaLangObjectNull = (categoryFragment) != (null);
        if (categoryFragmentJavaLangObjectNull) {




            categoryFragment.openMainActivity();
        }
    }
    // dirty flags: 0x2 category fragment, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
