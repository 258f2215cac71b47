/*
 * Wires the trial-list screen's three header images to click handlers on a KTrialListFragment. The
 * constructor casts the views found in the root into typed fields, creates three listeners tagged
 * 1, 2 and 3, and calls invalidateAll. That first executeBindings pass attaches the listeners.
 * Each click is routed back into onViewClick with its tag, which then calls the fragment method
 * for that image. setFragment only marks a flag and requests a rebind: the fragment is read when a
 * click happens, not when bindings run.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveren.greemall2.R;

public class FragmentTrialListBindingImpl extends FragmentTrialListBinding implements com.talveren.greemall2.generated.callback.OnClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps layout ids to slots 4 to 8 of the bindings array. Slot 0 (root) and slots 1 to 3
        // (the back, trial-list and my-trial images) are found through binding tags instead, which
        // is why only those four get setTag(null) in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 4);
        sViewsWithIds.put(R.id.ll_title, 5);
        sViewsWithIds.put(R.id.tv_seckill_title, 6);
        sViewsWithIds.put(R.id.srl_refresh, 7);
        sViewsWithIds.put(R.id.rv_content, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener2;
    /**
     * Each listener forwards its fixed id to onViewClick. Which view gets which id is decided in
     * executeBindings, not here.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener3;
    @Nullable
    private final android.view.View.OnClickListener clickListener1;
    // status
    private long dirtyFlags = -1L;

    public FragmentTrialListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: root at 0 plus eight child views at 1 to 8, matching the highest
        // slot used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentTrialListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, so onFieldChange has nothing to report.
        // Each argument is cast from its slot in the order the base constructor declares its
        // views.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
                , (android.widget.TextView) bindings[6]
        );
        // These views and the root were located by their binding tags; the tags are cleared now
        // that the views are held in fields.
        this.ivBack.setTag(null);
        this.ivMyTrial.setTag(null);
        this.ivTrialList.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Associates this binding with the root view, so a later bind on the same root can find
        // it.
        setRootTag(root);
        // listeners
        clickListener2 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 2);
        // The listeners must exist before invalidateAll, because the first executeBindings
        // attaches them to the views.
        clickListener3 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 3);
        clickListener1 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 1);
        // Replaces the starting -1 with 0x2 and schedules the first executeBindings, which
        // attaches all three listeners.
        invalidateAll();
    }

    @Override
    public void onViewClick(int viewId_ok, android.view.View v) {
        // Ids outside 1 to 3 are ignored. Each case reads the fragment field once into a local, so a
        // concurrent setFragment cannot null it between the check and the call. With no fragment,
        // a click does nothing.
        switch(viewId_ok) {
            // Id 1 belongs to clickListener1, which executeBindings puts on ivBack.
            case 1:
                {
                    // localize variables for thread safety
                    // fragment != null
                    boolean fragmentJavaLangObjectNull = false;
                    // fragment
                    com.talveren.greemall2.ui.mine.newtry.list.KTrialListFragment fragment = this.fragment;



                    fragmentJavaLangObjectNull = (fragment) != (null);
                    if (fragmentJavaLangObjectNull) {




                        fragment.finishActivity();
                    }
                    break;
                }
            // Id 2 belongs to clickListener2, which is set on ivTrialList.
            case 2:
                {
                    // localize variables for thread safety
                    // fragment != null
                    boolean fragmentJavaLangObjectNull = false;
                    // fragment
                    com.talveren.greemall2.ui.mine.newtry.list.KTrialListFragment fragment = this.fragment;



                    fragmentJavaLangObjectNull = (fragment) != (null);
                    if (fragmentJavaLangObjectNull) {




                        fragment.openTrialListUrl();
                    }
                    break;
                }
            // Id 3 belongs to clickListener3, which is set on ivMyTrial.
            case 3:
                {
                    // localize variables for thread safety
                    // fragment != null
                    boolean fragmentJavaLangObjectNull = false;
                    // fragment
                    com.talveren.greemall2.ui.mine.newtry.list.KTrialListFragment fragment = this.fragment;



                    fragmentJavaLangObjectNull = (fragment) != (null);
                    if (fragmentJavaLangObjectNull) {




                        fragment.onMyTrialClick();
                    }
                    break;
                }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 54 is the same id that setFragment announces through notifyPropertyChanged. Any other id
        // returns false and changes nothing. A non-null value of another type throws
        // ClassCastException at the cast.
        if (54 == variableId) {
            setFragment((com.talveren.greemall2.ui.mine.newtry.list.KTrialListFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.talveren.greemall2.ui.mine.newtry.list.KTrialListFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // 0x1 marks the fragment as changed, but executeBindings tests only 0x2, so a new
            // fragment updates no view. Clicks still reach it because onViewClick reads the field
            // at click time.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset together under the lock. A setFragment that runs during
        // this pass therefore sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, so the listeners are attached. A later
        // setFragment leaves only 0x1, this test fails, and no view is touched.
        if ((dirtyFlags & 0x2L) != 0) {
                    this.ivBack.setOnClickListener(clickListener1);
                    this.ivMyTrial.setOnClickListener(clickListener3);
                    this.ivTrialList.setOnClickListener(clickListener2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, and again after each setFragment until
            // the next one.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending 0x1, which loses nothing because
                // 0x1 drives no view update.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
