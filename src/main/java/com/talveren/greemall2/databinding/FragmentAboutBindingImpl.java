/*
 * Implements the about-screen binding by pushing its three variables into views and the included
 * title bar. Each setter stores its value, ORs one bit into mDirtyFlags (0x2 title, 0x4 target
 * view, 0x8 fragment), notifies property observers and requests a rebind. invalidateAll sets 0x10,
 * and a whole-object title-bar change sets 0x1. executeBindings takes and clears the flags under
 * the lock and applies only the updates whose mask overlaps them. The title bar is registered as a
 * contained binding, and this object forwards invalidation, pending-state checks, lifecycle owner
 * and execution to it.
 */
package com.talveren.greemall2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.entity.TitleBean;
import com.talveren.greemall2.mine.view.AboutFragment;

public class FragmentAboutBindingImpl extends FragmentAboutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 11 is the bindings array length. The view in slot 0, the root, contains one include of
        // ibase_title, and that include's binding is stored in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"ibase_title"},
            new int[] {3},
            new int[] {R.layout.ibase_title});
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 (layoutBottom and layoutTop) are not listed by id, so mapBindings locates
        // them by tag; the constructor clears those tags afterwards.
        sViewsWithIds.put(R.id.iv_logo, 4);
        sViewsWithIds.put(R.id.tv_version, 5);
        sViewsWithIds.put(R.id.tvName, 6);
        sViewsWithIds.put(R.id.tvCheckVersion, 7);
        sViewsWithIds.put(R.id.ivRight, 8);
        // This id differs from R.id.tvName in slot 6: slot 9 becomes tvNameAlt and slot 6 becomes
        // tvName.
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.tv_copy_right, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private OnClickListenerImpl mFragmentOnClickAndroidViewViewOnClickListener;
    // pending-rebind flags; starts fully dirty
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field, matching the single case 0 that onFieldChange handles for the title bar.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (IbaseTitleBinding) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // The mapping tags on layoutTop, the root and layoutBottom are cleared.
        // setContainedBinding makes the title bar report to this binding, and setRootTag records
        // this binding on the root view.
        this.layoutTop.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.titleBar);
        this.layoutBottom.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit. Every update mask in executeBindings (0x18,
                // 0x14, 0x12) includes it, so each update runs on the next pass.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated as well, because its views are refreshed through
        // executeBindingsOn at the end of each pass.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // Ids 47, 1 and 54 are the same ids the setters pass to notifyPropertyChanged. Any other
        // id returns false, so the caller learns the variable is not part of this layout.
        if (47 == variableId) {
            setTitle((TitleBean) variable);
        }
        else if (1 == variableId) {
            setV((View) variable);
        }
        else if (54 == variableId) {
            setFragment((AboutFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable TitleBean Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable AboutFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setV(@Nullable View TargetView) {
        this.targetView = TargetView;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((IbaseTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(IbaseTitleBinding TitleBar, int fieldId) {
        // field id 0 means "all properties changed"
        if (fieldId == 0) {
            // Only a whole-object change (fieldId 0) marks bit 0x1. A change to a single title-bar
            // property returns false and marks nothing.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding uses the same lifecycle owner as this one.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under one lock. A setter running during this pass sets
            // its bit again and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleBean title = this.title;
        View targetView = this.targetView;
        AboutFragment fragment = this.fragment;
        OnClickListenerImpl fragmentOnClickListener = null;

        // Example: after setFragment alone the flags are 0x8, and 0x8 & 0x18 is nonzero, so the
        // listener is retargeted. With a null fragment this block is skipped and the listener
        // stays null.
        if ((dirtyFlags & 0x18L) != 0 && fragment != null) {
            // reuse one listener and point it at the current fragment
            if (mFragmentOnClickAndroidViewViewOnClickListener == null) {
                mFragmentOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            fragmentOnClickListener = mFragmentOnClickAndroidViewViewOnClickListener.setFragment(fragment);
        }

        // Runs even when the fragment is null, so both layouts then receive a null listener.
        if ((dirtyFlags & 0x18L) != 0) {
            this.layoutTop.setOnClickListener(fragmentOnClickListener);
            this.layoutBottom.setOnClickListener(fragmentOnClickListener);
        }
        // Example: after setTitle alone the flags are 0x2. 0x2 & 0x14 is zero, so setV is skipped,
        // while 0x2 & 0x12 is nonzero, so only setTitle runs below.
        if ((dirtyFlags & 0x14L) != 0) {
            this.titleBar.setV(targetView);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.titleBar.setTitle(title);
        }
        // Runs the title bar's pending bindings now, so its views show the values set above within
        // the same pass.
        executeBindingsOn(titleBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private AboutFragment value;
        public OnClickListenerImpl setFragment(AboutFragment value) {
            this.value = value;
            // Returns null for a null fragment, so a caller can use the result directly as a
            // cleared listener. executeBindings only calls this with a non-null fragment.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClick(arg0);
        }
    }
}
