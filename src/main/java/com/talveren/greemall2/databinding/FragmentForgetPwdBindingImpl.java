/*
 * Binds the forgot-password layout to two variables, text and activity, and passes both into the
 * included title binding rather than to any view of its own. Each setter stores its value, sets a
 * dirty bit and requests a rebind. executeBindings then takes and clears the bits under the lock,
 * pushes the values those bits select into titleBar, and runs titleBar's own pending bindings.
 * titleBar is also watched as local field 0, so its property changes mark this binding dirty, and
 * invalidation, pending checks and the lifecycle owner are passed down to it.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;

/**
 * Binds the forgot-password layout. Its only bound values, text and activity, are passed on to the
 * included title layout (titleBar).
 */
public class FragmentForgetPwdBindingImpl extends FragmentForgetPwdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 slots: slot 0 is the root ConstraintLayout, slot 1 the included title binding, and
        // slots 2 to 12 the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The title layout is included at the root (slot 0). Its binding lands in bindings[1] and
        // becomes titleBar.
        sIncludes.setIncludes(0, 
            new String[] {"binded_base_title"},
            new int[] {1},
            new int[] {R.layout.binded_base_title});
        // Views that need only an id lookup, with no binding expression, map from their id to a
        // slot; the super call then casts each slot to its field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide_begin, 2);
        sViewsWithIds.put(R.id.guide_end, 3);
        sViewsWithIds.put(R.id.phone_area, 4);
        sViewsWithIds.put(R.id.iv_phone, 5);
        sViewsWithIds.put(R.id.et_phone_num, 6);
        sViewsWithIds.put(R.id.dividing_line, 7);
        sViewsWithIds.put(R.id.iv_lock, 8);
        sViewsWithIds.put(R.id.et_captcha, 9);
        sViewsWithIds.put(R.id.tv_get_captcha, 10);
        sViewsWithIds.put(R.id.dividing_line2, 11);
        sViewsWithIds.put(R.id.btn_next_step, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentForgetPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 13-element array by the slot
        // numbers above; the private constructor hands that array out to the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentForgetPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: field 0 is titleBar, whose changes arrive through onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[12]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[11]
            , (com.talveren.greemall2.login.view.myview.ClearEditText) bindings[9]
            , (com.talveren.greemall2.login.view.myview.ClearEditText) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (com.talveren.greemall2.databinding.BindedBaseTitleBinding) bindings[1]
            , (com.cyviro.baselibrary.view.text.TextDrawable) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        // Slot 0 is the root layout; its tag, which mapBindings used to find it, is cleared
        // afterwards.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers titleBar as a child binding so it is tied to this binding's lifecycle.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pushes both variables into titleBar
        // even if neither setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit; it lies inside both masks tested in
                // executeBindings (0xc and 0xa), so both titleBar calls run.
                mDirtyFlags = 0x8L;
        }
        // titleBar binds its own views in its own executeBindings, so it has to be invalidated as
        // well.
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
        // Pending work in titleBar counts, because executeBindings flushes it.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 46 selects setText and 2 selects setActivity; any other id returns false, so the caller
        // learns this layout has no such variable.
        if (46 == variableId) {
            setText((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setActivity((androidx.fragment.app.FragmentActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            // 0x2 marks text dirty; the rebind runs later, so several setters called in a row are
            // pushed in one pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable androidx.fragment.app.FragmentActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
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
                return onChangeLayoutTitle((com.talveren.greemall2.databinding.BindedBaseTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.talveren.greemall2.databinding.BindedBaseTitleBinding ViewBinding, int fieldId) {
        // 0 is the id for "all properties"
        if (fieldId == 0) {
            // fieldId 0 means every property of titleBar changed. Returning true asks for a
            // rebind.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and reset under the lock, so a setter that races with this pass sets
        // bits for the next pass instead of having them lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = mText;
        androidx.fragment.app.FragmentActivity activity = mActivity;
        // 0xc is activity (0x4) plus full invalidate (0x8): after only setText, dirty is 0x2, 0x2
        // & 0xc is 0, and titleBar's activity is not set again.
        if ((dirtyFlags & 0xcL) != 0) {
            this.titleBar.setActivity(activity);
        }
        // 0xa is text (0x2) plus full invalidate (0x8); a null text is passed on as is.
        if ((dirtyFlags & 0xaL) != 0) {
            this.titleBar.setTitle(text);
        }
        // Runs on every pass, whatever bits were set, so the values set into titleBar just above
        // reach its views now.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): text
        flag 2 (0x4L): activity
        flag 3 (0x8L): null
    flag mapping end*/
}
