/*
 * Binds the SMS-sending screen's layout to four variables and routes three click targets to a
 * SendSmsFragment. Each setter stores its value, sets one bit in mDirtyFlags under the object lock
 * and requests a rebind. executeBindings later takes a snapshot of those bits, clears them, and
 * pushes only the affected values into the views and the included title binding. The enabled value
 * drives both the button's enabled state and the image's visibility, while click listeners are
 * attached only on a full rebind. The constructor ends with invalidateAll, so the first bind runs
 * every branch once.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveren.greemall2.R;

public class FragmentSendSmsBindingImpl extends FragmentSendSmsBinding implements com.talveren.greemall2.generated.callback.OnClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has seven slots. Slot 0 is the root, slot 4 holds the ibase_title include, and
        // slots 5 and 6 are views found by id; the remaining slots are tagged views whose tags the
        // constructor clears after mapping.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"ibase_title"},
            new int[] {4},
            new int[] {R.layout.ibase_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_input_info, 5);
        sViewsWithIds.put(R.id.et_input_info, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each listener carries a fixed id (1, 2 or 3) that onViewClick uses to choose the fragment
     * method; they are created once per binding and attached only when the all bit is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks root into a seven-slot array, which the private constructor then casts
     * into the typed view fields.
     */
    public FragmentSendSmsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSendSmsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the included title binding,
        // matching the single case in onFieldChange. Argument order must match the parent
        // constructor: slot 3 is the button, 6 the input, 1 the image, 2 the countdown view, 4 the
        // title binding and 5 the label.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.talveren.greemall2.widget.TimeCountView) bindings[2]
            , (com.talveren.greemall2.databinding.IbaseTitleBinding) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to find these views.
        this.button.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeCountView.setTag(null);
        // Registers the include as contained in this binding; invalidateAll and executeBindings
        // then drive it along with this layout.
        setContainedBinding(this.titleBinding);
        setRootTag(root);
        mCallback2 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty so the first executeBindings attaches listeners and pushes every
        // variable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 is the all bit and every write mask in
                // executeBindings includes it, so any pending single bits add nothing.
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
        // Pending work in the include also counts, even when this binding has no dirty bits of its
        // own.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Dispatch by variable id: 47 is the title, 29 enabled, 1 the view and 54 the
            // fragment. Any other id returns false, telling the caller the variable does not
            // belong to this layout.
            if (47 == variableId) {
                setTitle((com.talveren.greemall2.bean.entity.TitleBean) variable);
            }
            else if (29 == variableId) {
                setEnabled((java.lang.Boolean) variable);
            }
            else if (1 == variableId) {
                setV((android.view.View) variable);
            }
            else if (54 == variableId) {
                setFragment((com.talveren.greemall2.mine.view.SendSmsFragment) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable com.talveren.greemall2.bean.entity.TitleBean Title) {
        // Every setter follows this pattern: store the value, set its own bit (here 0x2) under the
        // lock, notify observers of its id, and schedule a rebind; the views change only later, in
        // executeBindings.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setEnabled(@Nullable java.lang.Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setV(@Nullable android.view.View V) {
        this.mV = V;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable com.talveren.greemall2.mine.view.SendSmsFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included title binding, is observed; a change there with field
        // id 0 sets bit 0x1, and any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.talveren.greemall2.databinding.IbaseTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.talveren.greemall2.databinding.IbaseTitleBinding Title, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner as this binding.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock, so a setter that runs during a bind sets a
        // fresh bit for the next pass instead of having it lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talveren.greemall2.bean.entity.TitleBean title = mTitle;
        java.lang.Boolean enabled = mEnabled;
        int ifVar0ViewGONEViewVISIBLE = 0;
        android.view.View v = mV;
        boolean ifValueReadyEnabledUnbox = false;

        // Mask 0x24 means enabled changed or a full rebind is due. For example, setEnabled(null)
        // sets 0x4; safeUnbox gives false, so the button is disabled and the image is set to GONE.
        if ((dirtyFlags & 0x24L) != 0) {
            // a null value counts as false
            ifValueReadyEnabledUnbox = androidx.databinding.ViewDataBinding.safeUnbox(enabled);
            if ((dirtyFlags & 0x24L) != 0) {
                if (ifValueReadyEnabledUnbox) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // the image is shown only while enabled
            ifVar0ViewGONEViewVISIBLE = ((ifValueReadyEnabledUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.button.setEnabled(ifValueReadyEnabledUnbox);
            this.imageView.setVisibility(ifVar0ViewGONEViewVISIBLE);
        }
        // Listeners are attached only for the all bit: once after construction and again after
        // each invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {
            this.button.setOnClickListener(mCallback3);
            this.imageView.setOnClickListener(mCallback1);
            this.timeCountView.setOnClickListener(mCallback2);
        }
        // The view and title variables are forwarded into the include, and executeBindingsOn at
        // the end makes it apply them in the same pass.
        if ((dirtyFlags & 0x28L) != 0) {
            this.titleBinding.setV(v);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.titleBinding.setTitle(title);
        }
        executeBindingsOn(this.titleBinding);
    }

    @Override
    public final void onViewClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor. Id 1 from the image clears
        // the captcha input, 2 from the countdown view sends the SMS code, and 3 from the button
        // confirms. mFragment is read once into a local, and a null fragment makes the click do
        // nothing.
        switch(sourceId) {
            case 1: {
                com.talveren.greemall2.mine.view.SendSmsFragment fragment = mFragment;
                if ((fragment) != (null)) {
                    fragment.clearCaptchaInput();
                }
                break;
            }
            case 2: {
                com.talveren.greemall2.mine.view.SendSmsFragment fragment = mFragment;
                if ((fragment) != (null)) {
                    fragment.sendSmsCode();
                }
                break;
            }
            case 3: {
                com.talveren.greemall2.mine.view.SendSmsFragment fragment = mFragment;
                if ((fragment) != (null)) {
                    fragment.onCaptchaConfirmClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title binding
        flag 1 (0x2L): mTitle
        flag 2 (0x4L): mEnabled
        flag 3 (0x8L): mV
        flag 4 (0x10L): mFragment
        flag 5 (0x20L): all
        flag 6 (0x40L): enabled is false
        flag 7 (0x80L): enabled is true
    flag mapping end*/
}
