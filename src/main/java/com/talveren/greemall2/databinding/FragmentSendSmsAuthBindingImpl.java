/*
 * Implements the SMS verification binding: it maps eight slots from the inflated tree, drives the
 * button's enabled state, attaches click listeners to the button and the count-down view, and
 * forwards the title and view to the included title binding. Each of the four setters sets one bit
 * in mDirtyFlags, notifies observers and requests a rebind. executeBindings consumes the bits
 * under the lock and applies only the affected view updates. Clicks come back through
 * _internalCallbackOnClick with a source id and go to whatever fragment is stored at that moment,
 * so the fragment can be set after the listeners are attached.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.talveren.greemall2.R;

public class FragmentSendSmsAuthBindingImpl extends FragmentSendSmsAuthBinding implements com.talveren.greemall2.generated.callback.OnClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: slot 0 is the root, 1 the count-down view, 2 the button, 3 the included
        // title, and 4 to 7 the icons and edit fields found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"ibase_title"},
            new int[] {3},
            new int[] {R.layout.ibase_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids fix slots 4 to 7, which the private constructor casts by index.
        sViewsWithIds.put(R.id.iv_phone, 4);
        sViewsWithIds.put(R.id.et_phone_num, 5);
        sViewsWithIds.put(R.id.iv_password, 6);
        sViewsWithIds.put(R.id.et_password_num, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    @Nullable
    private final android.view.View.OnClickListener mButtonClick;
    @Nullable
    private final android.view.View.OnClickListener mTimeCountClick;

    public FragmentSendSmsAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSendSmsAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so each cast
        // must pair the right slot with the right parameter.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (com.talveren.greemall2.login.view.myview.ClearEditText) bindings[7]
            , (com.talveren.greemall2.login.view.myview.ClearEditText) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.talveren.greemall2.widget.TimeCountView) bindings[1]
            , (com.talveren.greemall2.databinding.IbaseTitleBinding) bindings[3]
            );
        // The root has no public field, so it is kept here.
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.button.setTag(null);
        this.timeCountView.setTag(null);
        setContainedBinding(this.titleBinding);
        setRootTag(root);
        // Both listeners are created once; executeBindings attaches them only on a full refresh,
        // and the id passed here picks the branch in _internalCallbackOnClick.
        mButtonClick = new com.talveren.greemall2.generated.callback.OnClickListener(this, 2);
        mTimeCountClick = new com.talveren.greemall2.generated.callback.OnClickListener(this, 1);
        // Must run after the listeners exist, because the full-refresh pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit and is part of every mask in executeBindings (0x24,
                // 0x20, 0x28 and 0x22), so every step runs.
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
        // Unapplied work in the included title also counts as pending here.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 47, 29, 1 and 54 map to the four setters, and each id matches exactly one branch;
        // any other id returns false.
        if (47 == variableId) {
            setTitle((com.talveren.greemall2.bean.entity.TitleBean) variable);
        }
        else if (29 == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (1 == variableId) {
            setV((android.view.View) variable);
        }
        else if (54 == variableId) {
            setFragment((com.talveren.greemall2.mine.view.SendSmsAuthFragment) variable);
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
            // Bit 0x2 marks the title for forwarding to the included binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setEnabled(@Nullable Boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            // Bit 0x4 makes the next pass unbox enabled and reapply it to the button.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setV(@Nullable android.view.View View) {
        this.view = View;
        synchronized(this) {
            // Bit 0x8 marks the view for forwarding to the included binding.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable com.talveren.greemall2.mine.view.SendSmsAuthFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // Bit 0x10 is set, but no mask in executeBindings includes it; the fragment is read at
            // click time instead.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBinding((com.talveren.greemall2.databinding.IbaseTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBinding(com.talveren.greemall2.databinding.IbaseTitleBinding TitleBinding, int fieldId) {
        // Only a whole-binding change (field id 0) of the included title sets 0x1 and triggers a
        // rebind, and 0x1 belongs to no forwarding mask.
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
        // The included title follows the same lifecycle owner as this binding.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step keeps bits set by a concurrent
            // setter for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talveren.greemall2.bean.entity.TitleBean title = this.title;
        java.lang.Boolean enabled = this.enabled;
        android.view.View view = this.view;
        boolean enabledGetValue = false;

        if ((dirtyFlags & 0x24L) != 0) {
            // safeUnbox turns a null Boolean into false. For example, setEnabled(null) leaves
            // flags 0x4, 0x4 & 0x24 is non-zero, enabled unboxes to false, and the button is
            // disabled.
            enabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(enabled);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.button.setEnabled(enabledGetValue);
        }
        // Listeners never change after construction, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {
            this.button.setOnClickListener(mButtonClick);
            this.timeCountView.setOnClickListener(mTimeCountClick);
        }
        // 0x28 is the view bit 0x8 plus the full-refresh bit 0x20.
        if ((dirtyFlags & 0x28L) != 0) {
            this.titleBinding.setV(view);
        }
        // 0x22 is the title bit 0x2 plus the full-refresh bit.
        if ((dirtyFlags & 0x22L) != 0) {
            this.titleBinding.setTitle(title);
        }
        // Runs the included title's own pending updates in this same pass.
        executeBindingsOn(titleBinding);
    }

    // source 1 is the count-down view, source 2 the button
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The fragment field is read at click time; while no fragment is set, a click does
        // nothing.
        switch (sourceId) {
            case 1: {
                com.talveren.greemall2.mine.view.SendSmsAuthFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.sendSmsCode();
                }
                break;
            }
            case 2: {
                com.talveren.greemall2.mine.view.SendSmsAuthFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.onVerifyClick();
                }
                break;
            }
        }
    }
    // dirty bits: 0x1 title binding, 0x2 title, 0x4 enabled, 0x8 view, 0x10 fragment, 0x20 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
