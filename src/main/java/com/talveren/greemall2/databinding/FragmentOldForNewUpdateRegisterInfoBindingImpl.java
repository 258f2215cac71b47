/*
 * Fills in the register info screen: it locates the layout's views, passes title values down to
 * the included title bar and sends the submit button's click to the fragment. Each setter stores
 * its value, ORs one bit into mDirtyFlags and requests a rebind. executeBindings later copies and
 * clears those bits under the object lock and applies only the parts whose bits are set. It then
 * runs the included title binding's own pending work. The only click path is one OnClickListener
 * with source id 1, and it reads the fragment field at the moment of the click.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talveren.greemall2.generated.callback.OnClickListener;

public class FragmentOldForNewUpdateRegisterInfoBindingImpl extends FragmentOldForNewUpdateRegisterInfoBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The binding array has 15 slots, and the ibase_title layout included inside the root view
        // (slot 0) is stored as a child binding in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"ibase_title"},
            new int[] {2},
            new int[] {com.talveren.greemall2.R.layout.ibase_title});
        // Views that have ids but no bound expressions are looked up by id into slots 3 to 14; the
        // root (0), the button (1) and the include (2) are found through their binding tags
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talveren.greemall2.R.id.imgIconMain, 3);
        sViewsWithIds.put(com.talveren.greemall2.R.id.clShopInfo, 4);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tvPersonName, 5);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tvPersonInfo, 6);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tvPhone, 7);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tvPhoneInfo, 8);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tvShop, 9);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tvShopInfo, 10);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tvShopPhone, 11);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tvShopPhoneInfo, 12);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tvAddress, 13);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tvAddressInfo, 14);
    }
    // views
    @NonNull
    private final android.widget.Button btnSubmit;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener btnSubmitClickListener;

    public FragmentOldForNewUpdateRegisterInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 15-slot array, which the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentOldForNewUpdateRegisterInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed child objects; the title binding is that one object,
        // which onFieldChange receives as local field id 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.talveren.greemall2.databinding.IbaseTitleBinding) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Each tag that was used to find a view is cleared once the view has been read.
        this.rootLayout.setTag(null);
        this.btnSubmit = (android.widget.Button) bindings[1];
        this.btnSubmit.setTag(null);
        // Registering the title binding as a child lets the changes it reports arrive in
        // onFieldChange.
        setContainedBinding(this.titleBinding);
        setRootTag(root);
        // listeners
        btnSubmitClickListener = new OnClickListener(this, 1);
        // This call comes last, so the first executeBindings pass sees bit 0x10 and attaches the
        // click listener; it also replaces the all-bits starting value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed: 0x10 on its own means that everything
                // is redone, because every mask tested in executeBindings includes that bit.
                mDirtyFlags = 0x10L;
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
        // The included title binding keeps its own dirty flags, so it has to be asked separately.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known variable id is routed to its setter; an id that matches none of the three
        // changes nothing and returns false.
        if (47 == variableId) {
            setTitleBean((com.talveren.greemall2.bean.entity.TitleBean) variable);
        }
        else if (1 == variableId) {
            setV((android.view.View) variable);
        }
        else if (54 == variableId) {
            setFragment((com.talveren.greemall2.old_for_new.view.OldForNewNoSelfShopDetailFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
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
    public void setV(@Nullable android.view.View View) {
        this.view = View;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable com.talveren.greemall2.old_for_new.view.OldForNewNoSelfShopDetailFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // Bit 0x8 is never tested in executeBindings, because the fragment is read at click
            // time, so a replaced fragment takes effect on the next click without a rebind.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the title binding is observed, so any other local field id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeTitleBinding((com.talveren.greemall2.databinding.IbaseTitleBinding) object, fieldId);
    }

    // marks the included title as dirty when any of its properties changes
    private boolean onChangeTitleBinding(com.talveren.greemall2.databinding.IbaseTitleBinding binding, int fieldId) {
        // Any other field id returns false and leaves the flags untouched, so this binding is not
        // marked dirty.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title binding gets the same owner because it is a separate binding with an owner of
        // its own.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass ORs its
        // bit into the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talveren.greemall2.bean.entity.TitleBean titleBean = this.titleBean;
        android.view.View view = this.view;

        // The listener object never changes, so it is attached only on the all-bindings pass.
        if ((dirtyFlags & 0x10L) != 0) {
            this.btnSubmit.setOnClickListener(btnSubmitClickListener);
        }
        // The masks 0x14 and 0x12 pair a variable's bit with the all bit. For example, after only
        // setTitleBean dirtyFlags is 0x2: 0x12 & 0x2 is nonzero, so setTitle runs, while 0x14 &
        // 0x2 and 0x10 & 0x2 are zero, so setV and the listener are skipped.
        if ((dirtyFlags & 0x14L) != 0) {
            this.titleBinding.setV(view);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.titleBinding.setTitle(titleBean);
        }
        // This runs the title binding's pending work right away, so the values just forwarded
        // appear in the same pass.
        executeBindingsOn(titleBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View clickedView) {
        // localize variables for thread safety
        com.talveren.greemall2.old_for_new.view.OldForNewNoSelfShopDetailFragment fragment = this.fragment;
        boolean hasFragment = false;



        // When no fragment has been set, the click does nothing.
        hasFragment = (fragment) != (null);
        if (hasFragment) {


            fragment.openEditPage();
        }
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: titleBinding
        0x2L: titleBean
        0x4L: v
        0x8L: fragment
        0x10L: all bindings
    flag mapping end*/
}
