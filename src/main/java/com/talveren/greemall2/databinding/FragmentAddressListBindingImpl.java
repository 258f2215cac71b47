/*
 * Implements the address-list binding. The constructor maps the inflated hierarchy into the view
 * fields, creates one click callback and marks everything dirty. After that, each setter records
 * its own bit in mDirtyFlags and requests a rebind. executeBindings takes and clears the flags
 * under the instance lock, then applies only the parts whose bits are set: the click listener, the
 * visibility swap between the empty layout and the list, and the title and view forwarded to the
 * included title binding. Button clicks reach _internalCallbackOnClick, which calls the current
 * fragment's onAddClick.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.talveren.greemall2.R;

public class FragmentAddressListBindingImpl extends FragmentAddressListBinding implements com.talveren.greemall2.generated.callback.OnClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout root (index 0) holds one include, ibase_title, mapped to bindings slot 4; 10
        // is the total slot count also passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"ibase_title"},
            new int[] {4},
            new int[] {R.layout.ibase_title});
        // Views found only by id get fixed slots 5 to 9; slots 0 to 3 are the tagged views and
        // slot 4 is the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.srl, 5);
        sViewsWithIds.put(R.id.classicsHeader, 6);
        sViewsWithIds.put(R.id.layout_empty_top, 7);
        sViewsWithIds.put(R.id.iv_empty, 8);
        sViewsWithIds.put(R.id.tv_empty, 9);
    }
    // all bindings are dirty until the first executeBindings
    private long mDirtyFlags = -1L;
    /**
     * One listener instance for the button; the id 1 it carries comes back as sourceId, which the
     * click handler does not check.
     */
    private final android.view.View.OnClickListener mCallback1;

    public FragmentAddressListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills the 10-slot array that the private constructor
        // casts into the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAddressListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the included title binding, which onFieldChange handles as
        // local field 0.
        super(bindingComponent, root, 1
            , (com.cyviro.baselibrary.view.FancyButton) bindings[3]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (com.talveren.greemall2.databinding.IbaseTitleBinding) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the binding markers on the tagged views once they have been mapped into slots.
        this.button.setTag(null);
        this.layoutEmpty.setTag(null);
        this.layoutRoot.setTag(null);
        this.recyclerView.setTag(null);
        // Registers the include as a child binding, and setRootTag lets the binding be found again
        // from its root view.
        setContainedBinding(this.title);
        setRootTag(root);
        // listeners
        mCallback1 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 1);
        // Runs last in construction, so the first pass binds the listener, visibility and title
        // values even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-invalidate bit, and every apply mask in executeBindings (0x20,
                // 0x24, 0x28, 0x22) contains it, so all the blocks run. The include is invalidated
                // separately because it keeps its own flags.
                mDirtyFlags = 0x20L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any bit is set here or if the included binding still has work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Known ids go to the typed setters, whose casts throw ClassCastException on a wrong type;
        // an unknown id returns false so the caller knows the variable is not part of this layout.
        if (47 == variableId) {
            setTitle((com.talveren.greemall2.bean.entity.TitleBean) variable);
        }
        else if (8 == variableId) {
            setEmpty((java.lang.Boolean) variable);
        }
        else if (1 == variableId) {
            setV((android.view.View) variable);
        }
        else if (54 == variableId) {
            setFragment((com.talveren.greemall2.mine.view.AddressFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable com.talveren.greemall2.bean.entity.TitleBean Title) {
        // Stores the value first, then sets its bit under the lock (title 0x2, empty 0x4, view
        // 0x8, fragment 0x10), notifies property observers and schedules a rebind; several setters
        // called before the next pass merge into one executeBindings.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setEmpty(@Nullable java.lang.Boolean Empty) {
        this.mEmpty = Empty;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setV(@Nullable android.view.View View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable com.talveren.greemall2.mine.view.AddressFragment Fragment) {
        // No apply mask tests 0x10; the fragment is read when a click happens, so a new value
        // takes effect on the next click.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the include so both bindings follow one lifecycle.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.talveren.greemall2.databinding.IbaseTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.talveren.greemall2.databinding.IbaseTitleBinding Title, int fieldId) {
        // Only field id 0 sets bit 0x1 and reports a change; other ids return false. No apply mask
        // tests 0x1, but executeBindingsOn always runs at the end, so the include is still
        // processed.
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
        // Taking and clearing the flags in one locked step means a setter that races with this
        // pass sets its bit for the next pass, and the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass works from one consistent set
        // of values.
        com.talveren.greemall2.bean.entity.TitleBean title = mTitle;
        java.lang.Boolean empty = mEmpty;
        android.view.View view = mView;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxEmpty = false;
        java.lang.Boolean empty1 = false;
        int layoutRootBoolean0 = 0;
        boolean layoutRootBoolean1 = false;
        int layoutRootBoolean1Empty1CombineLayoutRootBoolean1Empty10 = 0;

        // Runs on the empty bit or on a full invalidate; safeUnbox turns a null empty into false.
        if ((dirtyFlags & 0x24L) != 0) {


                // read empty
                empty1 = empty;
                // read androidx.databinding.ViewDataBinding.safeUnbox(empty)
                androidxDatabindingViewDataBindingSafeUnboxEmpty = androidx.databinding.ViewDataBinding.safeUnbox(empty1);
            if((dirtyFlags & 0x24L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read layoutRootBoolean0
                layoutRootBoolean0 = ((androidxDatabindingViewDataBindingSafeUnboxEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read layoutRootBoolean1
                layoutRootBoolean1 = androidxDatabindingViewDataBindingSafeUnboxEmpty ? false : true;
                // read layoutRootBoolean1Empty1CombineLayoutRootBoolean1Empty10
                layoutRootBoolean1Empty1CombineLayoutRootBoolean1Empty10 = androidxDatabindingViewDataBindingSafeUnboxEmpty ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            if ((dirtyFlags & 0x24L) != 0) {
                if(layoutRootBoolean1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }


        if ((dirtyFlags & 0x20L) != 0) {

            // Set only on a full invalidate, because mCallback1 never changes after construction.
            this.button.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // The two views always get opposite states: empty true gives layoutEmpty VISIBLE and
            // recyclerView GONE, while false or null gives layoutEmpty GONE and recyclerView
            // VISIBLE.
            this.layoutEmpty.setVisibility(layoutRootBoolean0);
            this.recyclerView.setVisibility(layoutRootBoolean1Empty1CombineLayoutRootBoolean1Empty10);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // The include's own setters queue its rebind, and the executeBindingsOn call below
            // applies it in this same pass.
            this.title.setV(view);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.title.setTitle(title);
        }
        // Runs whatever the flags are, so any pending work in the include is applied here.
        executeBindingsOn(this.title);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mFragment is read when the click happens; if it is null, the click does nothing.
        com.talveren.greemall2.mine.view.AddressFragment fragment = mFragment;
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


            fragment.onAddClick();
        }
    }
}
