/*
 * Binds the message-delivery layout: flagSecond drives the visibility of contentLayout, while the
 * view and title bean values are passed on to the embedded title binding. The setters for
 * flagSecond, the view and the title bean set bits in mDirtyFlags under the lock, notify observers
 * and request a rebind. setFlagFirst and setFragment only store their values. executeBindings
 * takes the bits, applies each update whose mask matches, and then runs the title binding's own
 * pending work.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.talveren.greemall2.R;

public class FragmentMsgDeliveryBindingImpl extends FragmentMsgDeliveryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 contains the ibase_title include, placed in slot 2 of the 10-slot bindings array;
        // slots 3 to 9 are the views found by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"ibase_title"},
            new int[] {2},
            new int[] {R.layout.ibase_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.srl, 3);
        sViewsWithIds.put(R.id.classicsHeader, 4);
        sViewsWithIds.put(R.id.layout_empty_top, 5);
        sViewsWithIds.put(R.id.iv_empty, 6);
        sViewsWithIds.put(R.id.tv_empty, 7);
        sViewsWithIds.put(R.id.rcyView, 8);
        sViewsWithIds.put(R.id.classicsFooter, 9);
    }
    // dirty bits: 0x1 title include, 0x2 titleBean, 0x4 flagSecond, 0x10 view, 0x40 full rebind
    private long mDirtyFlags = -1L;

    public FragmentMsgDeliveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMsgDeliveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the title include, handled as local field 0 in
        // onFieldChange. The casts read fixed slots and must follow the superclass parameter
        // order.
        super(bindingComponent, root, 1
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[9]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (com.talveren.greemall2.databinding.IbaseTitleBinding) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.contentLayout.setTag(null);
        this.rootLayout.setTag(null);
        setContainedBinding(this.titleInclude);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass applies visibility, view and title from
        // whatever values are set by then. Example: with flagSecond still null, safeUnbox yields
        // false, and contentLayout becomes GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 belongs to every mask tested in executeBindings (0x44, 0x50 and 0x42), so
                // on its own it reapplies all three updates.
                mDirtyFlags = 0x40L;
        }
        titleInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 54, 47, 7, 8 and 1 select setFragment, setTitleBean, setFlagFirst, setFlagSecond and
        // setV. Any other id returns false and the value is dropped. A value of the wrong type
        // throws ClassCastException at the cast.
        if (54 == variableId) {
            setFragment((com.talveren.greemall2.mine.view.MessageDeliveryFragment) variable);
        }
        else if (47 == variableId) {
            setTitleBean((com.talveren.greemall2.bean.entity.TitleBean) variable);
        }
        else if (7 == variableId) {
            setFlagFirst((java.lang.Boolean) variable);
        }
        else if (8 == variableId) {
            setFlagSecond((java.lang.Boolean) variable);
        }
        else if (1 == variableId) {
            setV((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFlagFirst(@Nullable Boolean FlagFirst) {
        // Only stored: no dirty bit, notification or rebind follows, and executeBindings never
        // reads flagFirst.
        this.flagFirst = FlagFirst;
    }
    @Override
    public void setFlagSecond(@Nullable Boolean FlagSecond) {
        // Example: setFlagSecond(true) sets 0x4. The next pass finds 0x4 & 0x44 nonzero and makes
        // contentLayout VISIBLE.
        this.flagSecond = FlagSecond;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setV(@Nullable android.view.View View) {
        this.view = View;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable com.talveren.greemall2.mine.view.MessageDeliveryFragment Fragment) {
        // Only stored, with no dirty bit or rebind; executeBindings never reads the fragment.
        this.fragment = Fragment;
    }
    @Override
    public void setTitleBean(@Nullable com.talveren.greemall2.bean.entity.TitleBean TitleBean) {
        this.titleBean = TitleBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title include; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleInclude((com.talveren.greemall2.databinding.IbaseTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleInclude(com.talveren.greemall2.databinding.IbaseTitleBinding TitleInclude, int fieldId) {
        // Only field id 0 sets 0x1 and asks for a rebind. No mask tested in executeBindings
        // contains 0x1, so the bit only shows in hasPendingBindings until the pass zeroes it.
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
        // Taking and zeroing the flags under the lock lets a setter called during this pass queue
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talveren.greemall2.bean.entity.TitleBean titleBean = this.titleBean;
        java.lang.Boolean flagSecond = this.flagSecond;
        android.view.View view = this.view;

        int flagSecondViewVISIBLEViewGONE = 0;
        boolean flagSecondBoolean = false;

        // Mask 0x44 is flagSecond (0x4) or full rebind (0x40). safeUnbox turns a null Boolean into
        // false, so while flagSecond is unset the content stays hidden.
        if ((dirtyFlags & 0x44L) != 0) {

                    // read flagSecond
                    flagSecondBoolean = androidx.databinding.ViewDataBinding.safeUnbox(flagSecond);
            if((dirtyFlags & 0x44L) != 0) {
                if(flagSecondBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                    // read flagSecond ? View.VISIBLE : View.GONE
                    flagSecondViewVISIBLEViewGONE = ((flagSecondBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.contentLayout.setVisibility(flagSecondViewVISIBLEViewGONE);
        }
        // Mask 0x50 is view (0x10) or full rebind. Example: setV alone leaves 0x10, so only this
        // update and the include pass run, and contentLayout is untouched.
        if ((dirtyFlags & 0x50L) != 0) {
            this.titleInclude.setV(view);
        }
        // Mask 0x42 is titleBean (0x2) or full rebind (0x40).
        if ((dirtyFlags & 0x42L) != 0) {
            this.titleInclude.setTitle(titleBean);
        }
        // The include's pending work runs in this same pass, after it has received the view and
        // the title.
        executeBindingsOn(titleInclude);
    }
}
