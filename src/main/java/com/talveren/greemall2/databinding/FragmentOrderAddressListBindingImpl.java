/*
 * Fills in the order address list screen: it shows one of two visual states chosen by listState,
 * passes title values to the included title bar and sends three clicks to the fragment. Setters
 * store a value, OR one bit into mDirtyFlags and request a rebind. executeBindings copies and
 * clears the bits under the lock and recomputes only the parts whose bits are set. listState
 * decides the visibility of six views and the background of the add-address area. The click
 * listeners are attached only on the all-bindings pass, and each click reads the fragment field at
 * the moment it happens.
 */
package com.talveren.greemall2.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.talveren.greemall2.R;
import com.talveren.greemall2.generated.callback.OnClickListener;

public class FragmentOrderAddressListBindingImpl extends FragmentOrderAddressListBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The binding array has 13 slots, and the ibase_title layout included inside the root view
        // (slot 0) is stored as a child binding in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"ibase_title"},
            new int[] {8},
            new int[] {com.talveren.greemall2.R.layout.ibase_title});
        // Slots 9 to 12 are views looked up by id; slots 1 to 7 hold the views with bound
        // expressions and listeners, which are found by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talveren.greemall2.R.id.rcyView, 9);
        sViewsWithIds.put(com.talveren.greemall2.R.id.iv_add, 10);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_address_add, 11);
        sViewsWithIds.put(com.talveren.greemall2.R.id.layout_bottom, 12);
    }
    // views
    @NonNull
    private final android.widget.TextView firstStateText;
    @NonNull
    private final android.widget.TextView secondStateText;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout addAddressLayout;
    @NonNull
    private final android.view.View secondStateView;
    @NonNull
    private final android.view.View firstStateView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener confirmClickListener;
    @Nullable
    private final android.view.View.OnClickListener addAddressClickListener;
    @Nullable
    private final android.view.View.OnClickListener flagClickListener;

    public FragmentOrderAddressListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 13-slot array in one walk of the view tree, and the private
        // constructor then reads it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentOrderAddressListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed child objects, namely the title binding, which
        // onFieldChange sees as local field id 0.
        super(bindingComponent, root, 1
            , (com.cyviro.baselibrary.view.text.TextFlagView) bindings[6]
            , (com.cyviro.baselibrary.view.FancyButton) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.talveren.greemall2.databinding.IbaseTitleBinding) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        // Each tag that was used to locate a view is cleared once the view has been read.
        this.tvFlag.setTag(null);
        this.btnConfirm.setTag(null);
        this.rootLayout.setTag(null);
        this.firstStateText = (android.widget.TextView) bindings[1];
        this.firstStateText.setTag(null);
        this.secondStateText = (android.widget.TextView) bindings[2];
        this.secondStateText.setTag(null);
        this.secondStateView = (android.view.View) bindings[3];
        this.secondStateView.setTag(null);
        this.firstStateView = (android.view.View) bindings[4];
        this.firstStateView.setTag(null);
        this.addAddressLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.addAddressLayout.setTag(null);
        setContainedBinding(this.titleBinding);
        setRootTag(root);
        // listeners
        confirmClickListener = new OnClickListener(this, 3);
        addAddressClickListener = new OnClickListener(this, 1);
        flagClickListener = new OnClickListener(this, 2);
        // This comes last, so the first pass sees bit 0x20 and attaches all three listeners; it
        // also replaces the all-bits starting value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not ORed: 0x20 on its own redoes everything, because
                // every mask tested in executeBindings includes it.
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
        // The title binding keeps its own dirty flags, so it is asked separately.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known variable id calls its setter; any other id changes nothing and returns false.
        if (1 == variableId) {
            setV((android.view.View) variable);
        }
        else if (47 == variableId) {
            setTitleBean((com.talveren.greemall2.bean.entity.TitleBean) variable);
        }
        else if (54 == variableId) {
            setFragment((com.talveren.greemall2.mine.view.OrderUpdateAddressFragment) variable);
        }
        else if (48 == variableId) {
            setListState((java.lang.Integer) variable);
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
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setListState(@Nullable java.lang.Integer ListState) {
        // Bit 0x10 makes the next pass recompute the visibilities and the add-address background.
        this.listState = ListState;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable com.talveren.greemall2.mine.view.OrderUpdateAddressFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // Bit 0x8 is never tested in executeBindings; the fragment is read at click time, so
            // replacing it needs no rebind.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setV(@Nullable android.view.View View) {
        this.view = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeTitleBinding((com.talveren.greemall2.databinding.IbaseTitleBinding) object, fieldId);
    }

    // marks the included title as dirty when any of its properties changes
    private boolean onChangeTitleBinding(com.talveren.greemall2.databinding.IbaseTitleBinding binding, int fieldId) {
        // Any other field id returns false and leaves the flags as they were.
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
        // The title binding is a separate binding, so it is given the owner too.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps any bit set meanwhile by a setter for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View view = this.view;
        com.talveren.greemall2.bean.entity.TitleBean titleBean = this.titleBean;
        Drawable addAddressBackground = null;
        java.lang.Integer listState = this.listState;
        int firstStateVisibility = 0;
        int secondStateVisibility = 0;

        // 0x30 is the listState bit or the all bit, so the state is recomputed after setListState
        // and on a full rebind.
        if ((dirtyFlags & 0x30L) != 0) {
            // safeUnbox turns a null listState into 0.
            int listStateValue = ViewDataBinding.safeUnbox(listState);
            boolean listState2 = listStateValue == 2;
            boolean listState1 = listStateValue == 1;
            if((dirtyFlags & 0x30L) != 0) {
                if(listState2) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(listState1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Some worked cases: with listState 2 the second-state views are VISIBLE, the
            // first-state views GONE, and the background is white_bg. With listState 1 the
            // first-state views are VISIBLE, the second-state views GONE, and the background is
            // white_round_12dp_bg. With null, 0 or any other value both groups are GONE and the
            // background is white_round_12dp_bg.
            secondStateVisibility = ((listState2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            addAddressBackground = AppCompatResources.getDrawable(addAddressLayout.getContext(), listState2 ? R.drawable.white_bg : R.drawable.white_round_12dp_bg);
            firstStateVisibility = ((listState1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The listener objects never change, so they are attached only on the all-bindings
            // pass.
            this.tvFlag.setOnClickListener(flagClickListener);
            this.btnConfirm.setOnClickListener(confirmClickListener);
            this.addAddressLayout.setOnClickListener(addAddressClickListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // tvFlag follows the first state's visibility, so its closePage click can only be
            // reached while listState is 1.
            this.tvFlag.setVisibility(firstStateVisibility);
            this.firstStateText.setVisibility(firstStateVisibility);
            this.secondStateText.setVisibility(secondStateVisibility);
            this.secondStateView.setVisibility(secondStateVisibility);
            this.firstStateView.setVisibility(firstStateVisibility);
            ViewBindingAdapter.setBackground(this.addAddressLayout, addAddressBackground);
        }
        // 0x22 pairs the v bit with the all bit, and 0x24 below pairs titleBean with the all bit,
        // so each title value is forwarded only when it or everything changed.
        if ((dirtyFlags & 0x22L) != 0) {
            this.titleBinding.setV(view);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.titleBinding.setTitle(titleBean);
        }
        // This runs the title binding's pending work at once, so the values just forwarded show in
        // the same pass.
        executeBindingsOn(titleBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View clickedView) {
        // sourceId is the id given to each OnClickListener in the constructor; an id with no case
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.talveren.greemall2.mine.view.OrderUpdateAddressFragment fragment = this.fragment;
                // Each case reads the fragment once into a local variable and skips the call if it
                // is null.
                boolean hasFragment = (fragment) != (null);
                if (hasFragment) {
                    fragment.openAddAddress();
                }
                break;
            }
            case 2: {
                com.talveren.greemall2.mine.view.OrderUpdateAddressFragment fragment1 = this.fragment;
                boolean hasFragment1 = (fragment1) != (null);
                if (hasFragment1) {
                    fragment1.closePage();
                }
                break;
            }
            case 3: {
                com.talveren.greemall2.mine.view.OrderUpdateAddressFragment fragment2 = this.fragment;
                boolean hasFragment2 = (fragment2) != (null);
                if (hasFragment2) {
                    fragment2.submitAddress();
                }
                break;
            }
        }
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: titleBinding
        0x2L: v
        0x4L: titleBean
        0x8L: fragment
        0x10L: listState
        0x20L: all bindings
    flag mapping end*/
}
